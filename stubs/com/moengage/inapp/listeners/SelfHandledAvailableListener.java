// Stand-in for the MoEngage SDK's self-handled campaign listener, because MoEngage is not served.
package com.moengage.inapp.listeners;

import com.moengage.inapp.model.SelfHandledCampaignData;

public interface SelfHandledAvailableListener {
    /** Called with the campaign, or null when none is available. */
    void onSelfHandledAvailable(SelfHandledCampaignData campaign);
}
