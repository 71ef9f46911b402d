// Stand-in for Google's User Messaging Platform (consent) entry point.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation instance;

    /** The one consent information of the process (a new application object starts a new one). */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || !instance.belongsTo(app)) {
            instance = new ConsentInformation(app);
        }
        return instance;
    }
}
