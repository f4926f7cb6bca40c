/*
 * Declares the abstract data binding for the card_invoice_image layout. It exposes imageView10 and
 * holds an image URL and a delivery-details view model whose setters a generated subclass
 * implements. The static inflate and bind overloads fill in the default binding component when
 * none is given and delegate to ViewDataBinding, which returns the binding for this layout.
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
import com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel;

public abstract class CardInvoiceImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected DeliveryDetailsViewModel mViewModel;

  public CardInvoiceImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10) {
    // The local field count comes from the subclass, which passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setViewModel(@Nullable DeliveryDetailsViewModel viewModel);

  @Nullable
  public DeliveryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardInvoiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil.getDefaultComponent(), which is
    // null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardInvoiceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardInvoiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null root and false for attach, so the inflated view has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<CardInvoiceImageBinding>inflateInternal(inflater, R.layout.card_invoice_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CardInvoiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardInvoiceImageBinding>inflateInternal(inflater, R.layout.card_invoice_image, root, attachToRoot, component);
  }

  public static CardInvoiceImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInvoiceImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type. The layout id tells the library which binding to create for
    // the view.
    return (CardInvoiceImageBinding)bind(component, view, R.layout.card_invoice_image);
  }
}
