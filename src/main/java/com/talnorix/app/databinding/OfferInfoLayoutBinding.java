/*
 * Gives typed access to the offer_info_layout layout, whose ConstraintLayout root holds a single
 * RecyclerView. inflate creates the root view detached, attaches it to the parent only on request,
 * and hands it to bind. bind finds the RecyclerView by id under that root and builds the binding,
 * or throws a NullPointerException carrying the resource name of the missing id.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class OfferInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView offerRecyler;

  private OfferInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView offerRecyler) {
    this.rootView = rootView;
    this.offerRecyler = offerRecyler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the inflater can still create the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.offer_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.offer_recyler;
      // Yields null rather than throwing when no view under rootView has this id; the next check
      // turns that into the break.
      RecyclerView offerRecyler = ViewBindings.findChildViewById(rootView, id);
      if (offerRecyler == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; a root that is not a ConstraintLayout fails this
      // cast.
      return new OfferInfoLayoutBinding((ConstraintLayout) rootView, offerRecyler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package-qualified entry name that
    // getResourceName returns for the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
