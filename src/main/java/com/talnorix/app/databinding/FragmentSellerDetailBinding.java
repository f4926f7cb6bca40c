/*
 * Maps the fragment_seller_detail layout to typed fields: six TextViews, a Toolbar and a nested
 * ProgressBarLargeBinding, all under a CoordinatorLayout root. Both inflate methods end in bind,
 * which resolves each child ID in a fixed order and then either builds the binding or throws on
 * the first ID it cannot find.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class FragmentSellerDetailBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose CoordinatorLayout return type narrows the
   * ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelLicenseNo;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView licenseNo;

  @NonNull
  public final TextView name;

  /**
   * Not a view: bind hands the view found under progress_bar to ProgressBarLargeBinding.bind, so
   * callers reach its inner views through this object.
   */
  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSellerDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView address,
      @NonNull TextView labelAddress, @NonNull TextView labelLicenseNo,
      @NonNull TextView labelName, @NonNull TextView licenseNo, @NonNull TextView name,
      @NonNull ProgressBarLargeBinding progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.labelAddress = labelAddress;
    this.labelLicenseNo = labelLicenseNo;
    this.labelName = labelName;
    this.licenseNo = licenseNo;
    this.name = name;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout parameters stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards.
    // LayoutInflater returns the parent when it attaches, but bind needs the layout's own root.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_seller_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labeled block only through break, and id still holds the last ID tried,
    // so the code after the block can report exactly which view was absent.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_license_no;
      TextView labelLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (labelLicenseNo == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.license_no;
      TextView licenseNo = ViewBindings.findChildViewById(rootView, id);
      if (licenseNo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested binding repeats the same lookup inside the progress bar view, so an inner view
      // missing there fails before toolbar is even looked up.
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here rather than returning a binding.
      return new FragmentSellerDetailBinding((CoordinatorLayout) rootView, address, labelAddress,
          labelLicenseNo, labelName, licenseNo, name, binding_progressBar, toolbar);
    }
    // For example, if label_license_no is absent, id still equals R.id.label_license_no and the
    // message ends with "com.talnorix.app:id/label_license_no", because getResourceName returns
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
