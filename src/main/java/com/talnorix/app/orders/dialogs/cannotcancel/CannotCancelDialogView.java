/*
 * Lets the presenter ask the cannot-cancel dialog to close itself.
 */
package com.talnorix.app.orders.dialogs.cannotcancel;

import com.talnorix.app.core.mvp.view.MvpView;

public interface CannotCancelDialogView extends MvpView {
    void okay();
}
