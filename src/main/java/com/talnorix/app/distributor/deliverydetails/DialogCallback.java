/*
 * Callback contract for dialog actions: closing the dialog and cancelling a given transaction.
 */
package com.talnorix.app.distributor.deliverydetails;

import com.talnorix.app.distributor.models.Transaction;

public interface DialogCallback {
  void onCloseDialogClicked();
  void onCancelTransactionClicked(Transaction transaction);
}
