// Stand-in for the MoEngage SDK's self-handled campaign, because MoEngage is not served. Field a is the campaign's
// JSON payload, as the app reads it.
package c8;

public class SelfHandledCampaign {

    /** The JSON payload. */
    public final String a;

    public SelfHandledCampaign(String payload) {
        this.a = payload;
    }
}
