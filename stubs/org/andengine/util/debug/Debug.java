// Stand-in for AndEngine's Debug: logs to android.util.Log.
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
    private Debug() {
    }

    public static void e(Throwable throwable) {
        Log.e("AndEngine", String.valueOf(throwable.getMessage()), throwable);
    }
}
