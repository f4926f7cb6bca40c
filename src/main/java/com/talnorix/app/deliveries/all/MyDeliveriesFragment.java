/*
 * Shows the user's deliveries in a scrolling list and forwards list clicks, scroll events and the
 * browse-all button to the presenter, which drives the screen back through view callbacks such as
 * updateList, openDeliveryDetailsPage and showSurvey. For document downloads the view reports
 * whether the write-storage permission is still needed and can request it with a callback that
 * runs only when the user grants it. Survey submission results arrive over the event bus and are
 * handed to the presenter.
 */
package com.talnorix.app.deliveries.all;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.deliveries.all.adapter.DeliveryDetailsListAdapter;
import com.talnorix.app.deliveries.all.adapter.DeliveryDetailsListener;
import com.talnorix.app.deliveries.model.Delivery;
import com.talnorix.app.deliveries.model.DownloadDocumentDetails;
import com.talnorix.app.deliveries.one.DeliveryDetailFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.survey.model.SubmitSurveyResponse;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment;
import com.talnorix.surveylib.model.SurveyWrapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import eventbus.Subscribe;

public class MyDeliveriesFragment extends VoiceMvpFragment<MyDeliveriesPresenter> implements MyDeliveriesView, DeliveryDetailsListener {

    @BindView(R.id.deliveries_list_rv)
    ImpressionRecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.bt_order_browse_all_button)
    View browseAllButton;
    @BindView(R.id.empty_placeholder)
    ViewGroup emptyPlaceholder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created with the fragment, so the same adapter instance survives view recreation and keeps
     * the last list it was given.
     */
    private final DeliveryDetailsListAdapter deliveryDetailsListAdapter = new DeliveryDetailsListAdapter(this);

    /**
     * Holds the action for the latest permission request; a new request overwrites it, and it runs
     * only on a grant.
     */
    Function0<Unit> onPermissionResult;

    private ActivityResultLauncher<String> requestPermissionLauncher;

    private void handleWriteExternalStoragePermissionRequestResult(boolean isGranted) {
        if (isGranted) {
            if (onPermissionResult != null) {
                onPermissionResult.invoke();
            }
        } else {
            // On denial the stored callback is not run; the user sees a toast and the presenter is
            // told so it can react.
            MainApplication.showToast(MessagesManager.getString(R.string._external_storage_read_write_perm));
            presenter.sendFailedToGetPermission();
        }
    }

    public static MyDeliveriesFragment newInstance() {
        return new MyDeliveriesFragment();
    }

    @Override
    public void bindViews(View rootView) {
        // toolbarWrapper is an inherited field; it is tied to the view lifecycle owner rather than
        // the fragment, so it follows the view's lifetime.
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 0, this.getViewLifecycleOwner());
        toolbarWrapper.setTitle(MessagesManager.getString(R.string._my_deliveries));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        recyclerView.setAdapter(deliveryDetailsListAdapter);
        recyclerView.setOnScrollStateChangeListener(new ImpressionRecyclerView.OnScrollStateChange() {
            @Override
            public void onScrolled(String screenId, ImpressionRecyclerView.ImpressionAdapter impressionAdapter) {
                presenter.onRecyclerViewScrolled(screenId);
            }
        });

        // The spinner stays visible until updateList receives a list it does not ignore.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so events can arrive while no view exists;
        // handleSurveySubmittedResponse therefore checks the presenter for null.
        EventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unRegister(this);
    }

    @Override
    public void onFeedbackClicked(int position) {
        presenter.onFeedbackClicked(position);
    }

    @Override
    public void onDeliveryDetailsClick(int position) {
        presenter.onDeliveryDetailsClick(position);
    }

    @Override
    public void onDocumentDownloadClick(Delivery delivery, DownloadDocumentDetails downloadDocumentDetails) {
        presenter.onDownloadDocumentClick(delivery, downloadDocumentDetails);
    }

    @Override
    public void requestForWriteExternalStoragePermission(Function0<Unit> onPermissionResult) {
        this.onPermissionResult = onPermissionResult;
        // requestPermissionLauncher is only assigned in onViewCreated, so this must not be called
        // before the view has been created.
        requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public boolean isWriteExternalStoragePermissionRequired() {
        Context context = getContext();
        if (context == null) {
            // With no attached context the permission cannot be checked, so the code answers that
            // it is still required.
            return true;
        }
        // Scoped storage makes the permission unnecessary from API 33 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return false;
        }
        // Below API 33 the result is true unless the permission is already granted.
        return !(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    @Subscribe
    public void handleSurveySubmittedResponse(SubmitSurveyResponse response) {
        if (presenter != null) {
            presenter.handleSurveySubmittedResponse(response);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before the fragment starts, as the activity result API requires; the boolean
        // result is routed to handleWriteExternalStoragePermissionRequestResult.
        requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                (Boolean isGranted) -> {
                    handleWriteExternalStoragePermissionRequestResult(isGranted);
                }
        );
    }

    @OnClick(R.id.bt_order_browse_all_button)
    public void onBrowseAllButtonClick() {
        presenter.onBrowseAllButtonClick();
    }

    @Override
    public void showSurvey(SurveyWrapper surveyWrapper) {
        getFragmentController().performOperation(Constants.OPERATION_SHOW_SURVEY, surveyWrapper);
    }

    @Override
    public void openDeliveryDetailsPage(Delivery delivery) {
        // A delivery with a trip node id opens its details by that id; otherwise the whole
        // Delivery object is passed to the details screen.
        if (delivery.getTripNodeId() != null) {
            getFragmentController().replaceFragment(DeliveryDetailFragment.newInstance(delivery.getTripNodeId()));
        } else {
            getFragmentController().replaceFragment(DeliveryDetailFragment.newInstance(delivery));
        }

    }

    @Override
    public void openHomePage() {
        getFragmentController().performOperation(Constants.OPERATION_GO_TO_HOME, null);
    }

    @Override
    public void updateList(List<Delivery> deliveryList, boolean flag) {
        // A null list is ignored, and so is an empty list when flag is false, which leaves the
        // spinner showing and the previous items in place.
        if (deliveryList == null) return;
        if (deliveryList.size() == 0 && !flag)
            return;
        // Example: an empty list with flag true hides the spinner, clears the adapter and shows
        // the empty placeholder; a list of three deliveries hides both the spinner and the
        // placeholder.
        progressBar.setVisibility(View.GONE);
        deliveryDetailsListAdapter.setDeliveries(deliveryList);
        if (deliveryList.size() == 0) {
            emptyPlaceholder.setVisibility(View.VISIBLE);
        } else {
            emptyPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public MyDeliveriesPresenter createPresenter() {
        return new MyDeliveriesPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_deliveries;
    }

    @Override
    public String getScreenId() {
        return "my_deliveries";
    }
}
