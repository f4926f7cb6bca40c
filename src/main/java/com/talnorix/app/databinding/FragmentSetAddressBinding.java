/*
 * Holds typed references to the fragment_set_address views, namely six TextInputEditText fields,
 * six RobotoRegularTextInputLayout fields sharing their suffixes, a map, a toolbar, a confirm
 * button and two text views, plus a bindable SetAddressViewModel. The static factories work as in
 * the other ViewDataBinding types: the plain overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the fixed layout ID to the ViewDataBinding machinery.
 * The model reaches the layout only through the abstract setViewModel.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;
import com.talnorix.app.R;
import com.talnorix.app.selfonboarding.setaddress.SetAddressViewModel;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumButton;
import com.talnorix.app.views.RobotoRegularTextInputLayout;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Abstract because setViewModel has no body here, so instances come only from the static factories
 * below, as a subclass matched to this layout.
 */
public abstract class FragmentSetAddressBinding extends ViewDataBinding {
  @NonNull
  public final RobotoMediumButton btnConfirm;

  @NonNull
  public final TextInputEditText etArea;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etDetailedAddress;

  @NonNull
  public final TextInputEditText etLandmark;

  @NonNull
  public final TextInputEditText etLocality;

  @NonNull
  public final TextInputEditText etPincode;

  @NonNull
  public final RobotoRegularTextInputLayout layoutArea;

  @NonNull
  public final RobotoRegularTextInputLayout layoutCity;

  @NonNull
  public final RobotoRegularTextInputLayout layoutDetailedAddress;

  @NonNull
  public final RobotoRegularTextInputLayout layoutLandmark;

  @NonNull
  public final RobotoRegularTextInputLayout layoutLocality;

  @NonNull
  public final RobotoRegularTextInputLayout layoutPincode;

  /**
   * The map shows nothing until the host forwards lifecycle calls such as onCreate and onResume to
   * it, as MapView requires.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoBoldTextView tvCompleteStoreAddress;

  @NonNull
  public final RobotoRegularTextView tvError;

  @Bindable
  protected SetAddressViewModel mViewModel;

  /**
   * Views arrive in field-declaration order. Twelve of the parameters come in two runs of six with
   * a shared type, so swapping two of them would compile and silently cross-wire those fields.
   */
  public FragmentSetAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoMediumButton btnConfirm, TextInputEditText etArea, TextInputEditText etCity,
      TextInputEditText etDetailedAddress, TextInputEditText etLandmark,
      TextInputEditText etLocality, TextInputEditText etPincode,
      RobotoRegularTextInputLayout layoutArea, RobotoRegularTextInputLayout layoutCity,
      RobotoRegularTextInputLayout layoutDetailedAddress,
      RobotoRegularTextInputLayout layoutLandmark, RobotoRegularTextInputLayout layoutLocality,
      RobotoRegularTextInputLayout layoutPincode, MapView map, Toolbar toolbar,
      RobotoBoldTextView tvCompleteStoreAddress, RobotoRegularTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etArea = etArea;
    this.etCity = etCity;
    this.etDetailedAddress = etDetailedAddress;
    this.etLandmark = etLandmark;
    this.etLocality = etLocality;
    this.etPincode = etPincode;
    this.layoutArea = layoutArea;
    this.layoutCity = layoutCity;
    this.layoutDetailedAddress = layoutDetailedAddress;
    this.layoutLandmark = layoutLandmark;
    this.layoutLocality = layoutLocality;
    this.layoutPincode = layoutPincode;
    this.map = map;
    this.toolbar = toolbar;
    this.tvCompleteStoreAddress = tvCompleteStoreAddress;
    this.tvError = tvError;
  }

  /**
   * Null is allowed and detaches the model; storing it and rebinding the layout are left to the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable SetAddressViewModel viewModel);

  @Nullable
  public SetAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and without a parent by passing null and false through the two-argument
   * overload.
   */
  @NonNull
  public static FragmentSetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_set_address instead of inflating a new hierarchy.
   */
  public static FragmentSetAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixed to fragment_set_address, so no other layout can come out of this type's factories.
    return ViewDataBinding.<FragmentSetAddressBinding>inflateInternal(inflater, R.layout.fragment_set_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetAddressBinding>inflateInternal(inflater, R.layout.fragment_set_address, null, false, component);
  }

  @Deprecated
  public static FragmentSetAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind, so the view passed in must come from
    // fragment_set_address.
    return (FragmentSetAddressBinding)bind(component, view, R.layout.fragment_set_address);
  }
}
