/*
 * Binds one product's details into a single RecyclerView row: title and MRP, an image pager with a
 * dot indicator, offers, pack size, credit offer, stock state, delivery promise, subtotal,
 * quantity bar, volume offers, combo items and freebies. bind is the entry point. It fills the
 * sections that don't depend on stock first, then shows either the oos view or the in-stock
 * section built from getWinListingStore. Adapters and the quantity bar are kept across binds and
 * rebuilt only when the jpin or listing id changes, so rebinding the same product refreshes in
 * place. User actions are relayed to the ProductListener, and the attach, detach and recycle hooks
 * start and stop the quantity bar's animations and the pager listener.
 */
package com.talnorix.app.products.details.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.adapters.ProductCarouselAdapter;
import com.talnorix.app.products.adapters.ProductImagesPagerAdapter;
import com.talnorix.app.products.details.ProductListener;
import com.talnorix.app.products.details.adapters.comboitems.ComboItemsAdapter;
import com.talnorix.app.products.details.offers.OfferAdapter;
import com.talnorix.app.products.details.offers.OfferListener;
import com.talnorix.app.products.details.volumeoffer.VolumeOfferAdapter;
import com.talnorix.app.products.details.volumeoffer.VolumeOfferViewHolder;
import com.talnorix.app.products.model.CaseSizeDetails;
import com.talnorix.app.products.model.CreditDetails;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductInfoForComboProduct;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.quantityselectionbars.ProductSelectQuantityBar;
import com.talnorix.app.products.quantityselectionbars.ProductSelectQuantityBarImplNew;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implements the callback interfaces of its child adapters, the quantity bar and the image pager,
 * so it can pass itself as their listener and relay each event to productListener.
 */
public class ProductDetailsViewHolderNew extends ImpressionRecyclerView.ImpViewHolder
        implements OfferListener, ProductImagesPagerAdapter.ImageLoadListener,
        ProductCarouselAdapter.ImageClickListener, ProductSelectQuantityBar.ClickListener, VolumeOfferViewHolder.VolumeOfferListener, ViewPager.OnPageChangeListener {
  private Context mContext;
  @BindView(R.id.tv_product_title)
  TextView title;
  @BindView(R.id.tv_mrp)
  TextView mrp;
  @BindView(R.id.images_view_pager)
  ViewPager imagesViewPager;
  @BindView(R.id.indicator)
  CircleIndicator circleIndicator;
  @BindView(R.id.green_subtotal_bar)
  View subtotalBar;
  @BindView(R.id.subtotal_price_before_discount)
  TextView subtotalBeforeDiscount;
  @BindView(R.id.subtotal_price)
  TextView subtotalPrice;
  @BindView(R.id.offers_rv)
  RecyclerView offersRecyclerView;
  @BindView(R.id.oos)
  View oos;
  @BindView(R.id.in_stock_container)
  ViewGroup inStockContainer;

  @BindView(R.id.product_select_quantity_bar)
  ViewGroup productSelectQuantityBar;

  @BindView(R.id.volume_offer_top_line)
  View volumeOfferTopLine;
  @BindView(R.id.volume_offers_rv)
  RecyclerView volumeOffersRecyclerView;
  @BindView(R.id.cut_off_message)
  TextView deliveryCutOffMessage;
  @BindView(R.id.delivery_time)
  TextView deliveryTime;
  @BindView(R.id.tv_seller_info)
  TextView sellerInfo;

  private ProductCarouselAdapter productCarouselAdapter;

  @BindView(R.id.combo_product_tag)
  ImageView comboProductTag;
  @BindView(R.id.combo_items_rv)
  RecyclerView comboItemsRv;
  @BindView(R.id.combo_items_top_line)
  View comboItemsTopLine;

  @BindView(R.id.freebie_label)
  TextView freebieLabel;
  @BindView(R.id.freebie_product_name)
  TextView freebieProductName;
  @BindView(R.id.freebie_payout)
  TextView freebiePayout;

  @BindView(R.id.tv_case_size)
  TextView tvCaseSize;
  /**
   * Receives every forwarded user event; it is never null-checked, so it must be non-null.
   */
  private ProductListener productListener;
  private OfferAdapter offerAdapter;
  /**
   * Backing list handed to OfferAdapter. It is cleared and refilled in place only when a different
   * jpin is bound, so this holder and the adapter share one list.
   */
  private List<Offer> visibleOffers = new ArrayList<>();
  /**
   * Built once over productSelectQuantityBar. It remembers the listing it was set up for, and
   * configureInStock compares that to decide whether to reinitialise it.
   */
  private ProductSelectQuantityBarImplNew selectQuantityBar;
  private VolumeOfferAdapter volumeOfferAdapter;

  @BindView(R.id.credit_offer_view)
  View creditOfferView;
  @BindView(R.id.tv_credit_title)
  RobotoBoldTextView tvCreditTitle;
  @BindView(R.id.tv_credit_subtitle)
  RobotoBoldTextView tvCreditSubTitle;
  @BindView(R.id.tv_credit_description)
  RobotoBoldTextView tvCreditDescription;

  private ComboItemsAdapter comboItemsAdapter;

  /**
   * Each nested list is given a fixed size, scrolls with the outer list rather than on its own,
   * and changes without item animations. The bound view fields must already be set when super
   * returns, because they are used right after it. The offers list gets its adapter later, in
   * configureOffers, because that adapter depends on the product.
   */
  private ProductDetailsViewHolderNew(View itemView, ProductListener productListener, Context context) {
    super(itemView);
    mContext=context;
    this.productListener = productListener;

    offersRecyclerView.setHasFixedSize(true);
    offersRecyclerView.setNestedScrollingEnabled(false);
    offersRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    offersRecyclerView.setItemAnimator(null);

    volumeOffersRecyclerView.setHasFixedSize(true);
    volumeOffersRecyclerView.setNestedScrollingEnabled(false);
    volumeOffersRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    volumeOffersRecyclerView.setItemAnimator(null);
    volumeOfferAdapter = new VolumeOfferAdapter(this);
    volumeOffersRecyclerView.setAdapter(volumeOfferAdapter);

    comboItemsRv.setHasFixedSize(true);
    comboItemsRv.setNestedScrollingEnabled(false);
    comboItemsRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    comboItemsRv.setItemAnimator(null);
    comboItemsAdapter = new ComboItemsAdapter();
    comboItemsRv.setAdapter(comboItemsAdapter);

    selectQuantityBar = new ProductSelectQuantityBarImplNew(productSelectQuantityBar, this);
  }

  public static ProductDetailsViewHolderNew newInstance(
      ViewGroup container, ProductListener productListener) {
    // attachToRoot is false because RecyclerView adds the item view to its parent itself.
    View view =
        LayoutInflater.from(container.getContext())
            .inflate(R.layout.viewholder_product_details_new, container, false);
    return new ProductDetailsViewHolderNew(view, productListener,container.getContext());
  }



  @Override
  public void onImageLoaded(int position) {
    // Ignore.
  }

  @Override
  public void onImageLoadFailed(int position) {
    productListener.onImageFailedToLoad(position);
  }

  @Override
  public void onClickOffer(Offer offer) {
    productListener.onOfferClick(offer);
  }

  @Override
  public void onIncClick() {
    productListener.onIncClick();
  }

  @Override
  public void onDecClick() {
    productListener.onDecClick();
  }

  @Override
  public void onQuantitySelected(int quantity) {
    productListener.onQuantitySelected(quantity);
  }

  @Override
  public void onImageClicked(int position) {
    productListener.onImageClicked(position);
  }

  @Override
  public void onDecLongClick() {
    productListener.onDecLongClick();
  }

  @Override
  public void onVolumeOfferClicked(DiscountDetails discountDetails, int quantityBought) {
    productListener.onVolumeOfferClicked(discountDetails, quantityBought);
    // Called after the listener so the bar rereads a quantity that the volume offer has just
    // changed from outside the bar.
    selectQuantityBar.onQuantityUpdatedFromOutside();
  }

  @Override
  public void onViewAttachedToWindow() {
    super.onViewAttachedToWindow();
    selectQuantityBar.startAnimsOrRunnables();
    // Removing before adding keeps a single registration if attach runs twice without a detach.
    // The direct onPageSelected call reports the image already on screen, which adding a listener
    // does not do.
    imagesViewPager.removeOnPageChangeListener(this);
    imagesViewPager.addOnPageChangeListener(this);
    onPageSelected(imagesViewPager.getCurrentItem());
  }

  @Override
  public void onViewDetachedFromWindow() {
    super.onViewDetachedFromWindow();
    selectQuantityBar.clearAnimsOrRunnables();
    imagesViewPager.removeOnPageChangeListener(this);
  }

  @Override
  public boolean onViewFailedToRecycled() {
    // Stops the bar's pending work and drops the pager listener before the row is handed back, so
    // it sends no stray page events.
    selectQuantityBar.clearAnimsOrRunnables();
    imagesViewPager.removeOnPageChangeListener(this);
    return super.onViewFailedToRecycled();
  }

  @Override
  public void onViewRecycled() {
    // Same cleanup as a failed recycle, so a row reused for another product carries no animations
    // or listener from the last one.
    selectQuantityBar.clearAnimsOrRunnables();
    imagesViewPager.removeOnPageChangeListener(this);
    super.onViewRecycled();
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Ignore.
  }

  @Override
  public void onPageSelected(int position) {
    productListener.onViewProductCarouselImage(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // Ignore.
  }

  @Override
  public void onAiraAlertShown(int alertType) {
    // Ignore.
  }

  @Override
  public void onAiraAlertAction(int state, int alertType, String alertText) {
    // Ignore.
  }

  private void configureProductInfo(ProductWrapper productWrapper) {
    title.setText(productWrapper.getTitle());

    ListingStore listingStore = productWrapper.getWinListingStore();
    // Without a listing store the MRP line is hidden, so this reused row shows no price left over
    // from an earlier bind.
    if (listingStore == null) {
      mrp.setVisibility(View.GONE);
    } else {
      String mrpString = itemView.getContext().getString(R.string.mrp,
              Utils.indianPrice(listingStore.getListingDetails().getMrp()));
      mrp.setText(mrpString);
      mrp.setVisibility(View.VISIBLE);
    }
    // The carousel adapter is rebuilt only for a new jpin, so rebinding the same product keeps its
    // existing adapter and image list.
    if (productCarouselAdapter == null
            || !productCarouselAdapter.getJpin().equals(productWrapper.getJpin())) {
      productCarouselAdapter =
              new ProductCarouselAdapter(
                      productWrapper.getJpin(),
                      itemView.getContext(),
                      productWrapper.getImageUrls(),
                      this,
                      this);
    }
    // The swap happens only when the pager holds a different adapter. This avoids re-setting the
    // pager and relinking the indicator on every bind.
    if (!productCarouselAdapter.equals(imagesViewPager.getAdapter())) {
      imagesViewPager.setAdapter(productCarouselAdapter);
      circleIndicator.setViewPager(imagesViewPager);
    }
  }

  private void configureOffers(ProductWrapper productWrapper) {
    // For a new jpin the shared list is refilled and a new adapter is made. For the same jpin the
    // old list and adapter stay, so the offers are not reread from productWrapper.
    if (offerAdapter == null || !offerAdapter.getJpin().equals(productWrapper.getJpin())) {
      visibleOffers.clear();
      visibleOffers.addAll(productWrapper.getOffers());
      offerAdapter = new OfferAdapter(visibleOffers, this, productWrapper);
    }
    // An adapter already attached is only told to redraw; a new one is attached instead.
    if (offerAdapter.equals(offersRecyclerView.getAdapter())) {
      offerAdapter.notifyDataSetChanged();
    } else {
      offersRecyclerView.setAdapter(offerAdapter);
    }
  }

  /**
   * Called from bind only when getWinListingStore is non-null and not out of stock, so
   * listingStore is not null-checked here. getDeliveryPromise must also return non-null.
   */
  private void configureInStock(ProductWrapper productWrapper) {
    ListingStore listingStore = productWrapper.getWinListingStore();

    // Configure store and delivery details.
    sellerInfo.setText(MessagesManager.getString(R.string._seller_pref, listingStore.getSellerName()));
    PromiseDetails promiseDetails = listingStore.getDeliveryPromise();

    String cutoffMessage = promiseDetails.getCutOffTimeMessage();
    if(TextUtils.isEmpty(cutoffMessage)){
      deliveryCutOffMessage.setVisibility(View.GONE);
    }
    else{
      deliveryCutOffMessage.setVisibility(View.VISIBLE);
      deliveryCutOffMessage.setText(cutoffMessage);
    }
    deliveryTime.setText(promiseDetails.getDeliveryPromiseMessage());

    // Configure subtotal bar.
    if (listingStore.getSelectedQuantity() == 0) {
      // Nothing selected means there is no subtotal, so the whole bar is hidden.
      subtotalBar.setVisibility(View.GONE);
    } else {
      BigDecimal beforeDiscount = listingStore.getSubTotalBeforeCashDiscount();
      BigDecimal afterDiscount = listingStore.getSubtotalAfterCashDiscount();

      // compareTo is used rather than equals so that amounts differing only in scale, such as
      // 100.0 and 100.00, count as equal and the struck-through price stays hidden.
      if (afterDiscount.compareTo(beforeDiscount) == 0) {
        subtotalBeforeDiscount.setVisibility(View.GONE);
      } else {
        subtotalBeforeDiscount.setVisibility(View.VISIBLE);
        subtotalBeforeDiscount.setText(Utils.indianPrice(beforeDiscount));
        Utils.strikeThrough(subtotalBeforeDiscount);
      }
      subtotalPrice.setText(Utils.indianPrice(afterDiscount));
      subtotalBar.setVisibility(View.VISIBLE);
    }

    // Configure quantity selection bars.
    if (!listingStore.getListingId().equals(selectQuantityBar.getListingId())) {
      // The bar is reinitialised, and its price-cut display set, only when it was last set up for
      // another listing. The values below are pushed on every bind, since quantity, unit price and
      // subtitle change with each selection.
      selectQuantityBar.initQuantityBar(productWrapper);
      if (listingStore.getPriceCutOffer() != null)
        selectQuantityBar.showPriceCutOffer(productWrapper);
      else
        selectQuantityBar.hidePriceCutOffer();
    }
    selectQuantityBar.updateQuantity(listingStore.getSelectedQuantity());
    selectQuantityBar.updateFinalPrice(listingStore.getFinalPricePerUnit());
    selectQuantityBar.updatePriceSubtitle(
            productWrapper.getCurrentPricePerUnitSubtitle(listingStore, null));
    selectQuantityBar.show();

    // A new listing gives the volume adapter its product and shows the divider only if that yields
    // rows. The same listing only redraws its rows.
    if (!listingStore.getListingId().equals(volumeOfferAdapter.getListingId())) {
      volumeOfferAdapter.setProduct(productWrapper);
      if(volumeOfferAdapter.getItemCount() == 0)
        volumeOfferTopLine.setVisibility(View.GONE);
      else
        volumeOfferTopLine.setVisibility(View.VISIBLE);
    } else {
      volumeOfferAdapter.notifyDataSetChanged();
    }

    // Configure combo item details.
    List<ProductInfoForComboProduct> comboItemsData = productWrapper.getComboProductItemsDetail();
    // Null and empty both hide the combo list and its divider.
    if (comboItemsData == null || comboItemsData.isEmpty()) {
      comboItemsRv.setVisibility(View.GONE);
      comboItemsTopLine.setVisibility(View.GONE);
    } else {
      comboItemsAdapter.setProducts(productWrapper.getComboProductItemsDetail());
      comboItemsRv.setVisibility(View.VISIBLE);
      comboItemsTopLine.setVisibility(View.VISIBLE);
    }

    // Configure freebies.
    JtOffer freebieOffer = productWrapper.getFreebieOffer();
    if (freebieOffer == null) {
      freebiePayout.setVisibility(View.GONE);
    } else {
      // The free count depends on the selected quantity, and a null count hides the payout. For
      // example, a count of 3 shows "3 ITEMS FREE" and a count of 1 shows "1 ITEM FREE".
      Integer freebieCount =
          freebieOffer.getFreeItemsCount(listingStore.getSelectedQuantity());
      if (freebieCount == null) {
        freebiePayout.setVisibility(View.GONE);
      } else {
        freebiePayout.setVisibility(View.VISIBLE);
        if (freebieCount > 1) {
          freebiePayout.setText(freebieCount + " ITEMS FREE");
        } else {
          freebiePayout.setText(freebieCount + " ITEM FREE");
        }
      }
    }
  }

  private void configurePackSize(ProductWrapper productWrapper) {
    CaseSizeDetails caseSizeDetails = productWrapper.getCaseSizeDetails();
    // Hidden when the details are absent or showCaseSize returns false.
    if (caseSizeDetails!=null && caseSizeDetails.showCaseSize()) {
      String text = caseSizeDetails.getCaseSizeText();
      SpannableStringBuilder str = new SpannableStringBuilder(text);
      // Bolds the part of the text after the label. With text "Case size: 12 pcs" and label "Case
      // size: " (11 chars), the span covers indices 11 to 17, which is "12 pcs". The label must be
      // no longer than the text, or setSpan rejects the range.
      str.setSpan(new StyleSpan(Typeface.BOLD),
              caseSizeDetails.getCaseSizeLabel().length(), text.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      tvCaseSize.setText(str);
      tvCaseSize.setVisibility(View.VISIBLE);
    } else {
      tvCaseSize.setVisibility(View.GONE);
    }
  }

  /**
   * Wired to the case-size label's click by the binding class, which debounces repeat taps.
   */
  @OnClick(R.id.tv_case_size)
  public void onCaseSizeClicked(){
    productListener.onCaseSizeClicked();
  }

  @OnClick(R.id.tv_seller_info)
  public void onSellerViewClicked() {
    productListener.onSellerViewClicked();
  }

  /**
   * Pack size, offers and the credit offer are set for every product, and then the stock state
   * picks between the oos view and the in-stock container. The freebie label and name are set here
   * for any product, while the freebie payout, which needs a selected quantity, is set only in
   * configureInStock.
   */
  public void bind(ProductWrapper productWrapper) {
    configureProductInfo(productWrapper);
    configureOffers(productWrapper);
    configurePackSize(productWrapper);
    setUpCreditOfferView(productWrapper);

    ListingStore listingStore = productWrapper.getWinListingStore();
    if (listingStore == null || listingStore.isOutOfStock()) {
      oos.setVisibility(View.VISIBLE);
      inStockContainer.setVisibility(View.GONE);
      // subtotalBar is hidden here too, because configureInStock doesn't run and a reused row
      // would otherwise keep the previous product's subtotal.
      subtotalBar.setVisibility(View.GONE);
    } else {
      oos.setVisibility(View.GONE);
      inStockContainer.setVisibility(View.VISIBLE);
      configureInStock(productWrapper);
    }

    if (productWrapper.isComboProduct()) {
      comboProductTag.setVisibility(View.VISIBLE);
    } else {
      comboProductTag.setVisibility(View.GONE);
    }

    // Configure freebie.
    JtOffer freebieOffer = productWrapper.getFreebieOffer();
    if (freebieOffer == null) {
      freebieLabel.setVisibility(View.GONE);
      freebieProductName.setVisibility(View.GONE);
    } else {
      freebieLabel.setVisibility(View.VISIBLE);
      freebieLabel.setText(freebieOffer.getFreebieOfferLabel());
      // A null item name hides only the name line; the label still shows.
      if (freebieOffer.getOtherFreebieItemName() == null) {
        freebieProductName.setVisibility(View.GONE);
      } else {
        freebieProductName.setVisibility(View.VISIBLE);
        freebieProductName.setText(freebieOffer.getOtherFreebieItemName());
      }
    }
  }

  private void setUpCreditOfferView(ProductWrapper productWrapper) {
    CreditDetails creditOffer = productWrapper.getCreditOffer();
    // The description is parsed as HTML so its markup shows as styled text. With no credit offer
    // the whole block is hidden.
    if (creditOffer != null) {
      creditOfferView.setVisibility(View.VISIBLE);
      tvCreditTitle.setText(creditOffer.getHeading());
      tvCreditSubTitle.setText(creditOffer.getTitle());
      tvCreditDescription.setText(Html.fromHtml(creditOffer.getDescription()));
    } else {
      creditOfferView.setVisibility(View.GONE);
    }
  }

}
