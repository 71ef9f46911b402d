// Stand-in for UMP's privacy-options form dismissed listener (obfuscated name kept): does nothing.
package k0;

import consent.ConsentError;

public class c_2 {
    public c_2() {
    }

    /** The form was dismissed; error is null when it closed normally. */
    public void a(ConsentError error) {
    }
}
