package com.talnorix.app.creditonboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The older KYC intro (KycOnBoarding), which the start screen opens for a shop that is still onboarding. */
@RunWith(RobolectricTestRunner.class)
public class KycIntroTest extends AppHost {

    private String shown() {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) {
                return fragments.get(i).getClass().getSimpleName();
            }
        }
        return "none";
    }

    /** A PIN code that is not served yet keeps the shop onboarding: Start opens the intro with the credit benefits. */
    @Test
    public void aShopStillOnboardingGetsTheOlderKycIntro() throws Exception {
        register("9876500302", "560058");
        openLink("https://retailer.example/credit-onboarding");
        tap(R.id.button);

        assertEquals("KycOnBoarding", shown());
        assertTrue(texts().toString(), texts().contains("Why credit?"));
        assertTrue(texts().contains("No interest"));
    }
}
