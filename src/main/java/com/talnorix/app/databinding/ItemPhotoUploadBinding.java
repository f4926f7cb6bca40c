/*
 * Binds the item_photo_upload layout to seven typed fields. Its root is a card holding a camera
 * icon, a photo image, a progress bar, success and error icons, a remove image and a retry text.
 * inflate creates the layout and passes its root to bind, which looks up each view in order and
 * throws naming the first absent one; otherwise it builds the binding through the private
 * constructor. The binding only stores references and does not decide which of these views are
 * shown.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class ItemPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatImageView, while the other image fields are plain ImageView.
   */
  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final ImageView removeImage;

  /**
   * Typed as a TextView even though its name ends in button.
   */
  @NonNull
  public final TextView retryButton;

  @NonNull
  public final ImageView successIcon;

  private ItemPhotoUploadBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView cameraIcon, @NonNull ImageView errorIcon,
      @NonNull ProgressBar loadingProgressBar, @NonNull ImageView photoImageView,
      @NonNull ImageView removeImage, @NonNull TextView retryButton,
      @NonNull ImageView successIcon) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.errorIcon = errorIcon;
    this.loadingProgressBar = loadingProgressBar;
    this.photoImageView = photoImageView;
    this.removeImage = removeImage;
    this.retryButton = retryButton;
    this.successIcon = successIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params without attaching it. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoUploadBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in {@code id} for the error message.
    int id;
    missingId: {
      // The lookup order decides the error: if camera_icon and success_icon are both absent, the
      // message names camera_icon.
      id = R.id.camera_icon;
      AppCompatImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.removeImage;
      ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      // The cast to CardView runs only after all seven lookups succeed, so a root of another type
      // that holds every child fails here with ClassCastException.
      return new ItemPhotoUploadBinding((CardView) rootView, cameraIcon, errorIcon,
          loadingProgressBar, photoImageView, removeImage, retryButton, successIcon);
    }
    // Reached only through a break, with id holding the first absent view's id, which
    // getResourceName turns into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
