/*
 * Declares the handles for a horizontal photo card, a photo image and a remove image, plus the
 * bindable Photo that the card shows. A subclass implements setPhoto and pushes the value into the
 * views, and getPhoto returns the last value set. The inflate and bind overloads resolve to the
 * card_horizontal_photo layout. They use DataBindingUtil's default component when none is given.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.distributor.models.Photo;

public abstract class CardHorizontalPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Null until setPhoto runs. The subclass reads it when it binds the photo image.
   */
  @Bindable
  protected Photo mPhoto;

  /**
   * The local field count goes to the base class for observable-field tracking. The two image
   * views are stored as they are passed.
   */
  public CardHorizontalPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, ImageView ivRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivRemove = ivRemove;
  }

  public abstract void setPhoto(@Nullable Photo photo);

  @Nullable
  public Photo getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static CardHorizontalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHorizontalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHorizontalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_horizontal_photo with the given component. attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<CardHorizontalPhotoBinding>inflateInternal(inflater, R.layout.card_horizontal_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardHorizontalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the card with no parent and without attaching it.
    return ViewDataBinding.<CardHorizontalPhotoBinding>inflateInternal(inflater, R.layout.card_horizontal_photo, null, false, component);
  }

  public static CardHorizontalPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHorizontalPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from card_horizontal_photo. The base lookup result is cast to this
    // type.
    return (CardHorizontalPhotoBinding)bind(component, view, R.layout.card_horizontal_photo);
  }
}
