/*
 * Declares the view handles and the bindable state for a selected-filter card. The card shows a
 * heading, an image, a label and a remove image, and the class also offers the static ways to get
 * an instance. Subclasses supply the setters, while the getters return whatever was last set,
 * which may be null. The inflate overloads that take no component fill in DataBindingUtil's
 * default component and pass on to inflateInternal with the card_filter_image_text_selected
 * layout. bind does the same for a view that is already inflated.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.products.model.Filter;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public abstract class CardFilterImageTextSelectedBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RobotoMediumTextView tvFilter;

  @NonNull
  public final RobotoBoldTextView tvFilterHeading;

  /**
   * Null until setFilter runs. The subclass reads it to fill the heading.
   */
  @Bindable
  protected Filter mFilter;

  /**
   * Null until setFilterValue runs. The subclass reads it to fill the image and the label.
   */
  @Bindable
  protected FilterValue mFilterValue;

  /**
   * Stores the views that the subclass found in the inflated layout. The local field count goes to
   * the base class for observable-field tracking.
   */
  public CardFilterImageTextSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView ivFilter, ImageView ivRemove, RobotoMediumTextView tvFilter,
      RobotoBoldTextView tvFilterHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivFilter = ivFilter;
    this.ivRemove = ivRemove;
    this.tvFilter = tvFilter;
    this.tvFilterHeading = tvFilterHeading;
  }

  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return mFilter;
  }

  public abstract void setFilterValue(@Nullable FilterValue filterValue);

  @Nullable
  public FilterValue getFilterValue() {
    return mFilterValue;
  }

  @NonNull
  public static CardFilterImageTextSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardFilterImageTextSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is not attached and its layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardFilterImageTextSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true adds the inflated card to root. Set to false, root is only used, if
    // it is given, to build layout params.
    return ViewDataBinding.<CardFilterImageTextSelectedBinding>inflateInternal(inflater, R.layout.card_filter_image_text_selected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardFilterImageTextSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardFilterImageTextSelectedBinding>inflateInternal(inflater, R.layout.card_filter_image_text_selected, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static CardFilterImageTextSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFilterImageTextSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardFilterImageTextSelectedBinding)bind(component, view, R.layout.card_filter_image_text_selected);
  }
}
