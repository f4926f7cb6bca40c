/*
 * Lists the screen updates the seller presenter makes: progress visibility, an error message and
 * the loaded seller detail.
 */
package com.talnorix.app.products.seller;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.products.model.SellerDetail;

public interface SellerDetailView extends MvpFragmentView {

    void setProgressBarVisibility(int visibility);

    void showApiError(String message);

    void updateView(SellerDetail sellerDetail);
}
