/*
 * Holds direct references to the views of the viewholder_product_group_details layout, so callers
 * reach them without repeated findViewById calls. The inflate methods create the layout and pass
 * its root to bind. bind looks up each required child by id, wraps nine included sub-layouts in
 * their own binding objects, and hands everything to the private constructor. Because bind either
 * returns a fully populated instance or throws, the public fields of a returned binding are all
 * set and non-null. The fields are final, so a binding stays tied to the view tree it was built
 * from, and each inflate call yields a new, separate instance.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class ViewholderProductGroupDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed only through getRoot, which
   * narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included sub-layout rather than a raw view; the views inside it are
   * reached through that binding's own members.
   */
  @NonNull
  public final CardLabelTagLayoutBinding cardLabelTagLayout;

  @NonNull
  public final RecyclerView comboItemsRv;

  /**
   * One of three separate LineSeparatorHorizontalBinding instances, together with horizontalLine1
   * and volumeOfferTopLine. Each is bound to a different view id, so changing one leaves the other
   * two untouched.
   */
  @NonNull
  public final LineSeparatorHorizontalBinding comboItemsTopLine;

  @NonNull
  public final CreditViewProductFragmentBinding creditOfferView;

  /**
   * Typed only as View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RobotoRegularTextView freebieOfferDescription;

  /**
   * Like creditOfferView, ratingBarLayout and the two select bars, this is a nested binding found
   * under its own id and wrapped by its own binding class.
   */
  @NonNull
  public final ProductSubTotalBarNewBinding greenSubtotalBar;

  @NonNull
  public final LineSeparatorHorizontalBinding horizontalLine1;

  @NonNull
  public final RecyclerView imagesRv;

  @NonNull
  public final ConstraintLayout inStockContainer;

  @NonNull
  public final RobotoBoldTextView label;

  @NonNull
  public final ConstraintLayout offersLayout;

  @NonNull
  public final RecyclerView offersView;

  @NonNull
  public final RobotoBoldTextView oos;

  @NonNull
  public final ConstraintLayout orderInfoLayout;

  @NonNull
  public final ConstraintLayout productHeaderLayout;

  @NonNull
  public final ConstraintLayout productInfoLayout;

  /**
   * productSelectBar and productSelectQuantityBar wrap two different included layouts with
   * different binding classes, so they expose different members even though both are bars.
   */
  @NonNull
  public final ProductSelectBarBinding productSelectBar;

  @NonNull
  public final ProductSelectQtyBarV2Binding productSelectQuantityBar;

  @NonNull
  public final RobotoBoldTextView productTitle;

  @NonNull
  public final CardRatingLayoutBinding ratingBarLayout;

  @NonNull
  public final AppCompatImageView sellerInfoForwardIcon;

  @NonNull
  public final AppCompatImageView sellerInfoIv;

  @NonNull
  public final ConstraintLayout sellerInfoLayout;

  @NonNull
  public final RobotoBoldTextView sellerLabel;

  @NonNull
  public final RobotoBoldTextView sellerName;

  @NonNull
  public final ConstraintLayout varietiesBtn;

  @NonNull
  public final RobotoBoldTextView varietiesLabel;

  @NonNull
  public final AppCompatImageView varietiesLabelIv;

  @NonNull
  public final AppCompatImageView volumeOfferIv;

  @NonNull
  public final RobotoBoldTextView volumeOfferTitle;

  @NonNull
  public final LineSeparatorHorizontalBinding volumeOfferTopLine;

  @NonNull
  public final ConstraintLayout volumeOffersLayout;

  @NonNull
  public final RecyclerView volumeOffersRv;

  /**
   * Private, so bind is the only way to build an instance; it receives every view and nested
   * binding already found, which keeps each field non-null from construction on.
   */
  private ViewholderProductGroupDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardLabelTagLayoutBinding cardLabelTagLayout,
      @NonNull RecyclerView comboItemsRv,
      @NonNull LineSeparatorHorizontalBinding comboItemsTopLine,
      @NonNull CreditViewProductFragmentBinding creditOfferView, @NonNull View divider,
      @NonNull RobotoRegularTextView freebieOfferDescription,
      @NonNull ProductSubTotalBarNewBinding greenSubtotalBar,
      @NonNull LineSeparatorHorizontalBinding horizontalLine1, @NonNull RecyclerView imagesRv,
      @NonNull ConstraintLayout inStockContainer, @NonNull RobotoBoldTextView label,
      @NonNull ConstraintLayout offersLayout, @NonNull RecyclerView offersView,
      @NonNull RobotoBoldTextView oos, @NonNull ConstraintLayout orderInfoLayout,
      @NonNull ConstraintLayout productHeaderLayout, @NonNull ConstraintLayout productInfoLayout,
      @NonNull ProductSelectBarBinding productSelectBar,
      @NonNull ProductSelectQtyBarV2Binding productSelectQuantityBar,
      @NonNull RobotoBoldTextView productTitle, @NonNull CardRatingLayoutBinding ratingBarLayout,
      @NonNull AppCompatImageView sellerInfoForwardIcon,
      @NonNull AppCompatImageView sellerInfoIv, @NonNull ConstraintLayout sellerInfoLayout,
      @NonNull RobotoBoldTextView sellerLabel, @NonNull RobotoBoldTextView sellerName,
      @NonNull ConstraintLayout varietiesBtn, @NonNull RobotoBoldTextView varietiesLabel,
      @NonNull AppCompatImageView varietiesLabelIv, @NonNull AppCompatImageView volumeOfferIv,
      @NonNull RobotoBoldTextView volumeOfferTitle,
      @NonNull LineSeparatorHorizontalBinding volumeOfferTopLine,
      @NonNull ConstraintLayout volumeOffersLayout, @NonNull RecyclerView volumeOffersRv) {
    this.rootView = rootView;
    this.cardLabelTagLayout = cardLabelTagLayout;
    this.comboItemsRv = comboItemsRv;
    this.comboItemsTopLine = comboItemsTopLine;
    this.creditOfferView = creditOfferView;
    this.divider = divider;
    this.freebieOfferDescription = freebieOfferDescription;
    this.greenSubtotalBar = greenSubtotalBar;
    this.horizontalLine1 = horizontalLine1;
    this.imagesRv = imagesRv;
    this.inStockContainer = inStockContainer;
    this.label = label;
    this.offersLayout = offersLayout;
    this.offersView = offersView;
    this.oos = oos;
    this.orderInfoLayout = orderInfoLayout;
    this.productHeaderLayout = productHeaderLayout;
    this.productInfoLayout = productInfoLayout;
    this.productSelectBar = productSelectBar;
    this.productSelectQuantityBar = productSelectQuantityBar;
    this.productTitle = productTitle;
    this.ratingBarLayout = ratingBarLayout;
    this.sellerInfoForwardIcon = sellerInfoForwardIcon;
    this.sellerInfoIv = sellerInfoIv;
    this.sellerInfoLayout = sellerInfoLayout;
    this.sellerLabel = sellerLabel;
    this.sellerName = sellerName;
    this.varietiesBtn = varietiesBtn;
    this.varietiesLabel = varietiesLabel;
    this.varietiesLabelIv = varietiesLabelIv;
    this.volumeOfferIv = volumeOfferIv;
    this.volumeOfferTitle = volumeOfferTitle;
    this.volumeOfferTopLine = volumeOfferTopLine;
    this.volumeOffersLayout = volumeOffersLayout;
    this.volumeOffersRv = volumeOffersRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance every time; it is the view a caller adds to a hierarchy or
    // hands to a RecyclerView.ViewHolder.
    return rootView;
  }

  @NonNull
  public static ViewholderProductGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and left detached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderProductGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent still supplies layout params for
    // the root, and inflate then returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.viewholder_product_group_details, parent, false);
    // The root is added to parent only on request. Because this happens before bind, a failing
    // lookup in bind leaves the new view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so both inflate methods and direct bind calls share the same
    // failure behaviour.
    return bind(root);
  }

  @NonNull
  public static ViewholderProductGroupDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // The labelled block gives a single error path. Any break jumps past the return with id still
    // holding the id that failed. For example, a missing label leaves id equal to R.id.label, and
    // the exception message then names that resource in package:type/entry form, ending in
    // id/label.
    missingId: {
      // Ids are checked in the fixed order below, so when several views are missing only the first
      // one in this order is reported.
      id = R.id.card_label_tag_layout;
      View cardLabelTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelTagLayout == null) {
        break missingId;
      }
      // The included layout is wrapped right after it is found. Any exception from this call
      // propagates out of bind before later ids are checked.
      CardLabelTagLayoutBinding binding_cardLabelTagLayout = CardLabelTagLayoutBinding.bind(cardLabelTagLayout);

      id = R.id.combo_items_rv;
      // findChildViewById is generic, so its result is cast to the declared type here. A view of
      // another type under this id throws ClassCastException instead of taking the missing-id
      // path.
      RecyclerView comboItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (comboItemsRv == null) {
        break missingId;
      }

      id = R.id.combo_items_top_line;
      // Included layouts are found as plain View and then passed to their binding class, unlike
      // direct widgets, which are cast straight to their concrete type.
      View comboItemsTopLine = ViewBindings.findChildViewById(rootView, id);
      if (comboItemsTopLine == null) {
        break missingId;
      }
      LineSeparatorHorizontalBinding binding_comboItemsTopLine = LineSeparatorHorizontalBinding.bind(comboItemsTopLine);

      id = R.id.credit_offer_view;
      View creditOfferView = ViewBindings.findChildViewById(rootView, id);
      if (creditOfferView == null) {
        break missingId;
      }
      CreditViewProductFragmentBinding binding_creditOfferView = CreditViewProductFragmentBinding.bind(creditOfferView);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.freebie_offer_description;
      RobotoRegularTextView freebieOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (freebieOfferDescription == null) {
        break missingId;
      }

      id = R.id.green_subtotal_bar;
      View greenSubtotalBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSubtotalBar == null) {
        break missingId;
      }
      ProductSubTotalBarNewBinding binding_greenSubtotalBar = ProductSubTotalBarNewBinding.bind(greenSubtotalBar);

      // Uses the same binding class as comboItemsTopLine but a different id, so the two separators
      // resolve to different views.
      id = R.id.horizontal_line_1;
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }
      LineSeparatorHorizontalBinding binding_horizontalLine1 = LineSeparatorHorizontalBinding.bind(horizontalLine1);

      id = R.id.images_rv;
      RecyclerView imagesRv = ViewBindings.findChildViewById(rootView, id);
      if (imagesRv == null) {
        break missingId;
      }

      // Container layouts such as this one are required just like leaf widgets; a missing
      // container stops the bind even if its children exist elsewhere in the tree.
      id = R.id.in_stock_container;
      ConstraintLayout inStockContainer = ViewBindings.findChildViewById(rootView, id);
      if (inStockContainer == null) {
        break missingId;
      }

      id = R.id.label;
      RobotoBoldTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.offers_layout;
      ConstraintLayout offersLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersLayout == null) {
        break missingId;
      }

      id = R.id.offers_view;
      RecyclerView offersView = ViewBindings.findChildViewById(rootView, id);
      if (offersView == null) {
        break missingId;
      }

      id = R.id.oos;
      RobotoBoldTextView oos = ViewBindings.findChildViewById(rootView, id);
      if (oos == null) {
        break missingId;
      }

      id = R.id.order_info_layout;
      ConstraintLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.product_header_layout;
      ConstraintLayout productHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (productHeaderLayout == null) {
        break missingId;
      }

      id = R.id.product_info_layout;
      ConstraintLayout productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      // The select bar and the quantity bar are checked one after the other, so if both are absent
      // the message names product_select_bar.
      id = R.id.product_select_bar;
      View productSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (productSelectBar == null) {
        break missingId;
      }
      ProductSelectBarBinding binding_productSelectBar = ProductSelectBarBinding.bind(productSelectBar);

      id = R.id.product_select_quantity_bar;
      View productSelectQuantityBar = ViewBindings.findChildViewById(rootView, id);
      if (productSelectQuantityBar == null) {
        break missingId;
      }
      ProductSelectQtyBarV2Binding binding_productSelectQuantityBar = ProductSelectQtyBarV2Binding.bind(productSelectQuantityBar);

      id = R.id.product_title;
      RobotoBoldTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // Found as plain View and wrapped below, so ratingBarLayout holds a CardRatingLayoutBinding
      // rather than the view itself.
      id = R.id.rating_bar_layout;
      View ratingBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarLayout == null) {
        break missingId;
      }
      CardRatingLayoutBinding binding_ratingBarLayout = CardRatingLayoutBinding.bind(ratingBarLayout);

      id = R.id.seller_info_forward_icon;
      AppCompatImageView sellerInfoForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoForwardIcon == null) {
        break missingId;
      }

      id = R.id.seller_info_iv;
      AppCompatImageView sellerInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoIv == null) {
        break missingId;
      }

      id = R.id.seller_info_layout;
      ConstraintLayout sellerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoLayout == null) {
        break missingId;
      }

      id = R.id.seller_label;
      RobotoBoldTextView sellerLabel = ViewBindings.findChildViewById(rootView, id);
      if (sellerLabel == null) {
        break missingId;
      }

      id = R.id.seller_name;
      RobotoBoldTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.varieties_btn;
      ConstraintLayout varietiesBtn = ViewBindings.findChildViewById(rootView, id);
      if (varietiesBtn == null) {
        break missingId;
      }

      id = R.id.varieties_label;
      RobotoBoldTextView varietiesLabel = ViewBindings.findChildViewById(rootView, id);
      if (varietiesLabel == null) {
        break missingId;
      }

      id = R.id.varieties_label_iv;
      AppCompatImageView varietiesLabelIv = ViewBindings.findChildViewById(rootView, id);
      if (varietiesLabelIv == null) {
        break missingId;
      }

      id = R.id.volume_offer_iv;
      AppCompatImageView volumeOfferIv = ViewBindings.findChildViewById(rootView, id);
      if (volumeOfferIv == null) {
        break missingId;
      }

      id = R.id.volume_offer_title;
      RobotoBoldTextView volumeOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (volumeOfferTitle == null) {
        break missingId;
      }

      id = R.id.volume_offer_top_line;
      View volumeOfferTopLine = ViewBindings.findChildViewById(rootView, id);
      if (volumeOfferTopLine == null) {
        break missingId;
      }
      LineSeparatorHorizontalBinding binding_volumeOfferTopLine = LineSeparatorHorizontalBinding.bind(volumeOfferTopLine);

      id = R.id.volume_offers_layout;
      ConstraintLayout volumeOffersLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeOffersLayout == null) {
        break missingId;
      }

      // Last lookup; passing it means every required id was found and the constructor call below
      // runs.
      id = R.id.volume_offers_rv;
      RecyclerView volumeOffersRv = ViewBindings.findChildViewById(rootView, id);
      if (volumeOffersRv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView to be this layout's
      // ConstraintLayout root; any other root type throws ClassCastException. The nine included
      // layouts are passed as their bindings, not as raw views.
      return new ViewholderProductGroupDetailsBinding((ConstraintLayout) rootView,
          binding_cardLabelTagLayout, comboItemsRv, binding_comboItemsTopLine,
          binding_creditOfferView, divider, freebieOfferDescription, binding_greenSubtotalBar,
          binding_horizontalLine1, imagesRv, inStockContainer, label, offersLayout, offersView, oos,
          orderInfoLayout, productHeaderLayout, productInfoLayout, binding_productSelectBar,
          binding_productSelectQuantityBar, productTitle, binding_ratingBarLayout, sellerInfoForwardIcon,
          sellerInfoIv, sellerInfoLayout, sellerLabel, sellerName, varietiesBtn, varietiesLabel,
          varietiesLabelIv, volumeOfferIv, volumeOfferTitle, binding_volumeOfferTopLine,
          volumeOffersLayout, volumeOffersRv);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
