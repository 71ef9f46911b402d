package com.privanex.siren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.ump.ConsentInformation;

// Открывает gfx/info.png и также служит слушателем согласия и награды
final class InfoImageOpener implements IInputStreamOpener, ConsentInformation.OnConsentInfoUpdateSuccessListener,
        OnUserEarnedRewardListener {
    /**
     * The host must be a MainActivity for open and onConsentInfoUpdateSuccess, and an AdShowTask for
     * onUserEarnedReward. Any other type throws ClassCastException.
     */
    final Object host;

    public InfoImageOpener(Object host) {
        this.host = host;
    }

    @Override
    public final InputStream open() throws IOException {
        return ((MainActivity) host).getAssets().open("gfx/info.png");
    }

    /**
     * Same effect as a rewarded-ad reward: one more unlocked level, saved immediately.
     */
    @Override // OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem reward) {
        MainActivity activity = ((AdShowTask) host).owner.activity;
        activity.blockLevelUnlocked++;
        activity.savePreferences();

    }

    /**
     * A successful consent update follows the same path as an image tap.
     */
    @Override // OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {

        MainActivity.onImageTapped((MainActivity) host);
    }
}
