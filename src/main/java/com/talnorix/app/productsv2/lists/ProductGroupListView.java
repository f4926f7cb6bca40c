/*
 * Lists the calls ProductGroupListPresenter makes on its screen: filling the list, switching
 * progress and empty states, setting the title, opening onboarding or product pages, and showing
 * or dismissing stock, promise, offer and cart-limit dialogs. It also exposes the fragment
 * controller and fragment manager for navigation done elsewhere.
 */
package com.talnorix.app.productsv2.lists;

import androidx.fragment.app.FragmentManager;

import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView;
import com.talnorix.app.core.FragmentController;
import com.talnorix.app.products.model.ProductDetailsV2;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.productsv2.lists.adapters.FilterAdapter;
import com.talnorix.app.productsv2.lists.adapters.ProductListAdapter;
import com.talnorix.app.productsv2.lists.adapters.UiNodeAdapter;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.repository.rest.RestFailureObject;

import java.util.HashMap;

public interface ProductGroupListView extends BaseBrowsePageView {
  /**
   * Receives the three adapters and the list properties that the view combines and displays; the
   * properties supply the list view id used by the cart bar.
   */
  void setAdapterData(
          ProductListAdapter productListAdapter,
          FilterAdapter filterAdapter,
          UiNodeAdapter uiNodeAdapter,
          ListProperties listProperties
  );

  void hideEmptyListPlaceholder();

  void showProgress();

  void hideProgress();

  void impressYourself();

  void showErrorScreen(RestFailureObject restFailureObject);

  void setTitle(String toolbarTitle);

  void openOnBoardingUserPage();

  /**
   * In the fragment, the product page opened here clears the back stack back to the list when the
   * user presses back. openProductPageForProductDetails does not set this.
   */
  void replaceWithProductPage(
          String jpin,
          HashMap<String, String> searchParams,
          ProductSourceInput productSource
  );

  /**
   * isQuantityUpdate is passed through unchanged to the dialog that reports the shortfall.
   */
  void showNotEnoughStockDialog(
          ProductGroupWrapper productGroupWrapper,
          boolean isQuantityUpdate
  );

  void showDeliveryPromiseIncreased(
          ProductGroupWrapper productGroupWrapper,
          PromiseDetails oldPromiseDetails,
          PromiseDetails newPromiseDetails
  );

  void showOfferAppliedDialog(ProductGroupWrapper productGroupWrapper);

  void showEmptyListPlaceholder();

  void showCartItemOfferDialog(ProductDetailsV2 productDetails);

  void showCartItemsLimitReachedDialog(ProductGroupWrapper productGroupWrapper);

  void openProductPageForProductDetails(
          String jpin,
          HashMap<String, String> queryMap,
          String categoryId,
          ProductSourceInput productSource
  );

  FragmentController getViewFragmentController();

  /**
   * In the fragment, this returns the parent fragment manager.
   */
  FragmentManager getViewFragmentManager();

  void dismissNotEnoughStockDialog();
}
