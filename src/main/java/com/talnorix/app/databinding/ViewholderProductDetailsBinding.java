/*
 * Binds the views of the viewholder_product_details layout to typed final fields, so callers reach
 * them without repeated lookups. The inflate methods build the view tree and pass its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind finds all ten
 * required children by id and wraps the three included sections in their own binding objects. The
 * private constructor runs only after every lookup has succeeded. A missing view instead stops
 * binding with a NullPointerException that names the resource, so no instance ever holds a null
 * field.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

import me.relex.circleindicator.CircleIndicator;

public final class ViewholderProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of an included layout rather than a raw view, so its inner views are reached
   * through this object; productSelectQuantityBar and volumeOfferTopLine work the same way.
   */
  @NonNull
  public final ProductSubTotalBarBinding greenSubtotalBar;

  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final LinearLayout inStockContainer;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView offersRv;

  @NonNull
  public final RobotoBoldTextView oos;

  @NonNull
  public final ProductSelectQuantityBarNewBinding productSelectQuantityBar;

  @NonNull
  public final RobotoRegularTextView tvSellerInfo;

  @NonNull
  public final LineSeparatorHorizontalBinding volumeOfferTopLine;

  @NonNull
  public final RecyclerView volumeOffersRv;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against the layout.
   */
  private ViewholderProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ProductSubTotalBarBinding greenSubtotalBar, @NonNull ViewPager imagesViewPager,
      @NonNull LinearLayout inStockContainer, @NonNull CircleIndicator indicator,
      @NonNull RecyclerView offersRv, @NonNull RobotoBoldTextView oos,
      @NonNull ProductSelectQuantityBarNewBinding productSelectQuantityBar,
      @NonNull RobotoRegularTextView tvSellerInfo,
      @NonNull LineSeparatorHorizontalBinding volumeOfferTopLine,
      @NonNull RecyclerView volumeOffersRv) {
    this.rootView = rootView;
    this.greenSubtotalBar = greenSubtotalBar;
    this.imagesViewPager = imagesViewPager;
    this.inStockContainer = inStockContainer;
    this.indicator = indicator;
    this.offersRv = offersRv;
    this.oos = oos;
    this.productSelectQuantityBar = productSelectQuantityBar;
    this.tvSellerInfo = tvSellerInfo;
    this.volumeOfferTopLine = volumeOfferTopLine;
    this.volumeOffersRv = volumeOffersRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ViewholderProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the root; the parent still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.viewholder_product_details, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderProductDetailsBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, and the error path reads it.
    int id;
    missingId: {
      id = R.id.green_subtotal_bar;
      View greenSubtotalBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSubtotalBar == null) {
        break missingId;
      }
      // Included layouts are bound as soon as they are found, so a view missing inside one fails
      // in that binding's own bind, before the later ids here are checked.
      ProductSubTotalBarBinding binding_greenSubtotalBar = ProductSubTotalBarBinding.bind(greenSubtotalBar);

      id = R.id.images_view_pager;
      ViewPager imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.in_stock_container;
      LinearLayout inStockContainer = ViewBindings.findChildViewById(rootView, id);
      if (inStockContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.offers_rv;
      RecyclerView offersRv = ViewBindings.findChildViewById(rootView, id);
      if (offersRv == null) {
        break missingId;
      }

      id = R.id.oos;
      RobotoBoldTextView oos = ViewBindings.findChildViewById(rootView, id);
      if (oos == null) {
        break missingId;
      }

      id = R.id.product_select_quantity_bar;
      View productSelectQuantityBar = ViewBindings.findChildViewById(rootView, id);
      if (productSelectQuantityBar == null) {
        break missingId;
      }
      ProductSelectQuantityBarNewBinding binding_productSelectQuantityBar = ProductSelectQuantityBarNewBinding.bind(productSelectQuantityBar);

      id = R.id.tv_seller_info;
      RobotoRegularTextView tvSellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerInfo == null) {
        break missingId;
      }

      id = R.id.volume_offer_top_line;
      View volumeOfferTopLine = ViewBindings.findChildViewById(rootView, id);
      if (volumeOfferTopLine == null) {
        break missingId;
      }
      LineSeparatorHorizontalBinding binding_volumeOfferTopLine = LineSeparatorHorizontalBinding.bind(volumeOfferTopLine);

      id = R.id.volume_offers_rv;
      RecyclerView volumeOffersRv = ViewBindings.findChildViewById(rootView, id);
      if (volumeOffersRv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewholderProductDetailsBinding((LinearLayout) rootView, binding_greenSubtotalBar,
          imagesViewPager, inStockContainer, indicator, offersRv, oos,
          binding_productSelectQuantityBar, tvSellerInfo, binding_volumeOfferTopLine,
          volumeOffersRv);
    }
    // Example: if images_view_pager is absent, green_subtotal_bar has already been found and
    // bound, id equals R.id.images_view_pager, and the message ends with that id's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
