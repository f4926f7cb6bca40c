/*
 * Dialog that explains why location permission is wanted and offers allow and deny buttons.
 * onCreate inflates and binds the layout, and onViewAttached registers the dialog as click
 * listener for both buttons. onClick forwards each tap to the presenter, which logs analytics and
 * then calls the Listener supplied at construction.
 */
package com.talnorix.app.cart.confirmation.permissionrationale;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpDialog;

public class LocationPermissionRationaleDialog extends MvpDialog<LocationPermissionRationalePresenter> implements LocationPermissionRationaleDialogView, View.OnClickListener {
    /**
     * Value returned by getScreenId, public so other code can refer to this screen.
     */
    public static final String SCREEN_NAME = "location_permission_rationale_dialog";
    private Listener listener;

    @BindView(R.id.allow_button)
    View allow;
    @BindView(R.id.deny_button)
    View deny;

    public LocationPermissionRationaleDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_location_permission_rationale);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewAttached() {
        // Both buttons share this dialog as listener; onClick tells them apart by view id.
        allow.setOnClickListener(this);
        deny.setOnClickListener(this);
    }

    @Override
    public LocationPermissionRationalePresenter createPresenter() {
        // The listener is handed to the presenter, which, not the dialog, calls it.
        return new LocationPermissionRationalePresenter(listener);
    }

    @Override
    public String getScreenId() {
        return SCREEN_NAME;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through and do nothing.
        switch (v.getId()) {
            case R.id.allow_button:
                presenter.onAllowClicked();
                break;
            case R.id.deny_button:
                presenter.onDenyClicked();
                break;
        }
    }

    /**
     * Callbacks the host implements to learn which button was pressed.
     */
    public interface Listener {
        void onPermissionAllowClicked();

        void onPermissionDenyClicked();
    }
}
