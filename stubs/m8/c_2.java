// Stand-in for the MoEngage SDK's notification payload (obfuscated m8.c_2), because MoEngage is not served.
package m8;

import android.os.Bundle;

public class c_2 {

    private final Bundle payload;

    public c_2(Bundle payload) {
        this.payload = payload;
    }
}
