/*
 * Loads the details of one seller from the REST repository and pushes them to the attached
 * SellerDetailView. Attaching a view starts the fetch, so each attach requests the data again, and
 * the view's Retry action calls fetchSellerDetails directly. The progress bar is shown before the
 * request and hidden when either callback runs.
 */
package com.talnorix.app.products.seller;

import android.view.View;

import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.products.model.SellerDetail;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;

public class SellerDetailPresenter extends BaseMvpFragmentPresenter<SellerDetailView> {

    private String sellerId;

    public SellerDetailPresenter(String sellerId) {
        this.sellerId = sellerId;
    }

    @Override
    public PageProperties getPageProperties() {
        // Builds the properties from the attached view's screen id, so it depends on a view being
        // attached when it is called.
        return new PageProperties.Builder(getView().getScreenId()).build();
    }

    public void fetchSellerDetails(){
        getView().setProgressBarVisibility(View.VISIBLE);
        JumboRepo.getInstance().getSellerDetails(sellerId,
                new BaseRestApiCallback<SellerDetail>() {
                    @Override
                    public void onSuccess(SellerDetail sellerDetail) {
                        // The response can arrive after the view has detached, so both callbacks
                        // touch the view only while one is attached.
                        if(isViewAttached()){
                            getView().setProgressBarVisibility(View.INVISIBLE);
                            getView().updateView(sellerDetail);
                        }
                    }

                    @Override
                    public void onFailure(RestFailureObject failureObject) {
                        if(isViewAttached()){
                            getView().setProgressBarVisibility(View.INVISIBLE);
                            getView().showApiError(failureObject.getFailureResponse());
                        }
                    }
                });
    }

    @Override
    public void attachView(SellerDetailView view) {
        super.attachView(view);
        fetchSellerDetails();
    }
}
