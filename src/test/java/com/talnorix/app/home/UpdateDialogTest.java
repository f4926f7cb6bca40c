package com.talnorix.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.upgrade.dialogs.ForceUpdateDialog;
import com.talnorix.app.upgrade.dialogs.SoftUpdateDialog;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app-launch answer asks this version (358) to update: a soft update may be put off, a hard one may not. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the app keeps a hard update request for the life of the process
public class UpdateDialogTest extends AppHost {

    private static final String HOME = "https://retailer.example/home";

    /** Reads top to bottom: the title, the description, then the buttons. */
    private static void readsDown(Dialog dialog, String description) {
        View root = dialog.getWindow().getDecorView();
        int y = 0;
        for (View view : new View[] {withText(root, "A new version is available"), withText(root, description),
                dialog.findViewById(R.id.primary_button), dialog.findViewById(R.id.secondary_button)}) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            assertTrue(view + " at " + at[1] + ", above it ends at " + y, at[1] >= y);
            y = at[1] + view.getHeight();
        }
    }

    @Test
    public void aSoftUpdateCanBePutOffAndIsNotAskedAgain() throws Exception {
        backend.releaseVersions(300, 359);
        logIn("9999900001");
        openLink(HOME); // the home screen comes back with the app-launch answer at hand
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof SoftUpdateDialog && dialog.isShowing());
        readsDown(dialog, "Update the app for the latest features");

        assertNotNull(withText(dialog.getWindow().getDecorView(), "Later"));
        click(dialog.findViewById(R.id.secondary_button)); // "Later"
        settle();
        assertFalse(dialog.isShowing());
        openLink(HOME);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bAHardUpdateStaysUntilTheAppIsLeft() throws Exception {
        backend.releaseVersions(359, 359);
        logIn("9999900001");
        openLink(HOME);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof ForceUpdateDialog && dialog.isShowing());
        readsDown(dialog, "Update the app to keep using it");

        click(dialog.findViewById(R.id.secondary_button)); // "call us"
        settle();
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(dialog.isShowing());

        click(dialog.findViewById(R.id.primary_button)); // "Update" opens the store page
        settle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.talnorix.app", store.getDataString());
        assertTrue(dialog.isShowing());

        dialog.onBackPressed(); // backing out of a hard update leaves the app
        settle();
        assertTrue(activity.isFinishing());
    }
}
