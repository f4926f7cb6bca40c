// Stand-in for the MoEngage SDK's self-handled campaign data (obfuscated c8.g_2), because MoEngage is not served.
package c8;

public class g_2 {

    private final SelfHandledCampaign campaign;

    public g_2(SelfHandledCampaign campaign) {
        this.campaign = campaign;
    }

    /** The campaign. */
    public SelfHandledCampaign c() {
        return campaign;
    }
}
