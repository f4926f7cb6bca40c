/*
 * Abstract data-binding type for the fragment_aira_chat layout: ten public final fields set once
 * by the constructor, eight of them views and two the bindings of included layouts. Static bind
 * and inflate overloads pass this layout's resource id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.talnorix.app.R;

public abstract class FragmentAiraChatBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circularLoader;

  @NonNull
  public final FloatingActionButton fabMic;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView imgAiraLogo;

  /**
   * Holds the nested binding of an included layout rather than a view; a subclass creates it from
   * the included root view.
   */
  @NonNull
  public final AiraLandingPageBinding includeAiraLandingPage;

  @NonNull
  public final SendMsgBottomBarBinding includeTextSender;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final ProgressBar progressBarMainFrag;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvAiraTitle;

  /**
   * Stores what a subclass resolved; _localFieldCount goes to the superclass as the count of
   * observed fields that subclass tracks.
   */
  public FragmentAiraChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator circularLoader, FloatingActionButton fabMic,
      AppCompatImageView icBack, AppCompatImageView imgAiraLogo,
      AiraLandingPageBinding includeAiraLandingPage, SendMsgBottomBarBinding includeTextSender,
      LinearLayoutCompat llHeader, ProgressBar progressBarMainFrag, RecyclerView rvChat,
      TextView tvAiraTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularLoader = circularLoader;
    this.fabMic = fabMic;
    this.icBack = icBack;
    this.imgAiraLogo = imgAiraLogo;
    this.includeAiraLandingPage = includeAiraLandingPage;
    this.includeTextSender = includeTextSender;
    this.llHeader = llHeader;
    this.progressBarMainFrag = progressBarMainFrag;
    this.rvChat = rvChat;
    this.tvAiraTitle = tvAiraTitle;
  }

  public static FragmentAiraChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiraChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding ViewDataBinding builds for this layout id is of this
    // type; otherwise ClassCastException is thrown.
    return (FragmentAiraChatBinding)bind(component, view, R.layout.fragment_aira_chat);
  }

  @NonNull
  public static FragmentAiraChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-only overload at the end, which passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiraChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiraChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAiraChatBinding)inflateInternal(inflater, R.layout.fragment_aira_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiraChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAiraChatBinding)inflateInternal(inflater, R.layout.fragment_aira_chat, null, false, component);
  }
}
