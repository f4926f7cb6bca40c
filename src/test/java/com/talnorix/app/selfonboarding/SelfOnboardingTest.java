package com.talnorix.app.selfonboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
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
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Self onboarding: a shop that signs up from a PIN code not yet served is ONBOARDING, and "my profile" in the drawer
 * opens its business activation form: shop name, photos from the camera, the shop's place on the map and its address,
 * documents, then the request; or a call back.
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

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a place to add a photo, picks "Camera" in the app's chooser, and the camera takes it. */
    private void addPhoto(int place) throws Exception {
        tap(place);
        RecyclerView choices = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        choices.getChildAt(0).performClick();
        settle();
        cameraTakesPhoto();
    }

    /** The device's geocoder names the place the map stands on. */
    private static void geocoderFinds(String line, String pincode) {
        Address found = new Address(Locale.ENGLISH);
        found.setAddressLine(0, line);
        found.setPostalCode(pincode);
        Shadows.shadowOf(new Geocoder(org.robolectric.RuntimeEnvironment.getApplication())).setFromLocation(Collections.singletonList(found));
    }

    private void enterPincode(String pincode) throws Exception {
        tap(R.id.et_pincode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(pincode);
        dialog.findViewById(R.id.btn_confirm).performClick();
        settle();
    }

    @Test
    public void a1_aWrongPincodeIsRefusedOnTheAddress() throws Exception {
        signUp();
        tap(R.id.my_profile);
        geocoderFinds("12, 4th Cross, Kumaraswamy Layout", "560058");
        tap(R.id.layout_store_address_empty);
        tap(R.id.btn_confirm);

        enterPincode("999999");

        assertTrue(screens().toString(), screens().contains("SetAddressFragment"));
        assertFalse(view(R.id.btn_confirm).isEnabled());
    }

    @Test
    public void b1_myProfileTakesTheShopsDetailsAndRequestsActivation() throws Exception {
        signUp();
        tap(R.id.my_profile);
        assertTrue(screens().toString(), screens().contains("SelfOnboardingFragment"));

        type(R.id.et_store_name, "Nisha Stores");
        addPhoto(R.id.layout_store_photo);
        geocoderFinds("12, 4th Cross, Kumaraswamy Layout", "560058");
        tap(R.id.layout_store_address_empty);
        tap(R.id.btn_confirm);
        enterPincode("560058");
        type(R.id.et_locality, "Kumaraswamy Layout");
        tap(R.id.btn_confirm);
        tap(R.id.tv_additional_info);
        addPhoto(R.id.layout_store_docs);
        addPhoto(R.id.layout_owner_docs);

        tap(R.id.btn_request_activation);

        assertTrue(texts().toString(), texts().contains("We will let you know when we serve your area"));
    }

    @Test
    public void c1_aShopCanAskForACall() throws Exception {
        signUp();
        tap(R.id.my_profile);

        tap(R.id.tv_request_call);

        assertEquals(com.talnorix.app.messages.MessagesManager.getString(R.string._callback_requested), ShadowToast.getTextOfLatestToast());
    }
}
