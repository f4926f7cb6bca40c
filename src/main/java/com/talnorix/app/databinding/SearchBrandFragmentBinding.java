/*
 * Declares the typed handle for the search_brand_fragment layout. The layout holds a search
 * EditText, a RecyclerView of brands, an add-brand TextView and a toolbar. It also has a bindable
 * SearchBrandViewModel slot that a subclass fills through setViewModel and that getViewModel reads
 * back. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this
 * layout's id. The shorter overloads fill in DataBindingUtil's default component before casting
 * the result to this type.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.distributor.brand.SearchBrandViewModel;

public abstract class SearchBrandFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBrand;

  @NonNull
  public final RecyclerView brandsList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It is null until a model is
   * set.
   */
  @Bindable
  protected SearchBrandViewModel mViewModel;

  /**
   * The four views are taken in field order and stored once in final fields, so a new inflation of
   * the layout needs a new binding.
   */
  public SearchBrandFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBrand, RecyclerView brandsList, EditText etSearch, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBrand = addBrand;
    this.brandsList = brandsList;
    this.etSearch = etSearch;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SearchBrandViewModel viewModel);

  @Nullable
  public SearchBrandViewModel getViewModel() {
    return mViewModel;
  }

  public static SearchBrandFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBrandFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is then
    // cast to this type.
    return (SearchBrandFragmentBinding)bind(component, view, R.layout.search_brand_fragment);
  }

  @Deprecated
  @NonNull
  public static SearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchBrandFragmentBinding)inflateInternal(inflater, R.layout.search_brand_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchBrandFragmentBinding)inflateInternal(inflater, R.layout.search_brand_fragment, null, false, component);
  }
}
