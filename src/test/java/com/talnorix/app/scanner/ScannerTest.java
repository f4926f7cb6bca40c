/*
 * Drives the home toolbar's scanner button and the scanner screen it opens for a result. The first
 * test delivers an EAN result back to home and expects that product's page. The second taps the
 * scanner toolbar's back button and expects the scanner to finish. Each test grants CAMERA before
 * tapping the button.
 */
package com.talnorix.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The home toolbar's scanner: it opens the scanner screen, and the EAN it reads opens that product's page. No camera
 * or barcode decoder runs here, so the test hands back the scanner's result as Android would once it read a code.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest extends AppHost {

    @Test
    public void aScannedEanOpensItsProductPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity home = logInAndWait("9999900001");
        closePrompts();
        tap(R.id.barcode_scanner_btn);

        // From here the shared activity field is the scanner screen, as the next assertion checks.
        ShadowActivity.IntentForResult request = openForResult();
        assertEquals(ScannerActivity.class, activity.getClass());
        assertTrue(texts().toString(), activity.findViewById(R.id.camera_view) != null);

        // Points the shared activity field back at home, because home receives the result and the
        // later settle and fragment checks have to read it.
        activity = home;
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(ScannerActivity.RESULT_EAN_KEY, "8900001001018"));
        settle();
        assertTrue(shownFragments().toString(), shownFragments().contains("ProductPageFragment"));
        assertTrue(texts().toString(), texts().contains("Sunrise Basmati Rice 5 kg"));
    }

    @Test
    public void theToolbarsBackLeavesTheScanner() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        logInAndWait("9999900001");
        closePrompts();
        tap(R.id.barcode_scanner_btn);
        openForResult();
        android.view.ViewGroup toolbar = view(R.id.toolbar);
        // Touches every ImageButton child of the toolbar. The toolbar's navigation (back) button
        // is an ImageButton, so this reaches it without needing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                touchAt(toolbar.getChildAt(i));
            }
        }
        assertTrue(activity.isFinishing());
    }
}
