// Stand-in for the MoEngage SDK's inbox fetch result (obfuscated f8.a_2), because MoEngage is not served.
package f8;

import java.util.List;

public class a_2 {

    private final List<b_2> messages;

    public a_2(List<b_2> messages) {
        this.messages = messages;
    }

    /** The messages. */
    public List<b_2> b() {
        return messages;
    }
}
