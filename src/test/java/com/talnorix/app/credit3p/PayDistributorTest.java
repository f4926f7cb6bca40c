package com.talnorix.app.credit3p;

import android.app.Activity;

import com.talnorix.app.R;
import com.talnorix.app.credit.CreditHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PayDistributorTest extends CreditHost {

    private void dump(String where) {
        System.out.println("DUMP " + where + " " + activity.getClass().getSimpleName() + " " + shownFragments() + " " + texts());
    }

    @Test
    public void explore() throws Exception {
        logInForCredit();
        openLink(LINK + "credit?tab=ALL");
        dump("credit");
        Activity home = activity;
        tap(R.id.pay_btn);
        ShadowActivity.IntentForResult request = openForResult();
        dump("scanner");
        tap(R.id.add_distributor_btn);
        returnResult(home, request);
        dump("add");
        type(R.id.et_distributor_name, "Metro Traders");
        type(R.id.et_distributor_phone_number, "9876543210");
        tap(R.id.btn_confirm_button);
        dump("added");
    }
}
