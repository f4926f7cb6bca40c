// Stand-in for the MoEngage SDK's push-token listener (obfuscated l8.b_2), because MoEngage is not served.
package l8;

import m8.e;

public interface b_2 {
    void onTokenAvailable(e pushToken);
}
