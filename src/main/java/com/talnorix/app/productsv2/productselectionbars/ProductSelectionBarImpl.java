/*
 * Drives a product group's selection bar, which holds a horizontal product list, a row of
 * indicator dots and a sold-out label. The constructor binds the view fields onto the given layout
 * and keeps the listener. initProductBar hands that listener to the product adapter, so picks
 * reach the caller. Each call to initProductBar rebuilds both adapters from the wrapper, scrolls
 * near the selected index, and sets the label's visibility from the group's stock state and the
 * customer status.
 */
package com.talnorix.app.productsv2.productselectionbars;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.products.model.ProductDetailsV2;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.productsv2.adapters.ProductGroupAdapter;
import com.talnorix.app.views.RobotoBoldTextView;

import java.util.List;

public class ProductSelectionBarImpl implements ProductSelectionBar {

  @BindView(R.id.indicators_rv)
  RecyclerView indicatorsRv;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.indicator_dots_layout_placeholder)
  ConstraintLayout indicatorLayoutPlaceholder;

  @BindView(R.id.sold_out_tv_placeholder)
  RobotoBoldTextView soldOutTvPlaceholder;

  private View baseView;

  private ProductSelectionBar.Listener listener;
  private ProductGroupAdapter productGroupAdapter;
  private ChipsIndicatorAdapter chipsIndicatorAdapter;

  public ProductSelectionBarImpl(ViewGroup view, ProductSelectionBar.Listener listener) {
    // This must run first, because it fills the @BindView fields that every other method reads.
    ButterKnife.bind(this, view);
    this.baseView = view;
    this.listener = listener;
  }

  /**
   * Returns true when no listed product is out of stock, which includes an empty list. It stops at
   * the first out-of-stock item.
   */
  private boolean areAllItemsNotOOS(List<ProductDetailsV2> productsList) {
    boolean result = true;
    for (ProductDetailsV2 data : productsList) {
      if (data.isWinListingOOS())
        return false;
    }
    return result;
  }

  /**
   * An ONBOARDING customer never sees the label, even when the group is out of stock. A null
   * status counts as not onboarding.
   */
  private boolean shouldShowSoldOutPlaceholderView(boolean isWinListingOOS, String customerStatus) {
    boolean result = isWinListingOOS;
    if ("ONBOARDING".equals(customerStatus))
      result = false;
    return result;
  }

  private boolean shouldSoldOutPlaceholderViewBeGoneAndNotInvisible(List<ProductDetailsV2> productsList, String customerStatus) {
    return areAllItemsNotOOS(productsList) || productsList.size() == 1 || "ONBOARDING".equals(customerStatus);
  }

  private void updateSoldOutTvPlaceholderView(ProductGroupWrapper productGroupWrapper) {
    boolean isWinListingOOS = productGroupWrapper.isWinListingOOS();
    String customerStatus = CustomerProfileManager.getCustomerStatus();
    List<ProductDetailsV2> productsList = productGroupWrapper.getProductsList();
    // Example: two products, one of them out of stock, the group not out of stock, and the status
    // not ONBOARDING. The first test fails and so does the second, so the label is INVISIBLE and
    // keeps its space. With only one product it would be GONE.
    if (shouldShowSoldOutPlaceholderView(isWinListingOOS, customerStatus))
      soldOutTvPlaceholder.setVisibility(View.VISIBLE);
    else if (shouldSoldOutPlaceholderViewBeGoneAndNotInvisible(productsList, customerStatus))
      soldOutTvPlaceholder.setVisibility(View.GONE);
    else
      soldOutTvPlaceholder.setVisibility(View.INVISIBLE);
  }


  @Override
  public View getView() {
    return baseView;
  }

  @Override
  public void hide() {
    // Only the product list is hidden; the dots and the label keep their visibility.
    recyclerView.setVisibility(View.GONE);
  }

  @Override
  public void initProductBar(ProductGroupWrapper productGroupWrapper, boolean isEnabled) {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getContext(), RecyclerView.HORIZONTAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setHasFixedSize(true);
    recyclerView.setClipToPadding(false);
    productGroupAdapter = new ProductGroupAdapter(productGroupWrapper, isEnabled, listener);
    recyclerView.setAdapter(productGroupAdapter);
    // An index of 3 scrolls to position 2, bringing the item just before the selection into view.
    // An index of 0 skips the call, since position -1 does not exist.
    if (productGroupWrapper.getSelectedIndex() > 0) {
      recyclerView.scrollToPosition(productGroupWrapper.getSelectedIndex() - 1);
    }
    updateSoldOutTvPlaceholderView(productGroupWrapper);
    // The dot count comes from the group items, not the products list. One item or none hides the
    // dots and creates no indicator adapter.
    if (productGroupWrapper.getGroupItems().size() < 2) {
      indicatorsRv.setVisibility(View.GONE);
    } else {
      indicatorsRv.setVisibility(View.VISIBLE);
      LinearLayoutManager indicatorsLayoutManager = new LinearLayoutManager(indicatorsRv.getContext(), RecyclerView.HORIZONTAL, false);
      indicatorsRv.setLayoutManager(indicatorsLayoutManager);
      indicatorsRv.setNestedScrollingEnabled(false);
      indicatorsRv.setHasFixedSize(true);
      indicatorsRv.setClipToPadding(false);
      chipsIndicatorAdapter = new ChipsIndicatorAdapter(
              productGroupWrapper.getGroupItems().size(), productGroupWrapper.getSelectedIndex());
      indicatorsRv.setAdapter(chipsIndicatorAdapter);
    }
  }

  @Override
  public void show() {
    recyclerView.setVisibility(View.VISIBLE);
  }
}
