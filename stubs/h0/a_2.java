// Stand-in for the AdMob SDK's internal logger (obfuscated name kept).
package h0;

import android.util.Log;

public final class a_2 {
    public static void d(String message) {
        Log.d("Ads", message);
    }
}
