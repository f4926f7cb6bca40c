/*
 * Declares the abstract data binding for the card_invoice_photo layout, holding one image view and
 * a single Photo variable. A generated subclass implements setPhoto and the rebinding. The static
 * inflate and bind overloads supply the default component and delegate to ViewDataBinding using
 * this layout's id.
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

public abstract class CardInvoicePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView9;

  @Bindable
  protected Photo mPhoto;

  public CardInvoicePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView9) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view is final and is set once from the subclass's mapped bindings array.
    this.imageView9 = imageView9;
  }

  public abstract void setPhoto(@Nullable Photo photo);

  @Nullable
  public Photo getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static CardInvoicePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds the default component, which may be null, and forwards root and attach
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardInvoicePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardInvoicePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned view hierarchy is detached.
    return ViewDataBinding.<CardInvoicePhotoBinding>inflateInternal(inflater, R.layout.card_invoice_photo, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CardInvoicePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardInvoicePhotoBinding>inflateInternal(inflater, R.layout.card_invoice_photo, root, attachToRoot, component);
  }

  public static CardInvoicePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInvoicePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from card_invoice_photo for the library to produce this binding type.
    return (CardInvoicePhotoBinding)bind(component, view, R.layout.card_invoice_photo);
  }
}
