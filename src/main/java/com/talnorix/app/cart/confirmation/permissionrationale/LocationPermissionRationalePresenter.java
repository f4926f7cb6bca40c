/*
 * Logs analytics for the location rationale dialog and relays button presses to the host.
 * attachView records a load event each time a view attaches. Each button handler first dispatches
 * its submit event and then calls the matching Listener method, so the event is sent even if the
 * host's callback throws.
 */
package com.talnorix.app.cart.confirmation.permissionrationale;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;

public class LocationPermissionRationalePresenter extends BaseMvpPresenter<LocationPermissionRationaleDialogView> {

    /**
     * Supplied by the dialog at presenter creation; no null check is made before it is called.
     */
    private LocationPermissionRationaleDialog.Listener listener;

    public LocationPermissionRationalePresenter(LocationPermissionRationaleDialog.Listener listener) {
        this.listener = listener;
    }

    /**
     * Dispatching before the callback keeps the event ahead of whatever the host does next, such
     * as closing the dialog.
     */
    public void onAllowClicked() {
        AnalyticsEvent
                .create(Event.ON_SUBMIT_ALLOW_LOCATION_PERMISSION_RATIONALE_DIALOG)
                .build()
                .dispatch();
        listener.onPermissionAllowClicked();
    }

    public void onDenyClicked() {
        AnalyticsEvent
                .create(Event.ON_SUBMIT_DENY_LOCATION_PERMISSION_RATIONALE_DIALOG)
                .build()
                .dispatch();
        listener.onPermissionDenyClicked();
    }

    /**
     * super.attachView runs first so the view is attached before the load event is recorded.
     */
    @Override
    public void attachView(LocationPermissionRationaleDialogView view) {
        super.attachView(view);
        AnalyticsEvent
                .create(Event.ON_LOAD_LOCATION_PERMISSION_RATIONALE_DIALOG)
                .build()
                .dispatch();
    }

}
