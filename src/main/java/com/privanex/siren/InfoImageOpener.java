package com.privanex.siren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import consent.UpdateListener;
import reward.RewardListener;

// Открывает gfx/info.png и также служит слушателем согласия и награды
final class InfoImageOpener implements IInputStreamOpener, UpdateListener, RewardListener {
    /**
     * The host must be a MainActivity for open and onSuccess, and an AdShowTask for
     * onRewardEarned. Any other type throws ClassCastException.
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
    @Override // RewardListener
    public final void onRewardEarned() {
        MainActivity activity = ((AdShowTask) host).owner.activity;
        activity.blockLevelUnlocked++;
        activity.savePreferences();

    }

    /**
     * A successful consent update follows the same path as an image tap.
     */
    @Override // UpdateListener
    public final void onSuccess() {

        MainActivity.onImageTapped((MainActivity) host);
    }
}
