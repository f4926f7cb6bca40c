// Stand-in for the MoEngage SDK's inbox message (obfuscated f8.b_2), because MoEngage is not served.
package f8;

import org.json.JSONObject;

public class b_2 {

    private final long id;
    private final String campaignId;
    private final JSONObject payload;
    private final String receivedTime;
    private final String expiryTime;
    private boolean isClicked;

    public b_2(long id, String campaignId, JSONObject payload, String receivedTime, String expiryTime,
               boolean isClicked) {
        this.id = id;
        this.campaignId = campaignId;
        this.payload = payload;
        this.receivedTime = receivedTime;
        this.expiryTime = expiryTime;
        this.isClicked = isClicked;
    }

    /** The campaign id. */
    public String a() {
        return campaignId;
    }

    /** The expiry time, ISO 8601. */
    public String b() {
        return expiryTime;
    }

    /** The id in the inbox store. */
    public long c() {
        return id;
    }

    /** The push payload. */
    public JSONObject d() {
        return payload;
    }

    /** The time received, ISO 8601. */
    public String e() {
        return receivedTime;
    }

    /** Whether the message was clicked. */
    public boolean f() {
        return isClicked;
    }

    /** Sets whether the message was clicked. */
    public void g(boolean isClicked) {
        this.isClicked = isClicked;
    }
}
