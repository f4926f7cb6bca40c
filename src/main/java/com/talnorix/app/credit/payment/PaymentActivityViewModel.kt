package com.talnorix.app.credit.payment

import androidx.lifecycle.ViewModel

/**
 * ViewModel of PaymentActivity; the screen keeps its state in its own fields.
 */
class PaymentActivityViewModel : ViewModel()
