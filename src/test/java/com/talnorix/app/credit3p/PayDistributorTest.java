/*
 * Walks a credit customer through paying a distributor. The credit tab's Pay button opens a QR
 * scanner for a result, and the distributor is either added from there or found by scanning a
 * payment code. An amount and a four-digit OTP then lead to the purchase. Helpers share the home
 * field, set when the scanner opens, so each returnResult hands the scanner's outcome back to that
 * same screen. Scans are simulated by reading the scanner's private barcode detector through
 * reflection and feeding its processor a single barcode.
 */
package com.talnorix.app.credit3p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.talnorix.app.R;
import com.talnorix.app.credit.CreditHost;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Paying a distributor on credit from the credit tab: scan its QR code or add it, amount, OTP, the purchase. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the credit a purchase uses stays used for the life of the process
public class PayDistributorTest extends CreditHost {

    /**
     * The credit-tab activity, captured before the scanner opens; afterwards activity refers to
     * the scanner, whose fields cameraSees and torch read.
     */
    private Activity home;

    /** From the credit tab, Pay opens the QR scanner. */
    private ShadowActivity.IntentForResult openScanner() throws Exception {
        // The camera permission is granted before the tap, so opening the scanner does not wait on
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openLink(LINK + "credit");
        home = activity;
        // The Pay button can lie below the fold, so the tab is swiped until it shows before the
        // tap.
        swipeUpTo(view(R.id.pay_btn));
        tap(R.id.pay_btn);
        // The scanner's started-for-result intent is returned so callers can pass it to
        // returnResult and finish the round trip.
        return openForResult();
    }

    /**
     * Opens the scanner, chooses to add a distributor there, and hands that result back to the
     * credit tab. The name and phone are typed only after the result returns, because the add form
     * appears on the home screen.
     */
    private void addDistributor(String name, String phone) throws Exception {
        ShadowActivity.IntentForResult scanner = openScanner();
        tap(R.id.add_distributor_btn);
        returnResult(home, scanner);
        type(R.id.et_distributor_name, name);
        type(R.id.et_distributor_phone_number, phone);
        tap(R.id.btn_confirm_button);
    }

    /** The camera sees this QR code: the scanner's detector hands it to the screen's processor, as it does for each frame. */
    @SuppressWarnings("unchecked")
    private void cameraSees(String qrCode) throws Exception {
        // The detector is a private field of the scanner activity, so it is read through
        // reflection.
        Field detectorField = activity.getClass().getDeclaredField("barcodeDetector");
        detectorField.setAccessible(true);
        Object detector = detectorField.get(activity);
        Detector.Processor<Barcode> processor = null;
        // Detector keeps its processor in a private field of type Processor; the loop takes
        // whichever field has that type. If none matches, processor stays null and the
        // receiveDetections call throws.
        for (Field field : Detector.class.getDeclaredFields()) {
            if (field.getType() == Detector.Processor.class) {
                field.setAccessible(true);
                processor = (Detector.Processor<Barcode>) field.get(detector);
            }
        }
        // Both the raw and the display value carry the code, so the screen gets the same text
        // whichever one it reads.
        Barcode barcode = new Barcode();
        barcode.rawValue = qrCode;
        barcode.displayValue = qrCode;
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, barcode);
        // A single barcode at key 0 forms the detections of one frame; the last argument marks the
        // detector as operational.
        processor.receiveDetections(new Detector.Detections<>(items, new Frame.Metadata(), true));
        // Called so the work the detection starts has run before the caller inspects the screen.
        settle();
    }

    /** Scans the distributor's payment QR code from the credit tab and lands on the payment screen. */
    private void scanToPay(String phone) throws Exception {
        ShadowActivity.IntentForResult scanner = openScanner();
        // A UPI payment link whose payee address is the phone number followed by @upi; callers
        // pass the phone they added the distributor with, so the scan finds that distributor.
        cameraSees("upi://pay?pa=" + phone + "@upi&pn=Distributor");
        returnResult(home, scanner);
    }

    /** The phone's back camera: the scanner's preview surface appears and the camera starts in it. */
    private void cameraStarts() {
        // Registers a back-facing camera at index 0 so the scanner has one to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        SurfaceView preview = view(R.id.camera_view);
        // The callbacks are copied first, so a callback that adds or removes callbacks inside
        // surfaceCreated cannot break the iteration.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(preview.getHolder());
        }
    }

    /**
     * Reads the flash mode of the scanner's private camera field; the test calls it only after
     * cameraStarts.
     */
    private String torch() throws Exception {
        Field camera = activity.getClass().getDeclaredField("camera");
        camera.setAccessible(true);
        return ((Camera) camera.get(activity)).getParameters().getFlashMode();
    }

    /**
     * Puts one character of the OTP into each of the four boxes in order, e.g. "4821" fills 4, 8,
     * 2, 1; an OTP shorter than four characters makes substring throw.
     */
    private void typeOtp(String otp) {
        int[] fields = {R.id.et_otp_one, R.id.et_otp_two, R.id.et_otp_three, R.id.et_otp_four};
        for (int i = 0; i < fields.length; i++) {
            EditText field = view(fields[i]);
            field.setText(otp.substring(i, i + 1));
        }
    }

    @Test
    public void addsADistributorFromTheScanner() throws Exception {
        logInForCredit();
        addDistributor("Metro Traders", "9876543210");

        // Adding from the scanner ends on the result page, which shows the name, the phone with
        // +91 in front, and the credit flag.
        assertTrue(shownFragments().toString(), shownFragments().contains("AddDistributorResultFragment"));
        assertTrue(texts().toString(), texts().containsAll(List.of("Metro Traders", "+91 9876543210", "Accepts credit")));
    }

    @Test
    public void theScannersTorchLightsAndGoesOut() throws Exception {
        logInForCredit();
        openScanner();
        cameraStarts();
        touchAt(view(R.id.flash_button));
        // The first touch switches the camera to torch mode and the button to the flash-on icon;
        // the second touch switches the flash off again.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, torch());
        assertEquals(R.drawable.ic_flash_on_white, shadowOf(((ImageView) view(R.id.flash_button)).getDrawable()).getCreatedFromResId());
        touchAt(view(R.id.flash_button));
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, torch());
    }

    @Test
    public void backLeavesTheScanner() throws Exception {
        logInForCredit();
        ShadowActivity.IntentForResult scanner = openScanner();
        touchAt(view(R.id.back_button));
        // Back finishes the scanner, and its result is handed to the home activity, which should
        // still show the credit tab.
        returnResult(home, scanner);
        assertTrue(shownFragments().toString(), shownFragments().contains("CreditNewFragment"));
    }

    @Test
    public void paysAScannedDistributorOnCreditWithTheOtp() throws Exception {
        logInForCredit();
        addDistributor("Green Valley", "9876500001");
        scanToPay("9876500001");
        assertTrue(shownFragments().toString(), shownFragments().contains("JumboCreditPaymentFragment"));
        assertTrue(texts().toString(), texts().contains("Green Valley"));

        type(R.id.et_base_amount, "1200");
        tap(R.id.btn_confirm_button);
        assertTrue(shownFragments().toString(), shownFragments().contains("JumboCreditOtpFragment"));
        // The OTP is looked up under 9999900001, not under the distributor's phone.
        typeOtp(backend.lastCreditOtp("9999900001"));
        tap(R.id.btn_confirm_button);

        assertTrue(shownFragments().toString(), shownFragments().contains("JumboCreditPaymentSuccessFragment"));
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.startsWith("Your payment of ₹1200")));
        assertTrue(texts().toString(), texts().containsAll(List.of("Payment successful", "Amount paid", "Transaction ID", "Time")));
        // ₹48,800.00 is ₹50,000 less the ₹1200 paid here; in name order, none of the tests before
        // this one completes a purchase.
        openLink(LINK + "credit?tab=ALL");
        assertTrue(texts().toString(), texts().containsAll(List.of("Purchase from Green Valley", "₹48,800.00")));
    }

    /** A credit customer adds a distributor, scans its code, enters an amount and confirms: the OTP is sent. */
    private void askToPayOnCredit(String distributor, String phone, String amount) throws Exception {
        logInForCredit();
        addDistributor(distributor, phone);
        scanToPay(phone);
        type(R.id.et_base_amount, amount);
        tap(R.id.btn_confirm_button);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as on a device, so the OTP boxes lie where a user sees them
    public void theOtpSentAgainPaysThePurchase() throws Exception {
        askToPayOnCredit("Bay Traders", "9876500005", "300");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); // "Resend" opens when its countdown ends
        // The request count is taken before the tap, so the assertion checks for exactly one more
        // OTP request.
        int sent = backend.requests("POST", "/credit/transaction/otp/request");
        tap(R.id.tv_resend);
        assertEquals("a new OTP is sent", sent + 1, backend.requests("POST", "/credit/transaction/otp/request"));
        // The newest OTP, sent by the resend, is the one typed.
        typeOtp(backend.lastCreditOtp("9999900001"));
        tap(R.id.btn_confirm_button);

        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.startsWith("Your payment of ₹300")));
    }

    @Test
    public void anAmountAboveTheAvailableCreditAsksForNoOtp() throws Exception {
        logInForCredit();
        addDistributor("Hill Stores", "9876500002");
        scanToPay("9876500002");
        // At ₹100, neither the over-limit warning nor an add-distributor prompt shows.
        type(R.id.et_base_amount, "100");
        assertTrue(texts().toString(), texts().stream().noneMatch(t -> t.startsWith("The amount is more") || t.equals("Add distributor")));

        // ₹60000 exceeds the available credit, so confirming keeps the payment screen and shows
        // the warning instead of moving to the OTP step.
        type(R.id.et_base_amount, "60000");
        tap(R.id.btn_confirm_button);

        assertTrue(shownFragments().toString(), shownFragments().contains("JumboCreditPaymentFragment"));
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.matches("The amount is more than your available credit limit of ₹[0-9.]+")));
    }

    @Test
    public void aWrongOtpIsRefused() throws Exception {
        askToPayOnCredit("Lake Traders", "9876500003", "100");
        String otp = backend.lastCreditOtp("9999900001");
        // Picks a code that differs from the one sent: 1234, or 4321 when 1234 is the sent OTP.
        typeOtp(otp.equals("1234") ? "4321" : "1234");
        tap(R.id.btn_confirm_button);

        assertTrue(shownFragments().toString(), shownFragments().contains("JumboCreditOtpFragment"));
        // The error appears in the latest dialog's window, not among the activity's views.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Invalid OTP"));
    }

    @Test
    public void theCreditTabShowsTheOtpWaitingToBeShared() throws Exception {
        askToPayOnCredit("River Mart", "9876500004", "250");
        String otp = backend.lastCreditOtp("9999900001");

        openLink(LINK + "credit");
        tapText("View OTP");
        // The OTP dialog is a DialogFragment nested under a top-level fragment, so the search
        // flattens each fragment's children and keeps the first dialog it finds.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                        .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                        .filter(f -> f instanceof androidx.fragment.app.DialogFragment).findFirst().get();
        List<String> shown = texts(dialog.getDialog().getWindow().getDecorView());
        // The digits may sit in separate views, so the texts are joined before the OTP is looked
        // for.
        assertTrue(shown.toString(), String.join("", shown).contains(otp) && shown.contains("₹250"));
        click(dialog.getDialog().findViewById(R.id.iv_close));
        settle();
        // After closing, the fragment holds no dialog.
        assertTrue(dialog.getDialog() == null);
        // The dialog reopens here, and the same fragment reference is used below, so the test
        // expects that fragment to show the new dialog.
        tapText("View OTP");

        click(withText(dialog.getDialog().getWindow().getDecorView(), "Terms and conditions"));
        settle();
        assertTrue(shownFragments().toString(), shownFragments().contains("CreditLineDetailsFragment"));
    }

    @Test
    public void aDistributorThatTakesNoCreditCantBePaid() throws Exception {
        logInForCredit();
        ShadowActivity.IntentForResult scanner = openScanner();
        cameraSees("upi://pay?pa=unknown@upi&pn=Someone");

        // An unknown payee is refused while the scanner stays open, so another code can be scanned
        // in the same session.
        assertEquals(false, activity.isFinishing());
        assertTrue(texts().toString(), texts().contains("This distributor does not accept credit yet"));

        cameraSees("upi://pay?pa=9876511111@upi&pn=Old%20Town%20Traders"); // takes credit (another shop's), not yet this shop's
        // Only this second scan ends the scanner; the home screen then offers to add the
        // distributor, and that tap leads to the credit tab.
        returnResult(home, scanner);
        assertTrue(texts().toString(), texts().contains("Old Town Traders is not in your distributors yet. Add it to see its credit purchases in one place"));
        tapText("Add distributor");
        assertTrue(shownFragments().toString(), shownFragments().contains("CreditNewFragment"));
    }
}
