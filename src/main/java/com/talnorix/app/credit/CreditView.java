/*
 * Operations CreditPresenter calls on its fragment: load a URL into the WebView, and launch the
 * payment screen from either payment model.
 */
package com.talnorix.app.credit;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.credit.models.PaymentOptions;
import com.talnorix.app.credit.models.PaymentOrderRequest;

public interface CreditView extends MvpFragmentView {
  void setupWebView(String url);

  void openPaymentScreen(PaymentOptions paymentOptions);

  void openNewPaymentScreen(PaymentOrderRequest paymentOrderRequest);
}
