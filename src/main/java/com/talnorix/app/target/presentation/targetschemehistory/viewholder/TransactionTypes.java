/*
 * Marks a transaction as either a credit or a debit.
 */
package com.talnorix.app.target.presentation.targetschemehistory.viewholder;

public enum TransactionTypes {

    CREDIT,

    DEBIT;


}
