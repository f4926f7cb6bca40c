/*
 * Opens the brand list while the backend runs, then stops the backend and taps a brand, so
 * fetching that brand's page fails. The test checks that the unable-to-load dialog shows exactly
 * its title, message and button, and that the button closes it.
 */
package com.talnorix.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A browse page that cannot be fetched: the unable-to-load dialog, which the user closes. */
@RunWith(RobolectricTestRunner.class)
public class UnableToLoadPageTest extends AppHost {

    @Test
    public void aBrandPageThatCannotBeReachedShowsTheDialog() throws Exception {
        logIn("9999900001");
        openLink("https://retailer.example/all-brands");
        // Searches the whole window rather than one fragment, since only the brand's row is
        // needed.
        View row = withText(activity.getWindow().getDecorView(), "Crispy Bite");
        assertNotNull(row);
        // Climbs to the row directly under the list, so the title_bar lookup stays within this
        // brand's row.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }

        backend.stop(); // the network goes away after the list was loaded
        click(row.findViewById(R.id.title_bar));
        settle();

        // Robolectric's latest dialog is the most recently shown one, so the failure dialog must
        // be the last dialog the tap produced.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.tv_description);
        assertEquals("Internet is not accessible. Please check your connection.", message.getText().toString());
        // Compares the exact list in order, so any extra or missing text in the dialog fails the
        // test.
        assertEquals(List.of("Unable to load the page", "Internet is not accessible. Please check your connection.", "Okay"),
                texts(dialog.getWindow().getDecorView()));
        click(dialog.findViewById(R.id.primary_button));
        assertFalse(dialog.isShowing());
    }
}
