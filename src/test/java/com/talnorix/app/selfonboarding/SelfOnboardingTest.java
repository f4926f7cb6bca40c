package com.talnorix.app.selfonboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.utils.show_case.TapTargetTypes;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Self onboarding: a shop that signs up from a PIN code not yet served is ONBOARDING, and "my profile" in the drawer
 * opens its business activation form, where it can ask for a call back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = SelfOnboardingTest.StreetGeocoder.class) // a phone tall enough to show the form
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the shop signs up once; the app keeps it logged in
public class SelfOnboardingTest extends AppHost {

    private static final String PHONE = "9876500031";

    /** The device's geocoder, as this test's world has it: wherever the map stops, it is this street. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "12, 4th Cross, Jayanagar");
            address.setPostalCode("560058");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return List.of(address);
        }
    }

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
            click(languages.getChildAt(0));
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

    /**
     * The drawer's welcome card (name, shop, phone) opens the shop's profile; a finger lands on it through the home
     * tour's profile step, then follows the profile's own first-visit tour.
     */
    private void openProfile() throws Exception {
        openDrawer();
        touchAt(view(R.id.welcomeLayout));
        drawFrames(); // the drawer slides shut
        followTheTour();
    }

    /** The id of the tour's step on the screen (its tap target), or 0 when none is. */
    private int tourStep() throws Exception {
        List<TapTargetView> steps = shown(TapTargetView.class);
        java.lang.reflect.Field target = TapTargetView.class.getDeclaredField("target");
        target.setAccessible(true);
        return steps.isEmpty() ? 0 : ((TapTarget) target.get(steps.get(steps.size() - 1))).id();
    }

    /** The first visit's tour: a finger on each step's target (the store name to the request button) moves it on. */
    private void followTheTour() throws Exception {
        int[][] steps = {{TapTargetTypes.StoreName.INSTANCE.getId(), R.id.showcase_store_name_point},
                {TapTargetTypes.StoreAddress.INSTANCE.getId(), R.id.showcase_set_address_point},
                {TapTargetTypes.StorePhoto.INSTANCE.getId(), R.id.tv_add_photo},
                {TapTargetTypes.StoreAdditionalInfo.INSTANCE.getId(), R.id.showcase_additional_infot},
                {TapTargetTypes.StoreRequestBtn.INSTANCE.getId(), R.id.showcase_req_button_point}};
        settleUntil(() -> !shown(TapTargetView.class).isEmpty()); // the tour follows the form by half a second
        for (int[] step : steps) {
            assertEquals(step[0], tourStep());
            touchAt(view(step[1]));
        }
        assertEquals(0, tourStep());
    }

    @Test
    public void c1_aShopCanAskForACall() throws Exception {
        signUp();
        openProfile();
        assertTrue(screens().toString(), screens().contains("SelfOnboardingFragment"));

        scrollTo(view(R.id.tv_request_call)); // the form scrolls under the toolbar
        tap(R.id.tv_request_call);

        assertEquals(com.talnorix.app.messages.MessagesManager.getString(R.string._callback_requested), ShadowToast.getTextOfLatestToast());
    }

    /** Picks "Camera" in the app's photo chooser, lets the camera app take the photo and waits to see it in its list. */
    private void photoByCamera(int list) throws Exception {
        Dialog chooser = ShadowDialog.getLatestDialog();
        View option = withText(chooser.getWindow().getDecorView(), "Camera");
        while (!option.isClickable()) {
            option = (View) option.getParent();
        }
        click(option);
        cameraTakesPhoto();
        settleUntil(() -> ((RecyclerView) activity.findViewById(list)).getChildCount() > 0);
    }

    /** Opens the address from the form: the map's spot, its street from the geocoder, then the locality typed in. */
    private void addressFromTheMap() throws Exception {
        tap(R.id.layout_store_address_empty);
        settleUntil(() -> ((TextView) activity.findViewById(R.id.tv_location)).length() > 0);
        tap(R.id.btn_confirm);
        type(R.id.et_locality, "Jayanagar");
    }

    /** Changes the address's PIN code through its dialog. */
    private void enterPincode(String pin) throws Exception {
        tap(R.id.et_pincode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextInputLayout) dialog.findViewById(R.id.layout_pincode)).getEditText().setText(pin);
        click(dialog.findViewById(R.id.btn_confirm));
        settle();
    }

    @Test
    public void b1_aPincodeTheServerDoesNotKnowIsRefused() throws Exception {
        signUp();
        openProfile();
        addressFromTheMap();

        enterPincode("999999");

        assertEquals("Please enter a valid PIN code", this.<TextView>view(R.id.tv_error).getText().toString());
        assertEquals("560058", this.<TextView>view(R.id.et_pincode).getText().toString());
    }

    @Test
    public void d1_aShopRequestsActivationWithItsAddressAndDocuments() throws Exception {
        signUp();
        openProfile();
        type(R.id.et_store_name, "Nisha Stores");
        tap(R.id.layout_store_photo);
        photoByCamera(R.id.rv_store_photos);

        addressFromTheMap();
        enterPincode("560034");
        tap(R.id.btn_confirm);

        scrollTo(view(R.id.tv_additional_info));
        tap(R.id.tv_additional_info);
        scrollTo(view(R.id.layout_store_docs));
        tap(R.id.layout_store_docs);
        photoByCamera(R.id.rv_store_doc_photos);
        scrollTo(view(R.id.layout_owner_docs));
        tap(R.id.layout_owner_docs);
        photoByCamera(R.id.rv_owner_doc_photos);
        scrollTo(view(R.id.btn_request_activation));
        tap(R.id.btn_request_activation);

        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("Edit details") && texts.contains("We will verify your documents"));
    }
}
