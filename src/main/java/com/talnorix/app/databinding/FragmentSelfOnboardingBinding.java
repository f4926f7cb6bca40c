/*
 * Holds typed references to the views of the fragment_self_onboarding layout plus one bindable
 * SelfOnboardingViewModel, so fragment code reaches views through fields instead of lookups by ID.
 * The static inflate and bind methods pass the layout resource to the ViewDataBinding machinery,
 * which returns a concrete subclass of this abstract type and hands each view to the constructor
 * here. The non-deprecated overloads only add DataBindingUtil's default component and forward to
 * the deprecated ones. Every path therefore ends in inflateInternal or the inherited bind with the
 * same layout ID. The view model reaches the layout only through setViewModel, which a subclass
 * implements.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.talnorix.app.R;
import com.talnorix.app.selfonboarding.SelfOnboardingViewModel;
import com.talnorix.app.views.CustomSpinner;
import com.talnorix.app.views.RobotoBoldButton;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularEditText;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Abstract because setViewModel has no body here, so instances come only from the static
 * factories, which return a subclass matched to this layout.
 */
public abstract class FragmentSelfOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RobotoBoldButton btnRequestActivation;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout editableViewGroup;

  @NonNull
  public final RobotoRegularEditText etStoreName;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final ImageView ivJtIcon;

  @NonNull
  public final ImageView ivOwnerDocCam;

  @NonNull
  public final ImageView ivStoreDocCam;

  @NonNull
  public final ImageView ivStorePhotoCam;

  @NonNull
  public final ConstraintLayout layoutAdditionalInfo;

  @NonNull
  public final ConstraintLayout layoutOwnerDocs;

  @NonNull
  public final ConstraintLayout layoutRemark;

  @NonNull
  public final FrameLayout layoutSpinnerOwnerDoc;

  @NonNull
  public final FrameLayout layoutSpinnerStoreDoc;

  /**
   * The Empty, Filled and FilledNe address containers are separate view groups, and this class
   * sets no visibility on any of them, so choosing which one shows is up to the code that uses the
   * binding.
   */
  @NonNull
  public final ConstraintLayout layoutStoreAddressEmpty;

  @NonNull
  public final ConstraintLayout layoutStoreAddressFilled;

  @NonNull
  public final ConstraintLayout layoutStoreAddressFilledNe;

  @NonNull
  public final ConstraintLayout layoutStoreDocs;

  @NonNull
  public final ConstraintLayout layoutStorePhoto;

  @NonNull
  public final ConstraintLayout layoutVarification;

  /**
   * Each of the three MapView fields renders nothing until the host forwards lifecycle calls such
   * as onCreate and onResume to it, as the Maps SDK requires for MapView.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final MapView mapDefault;

  @NonNull
  public final MapView mapNe;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * None of the six RecyclerView fields is given an adapter here, so each stays empty until the
   * caller attaches one.
   */
  @NonNull
  public final RecyclerView rvOwnerDocPhotos;

  @NonNull
  public final RecyclerView rvOwnerDocsNe;

  @NonNull
  public final RecyclerView rvStoreDocPhotos;

  @NonNull
  public final RecyclerView rvStoreDocsNe;

  @NonNull
  public final RecyclerView rvStorePhotos;

  @NonNull
  public final RecyclerView rvStorePhotosNe;

  @NonNull
  public final TextView showcaseAdditionalInfot;

  @NonNull
  public final TextView showcaseReqButtonPoint;

  @NonNull
  public final TextView showcaseSetAddressPoint;

  @NonNull
  public final TextView showcaseStoreNamePoint;

  @NonNull
  public final RobotoMediumTextView skip;

  @NonNull
  public final CustomSpinner spinnerOwnerDoc;

  @NonNull
  public final CustomSpinner spinnerStoreDoc;

  @NonNull
  public final ScrollView svScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoMediumTextView tvAddPhoto;

  @NonNull
  public final RobotoMediumTextView tvAdditionalInfo;

  @NonNull
  public final RobotoRegularTextView tvChange;

  @NonNull
  public final RobotoMediumTextView tvNeedHelp;

  @NonNull
  public final RobotoRegularTextView tvOwnerDocs;

  @NonNull
  public final RobotoRegularTextView tvOwnerDocsNe;

  @NonNull
  public final RobotoRegularTextView tvRemark;

  @NonNull
  public final RobotoMediumTextView tvRequestCall;

  @NonNull
  public final RobotoRegularTextView tvSetAddress;

  @NonNull
  public final RobotoMediumTextView tvStoreAddress;

  @NonNull
  public final RobotoRegularTextView tvStoreAddressFilled;

  @NonNull
  public final RobotoRegularTextView tvStoreAddressFilledNe;

  @NonNull
  public final RobotoMediumTextView tvStoreAddressNe;

  @NonNull
  public final RobotoRegularTextView tvStoreDocs;

  @NonNull
  public final RobotoRegularTextView tvStoreDocsNe;

  @NonNull
  public final RobotoMediumTextView tvStoreName;

  @NonNull
  public final RobotoRegularTextView tvStoreNameLabelNe;

  @NonNull
  public final RobotoMediumTextView tvStoreNameNe;

  @NonNull
  public final RobotoMediumTextView tvStorePhoto;

  @NonNull
  public final RobotoRegularTextView tvStorePhotoNe;

  @NonNull
  public final RobotoRegularTextView tvStoreSamplePhoto;

  @NonNull
  public final RobotoMediumTextView tvSubtitle;

  @NonNull
  public final RobotoBoldTextView tvTitle;

  @NonNull
  public final RobotoRegularTextView tvVerificationMessage;

  @NonNull
  public final RobotoBoldTextView tvVerificationTitle;

  @NonNull
  public final View viewVerticalBar;

  @NonNull
  public final View viewVerticalBar2;

  @Bindable
  protected SelfOnboardingViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields are declared. Many neighbours share a type,
   * so two swapped arguments would still compile and would silently cross-wire those fields.
   */
  public FragmentSelfOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, RobotoBoldButton btnRequestActivation, View divider,
      ConstraintLayout editableViewGroup, RobotoRegularEditText etStoreName, ImageView ivAlert,
      ImageView ivDoc, ImageView ivJtIcon, ImageView ivOwnerDocCam, ImageView ivStoreDocCam,
      ImageView ivStorePhotoCam, ConstraintLayout layoutAdditionalInfo,
      ConstraintLayout layoutOwnerDocs, ConstraintLayout layoutRemark,
      FrameLayout layoutSpinnerOwnerDoc, FrameLayout layoutSpinnerStoreDoc,
      ConstraintLayout layoutStoreAddressEmpty, ConstraintLayout layoutStoreAddressFilled,
      ConstraintLayout layoutStoreAddressFilledNe, ConstraintLayout layoutStoreDocs,
      ConstraintLayout layoutStorePhoto, ConstraintLayout layoutVarification, MapView map,
      MapView mapDefault, MapView mapNe, ProgressBar progressBar, RecyclerView rvOwnerDocPhotos,
      RecyclerView rvOwnerDocsNe, RecyclerView rvStoreDocPhotos, RecyclerView rvStoreDocsNe,
      RecyclerView rvStorePhotos, RecyclerView rvStorePhotosNe, TextView showcaseAdditionalInfot,
      TextView showcaseReqButtonPoint, TextView showcaseSetAddressPoint,
      TextView showcaseStoreNamePoint, RobotoMediumTextView skip, CustomSpinner spinnerOwnerDoc,
      CustomSpinner spinnerStoreDoc, ScrollView svScrollView, Toolbar toolbar,
      RobotoMediumTextView tvAddPhoto, RobotoMediumTextView tvAdditionalInfo,
      RobotoRegularTextView tvChange, RobotoMediumTextView tvNeedHelp,
      RobotoRegularTextView tvOwnerDocs, RobotoRegularTextView tvOwnerDocsNe,
      RobotoRegularTextView tvRemark, RobotoMediumTextView tvRequestCall,
      RobotoRegularTextView tvSetAddress, RobotoMediumTextView tvStoreAddress,
      RobotoRegularTextView tvStoreAddressFilled, RobotoRegularTextView tvStoreAddressFilledNe,
      RobotoMediumTextView tvStoreAddressNe, RobotoRegularTextView tvStoreDocs,
      RobotoRegularTextView tvStoreDocsNe, RobotoMediumTextView tvStoreName,
      RobotoRegularTextView tvStoreNameLabelNe, RobotoMediumTextView tvStoreNameNe,
      RobotoMediumTextView tvStorePhoto, RobotoRegularTextView tvStorePhotoNe,
      RobotoRegularTextView tvStoreSamplePhoto, RobotoMediumTextView tvSubtitle,
      RobotoBoldTextView tvTitle, RobotoRegularTextView tvVerificationMessage,
      RobotoBoldTextView tvVerificationTitle, View viewVerticalBar, View viewVerticalBar2) {
    // _localFieldCount sizes the base class's table of observed values, one slot per observable
    // source that the layout's expressions watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores the reference it is given; nothing here looks up a view by ID or
    // checks one.
    this.barrier = barrier;
    this.btnRequestActivation = btnRequestActivation;
    this.divider = divider;
    this.editableViewGroup = editableViewGroup;
    this.etStoreName = etStoreName;
    this.ivAlert = ivAlert;
    this.ivDoc = ivDoc;
    this.ivJtIcon = ivJtIcon;
    this.ivOwnerDocCam = ivOwnerDocCam;
    this.ivStoreDocCam = ivStoreDocCam;
    this.ivStorePhotoCam = ivStorePhotoCam;
    this.layoutAdditionalInfo = layoutAdditionalInfo;
    this.layoutOwnerDocs = layoutOwnerDocs;
    this.layoutRemark = layoutRemark;
    this.layoutSpinnerOwnerDoc = layoutSpinnerOwnerDoc;
    this.layoutSpinnerStoreDoc = layoutSpinnerStoreDoc;
    this.layoutStoreAddressEmpty = layoutStoreAddressEmpty;
    this.layoutStoreAddressFilled = layoutStoreAddressFilled;
    this.layoutStoreAddressFilledNe = layoutStoreAddressFilledNe;
    this.layoutStoreDocs = layoutStoreDocs;
    this.layoutStorePhoto = layoutStorePhoto;
    this.layoutVarification = layoutVarification;
    this.map = map;
    this.mapDefault = mapDefault;
    this.mapNe = mapNe;
    this.progressBar = progressBar;
    this.rvOwnerDocPhotos = rvOwnerDocPhotos;
    this.rvOwnerDocsNe = rvOwnerDocsNe;
    this.rvStoreDocPhotos = rvStoreDocPhotos;
    this.rvStoreDocsNe = rvStoreDocsNe;
    this.rvStorePhotos = rvStorePhotos;
    this.rvStorePhotosNe = rvStorePhotosNe;
    this.showcaseAdditionalInfot = showcaseAdditionalInfot;
    this.showcaseReqButtonPoint = showcaseReqButtonPoint;
    this.showcaseSetAddressPoint = showcaseSetAddressPoint;
    this.showcaseStoreNamePoint = showcaseStoreNamePoint;
    this.skip = skip;
    this.spinnerOwnerDoc = spinnerOwnerDoc;
    this.spinnerStoreDoc = spinnerStoreDoc;
    this.svScrollView = svScrollView;
    this.toolbar = toolbar;
    this.tvAddPhoto = tvAddPhoto;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvChange = tvChange;
    this.tvNeedHelp = tvNeedHelp;
    this.tvOwnerDocs = tvOwnerDocs;
    this.tvOwnerDocsNe = tvOwnerDocsNe;
    this.tvRemark = tvRemark;
    this.tvRequestCall = tvRequestCall;
    this.tvSetAddress = tvSetAddress;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressFilled = tvStoreAddressFilled;
    this.tvStoreAddressFilledNe = tvStoreAddressFilledNe;
    this.tvStoreAddressNe = tvStoreAddressNe;
    this.tvStoreDocs = tvStoreDocs;
    this.tvStoreDocsNe = tvStoreDocsNe;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameLabelNe = tvStoreNameLabelNe;
    this.tvStoreNameNe = tvStoreNameNe;
    this.tvStorePhoto = tvStorePhoto;
    this.tvStorePhotoNe = tvStorePhotoNe;
    this.tvStoreSamplePhoto = tvStoreSamplePhoto;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvVerificationMessage = tvVerificationMessage;
    this.tvVerificationTitle = tvVerificationTitle;
    this.viewVerticalBar = viewVerticalBar;
    this.viewVerticalBar2 = viewVerticalBar2;
  }

  /**
   * The argument may be null to detach the model. How it is stored and when the layout is rebound
   * is left to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable SelfOnboardingViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public SelfOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set with
   * setDefaultComponent, and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static FragmentSelfOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload that passes
   * null and false.
   */
  @NonNull
  public static FragmentSelfOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_self_onboarding; it reuses that hierarchy instead of
   * inflating a new one.
   */
  public static FragmentSelfOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflation path that has a parent ends here. The layout ID is fixed, so this method can
   * only build a binding for fragment_self_onboarding.
   */
  @Deprecated
  @NonNull
  public static FragmentSelfOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfOnboardingBinding>inflateInternal(inflater, R.layout.fragment_self_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelfOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the root's XML layout parameters are not resolved against
    // any container until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentSelfOnboardingBinding>inflateInternal(inflater, R.layout.fragment_self_onboarding, null, false, component);
  }

  /**
   * Delegates to ViewDataBinding's own bind with this layout's ID and casts the result, so the
   * view must come from fragment_self_onboarding.
   */
  @Deprecated
  public static FragmentSelfOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelfOnboardingBinding)bind(component, view, R.layout.fragment_self_onboarding);
  }
}
