/*
 * Binds the fragment_invoice_image_gallery layout: a CoordinatorLayout root with a footer
 * LinearLayout, a HackyViewPager and a Toolbar. Both inflate overloads pass through bind, which
 * checks the three children in order and throws, naming the first one it cannot find. On success,
 * the private constructor stores them unchanged.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.HackyViewPager;

public final class FragmentInvoiceImageGalleryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout galleryFooter;

  @NonNull
  public final HackyViewPager galleyViewPager;

  @NonNull
  public final Toolbar toolbar;

  private FragmentInvoiceImageGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout galleryFooter, @NonNull HackyViewPager galleyViewPager,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.galleryFooter = galleryFooter;
    this.galleyViewPager = galleyViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root. Attaching
    // is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceImageGalleryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gallery_footer;
      LinearLayout galleryFooter = ViewBindings.findChildViewById(rootView, id);
      if (galleryFooter == null) {
        break missingId;
      }

      id = R.id.galley_view_pager;
      // The generic lookup casts to HackyViewPager at this assignment, so a view with this id but
      // another class throws a ClassCastException instead of the missing-view message.
      HackyViewPager galleyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleyViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups have passed. A root that is not a
      // CoordinatorLayout fails with a ClassCastException.
      return new FragmentInvoiceImageGalleryBinding((CoordinatorLayout) rootView, galleryFooter,
          galleyViewPager, toolbar);
    }
    // Reached only through a break. The message names the failed view in full, for example
    // com.talnorix.app:id/gallery_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
