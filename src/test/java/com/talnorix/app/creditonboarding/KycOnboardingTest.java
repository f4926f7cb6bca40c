/*
 * Walks a customer through credit KYC step by step, checking which fragment is visible after each
 * action. The steps are phone choice, Aadhaar front and back, PAN, business proof and personal
 * details, then shop photos, summary and the end page. Photos are supplied by registering a camera
 * app, catching the capture intent and writing a JPEG to the file its output URI names, then
 * returning success. Test a_ ends on a refused personal-details step; b_ logs in with the same
 * phone and expects Continue to resume at that step and finish the flow.
 */
package com.talnorix.app.creditonboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.credit.CreditHost;
import com.talnorix.app.utils.SharedPrefsManager;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.util.List;

/** Credit KYC from the credit tab's "Complete KYC" (the `credit-onboarding` link), for a customer who registered by logging in. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // b_ resumes the KYC that a_ saved in the backend stand-in
public class KycOnboardingTest extends CreditHost {

    /**
     * Shared by both tests, so b_ logs in as the customer a_ registered.
     */
    private static final String PHONE = "9876500301";

    /**
     * Names the topmost visible fragment by scanning the fragment list from its end, or returns
     * none when nothing is visible.
     */
    private String shown() {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) {
                return fragments.get(i).getClass().getSimpleName();
            }
        }
        return "none";
    }

    /**
     * Looks the child up only under the given parent, since nextButton occurs in more than one
     * button group; throws instead of returning null.
     */
    private <T extends View> T within(int parent, int id) {
        T child = view(parent).findViewById(id);
        if (child == null) {
            throw new AssertionError("no view " + id + " in " + parent);
        }
        return child;
    }

    /** The user takes a photo with the phone's camera app, which writes it where the app asked. */
    private void takePhoto(int uploadView) throws Exception {
        // The camera and image-reading permissions are granted so the upload tap goes straight to
        // the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registering a resolver for the capture action gives the intent an app to start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(within(uploadView, R.id.add_photo_layout));
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        // The output URI in the captured intent is where the app expects the photo to be written.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        // the file the app's FileProvider URI names (external_files = getExternalFilesDir(null)); the JVM host can't
        // open the provider's ParcelFileDescriptor for writing
        java.io.File file = new java.io.File(activity.getExternalFilesDir(null),
            output.getPath().substring("/external_files/".length()));
        try (OutputStream out = new java.io.FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with an empty intent matches a camera app that wrote to the given output
        // instead of returning data.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        settle();
    }

    private void next() throws Exception {
        click(within(R.id.buttons, R.id.nextButton));
        settle();
    }

    /**
     * Types into the titleText field of a row of the details list; rows come from the list's
     * attached children, so the row must be on screen.
     */
    private void typeDetail(int row, String text) {
        RecyclerView details = view(R.id.recyclerView);
        android.widget.EditText field = details.getChildAt(row).findViewById(R.id.titleText);
        field.requestFocus();
        field.setText(text);
    }

    private boolean nextEnabled() {
        return within(R.id.buttons, R.id.nextButton).isEnabled();
    }

    /** KYC from its start: owner's phone, Aadhaar, PAN and business proof; a malformed PAN number is refused, to be uploaded again. */
    @Test
    public void a_kycStepsAreSavedAndABadPanNumberIsRefused() throws Exception {
        register(PHONE, "560001");
        // Waits until the shop is flagged to show the credit tab before opening it.
        settleUntil(() -> SharedPrefsManager.getInstance().getBoolean("showCreditTab"));
        openLink(LINK + "credit");
        swipeUpTo(withText(activity.getWindow().getDecorView(), "Complete KYC"));
        tapText("Complete KYC");
        assertEquals("StartKycFragment", shown());
        assertTrue(texts().contains("Start"));
        tap(R.id.button);

        assertEquals("CustomerDetailsFragment", shown());
        RecyclerView numbers = view(R.id.recyclerView);
        // Chooses the first listed phone number.
        click(numbers.getChildAt(0));
        tap(R.id.button);

        assertEquals("AadhaarCardDetailsFragment", shown());
        assertTrue(texts().toString(), texts().contains("Add photo")); // read through Android's getString, not a key
        takePhoto(R.id.uploadFrontView);
        assertFalse("Next waits for the back side", nextEnabled());
        takePhoto(R.id.uploadBackView);
        next();

        assertEquals("PanCardDetailsFragment", shown());
        takePhoto(R.id.uploadViewPan);
        next();

        assertEquals("BusinessProofDetailsFragment", shown());
        android.widget.Spinner types = view(R.id.documentTypeSpinner);
        // At least two entries are needed so that selecting index 1 is valid.
        assertTrue(types.getCount() > 1);
        types.setSelection(1);
        settle();
        takePhoto(R.id.uploadDocumentView);
        next();

        assertEquals("PersonalDetailsFragment", shown());
        takePhoto(R.id.uploadPhotoView);
        // ABCD1234 does not fit the PAN pattern of five letters, four digits and a letter, so this
        // step is refused.
        typeDetail(1, "ABCD1234");
        typeDetail(2, "shop@example.com");
        settle();
        next();
        // The refusal keeps the personal-details step and shows the upload-failed buttons.
        assertEquals("PersonalDetailsFragment", shown());
        assertEquals(View.VISIBLE, view(R.id.pDUploadFailedButtons).getVisibility());
        click(within(R.id.pDUploadFailedButtons, R.id.nextButton)); // "Upload again": the step afresh
        settle();
        assertEquals("PersonalDetailsFragment", shown());
        // Upload again hides those buttons and leaves the step unsaved, which b_ later resumes.
        assertFalse(view(R.id.pDUploadFailedButtons).isShown());
    }

    /** The same customer comes back: Continue opens the first unsaved step, then shop photos, summary and end page. */
    @Test
    public void b_savedKycIsResumedAndCompleted() throws Exception {
        logIn(PHONE);
        openLink("https://retailer.example/credit-onboarding");
        // Saved progress changes the start button's label to Continue.
        assertTrue(texts().contains("Continue"));
        tap(R.id.button);

        assertEquals("PersonalDetailsFragment", shown());
        takePhoto(R.id.uploadPhotoView);
        // ABCDE1234F fits the PAN pattern, so the step is accepted this time.
        typeDetail(1, "ABCDE1234F");
        typeDetail(2, "shop@example.com");
        settle();
        next();

        assertEquals("ShopPhotosFragment", shown());
        takePhoto(R.id.uploadFrontView);
        takePhoto(R.id.uploadBackView);
        next();

        assertEquals("CreditSummaryFragment", shown());
        click(within(R.id.buttons, R.id.nextButton));
        // The loading gif is checked once the end page is shown, before the following settle lets
        // the page finish loading.
        settleUntil(() -> shown().equals("CreditEndFlowFragment")); // the end page opens and loads
        assertTrue(texts().toString(), seen(view(R.id.endFlowLoadingGif)) && !texts().contains("Buttons"));
        settle();

        assertEquals("CreditEndFlowFragment", shown());
        assertTrue(texts().toString(), texts().contains("Your credit line is active"));

        // The toolbar is found beside the loading gif, and each ImageButton in it is touched,
        // which leads back to the KYC start.
        android.view.ViewGroup toolbar = ((View) view(R.id.endFlowLoadingGif).getParent()).findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                touchAt(toolbar.getChildAt(i));
            }
        }
        assertEquals("StartKycFragment", shown());
    }
}
