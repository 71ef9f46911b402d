// Stand-in for Firebase Analytics: events go to the log, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * logEvent only writes the event name and its params to the debug log under the tag
 * FirebaseAnalytics, and the context is ignored; the real SDK uploads events.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder("{");
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(text.length() > 1 ? ", " : "").append(key).append('=').append(params.get(key));
            }
        }
        Log.d("FirebaseAnalytics", name + " " + text.append('}'));
    }
}
