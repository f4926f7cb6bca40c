// Stand-in for the MoEngage SDK's push token (obfuscated m8.e), because MoEngage is not served.
package m8;

public class e {

    private final String token;

    public e(String token) {
        this.token = token;
    }

    /** The token. */
    public String a() {
        return token;
    }

    @Override
    public String toString() {
        return token;
    }
}
