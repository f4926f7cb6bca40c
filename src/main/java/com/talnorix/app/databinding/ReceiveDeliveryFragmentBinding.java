/*
 * Declares typed handles for the views of the receive_delivery_fragment layout and the two
 * bindable variables, invoice and view model, plus static entry points that build the binding.
 * inflate inflates the layout and bind attaches to a view that already exists. Both hand off to
 * ViewDataBinding with the layout resource and return the binding for that layout. The short
 * overloads only add DataBindingUtil's default component. Subclasses such as
 * ReceiveDeliveryFragmentBindingImpl implement the setters and push the variables' values into
 * these views.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.app.R;
import com.talnorix.app.distributor.models.Invoice;
import com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryViewModel;
import com.talnorix.app.views.RobotoMediumButton;

public abstract class ReceiveDeliveryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RobotoMediumButton button5;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider9;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back through getInvoice; in this document only the subclass's setInvoice writes it.
   */
  @Bindable
  protected Invoice mInvoice;

  /**
   * Source of every value the subclass shows and target of the text it writes back; while it is
   * null the views are bound to empty values.
   */
  @Bindable
  protected ReceiveDeliveryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks (six in the subclass
   * here). The view arguments are stored as given, so callers reach the views without looking them
   * up.
   */
  public ReceiveDeliveryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RobotoMediumButton button5, ConstraintLayout container, View divider9,
      ImageView imageView8, ProgressBar progressBar, RecyclerView recyclerView,
      TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView22,
      TextView textView23, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.button5 = button5;
    this.container = container;
    this.divider9 = divider9;
    this.imageView8 = imageView8;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.toolbar = toolbar;
  }

  public abstract void setInvoice(@Nullable Invoice invoice);

  @Nullable
  public Invoice getInvoice() {
    return mInvoice;
  }

  public abstract void setViewModel(@Nullable ReceiveDeliveryViewModel viewModel);

  @Nullable
  public ReceiveDeliveryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot are passed unchanged to the layout inflation, with the default component
   * added.
   */
  @NonNull
  public static ReceiveDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static ReceiveDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiveDeliveryFragmentBinding>inflateInternal(inflater, R.layout.receive_delivery_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReceiveDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiveDeliveryFragmentBinding>inflateInternal(inflater, R.layout.receive_delivery_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from receive_delivery_fragment, using the default component.
   */
  public static ReceiveDeliveryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveDeliveryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns it as a ViewDataBinding,
    // so the result is cast.
    return (ReceiveDeliveryFragmentBinding)bind(component, view, R.layout.receive_delivery_fragment);
  }
}
