/*
 * Exposes the views of fragment_target_scheme_new as public final fields: the app bar, toolbar,
 * tab layout, view pager and the included voice layout. Static factories inflate that layout or
 * wrap an existing view. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_target_scheme_new.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnorix.app.R;

public abstract class FragmentTargetSchemeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A nested binding for an included layout, reached as voiceLayout rather than as a single view.
   */
  @NonNull
  public final IcVoiceFabButtonBinding voiceLayout;

  /**
   * Receives views already found by the caller and stores each once; it looks nothing up itself.
   */
  public FragmentTargetSchemeNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 viewPager, IcVoiceFabButtonBinding voiceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.voiceLayout = voiceLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentTargetSchemeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentTargetSchemeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTargetSchemeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTargetSchemeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTargetSchemeNewBinding>inflateInternal(inflater, R.layout.fragment_target_scheme_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTargetSchemeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTargetSchemeNewBinding>inflateInternal(inflater, R.layout.fragment_target_scheme_new, null, false, component);
  }

  /**
   * The cast relies on view having been inflated from fragment_target_scheme_new.
   */
  @NonNull
  @Deprecated
  public static FragmentTargetSchemeNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTargetSchemeNewBinding)bind(component, view, R.layout.fragment_target_scheme_new);
  }
}
