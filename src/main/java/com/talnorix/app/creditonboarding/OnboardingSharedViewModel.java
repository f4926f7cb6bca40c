/*
 * Keeps the latest value of each onboarding step (task summary, Aadhaar, PAN, business proof,
 * personal details, shop photo) and a KYC id string, so several screens that share this ViewModel
 * can publish and observe them. Each value lives in a private MutableLiveData. An update method
 * writes it with setValue, and a getter hands it out typed as read-only LiveData. Observers
 * receive only the most recent value for each field. Nothing resets a field apart from another
 * update call.
 */
package com.talnorix.app.creditonboarding;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talnorix.app.creditonboarding.startkyc.model.AdhaarView;
import com.talnorix.app.creditonboarding.startkyc.model.BusinessProofView;
import com.talnorix.app.creditonboarding.startkyc.model.PanView;
import com.talnorix.app.creditonboarding.startkyc.model.PersonalDetailsView;
import com.talnorix.app.creditonboarding.startkyc.model.ShopDetailsView;
import com.talnorix.app.creditonboarding.startkyc.model.TaskSummaryView;

@StabilityInferred(parameters = 0)
public final class OnboardingSharedViewModel extends ViewModel {
    public static final int $stable = 8;

    /**
     * This field has no separate read-only alias. getTaskSummaryView returns the field itself,
     * typed as LiveData, so callers still cannot call setValue without a cast.
     */
    private final MutableLiveData<TaskSummaryView> _taskSummaryView = new MutableLiveData<>();
    private final MutableLiveData<AdhaarView> _aadhaarView = new MutableLiveData<>();
    /**
     * This is the same object as _aadhaarView, seen through the read-only type. Every
     * updateAadhaarView call therefore reaches observers of getAadhaarView. The same pairing holds
     * for each field below.
     */
    private final LiveData<AdhaarView> aadhaarView = _aadhaarView;
    private final MutableLiveData<PanView> _panCardDetails = new MutableLiveData<>();
    private final LiveData<PanView> panCardDetails = _panCardDetails;
    private final MutableLiveData<BusinessProofView> _documentDetails = new MutableLiveData<>();
    private final LiveData<BusinessProofView> documentDetails = _documentDetails;
    private final MutableLiveData<PersonalDetailsView> _personalDetails = new MutableLiveData<>();
    private final LiveData<PersonalDetailsView> personalDetails = _personalDetails;
    private final MutableLiveData<ShopDetailsView> _shopPhotoDetails = new MutableLiveData<>();
    private final LiveData<ShopDetailsView> shopPhotoDetails = _shopPhotoDetails;
    private final MutableLiveData<String> _onboardingKycId = new MutableLiveData<>();
    private final LiveData<String> onboardingKycId = _onboardingKycId;

    public final LiveData<TaskSummaryView> getTaskSummaryView() {
        return _taskSummaryView;
    }

    /**
     * LiveData.setValue must run on the main thread and throws IllegalStateException otherwise. It
     * dispatches to active observers before returning. A null argument is stored and delivered to
     * observers as null.
     */
    public final void updateTaskSummaryView(TaskSummaryView taskSummaryView) {
        _taskSummaryView.setValue(taskSummaryView);
    }

    public final void updateAadhaarView(AdhaarView adhaarView) {
        _aadhaarView.setValue(adhaarView);
    }

    public final LiveData<AdhaarView> getAadhaarView() {
        return aadhaarView;
    }

    public final LiveData<PanView> getPanCardDetails() {
        return panCardDetails;
    }

    public final void updatePANView(PanView panView) {
        _panCardDetails.setValue(panView);
    }

    public final LiveData<BusinessProofView> getDocumentDetails() {
        return documentDetails;
    }

    public final void updateBusinessProofView(BusinessProofView businessProofView) {
        _documentDetails.setValue(businessProofView);
    }

    public final LiveData<PersonalDetailsView> getPersonalDetails() {
        return personalDetails;
    }

    public final void updatePersonalDetailsView(PersonalDetailsView personalDetailsView) {
        _personalDetails.setValue(personalDetailsView);

    }

    public final LiveData<ShopDetailsView> getShopPhotoDetails() {
        return shopPhotoDetails;
    }

    public final void updateShopPhotoView(ShopDetailsView shopDetailsView) {
        _shopPhotoDetails.setValue(shopDetailsView);

    }

    public final LiveData<String> getOnboardingKycId() {
        return onboardingKycId;
    }

    /**
     * Only the KYC id string is stored here. Observers of getOnboardingKycId see each new id, and
     * they also see repeated values, because setValue does not skip duplicates.
     */
    public final void updateOnBoardingDetails(String onBoardingKycId) {
        _onboardingKycId.setValue(onBoardingKycId);
    }

}
