package com.privanex.siren;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

final class ConsentAcceptListener implements ConsentForm.OnConsentFormDismissedListener {
    final MainActivity activity;

    ConsentAcceptListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        MainActivity current = this.activity;
        if (current.consentInformation.getConsentStatus() == 3) {
            current.consentMode = 1;
            current.startBackgroundTasks();
            current.savePreferences();
            current.saveConsentRecord("I accept");
        }

    }
}
