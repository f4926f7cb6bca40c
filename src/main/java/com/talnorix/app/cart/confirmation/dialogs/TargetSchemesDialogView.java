/*
 * Marker view contract for the target schemes dialog, adding no methods.
 */
package com.talnorix.app.cart.confirmation.dialogs;

import com.talnorix.app.core.mvp.view.MvpView;

public interface TargetSchemesDialogView extends MvpView {

}
