// Stand-in for the MoEngage SDK's self-handled campaign listener, because MoEngage is not served.
package com.moengage.inapp;

import c8.g_2;

public interface SelfHandledAvailableListener {
    /** Called with the campaign, or null when none is available. */
    void onSelfHandledAvailable(g_2 campaign);
}
