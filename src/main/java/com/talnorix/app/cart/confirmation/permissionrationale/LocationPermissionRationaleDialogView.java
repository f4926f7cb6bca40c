/*
 * Marker view contract for the location rationale dialog, without methods.
 */
package com.talnorix.app.cart.confirmation.permissionrationale;

import com.talnorix.app.core.mvp.view.MvpView;

public interface LocationPermissionRationaleDialogView extends MvpView {
}
