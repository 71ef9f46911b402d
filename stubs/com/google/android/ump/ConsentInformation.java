// Stand-in for UMP's consent information no server, status from the test hooks.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** Test hook: consent is required (status 2) until the consent form is shown and dismissed. */
    public static boolean formRequired;
    /** Test hook: loading the consent form reports failure. */
    public static boolean formFails;
    /** Test hook: the privacy-options entry point is required (getPrivacyOptionsRequirementStatus() returns 3). */
    public static boolean privacyOptionsRequired;

    private final Context app;
    private boolean obtained;

    ConsentInformation(Context app) {
        this.app = app;
    }

    boolean belongsTo(Context context) {
        return app == context;
    }

    /** Whether ads may be requested. */
    public boolean canRequestAds() {
        return !formRequired || obtained;
    }

    /** Consent status: 1 not required, 2 required, 3 obtained. */
    public int getConsentStatus() {
        if (!formRequired) {
            return 1;
        }
        return obtained ? 3 : 2;
    }

    /** Privacy-options requirement status: 3 required, 2 not required. */
    public int getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequired ? 3 : 2;
    }

    /** Whether a consent form is available. */
    public boolean isConsentFormAvailable() {
        return formRequired;
    }

    public void requestConsentInfoUpdate(Activity activity, final OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onSuccess.onConsentInfoUpdateSuccess();
            }
        });
    }

    /** Called by the consent form when the user has answered it. */
    public void setConsentObtained() {
        obtained = true;
    }
}
