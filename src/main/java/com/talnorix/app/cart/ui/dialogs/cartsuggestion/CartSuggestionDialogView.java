/*
 * Marker view contract for the suggestion dialog, declaring no methods of its own.
 */
package com.talnorix.app.cart.ui.dialogs.cartsuggestion;

import com.talnorix.app.core.mvp.view.MvpView;

public interface CartSuggestionDialogView extends MvpView {
}
