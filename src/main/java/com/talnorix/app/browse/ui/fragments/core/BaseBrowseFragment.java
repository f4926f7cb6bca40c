/*
 * Base fragment for browse pages that implements the browse page view, so its presenter can drive
 * loaders, an error dialog and navigation. Most navigation methods build a destination fragment
 * and hand it to the fragment controller's replaceFragment, or pass a parsed Uri to its deep link
 * or external link handler. Bottom sheets and dialogs are shown as child fragments instead, with
 * the caller's map copied into their arguments. The blocking loader has two forms chosen by
 * Utils.isLowMemoryDevice, and the same check decides how it is dismissed. onDestroyView closes
 * both loaders and the error dialog before the view goes.
 */
package com.talnorix.app.browse.ui.fragments.core;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelProvider;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.activities.VideoNodePlayerActivity;
import com.talnorix.app.browse.ui.dialogs.UnableToLoadPageDialog;
import com.talnorix.app.browse.ui.fragments.BottomSheetFragment;
import com.talnorix.app.browse.ui.fragments.CompleteBrowsePageFragment;
import com.talnorix.app.browse.ui.fragments.DialogFragment;
import com.talnorix.app.browse.ui.fragments.SeeAllBrowsePageFragment;
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter;
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView;
import com.talnorix.app.cdc.CdcVideoFragment;
import com.talnorix.app.core.BaseAlertDialog;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.globalPresenterContext.PresenterViewModel;
import com.talnorix.app.photoupload.view.PhotoUploadFragment;
import com.talnorix.app.products.lists.ProductListFragment;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.lists.ProductGroupListFragment;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.selfonboarding.SelfOnboardingFragment;
import com.talnorix.app.target.presentation.targetschemedetail.TargetSchemeDetailFragment;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.FullScreenAnimationLoader;
import com.talnorix.app.voice.VoiceMvpFragment;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseBrowseFragment<T extends BaseBrowsePagePresenter> extends VoiceMvpFragment<T> implements BaseBrowsePageView {

    /**
     * Assigned on each getPresenterViewModel call and not read back anywhere else.
     */
    private PresenterViewModel presenterViewModel;
    /**
     * Created on the first showBlockingLoader on a device that is not low-memory, then reused;
     * null until then, which the hide method checks for.
     */
    private FullScreenAnimationLoader fullScreenAnimationLoader;

    /**
     * Created on the first showUnableToLoadPageDialog and kept for reuse; null before that, so the
     * dismiss method checks it first.
     */
    private UnableToLoadPageDialog unableToLoadPageDialog;

    private void hideFullScreenAnimationLoader() {
        if (fullScreenAnimationLoader != null && fullScreenAnimationLoader.isShowing())
            fullScreenAnimationLoader.dismiss();
    }

    private void showFullScreenAnimationLoader() {
        if (fullScreenAnimationLoader == null)
            fullScreenAnimationLoader = new FullScreenAnimationLoader(getContext());

        if (!fullScreenAnimationLoader.isShowing())
            fullScreenAnimationLoader.show();
    }

    @Override
    public void dismissBlockingLoader() {
        // Must take the same branch as showBlockingLoader: low-memory devices got the inherited
        // text loader, others the animated full-screen one.
        if (Utils.isLowMemoryDevice())
            dismissLoader();
        else
            hideFullScreenAnimationLoader();
    }

    @Override
    public void dismissUnableToLoadPageDialog() {
        if (unableToLoadPageDialog != null) {
            unableToLoadPageDialog.dismiss();
        }
    }

    @Override
    public PresenterViewModel getPresenterViewModel() {
        // An activity-scoped ViewModelProvider returns the same PresenterViewModel instance to
        // every fragment hosted by this activity.
        presenterViewModel = new ViewModelProvider(requireActivity()).get(PresenterViewModel.class);
        return presenterViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Both dismissLoader and dismissBlockingLoader run because the latter closes only one kind
        // of loader; this way no loader or error dialog stays on screen once the view is gone.
        dismissLoader();
        dismissUnableToLoadPageDialog();
        dismissBlockingLoader();
        super.onDestroyView();
    }

    @Override
    public void openBottomSheet(HashMap<String, String> data) {
        // A dialog fragment shown after state is saved makes the fragment manager's commit throw,
        // so the call is dropped when detached, after state save, or while the activity finishes.
        if (!isAdded() || isStateSaved() ||
                getActivity() == null || getActivity().isFinishing())
            return;

        BottomSheetFragment modalBottomSheet = new BottomSheetFragment();

        Bundle bundle = new Bundle();
        // Each map entry becomes a string argument under the same key; an empty map gives an empty
        // bundle.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        modalBottomSheet.setArguments(bundle);
        modalBottomSheet.show(getChildFragmentManager(), "MyBottomSheetFragment");
    }

    @Override
    public void openCdcVideoPage(String videoUrl) {
        getFragmentController().replaceFragment(CdcVideoFragment.Companion.newInstance(videoUrl));
    }

    @Override
    public void openCompleteBrowsePage(BrowseNodeModel browseNodeComponent) {
        getFragmentController().replaceFragment(CompleteBrowsePageFragment.newInstance(browseNodeComponent));
    }

    @Override
    public void openDeeplink(String deeplink){
        Uri uri = Uri.parse(deeplink);
        getFragmentController().handleDeepLink(uri);
    }

    // Open Alert Dialog
    @Override
    public void openDialog(HashMap<String, String> navModel) {
        // Same guard and argument copying as openBottomSheet, but it shows a DialogFragment under
        // its own tag.
        if (!isAdded() || isStateSaved() ||
                getActivity() == null || getActivity().isFinishing())
            return;

        DialogFragment modalBottomSheet = new DialogFragment();

        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : navModel.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        modalBottomSheet.setArguments(bundle);
        modalBottomSheet.show(getChildFragmentManager(), "DialogBrowseFragment");
    }

    @Override
    public void openInAppVideo(String deepLink) {

        // A link from which no video id can be extracted is ignored with no feedback.
        String videoId = Utils.getVideoIdFromUrl(deepLink);

        if (videoId == null)
            return;

        startActivity(VideoNodePlayerActivity.newIntent(getContext(), videoId));

    }

    @Override
    public void openInSideApp(String deeplink) {
        // Unlike openDeeplink, any exception from parsing or handling the link is reported to
        // ErrorConsumer instead of reaching the caller.
        try {
            Uri uri = Uri.parse(deeplink);
            getFragmentController().handleDeepLink(uri);
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }
    }

    @Override
    public void openOnBoardingUserPage() {
        getFragmentController().replaceFragment(SelfOnboardingFragment.Companion.newInstance());
    }

    @Override
    public void openOutSideApp(String deeplink) {
        try {
            Uri uri = Uri.parse(deeplink);
            // Routed to handleExternalLink, whereas openInSideApp uses handleDeepLink.
            getFragmentController().handleExternalLink(uri);
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }
    }

    @Override
    public void openPhotoUploadPage(HashMap<String, String> data) {
        getFragmentController().replaceFragment(PhotoUploadFragment.Companion.newInstance(data));
    }

    @Override
    public void openProductGroupList(HashMap<String, String> data,ProductSourceInput productSourceInput) {
        ProductGroupListFragment frag = ProductGroupListFragment.newInstance(data,productSourceInput);
        getFragmentController().replaceFragment(frag);
    }

    @Override
    public void openProductList(HashMap<String, String> data, ProductListResponse searchResponse, ProductSourceInput productSourceInput) {
        ProductListFragment frag = ProductListFragment.newInstance(productSourceInput, data, searchResponse);
        getFragmentController().replaceFragment(frag);
    }

    @Override
    public void openProductPage(HashMap<String, String> productIdKey, ProductSourceInput productSourceInput) {
        // The product detail screen is chosen by SelectProductDetailsVersion, which gets the
        // controller itself rather than a prebuilt fragment.
        SelectProductDetailsVersion.openProductPage(getFragmentController(), productIdKey, productSourceInput);
    }

    @Override
    public void openSeeAllPage(BrowseNodeModel browseNodeComponent) {
        getFragmentController().replaceFragment(SeeAllBrowsePageFragment.newInstance(browseNodeComponent));
    }

    // navigate to Target Scheme Details fragment
    @Override
    public void openTargetSchemeDetails(String schemeId) {
        getFragmentController().replaceFragment(TargetSchemeDetailFragment.Companion.newInstance(schemeId));
    }

    /**
     * Both progress callbacks are empty, so these calls have no visible effect here; the blocking
     * loader methods are the ones that show something.
     */
    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showBlockingLoader() {
        // The full-screen loader is constructed from getContext(), so nothing is shown while the
        // fragment has no context.
        if (!isAttachedToActivity() || getContext() == null)
            return;

        // Low-memory devices get the inherited text loader with a string resource instead of the
        // animation.
        if (Utils.isLowMemoryDevice())
            showBlockingLoader(R.string._loading_msg);
        else
            showFullScreenAnimationLoader();
    }

    @Override
    public void showUnableToLoadPageDialog(RestFailureObject failureObject) {
        if (unableToLoadPageDialog == null) {
            // Built once from getActivity() and reused, so later failures only pass a new failure
            // object to show.
            unableToLoadPageDialog = new UnableToLoadPageDialog(getActivity(), R.style.BackgroundDimDialog, new BaseAlertDialog.ButtonCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onPrimaryButtonClick() {
                    // Only the primary button dismisses; cancel and secondary clicks do nothing.
                    dismissUnableToLoadPageDialog();
                }

                @Override
                public void onSecondaryButtonClick() {

                }
            });
        }

        // A dialog already on screen keeps its first failure; later failure objects are not shown
        // until it is dismissed.
        if (!unableToLoadPageDialog.isShowing()) {
            unableToLoadPageDialog.show(failureObject);
        }
    }

    @Override
    public void openCompleteBrowsePage(BrowseNodeModel browseNodeComponent, boolean isDeeplink) {
        // Overload that also tells the page whether it was reached through a deep link.
        getFragmentController().replaceFragment(CompleteBrowsePageFragment.newInstance(browseNodeComponent,isDeeplink));
    }
}
