/*
 * Static helpers that store the terms-and-conditions details from a login response in shared
 * preferences under tnc_data and read them back; the version and URL getters return null whenever
 * no details are stored.
 */
package com.talnorix.app.tnc;

import androidx.annotation.Nullable;

import com.talnorix.app.login.model.LoginResponse;
import com.talnorix.app.tnc.models.TermsAndConditionsDetails;
import com.talnorix.app.utils.SharedPrefsManager;

public class TncManager {

    private TncManager() {
        // Throwing even on a reflective call keeps this class purely static.
        throw new IllegalArgumentException("Please don't do this.");
    }

    @Nullable
    public static String getLatestVersion() {
        TermsAndConditionsDetails tncDetails = getTncDetails();
        if (tncDetails != null) {
            return tncDetails.getVersion();
        }

        return null;
    }

    @Nullable
    public static TermsAndConditionsDetails getTncDetails() {
        return SharedPrefsManager.getInstance().getObject("tnc_data", TermsAndConditionsDetails.class);
    }

    @Nullable
    public static String getTncUrl() {
        TermsAndConditionsDetails tncDetails = getTncDetails();
        if (tncDetails != null) {
            return tncDetails.getTermsAndConditionsURL();
        }

        return null;
    }

    /**
     * If terms and conditions are present in the response, then set to local storage.
     *
     * @param loginResponse response from login api
     */
    public static void initTnc(LoginResponse loginResponse) {
        // A null response, or one without details, keeps whatever was stored before, so an older
        // version stays readable.
        if (loginResponse != null && loginResponse.getTermsAndConditionsDetails() != null) {
            //set latest tnc details
            SharedPrefsManager.getInstance().setObject("tnc_data", loginResponse.getTermsAndConditionsDetails());
        }
    }
}
