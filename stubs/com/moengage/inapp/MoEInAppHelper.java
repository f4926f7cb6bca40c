// Stand-in for the MoEngage SDK's in-app messaging helper, because MoEngage is not served. A marketing service with
// no campaigns: nothing is ever shown, so the self-handled listener is never called, and the reports of shown,
// clicked and dismissed campaigns are recorded nowhere.
package com.moengage.inapp;

import android.content.Context;

import java.util.Set;

import c8.g_2;

public class MoEInAppHelper {

    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();

    private MoEInAppHelper() {
    }

    /** The instance. */
    public static MoEInAppHelper d() {
        return INSTANCE;
    }

    /** Sets the listener for self-handled campaigns. */
    public void e(Context context, SelfHandledAvailableListener listener) {
    }

    /** Tells the SDK that the configuration changed. */
    public void g() {
    }

    /** Reports that a self-handled campaign was clicked. */
    public void h(Context context, g_2 campaign) {
    }

    /** Reports that a self-handled campaign was dismissed. */
    public void k(Context context, g_2 campaign) {
    }

    /** Reports that a self-handled campaign was shown. */
    public void m(Context context, g_2 campaign) {
    }

    /** Sets the in-app contexts of the current screen. */
    public void p(Set<String> contexts) {
    }

    /** Shows an in-app campaign for the current screen, if any. */
    public void q(Context context) {
    }
}
