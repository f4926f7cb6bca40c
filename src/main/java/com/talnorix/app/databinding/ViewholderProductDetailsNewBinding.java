/*
 * Binds the viewholder_product_details_new layout's seventeen required child views to final
 * fields, five of them through the bindings of included layouts. inflate builds the view tree from
 * that layout and hands its root to bind, and bind also accepts a root inflated elsewhere. Lookups
 * run in a fixed order, from combo_items_rv to volume_offers_rv, and the first one that fails
 * aborts with a NullPointerException carrying the missing resource name. The private constructor
 * runs only when every lookup succeeds, so an instance always has all fields set.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Immutable holder: every field is final and set once by the constructor, and the root is exposed
 * only through getRoot.
 */
public final class ViewholderProductDetailsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView comboItemsRv;

  /**
   * comboItemsTopLine and volumeOfferTopLine are two separate instances of the same included
   * layout, told apart only by their include ids.
   */
  @NonNull
  public final LineSeparatorHorizontalBinding comboItemsTopLine;

  @NonNull
  public final AppCompatImageView comboProductTag;

  @NonNull
  public final CreditViewProductFragmentBinding creditOfferView;

  @NonNull
  public final RobotoBoldTextView freebieLabel;

  @NonNull
  public final RobotoRegularTextView freebieProductName;

  /**
   * This binding type differs from the one used for green_subtotal_bar in
   * ViewholderProductDetailsBinding, so code that reads the subtotal bar must match the binding
   * class it holds.
   */
  @NonNull
  public final ProductSubTotalBarNewBinding greenSubtotalBar;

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
  public final ProductSelectQuantityBarNewNewBinding productSelectQuantityBar;

  @NonNull
  public final RobotoMediumTextView tvCaseSize;

  @NonNull
  public final RobotoRegularTextView tvSellerInfo;

  @NonNull
  public final LineSeparatorHorizontalBinding volumeOfferTopLine;

  @NonNull
  public final RecyclerView volumeOffersRv;

  /**
   * Reachable only from bind, which guarantees that each argument was found in the inflated
   * layout.
   */
  private ViewholderProductDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView comboItemsRv,
      @NonNull LineSeparatorHorizontalBinding comboItemsTopLine,
      @NonNull AppCompatImageView comboProductTag,
      @NonNull CreditViewProductFragmentBinding creditOfferView,
      @NonNull RobotoBoldTextView freebieLabel,
      @NonNull RobotoRegularTextView freebieProductName,
      @NonNull ProductSubTotalBarNewBinding greenSubtotalBar,
      @NonNull ViewPager imagesViewPager, @NonNull LinearLayout inStockContainer,
      @NonNull CircleIndicator indicator, @NonNull RecyclerView offersRv,
      @NonNull RobotoBoldTextView oos,
      @NonNull ProductSelectQuantityBarNewNewBinding productSelectQuantityBar,
      @NonNull RobotoMediumTextView tvCaseSize, @NonNull RobotoRegularTextView tvSellerInfo,
      @NonNull LineSeparatorHorizontalBinding volumeOfferTopLine,
      @NonNull RecyclerView volumeOffersRv) {
    this.rootView = rootView;
    this.comboItemsRv = comboItemsRv;
    this.comboItemsTopLine = comboItemsTopLine;
    this.comboProductTag = comboProductTag;
    this.creditOfferView = creditOfferView;
    this.freebieLabel = freebieLabel;
    this.freebieProductName = freebieProductName;
    this.greenSubtotalBar = greenSubtotalBar;
    this.imagesViewPager = imagesViewPager;
    this.inStockContainer = inStockContainer;
    this.indicator = indicator;
    this.offersRv = offersRv;
    this.oos = oos;
    this.productSelectQuantityBar = productSelectQuantityBar;
    this.tvCaseSize = tvCaseSize;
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
   * Inflates with no parent, so the root gets no container layout parameters and must be attached
   * by the caller.
   */
  @NonNull
  public static ViewholderProductDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderProductDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself and not the parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.viewholder_product_details_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderProductDetailsNewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the error path after the block knows which view was
    // not found.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor and goes straight to
    // the exception.
    missingId: {
      id = R.id.combo_items_rv;
      RecyclerView comboItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (comboItemsRv == null) {
        break missingId;
      }

      id = R.id.combo_items_top_line;
      // Found as a plain View because only the included root is needed here, and the typed
      // children come from the nested bind call.
      View comboItemsTopLine = ViewBindings.findChildViewById(rootView, id);
      if (comboItemsTopLine == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a defect inside the included layout throws from that
      // binding before combo_product_tag is looked up.
      LineSeparatorHorizontalBinding binding_comboItemsTopLine = LineSeparatorHorizontalBinding.bind(comboItemsTopLine);

      id = R.id.combo_product_tag;
      AppCompatImageView comboProductTag = ViewBindings.findChildViewById(rootView, id);
      if (comboProductTag == null) {
        break missingId;
      }

      id = R.id.credit_offer_view;
      // The credit offer section is an included layout, and it is bound through
      // CreditViewProductFragmentBinding like the other included sections.
      View creditOfferView = ViewBindings.findChildViewById(rootView, id);
      if (creditOfferView == null) {
        break missingId;
      }
      CreditViewProductFragmentBinding binding_creditOfferView = CreditViewProductFragmentBinding.bind(creditOfferView);

      id = R.id.freebie_label;
      RobotoBoldTextView freebieLabel = ViewBindings.findChildViewById(rootView, id);
      if (freebieLabel == null) {
        break missingId;
      }

      id = R.id.freebie_product_name;
      RobotoRegularTextView freebieProductName = ViewBindings.findChildViewById(rootView, id);
      if (freebieProductName == null) {
        break missingId;
      }

      id = R.id.green_subtotal_bar;
      View greenSubtotalBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSubtotalBar == null) {
        break missingId;
      }
      ProductSubTotalBarNewBinding binding_greenSubtotalBar = ProductSubTotalBarNewBinding.bind(greenSubtotalBar);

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
      // The quantity bar binding for this layout is ProductSelectQuantityBarNewNewBinding, so its
      // children are reached through that class's fields.
      ProductSelectQuantityBarNewNewBinding binding_productSelectQuantityBar = ProductSelectQuantityBarNewNewBinding.bind(productSelectQuantityBar);

      id = R.id.tv_case_size;
      RobotoMediumTextView tvCaseSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseSize == null) {
        break missingId;
      }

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

      // The cast requires the layout's root element to be a LinearLayout; any other root fails
      // here with ClassCastException.
      return new ViewholderProductDetailsNewBinding((LinearLayout) rootView, comboItemsRv,
          binding_comboItemsTopLine, comboProductTag, binding_creditOfferView, freebieLabel,
          freebieProductName, binding_greenSubtotalBar, imagesViewPager, inStockContainer,
          indicator, offersRv, oos, binding_productSelectQuantityBar, tvCaseSize, tvSellerInfo,
          binding_volumeOfferTopLine, volumeOffersRv);
    }
    // Example: if everything except tv_case_size is present, thirteen lookups succeed and four
    // included bindings are built. Then id becomes R.id.tv_case_size, the block is left, all
    // partial results are dropped, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
