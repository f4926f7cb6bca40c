package com.talnorix.app.distributor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The shopkeeper's book of distributors, from its home tab: add a distributor who visits today, find it, receive a
 * delivery with a photo of the bill, pay part of it, and see what is due by date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show a form and its buttons
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the book builds up: the distributor first, then its deliveries
public class DistributorTest extends AppHost {

    private static final String TODAY = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
    private static final String FIRST = "1st " + new SimpleDateFormat("MMM, yyyy", Locale.ENGLISH).format(new Date());

    /** The Distributors tab of a shop whose other tabs leave it room (no AIRA, no rewards). */
    private void openBook() throws Exception {
        logInAndWait("9999900060");
        launch(); // the tabs follow the last app launch's answer
        installCamera();
        tapText("Distributors");
    }

    private List<String> screens() {
        List<String> names = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            names.add(fragment.getClass().getSimpleName());
        }
        return names;
    }

    private void fill(String... values) {
        List<EditText> fields = shown(EditText.class);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
    }

    private void menu(int item) throws Exception {
        tap(item);
    }

    /** The user turns the phone: Android recreates the activity, its fragments and their views on the same view models. */
    private void turnThePhone() throws Exception {
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        activity = controller.recreate().get();
        settle();
    }

    /** Picks the first of this month in the open date picker. */
    private void pickTheFirst() throws Exception {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar first = Calendar.getInstance();
        picker.updateDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
    }

    /** Taps the control; returns what the app gave the system's app chooser (the device's, as Android has it) to open. */
    private Intent chosenOnTapping(int control) throws Exception {
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "com.android.internal.app.ChooserActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        tap(control);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        return started.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void a1_addADistributorWhoVisitsTodayWithABrand() throws Exception {
        openBook();
        tap(R.id.button7);
        fill("Mehta Traders", "9812345678");
        tapText(TODAY);
        tap(R.id.add_brand);
        type(R.id.et_search, "Sun");
        settle();
        tapText("Sunrise");
        type(R.id.et_search, "Gupta Masala"); // a brand the book does not know yet
        settle();
        tapText("Add brand");
        menu(R.id.menu_done);

        tap(R.id.btn_update);

        assertTrue(screens().toString(), screens().contains("DistributorDetailFragment"));
        assertTrue(texts().toString(), texts().contains("Mehta Traders") && texts().contains("Sunrise, Gupta Masala"));
    }

    @Test
    public void a2_aShortPhoneNumberCannotBeSaved() throws Exception {
        openBook();
        tap(R.id.button2); // with a distributor in the book, a new one is added from the search
        tapText("Add Distributor");
        fill("Short Number Agency", "98123");
        settle();

        assertFalse(view(R.id.btn_update).isEnabled());
    }

    @Test
    public void a3_aDistributorTheBackendRefusesShowsAnError() throws Exception {
        openBook();
        tap(R.id.button2);
        tapText("Add Distributor");
        fill("   ", "9812345679"); // a name of blanks, which the backend refuses
        tapText(TODAY);
        tap(R.id.add_brand);
        type(R.id.et_search, "Sun");
        settle();
        tapText("Sunrise");
        menu(R.id.menu_done);

        tap(R.id.btn_update);

        assertTrue(texts().toString(), texts().contains("Something went wrong"));
    }

    @Test
    public void b1_todaysVisitsListTheDistributorAndSearchFindsIt() throws Exception {
        openBook();
        assertTrue(texts().toString(), texts().contains("Mehta Traders"));

        tap(R.id.button2);
        type(R.id.et_search, "Meh");
        settle();
        tapText("Mehta Traders");

        assertTrue(screens().toString(), screens().contains("DistributorDetailFragment"));
    }

    @Test
    public void b2_theDistributorsWhatsAppOpensAChatWithTheirNumber() throws Exception {
        openBook();
        tapText("Mehta Traders");

        assertEquals("https://wa.me/+919812345678", chosenOnTapping(R.id.imageView7).getDataString());
    }

    @Test
    public void c1_receiveADeliveryWithAPhotoOfTheBill() throws Exception {
        openBook();
        tapText("Mehta Traders");
        tap(R.id.button4);
        fill("INV-77", "1500");
        tap(R.id.button5);
        cameraTakesPhoto();

        tap(R.id.btn_confirm);

        assertTrue(screens().toString(), screens().contains("DeliveryDetailsFragment"));
        assertTrue(texts().toString(), texts().contains("INV-77"));
    }

    @Test
    public void d1_recordAPaymentAgainstTheBill() throws Exception {
        openBook();
        tapText("Mehta Traders");
        tapText("INV-77");
        tap(R.id.btn_record_payment);
        tapText("Cash");
        fill("500");
        tap(R.id.ic_calendar); // paid on the first of the month
        pickTheFirst();

        tap(R.id.button6);

        assertTrue(screens().toString(), screens().contains("DeliveryDetailsFragment"));
        assertTrue(texts().toString(), texts().contains("₹500") && texts().contains(FIRST));

        tap(R.id.btn_record_payment); // paid in part, the bill is still due: more of it is paid
        tapText("Cash");
        fill("500");
        settle();
        tap(R.id.button6);
        List<String> shown = texts();
        assertEquals("still due: ₹1,500 less the two payments", "₹500", shown.get(shown.indexOf("DUE") + 1));
    }

    @Test
    public void e1_duesByDateListTheDistributor() throws Exception {
        openBook();
        tap(R.id.constraint_layout);

        assertTrue(screens().toString(), screens().contains("TotalPaymentDueFragment"));
        assertTrue(texts().toString(), texts().contains("Mehta Traders"));
    }

    @Test
    public void c2_theDatePickerSetsTheBillDate() throws Exception {
        openBook();
        tapText("Mehta Traders");
        tap(R.id.button4);
        tap(R.id.imageView8);
        pickTheFirst();

        assertTrue(texts().toString(), texts().contains(FIRST));
    }

    @Test
    public void d2_theBillsPhotoOpensInTheGallery() throws Exception {
        openBook();
        tapText("Mehta Traders");
        tapText("INV-77");
        RecyclerView photos = view(R.id.bill_list);
        View photo = photos.getChildAt(0);
        while (!photo.hasOnClickListeners() && photo instanceof ViewGroup) {
            photo = ((ViewGroup) photo).getChildAt(0); // the photo itself takes the tap
        }
        click(photo);
        settle();

        assertTrue(screens().toString(), screens().contains("InvoiceGalleryFragment"));
    }

    @Test
    public void d3_theBillIsSharedAsItsPdf() throws Exception {
        openBook();
        tapText("Mehta Traders");
        tapText("INV-77");
        scrollTo(view(R.id.share));

        Intent bill = chosenOnTapping(R.id.share);
        assertEquals("application/pdf", bill.getType());
        assertTrue(bill.getDataString(), bill.getDataString().startsWith(backend.baseUrl()));
    }

    @Test
    public void f1_editTheDistributorsName() throws Exception {
        openBook();
        tapText("Mehta Traders");
        menu(R.id.menu_edit);
        fill("Mehta and Sons");
        settle();

        tap(R.id.btn_update);

        assertTrue(screens().toString(), screens().contains("DistributorDetailFragment"));
        assertTrue(texts().toString(), texts().contains("Mehta and Sons"));
    }

    @Test
    public void f2_turningThePhoneOnTheBrandSearchListsEachBrandOnce() throws Exception {
        openBook();
        tapText("Mehta and Sons");
        menu(R.id.menu_edit);
        tap(R.id.add_brand);
        turnThePhone();
        menu(R.id.menu_done);

        assertEquals(texts().toString(), 1, java.util.Collections.frequency(texts(), "Sunrise"));
    }
}
