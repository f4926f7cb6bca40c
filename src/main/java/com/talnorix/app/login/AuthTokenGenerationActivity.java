/*
 * Shows a screen while an auth token is fetched for the current customer and device. The request
 * starts on create, on a retry tap, and whenever connectivity returns, with a loading or error
 * view shown meanwhile. A successful response saves the details and moves on to the home screen.
 * dataCall keeps it to one request at a time. Success and error analytics events carry the time
 * elapsed since the screen loaded.
 */
package com.talnorix.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.home.HomeActivity;
import com.talnorix.app.login.model.GenerateAuthTokenRequest;
import com.talnorix.app.login.model.GenerateAuthTokenResponse;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.NetworkChangeReceiver;
import com.talnorix.app.utils.Utils;

import eventbus.Subscribe;

public class AuthTokenGenerationActivity extends AppCompatActivity {

    @BindView(R.id.error)
    View errorView;

    @BindView(R.id.loading)
    View loadingView;

    /**
     * Non-null while a request is in flight; both callbacks clear it so the next trigger can start
     * a new request.
     */
    private DataCall dataCall;
    /**
     * Set once in onCreate; success and error events report milliseconds elapsed from this moment.
     */
    private long onLoadTime;

    /**
     * Arrives only between onStart and onStop, while the activity is registered on the event bus.
     * A regained connection then retries unless a request is already running.
     */
    @Subscribe
    public void onInternetConnected(NetworkChangeReceiver.ConnectedToInternet event) {
        generateAuthToken();
    }

    private void generateAuthToken() {
        // Returns while an uncanceled call is pending, so retry taps and connectivity events that
        // arrive together do not start duplicate requests.
        if (dataCall != null && !dataCall.isCanceled()) {
            return;
        }

        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        GenerateAuthTokenRequest request = new GenerateAuthTokenRequest(CustomerProfileManager.getCustomerId(),
                Utils.getUniqueId());
        dataCall = JumboRepo.getInstance().generateAuthToken(request, new BaseRestApiCallback<GenerateAuthTokenResponse>() {
            @Override
            public void onSuccess(GenerateAuthTokenResponse data) {
                validateResponseAndProceed(data);
                dataCall = null;
            }

            @Override
            public void onFailure(RestFailureObject failureObject) {
                showErrorScreen(failureObject);
                dataCall = null;
            }
        });
    }

    private void goToHomePage() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Passes the action and data URI that started this screen on to HomeActivity. finish()
        // then removes this screen from the back stack.
        intent.setAction(getIntent().getAction());
        intent.setData(getIntent().getData());
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_token_generation);
        ButterKnife.bind(this);

        // Taken before the first request, so ttms covers the whole wait including any retries.
        onLoadTime = System.currentTimeMillis();
        generateAuthToken();
        AnalyticsEvent.create(Event.ON_LOAD_AUTH_SCREEN).build().dispatch();
    }

    @OnClick(R.id.bt_retry)
    public void onRetryButtonClicked() {
        generateAuthToken();
    }

    private void showErrorScreen(@Nullable RestFailureObject restFailureObject) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_ERROR_AUTH_GENERATION);

        if (restFailureObject != null) {
            Throwable throwable = restFailureObject.getThrowable();
            // httpfr is the throwable's simple class name, or UNKNOWN without one. For a null
            // failure object, as from an unsuccessful response, only ttms is sent.
            builder.put("httpfr", throwable == null ? "UNKNOWN" : throwable.getClass().getSimpleName());
            builder.put("httpsts", restFailureObject.getHttpStatusCode());
            builder.put("ermsg", restFailureObject.getFailureResponse());
        }
        builder.put("ttms", System.currentTimeMillis() - onLoadTime);
        builder.build().dispatch();

        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.register(this);
    }

    @Override
    public void onStop() {
        EventBus.unRegister(this);
        super.onStop();
    }

    private void validateResponseAndProceed(GenerateAuthTokenResponse response) {
        // A response that arrives but reports no success is handled like a failure, but without
        // failure details in the event.
        if (response.isSuccess()) {
            AuthManger.getInstance().saveAuthDetails(response.getAuthDetails());
            AnalyticsEvent.create(Event.ON_SUCCESS_AUTH_GENERATION).put("ttms", System.currentTimeMillis() - onLoadTime).build().dispatch();
            goToHomePage();
        } else {
            showErrorScreen(null);
        }
    }
}
