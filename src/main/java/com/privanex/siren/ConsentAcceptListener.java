package com.privanex.siren;

final class ConsentAcceptListener implements g1.c_2 {
    final MainActivity activity;

    ConsentAcceptListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        MainActivity current = this.activity;
        if (current.appOpenAd.b() == 3) {
            current.consentMode = 1;
            current.startBackgroundTasks();
            current.savePreferences();
            current.saveConsentRecord("I accept");
        }

    }
}
