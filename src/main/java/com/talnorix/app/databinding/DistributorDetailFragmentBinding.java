/*
 * Declares the data-binding contract for the distributor detail screen. It holds final references
 * to the toolbar, button, invoice RecyclerView, dividers, guideline, image and text views, plus
 * two bindable variables: a Distributor and a DistributorDetailViewModel. The class is abstract,
 * so the setters for those variables, and the work of pushing them into the views, belong to a
 * concrete subclass; the getters here just read the protected fields. Every inflate and bind
 * overload funnels into the ViewDataBinding helpers with the distributor_detail_fragment layout,
 * using DataBindingUtil's default component when none is given.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.distributor.distributordetail.DistributorDetailViewModel;
import com.talnorix.app.distributor.models.Distributor;
import com.talnorix.app.views.RobotoMediumButton;

public abstract class DistributorDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RobotoMediumButton button4;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView invoiceList;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Distributor mDistributor;

  @Bindable
  protected DistributorDetailViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it for its tracking of
   * observed local fields. The view arguments are stored unchanged, in the same order they are
   * received.
   */
  public DistributorDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoMediumButton button4, View divider6, View divider7, View divider8, Guideline guideline3,
      ImageView imageView7, RecyclerView invoiceList, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView43, TextView textView8,
      TextView textView9, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.guideline3 = guideline3;
    this.imageView7 = imageView7;
    this.invoiceList = invoiceList;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView43 = textView43;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbar = toolbar;
  }

  public abstract void setDistributor(@Nullable Distributor distributor);

  @Nullable
  public Distributor getDistributor() {
    return mDistributor;
  }

  public abstract void setViewModel(@Nullable DistributorDetailViewModel viewModel);

  @Nullable
  public DistributorDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DistributorDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root is not attached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DistributorDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DistributorDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads still do the real work: inflateInternal inflates the fixed layout
    // and returns the binding associated with it.
    return ViewDataBinding.<DistributorDetailFragmentBinding>inflateInternal(inflater, R.layout.distributor_detail_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DistributorDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DistributorDetailFragmentBinding>inflateInternal(inflater, R.layout.distributor_detail_fragment, root, attachToRoot, component);
  }

  public static DistributorDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistributorDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from distributor_detail_fragment. The layout id is
    // passed so the helper can pick the matching binding class.
    return (DistributorDetailFragmentBinding)bind(component, view, R.layout.distributor_detail_fragment);
  }
}
