/*
 * Keeps the signed-in user's auth details in memory. They are loaded once from shared preferences
 * when the single instance is created and written back on every save.
 */
package com.talnorix.app.login;

import androidx.annotation.Nullable;

import com.talnorix.app.login.model.AuthDetails;
import com.talnorix.app.utils.SharedPrefsManager;

public class AuthManger {

    private static final AuthManger INSTANCE = new AuthManger();
    @Nullable
    private AuthDetails authDetails;

    private AuthManger() {
        authDetails = SharedPrefsManager.getInstance().getObject("auth_details_key", AuthDetails.class);
    }

    public static AuthManger getInstance() {
        return INSTANCE;
    }

    @Nullable
    public String getToken() {
        return authDetails != null ? authDetails.getAuthToken() : null;
    }

    public boolean isAuthDetailsPresent() {
        return authDetails != null;
    }

    public boolean isValidUser() {
        // Needs both a logged-in customer profile and stored auth details; either one alone
        // returns false.
        return CustomerProfileManager.isLoggedIn() && authDetails != null;
    }

    /**
     * Memory and preferences are updated together, so reads in this process and the constructor's
     * load after a restart agree.
     */
    public void saveAuthDetails(final AuthDetails authDetails) {
        this.authDetails = authDetails;
        SharedPrefsManager.getInstance().setObject("auth_details_key", authDetails);
    }
}
