package com.talnorix.app.selfonboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Self onboarding: a shop that signs up from a PIN code not yet served is ONBOARDING, and "my profile" in the drawer
 * opens its business activation form, where it can ask for a call back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show the form
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the shop signs up once; the app keeps it logged in
public class SelfOnboardingTest extends AppHost {

    private static final String PHONE = "9876500031";

    /** Signs the new shop up from the launcher (PIN code 560058 is not served yet), or finds it logged in. */
    private void signUp() throws Exception {
        installCamera(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_FINE_LOCATION);
        launch();
        if (activity.findViewById(R.id.et_phone_number) != null) {
            type(R.id.et_phone_number, PHONE);
            tap(R.id.bt_continue);
            type(R.id.et_otp, backend.lastOtp(PHONE));
            tap(R.id.bt_continue);
            followStarted();
        }
        if (activity.findViewById(R.id.et_name) != null) {
            type(R.id.et_name, "Nisha");
            type(R.id.et_pin_code, "560058");
            tap(R.id.bt_get_started);
            followStarted();
        }
        if (activity.findViewById(R.id.rv_language_list) != null) {
            RecyclerView languages = view(R.id.rv_language_list);
            for (int i = 0; i < 3 && languages.getChildCount() == 0; i++) {
                settle(); // the languages come from the server
            }
            languages.getChildAt(0).performClick();
            tap(R.id.bt_continue_language);
            followStarted();
        }
    }

    private List<String> screens() {
        List<String> names = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            names.add(fragment.getClass().getSimpleName());
        }
        return names;
    }

    @Test
    public void c1_aShopCanAskForACall() throws Exception {
        signUp();
        tap(R.id.my_profile);
        assertTrue(screens().toString(), screens().contains("SelfOnboardingFragment"));

        tap(R.id.tv_request_call);

        assertEquals(com.talnorix.app.messages.MessagesManager.getString(R.string._callback_requested), ShadowToast.getTextOfLatestToast());
    }
}
