/*
 * Holds typed references to the views of the product image gallery layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up six required children in a fixed order and either returns a binding holding
 * all of them or throws, naming the first id it could not find. Fields are final, so a binding
 * never changes after it is built; getRoot returns the RelativeLayout that bind received.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.HackyViewPager;
import com.talnorix.app.views.RobotoMediumTextView;

public final class FragmentProductImageGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btCloseGallery;

  @NonNull
  public final RelativeLayout containerCloseButton;

  @NonNull
  public final LinearLayout galleryFooter;

  @NonNull
  public final LinearLayout galleryHeader;

  @NonNull
  public final HackyViewPager galleyViewPager;

  @NonNull
  public final RobotoMediumTextView tvGalleryProductTitle;

  /**
   * Private, so bind is the only way to build an instance, and every non-null field has been
   * checked before it gets here.
   */
  private FragmentProductImageGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btCloseGallery, @NonNull RelativeLayout containerCloseButton,
      @NonNull LinearLayout galleryFooter, @NonNull LinearLayout galleryHeader,
      @NonNull HackyViewPager galleyViewPager, @NonNull RobotoMediumTextView tvGalleryProductTitle) {
    this.rootView = rootView;
    this.btCloseGallery = btCloseGallery;
    this.containerCloseButton = containerCloseButton;
    this.galleryFooter = galleryFooter;
    this.galleryHeader = galleryHeader;
    this.galleyViewPager = galleyViewPager;
    this.tvGalleryProductTitle = tvGalleryProductTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while the
    // method still gets the inflated root back rather than the parent. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_product_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the
    // resource that was not found; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.bt_close_gallery;
      ImageView btCloseGallery = ViewBindings.findChildViewById(rootView, id);
      if (btCloseGallery == null) {
        break missingId;
      }

      id = R.id.container_close_button;
      RelativeLayout containerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (containerCloseButton == null) {
        break missingId;
      }

      id = R.id.gallery_footer;
      LinearLayout galleryFooter = ViewBindings.findChildViewById(rootView, id);
      if (galleryFooter == null) {
        break missingId;
      }

      id = R.id.gallery_header;
      LinearLayout galleryHeader = ViewBindings.findChildViewById(rootView, id);
      if (galleryHeader == null) {
        break missingId;
      }

      id = R.id.galley_view_pager;
      HackyViewPager galleyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleyViewPager == null) {
        break missingId;
      }

      id = R.id.tv_gallery_product_title;
      RobotoMediumTextView tvGalleryProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryProductTitle == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's RelativeLayout root; any other view
      // type fails here with a ClassCastException.
      return new FragmentProductImageGalleryBinding((RelativeLayout) rootView, btCloseGallery,
          containerCloseButton, galleryFooter, galleryHeader, galleyViewPager, tvGalleryProductTitle
          );
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
