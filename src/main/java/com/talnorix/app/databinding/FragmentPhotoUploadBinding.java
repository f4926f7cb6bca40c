/*
 * Declares the typed view holder for the photo-upload screen on top of the data binding library.
 * The library maps the layout ID to the class that fills these fields. Every bind and inflate
 * overload reduces to one of two library calls. ViewDataBinding.bind handles an existing view, and
 * inflateInternal handles a new inflation, and each is given R.layout.fragment_photo_upload.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 * The fields are final and set once by the constructor that a subclass calls.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;

/**
 * Abstract, so code obtains instances through the static factories, which cast the library's
 * result to this type.
 */
public abstract class FragmentPhotoUploadBinding extends ViewDataBinding {

  @NonNull
  public final Button confirmUploadButton;

  @NonNull
  public final TextView currentFileNameText;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView photoGridRecyclerView;

  @NonNull
  public final AppCompatImageView successIcon;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uploadMessageText;

  @NonNull
  public final ProgressBar uploadProgressBar;

  @NonNull
  public final LinearLayout uploadProgressLayout;

  @NonNull
  public final TextView uploadProgressText;

  /**
   * The first three arguments go to ViewDataBinding and the rest are stored in order. Four of the
   * parameters are TextViews, so a caller that swaps their order compiles but binds the wrong
   * views.
   */
  public FragmentPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button confirmUploadButton, TextView currentFileNameText,
                                   TextView description, RecyclerView photoGridRecyclerView,
                                   AppCompatImageView successIcon, ConstraintLayout successLayout,
                                   Toolbar toolbar, TextView uploadMessageText,
                                   ProgressBar uploadProgressBar, LinearLayout uploadProgressLayout,
                                   TextView uploadProgressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmUploadButton = confirmUploadButton;
    this.currentFileNameText = currentFileNameText;
    this.description = description;
    this.photoGridRecyclerView = photoGridRecyclerView;
    this.successIcon = successIcon;
    this.successLayout = successLayout;
    this.toolbar = toolbar;
    this.uploadMessageText = uploadMessageText;
    this.uploadProgressBar = uploadProgressBar;
    this.uploadProgressLayout = uploadProgressLayout;
    this.uploadProgressText = uploadProgressText;
  }

  public static FragmentPhotoUploadBinding bind(@NonNull View view) {
    // Uses the default component, so the view must be the root of an inflated
    // fragment_photo_upload layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPhotoUploadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout ID passed is this layout's, so the library returns a
    // binding for it.
    return (FragmentPhotoUploadBinding) bind(bindingComponent, view, R.layout.fragment_photo_upload);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is handed to the library directly. This differs from the view-binding classes
    // here, which always inflate detached and add the view themselves.
    return (FragmentPhotoUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_upload, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component, so the result is a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false, so the inflated view has no parent until the caller adds it.
    return (FragmentPhotoUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_upload, null, false, bindingComponent);
  }
}
