/*
 * Opens the Razorpay checkout screen for a payment and records an analytics event when it opens.
 * One shared instance holds a single Checkout, which is created and given its key on the first
 * startPayment call. Each call builds the options JSON from PaymentOptions, stored config and the
 * customer profile, opens checkout on the given activity, and then dispatches the event.
 */
package com.talnorix.app.credit.payment;

import android.app.Activity;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.credit.models.PaymentOptions;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.utils.SharedPrefsManager;
import com.razorpay.Checkout;

import org.json.JSONObject;

public class PaymentManager {
	private static PaymentManager uniqueInstance;

	private Checkout checkout;

	public static PaymentManager getInstance() {
		if (uniqueInstance == null) {
			synchronized (PaymentManager.class) {
				if (uniqueInstance == null) {
					uniqueInstance = new PaymentManager();
				}
			}
		}
		return uniqueInstance;
	}


	private void sendOnOpenRazorpayCheckout(String paymentOptions) {
		AnalyticsEvent.create(Event.ON_PAYMENT_CHECKOUT).put("payment_options", paymentOptions).build().dispatch();
	}

	public void startPayment(Activity activity, PaymentOptions options) {
		if (checkout == null) {
			checkout = new Checkout();
			// The key is read from preferences only here, when the Checkout is first created, so a
			// key stored later does not reach this shared Checkout.
			checkout.setKeyID(SharedPrefsManager.getInstance().getString("razorpayApiKey"));

		}
		try {
			JSONObject payments = new JSONObject();
			payments.put("name", options.getTitle());
			payments.put("description", options.getDescription());
			payments.put("image", "https://shop.example/wp-content/uploads/2016/02/cropped-Icon-180x180.png");
			payments.put("order_id", options.getOrderId());

			payments.put("theme.color", "#58a159");
			payments.put("currency", options.getCurrency());
			payments.put("amount", options.getAmountInLowestForm());
			payments.put("send_sms_hash", false);

			JSONObject retryObj = new JSONObject();
			retryObj.put("enabled", options.isRetryEnabled());
			retryObj.put("max_count", options.getRetryMaxCount());
			payments.put("retry", retryObj);

			payments.put("config", SharedPrefsManager.getInstance().getJsonObject("razorpay_payment_mode_config"));

			// Captured before the prefill fields are added, so the analytics payload carries no
			// email or phone number.
			String paymentOptions = payments.toString();

			if (options.getUserEmail() != null && !options.getUserEmail().isEmpty())
				payments.put("prefill.email", options.getUserEmail());

			if (CustomerProfileManager.getCustomerDetails().getPhoneNumber() != null && !CustomerProfileManager.getCustomerDetails().getPhoneNumber().isEmpty())
				payments.put("prefill.contact", CustomerProfileManager.getCustomerDetails().getPhoneNumber());

			checkout.open(activity, payments);
			// Runs only if open returns without throwing. Any exception raised while building or
			// opening goes to the error consumer and is not rethrown to the caller.
			sendOnOpenRazorpayCheckout(paymentOptions);
		} catch (Exception e) {
			ErrorConsumer.INSTANCE.sendError(e);
		}
	}
}
