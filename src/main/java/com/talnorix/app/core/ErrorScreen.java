/*
 * Builds and manages an inline error page inside a ViewGroup supplied by the caller. A Builder
 * collects the type, parent, text and illustration resources. The private constructor picks a
 * layout from the type and the parent's context, inflates it unattached, binds its views with
 * ButterKnife, and fills in the text and image. show() and hide() then add and remove that one
 * root view through a weak reference to the parent. The optional buttons forward their clicks to a
 * single OnActionListener, and the Type also decides the analytics category and the screen id.
 */
package com.talnorix.app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpView;
import com.talnorix.app.home.HomeActivity;
import com.talnorix.app.messages.MessagesManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class ErrorScreen implements MvpView {
    private static final String TAG = ErrorScreen.class.getSimpleName();
    /**
     * Single receiver for all four button clicks; while it is null, every click does nothing,
     * which is also the state after unregisterActionListener().
     */
    private OnActionListener actionListener;
    @BindView(R.id.iv_illustration)
    ImageView illustrationView;
    String messageText;
    @BindView(R.id.tv_problem_description)
    TextView problemDescriptionView;
    private View rootView;

    Type type;
    /**
     * Held weakly so the screen does not keep the parent alive; once the parent is collected,
     * show() and hide() return false and change nothing.
     */
    private WeakReference<ViewGroup> parentViewRef;

    /**
     * Order matters here: parentViewRef and type must be set before getLayoutResId() reads them,
     * and bind() must run before illustrationView and problemDescriptionView are used. parent must
     * be non-null because its context is read straight away, so Builder.parent() has to be called
     * before build().
     */
    private ErrorScreen(ViewGroup parent, Type type, @StringRes int bStrinRes, int bIllusRes) {
        this.parentViewRef = new WeakReference<>(parent);
        this.type = type;


        LayoutInflater inflater =
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing parent gives the root view the parent's layout params, while false leaves the
        // actual attaching to show().
        rootView = inflater.inflate(getLayoutResId(), parent, false);
        ButterKnife.bind(this, rootView);

        this.illustrationView.setImageResource(bIllusRes);
        String problemDescription = MessagesManager.getString(bStrinRes);
        // Keeps the resolved text for getMessageText(). setProblemDescription() later replaces
        // this field and the shown text.
        messageText = problemDescription;
        problemDescriptionView.setText(problemDescription);
    }

    /**
     * Only type and url are filled in; parent and userMessage stay null until their setters are
     * called.
     */
    public static Bundle createBundle(Type type, String url) {
        Bundle bundle = new Bundle(type);
        bundle.setUrl(url);
        return bundle;
    }

    @Override
    public Context getContext() {
        return rootView.getContext();
    }

    /**
     * The four network-related types map to INTERNET; every other type maps to SERVER, and so does
     * any constant added later, through default.
     */
    public AnalyticsErrorType getMainErrorType() {
        switch (type) {
            case INTERNET_TURNED_OFF:
            case INTERNET_DISCONNECTED:
            case INTERNET_SLOW:
            case NETWORK_FAILED:
                return AnalyticsErrorType.INTERNET;
            case DATA_INCONSISTENT:
            case PROBLEM:
            case PRODUCT_NOT_FOUND:
                return AnalyticsErrorType.SERVER;
            default:
                return AnalyticsErrorType.SERVER;
        }
    }

    public String getMessageText() {
        return messageText;
    }

    @Override
    public String getScreenId() {
        Type errorScreenType = getType();
        // Each of the seven current constants has its own id, so default only applies to constants
        // added to Type later.
        switch (errorScreenType) {
            case INTERNET_TURNED_OFF:
                return "screen_error_internet_turned_off";
            case INTERNET_DISCONNECTED:
                return "screen_error_could_not_connect";
            case INTERNET_SLOW:
                return "screen_error_internet_too_slow";
            case NETWORK_FAILED:
                return "screen_error_network_failed";
            case DATA_INCONSISTENT:
                return "screen_error_data_inconsistent";
            case PROBLEM:
                return "screen_error_problem";
            case PRODUCT_NOT_FOUND:
                return "screen_error_product_not_found";
            default:
                return "screen_error_other";
        }
    }

    public Type getType() {
        return type;
    }

    /**
     * Example: PRODUCT_NOT_FOUND under a parent whose context is HomeActivity gets retry_page, and
     * anywhere else gets normal_error_page. INTERNET_TURNED_OFF always gets internet_error_page,
     * while INTERNET_DISCONNECTED, INTERNET_SLOW and NETWORK_FAILED fall through to retry_page.
     */
    private int getLayoutResId() {
        switch (type) {
            case PROBLEM:
            case PRODUCT_NOT_FOUND:
            case DATA_INCONSISTENT:
                Reference<ViewGroup> viewGroupReference = parentViewRef;
                if (viewGroupReference != null &&
                        viewGroupReference.get() != null && viewGroupReference.get().getContext() instanceof HomeActivity) {
                    return R.layout.retry_page;
                }
                return R.layout.normal_error_page;
            case INTERNET_TURNED_OFF:
                return R.layout.internet_error_page;
            default:
                return R.layout.retry_page;
        }
    }

    public boolean hide() {
        if (parentViewRef != null
                && parentViewRef.get() != null) {
            // The return value only says whether the parent still exists, not whether rootView was
            // attached to it before.
            parentViewRef.get().removeView(rootView);
            return true;
        }

        return false;
    }

    /**
     * Compares by identity the root view's current parent with the weakly held parent.
     */
    public boolean isAttachedToParent() {
        return rootView.getParent() == parentViewRef.get();
    }

    @OnClick(R.id.assistance_call_bar)
    @Optional
    public void onAssistanceCallClick() {
        if (actionListener != null) {
            actionListener.onAssistanceCallClick();
        }
    }

    @OnClick(R.id.bt_browse_all)
    @Optional
    public void onBrowseClick() {
        if (actionListener != null) {
            actionListener.onBrowseAllClick();
        }
    }

    @OnClick(R.id.bt_enable_internet)
    @Optional
    public void onEnableInternetClick() {
        if (actionListener != null) {
            actionListener.onEnableInternetClick();
        }
    }

    @OnClick(R.id.bt_retry)
    @Optional
    public void onRetryClick() {
        if (actionListener != null) {
            actionListener.onRetryClick();
        }
    }

    public void setOnActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Replaces the text loaded from the string resource, so getMessageText() keeps matching what
     * is shown.
     */
    public void setProblemDescription(String problemDescription) {
        this.messageText = problemDescription;
        problemDescriptionView.setText(problemDescription);
    }

    /**
     * ViewGroup.addView throws if rootView already has a parent, so callers check
     * isAttachedToParent() or call hide() before showing again.
     */
    public boolean show() {
        if (this.parentViewRef != null
                && this.parentViewRef.get() != null) {
            this.parentViewRef.get().addView(rootView);
            return true;
        }

        return false;
    }

    public void unregisterActionListener() {
        this.actionListener = null;
    }

    /**
     * A new constant falls into the defaults of the three switches over Type, giving SERVER,
     * screen_error_other and retry_page.
     */
    public enum Type {
        INTERNET_TURNED_OFF,
        INTERNET_DISCONNECTED,
        INTERNET_SLOW,
        PROBLEM,
        PRODUCT_NOT_FOUND,
        DATA_INCONSISTENT,
        NETWORK_FAILED

    }

    /**
     * Plain mutable holder for passing error details around; it does not create a screen itself.
     */
    public static class Bundle {
        private ViewGroup parent;
        private String url;
        private String userMessage;
        private Type errorScreenType;

        public Bundle(Type type) {
            errorScreenType = type;
        }

        public Type getErrorScreenType() {
            return errorScreenType;
        }

        public ViewGroup getParent() {
            return parent;
        }

        public String getUrl() {
            return url;
        }

        public String getUserMessage() {
            return userMessage;
        }

        public void setErrorScreenType(Type errorScreenType) {
            this.errorScreenType = errorScreenType;
        }

        public void setParent(ViewGroup parent) {
            this.parent = parent;
        }

        public void setUrl(String urls) {
            url = urls;
        }

        public void setUserMessage(String message) {
            userMessage = message;
        }
    }

    public interface OnActionListener {
        void onAssistanceCallClick();

        void onBrowseAllClick();

        void onEnableInternetClick();

        void onRetryClick();
    }

    /**
     * Resource ids that are never set stay 0 and go to the constructor unchanged.
     */
    public static class Builder {

        private int bIllusRes;
        private ViewGroup bParent;
        private int bStrinRes;
        private ErrorScreen screen;
        private Type bType;

        public Builder(Type type) {
            bType = type;
        }

        /**
         * Each call inflates a new, separate screen, and the parent must be set first.
         */
        public ErrorScreen build() {
            return new ErrorScreen(this.bParent, this.bType, this.bStrinRes, this.bIllusRes);
        }

        public Builder illustration(int resId) {
            this.bIllusRes = resId;
            return this;
        }

        public Builder parent(ViewGroup parent) {
            this.bParent = parent;
            return this;
        }

        public Builder problemDescription(@StringRes int resId) {
            this.bStrinRes = resId;
            return this;
        }
    }
}
