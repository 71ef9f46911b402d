/*
 * Handles the end of a Unity rewarded show. Only the COMPLETED state grants the reward, by
 * incrementing blockLevelUnlocked and saving, so a skipped show earns nothing. In every case it
 * stamps lastCheckTime, which AdTimerTask compares with checkIntervalMs before the next check,
 * refreshes the options scene's columns, runs onShowFinished and loads the next Unity ad.
 */
package com.privanex.siren;

import android.util.Log;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds.UnityAdsShowCompletionState;
import com.unity3d.ads.UnityAds.UnityAdsShowError;

final class UnityAdsShowListener implements IUnityAdsShowListener {
    final MainActivity activity;

    UnityAdsShowListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String str) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String str, UnityAdsShowCompletionState unityAdsShowCompletionState) {
        if (unityAdsShowCompletionState.equals(UnityAdsShowCompletionState.COMPLETED)) {
            this.activity.blockLevelUnlocked++;
            this.activity.savePreferences();
        }

        this.activity.lastCheckTime = System.currentTimeMillis();
        this.activity.optionsScene.updateColumnStates();
        MainActivity.onShowFinished(this.activity);
        this.activity.loadUnityRewarded();
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String str, UnityAdsShowError unityAdsShowError, String str2) {
        // A failed show is only logged; rewardedReady and lastCheckTime are left unchanged.
        Log.d("Ads", unityAdsShowError.toString());
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String str) {
    }
}
