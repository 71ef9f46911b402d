/*
 * Runs the game inside an AndEngine activity, which calls onCreateEngineOptions, onSetContentView,
 * onCreateResources and onCreateScene in turn; from there the splash scene's 2-second timer takes
 * over. Saved choices pass through loadPreferences and savePreferences into the "prefs" store.
 * currentSceneName is the string that every back-key and banner decision switches on. Ads from
 * several networks load into adContainer, a frame laid over the render view, and
 * refreshBannersForScene picks at most one of them to show. Many small callback and thread classes
 * receive this activity and change its fields or call its static helpers, so these fields are the
 * state they share.
 */
package com.privanex.siren;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;

import ads.HomeBanner;
import dialog.ReviewDialog;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAdLoader;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

/**
 * The start: builds the engine, resources and scenes in a 480 by 800 camera, and holds the state
 * that the scenes, listeners and threads share.
 */
public class MainActivity extends SimpleBaseGameActivity {
    /**
     * Game ID passed to every UnityAds.initialize call below, so the video, banner and rewarded
     * paths all initialize with the same ID.
     */
    static final String UNITY_GAME_ID = "siren-unity";

    final MainActivity activity = this;
    /**
     * LevelSelectScene stops adding tiles once an index reaches totalBlocks − 1, so 21 gives tiles
     * 0 to 20: twelve on page 0 and nine on page 1.
     */
    final int totalBlocks = 21;
    /**
     * Number of block panels that LevelSelectScene builds and updateColumnStates walks. With 3, l
     * / 3 + 1 puts all of them on page 1 at x 480, in rows y 0, 140 and 280.
     */
    final int maxBlockLevel = 3;
    /**
     * Tile tints that LevelSelectScene looks up by each tile's level, so it needs an entry for
     * every level the tiles use.
     */
    final ArrayList<Color> levelColors = new ArrayList<Color>();
    final float viewScale = 150.0f;

    /**
     * Set only in loadPreferences. savePreferences and saveConsentRecord use it without a null
     * check, so they need loadPreferences to have run first.
     */
    SharedPreferences prefs;
    /**
     * 0 is the stored default and keeps onCreateScene from starting the early UiDelayThread. Give
     * Consent sets 1, and 3 together with bannersHiddenForChildren makes refreshBannersForScene
     * show no banner.
     */
    int consentMode;
    /**
     * Compared with each panel index in updateColumnStates: the panel at this value starts a
     * UiPostThread, lower panels move to y 10000, and higher ones stay at their home y.
     */
    int blockLevelUnlocked;
    boolean reviewDone;
    boolean consentReceived;
    boolean tapStarted;
    boolean quitConfirmed;
    boolean firstLaunch = true;
    int startCountdown;
    boolean gameLocked;

    int phase = 1;
    /**
     * Every back-key and banner choice compares this string by equals. The values set in this
     * class are splashScene, startScene, gameScene, pauseScene, optionsScene, loadingInGameScene
     * and alertDialogScene.
     */
    String currentSceneName = "splashScene";
    /**
     * Read by switchToSavedScene: only gameScene returns to the game, and any other value opens
     * the options scene.
     */
    String previousSceneName = "optionsScene";
    boolean introShown;
    int sceneVisitCount;
    /**
     * checkInterstitialTimer sets this to 1 when it shows an interstitial, and openOptionsScene
     * offers the review dialog only while it is 0.
     */
    int adShowState;
    int alertDialogContext;
    /**
     * Set by prepareAlertDialog; while it stays true, openOptionsScene offers no further review
     * dialog.
     */
    boolean alertShownThisSession;
    int dialogMode;
    float fadeDuration;
    boolean gameStartedFlag;
    MediaPlayer backgroundMusic;

    VertexBufferObjectManager vertexBufferManager;
    Font titleFont;
    Sound keySound;
    Sound unlockSound;
    Sound fuseSound;
    TextureRegion splashRegion, facebookRegion, instagramRegion, rateRegion, airhornRegion, laserSaberRegion,
            chainsawRegion, magicWandRegion, levelTileRegion, pistolRegion, soapBubblesRegion, loadingIconRegion,
            powerRegion, logoRegion, rectangleRegion, keyRegion, slideRegion, arrowRegion,
            fingerRegion, videoAdRegion, similarAppRegion7, similarAppRegion8, similarAppRegion9,
            actionIconRegion, closeButtonRegion, consentIconRegion, moreIconRegion;
    TiledTextureRegion lockTiledRegion, lockVideoTiledRegion;

    MenuScene startScene;
    GameScene gameScene;
    LevelSelectScene optionsScene;
    PauseScene pauseScene;
    Scene loadingScene;

    // Remote config values, with their defaults.
    FirebaseRemoteConfig remoteConfig;
    FirebaseAnalytics analytics;
    String maxContentRating = "T";
    /**
     * Minimum gap between interstitials in checkInterstitialTimer, measured from lastEventTime.
     */
    long idleIntervalMs = 60000L;
    long checkIntervalMs = 60000L;
    int moreButtonMode;
    int directButtonMode;
    String moreButtonOtherValue = "";
    int savedState;
    int savedFlag;
    int difficulty;
    boolean soundAllowed;
    /**
     * Passed to ReviewDialog when openOptionsScene builds it.
     */
    int alertMaxCount = 4;
    boolean feedbackAllowed;
    boolean loadUnityAfterFiveSeconds;
    boolean loadYandexAfterFiveSeconds;
    boolean loadYandexWhenAdmobFailed;
    boolean bannersHiddenForChildren;

    // Consent state.
    ConsentInformation consentInformation;
    ConsentForm consentForm;
    boolean bannerLoaded;
    boolean interstitialFlag;
    boolean rewardedFlag;

    // Ads.
    ViewGroup adContainer;
    AdView googleBanner;
    BannerView unityBanner;
    BannerAdView yandexBanner;
    HomeBanner adOverlay;
    InterstitialAd2 homeAdsScene;
    boolean bannerEnabled;
    boolean unityBannerLoaded;
    boolean yandexBannerLoaded;
    com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    RewardedAdLoader rewardedAdLoader;
    boolean startupPending = true;
    boolean sdkReady;
    boolean unityBannerPending;
    boolean pendingUnityInit;
    boolean consentLoadPending;
    boolean rewardedReady;
    boolean yandexEnabled;
    boolean yandexInterstitialEnabled = true;
    boolean yandexBannerEnabled = true;
    boolean yandexRewardedEnabled = true;
    boolean forceInterstitial;
    boolean forceBanner;
    boolean forceRewarded;
    InterstitialAd yandexInterstitial;
    RewardedAd yandexRewardedAd;
    boolean yandexReady;
    int attemptCount;
    /**
     * Time of the last interstitial shown by checkInterstitialTimer. It starts at 0, so the first
     * check after an ad has loaded passes the interval test.
     */
    long lastEventTime;
    long lastCheckTime;

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Fixed portrait with a 480 by 800 camera, so scene coordinates match the 480-wide pages
        // and 800-high layouts in the scenes. RatioResolutionPolicy keeps that aspect ratio on any
        // screen.
        return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(480, 800), new Camera(0, 0, 480, 800));
    }

    @Override
    protected void onSetContentView() {
        FrameLayout layout = new FrameLayout(this);
        mRenderSurfaceView = new RenderSurfaceView(this);
        layout.addView(mRenderSurfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Added after the render view, so ad views in it draw on top. WRAP_CONTENT with
        // CENTER_HORIZONTAL | BOTTOM pins banners to the bottom middle.
        adContainer = new FrameLayout(this);
        layout.addView(adContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        setContentView(layout);
    }

    @Override
    protected void onCreateResources() {
        try {
            // The logo region is needed here, before onCreateScene builds the splash sprite from
            // it; loadTextures later reuses it as levelTileRegion.
            logoRegion = region(new LogoTimerCallback(this));
            // Builds a 512 by 512 glyph atlas for the default bold face at size 48; load() must
            // follow create() before the font can draw.
            titleFont = FontFactory.create(getFontManager(), getTextureManager(), 512, 512, Typeface.DEFAULT_BOLD, 48);
            titleFont.load();
            // Sound files are read from the mfx folder under assets. One IOException skips every
            // later line in the block, leaving those fields null.
            SoundFactory.setAssetBasePath("mfx/");
            keySound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "key.ogg");
            unlockSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "unlock.ogg");
            fuseSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "fuse.ogg");
        } catch (IOException e) {
            Debug.e(e);
        }
    }

    @Override
    protected Scene onCreateScene() {
        Scene splash = new Scene();
        splash.setBackground(new Background(1.0f, 1.0f, 1.0f));
        // The logo is 480 wide and 384.48 high, and y 207.76 is (800 − 384.48) / 2, which centres
        // it vertically.
        splash.attachChild(new Sprite(0, 207.76f, 480, 384.48f, logoRegion, getVertexBufferObjectManager()));
        // After 2.0 seconds of engine time the timer fires LogoTimerCallback once.
        mEngine.registerUpdateHandler(new TimerHandler(2.0f, new LogoTimerCallback(this)));
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update answers asynchronously through BodyIconOpener and KeyImageOpener, so
        // canRequestAds below reads whatever consent state is already stored.
        consentInformation.requestConsentInfoUpdate(this, new BodyIconOpener(this), new KeyImageOpener(this));
        // A start that the logo timer takes straight to the menu (consent saved, ads may be
        // requested) fetches the remote config during the splash, so the start dialog that the
        // logo timer picks sees the server's values; other starts get it from startBackgroundTasks.
        loadPreferences();
        if (consentMode != 0 && !gameLocked && consentInformation.canRequestAds()) {
            new UiDelayThread(this).start();
        }
        return splash;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Game and pause toggle each other, options returns to the menu and refreshes its banners,
        // and the menu quits, going through an interstitial first if one is loaded.
        if ("gameScene".equals(currentSceneName)) {
            mEngine.setScene(pauseScene);
            currentSceneName = "pauseScene";
        } else if ("pauseScene".equals(currentSceneName)) {
            mEngine.setScene(gameScene);
            currentSceneName = "gameScene";
        } else if ("optionsScene".equals(currentSceneName)) {
            mEngine.setScene(startScene);
            currentSceneName = "startScene";
            refreshAds();
        } else if ("startScene".equals(currentSceneName)) {
            if (homeAdsScene != null && homeAdsScene.ad.isLoaded()) {
                // The activity is closed through the callback given to show, not directly.
                homeAdsScene.ad.show(this::finish);
            } else {
                finish();
            }
        }
        // Back is reported as handled in every scene, including ones with no branch above, such as
        // splashScene, where it does nothing.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Music is paused only if it exists and is playing, so pausing before it is created
        // dereferences no null.
        if (backgroundMusic != null && backgroundMusic.isPlaying()) {
            backgroundMusic.pause();
        }
        // prefs is null until loadPreferences runs in onCreateScene, and savePreferences would
        // dereference it.
        if (prefs != null) {
            savePreferences();
        }
    }

    /**
     * Reads three two-digit hex pairs as red, green and blue in 0..1: "ff8000" gives 1.0, 128/255
     * ≈ 0.502 and 0.0. Strings shorter than 6 characters throw StringIndexOutOfBoundsException,
     * non-hex digits throw NumberFormatException, and characters past the sixth are ignored.
     */
    static Color parseHexColor(String hex) {
        return new Color(parseHexComponent(hex.substring(0, 2)), parseHexComponent(hex.substring(2, 4)), parseHexComponent(hex.substring(4, 6)));
    }

    static float parseHexComponent(String hex) {
        return Integer.parseInt(hex, 16) / 255f;
    }

    /**
     * Loads the bitmap into its own texture and returns a region spanning the whole texture; an
     * IOException from the opener goes to the caller.
     */
    TextureRegion region(IInputStreamOpener opener) throws IOException {
        BitmapTexture texture = new BitmapTexture(getTextureManager(), opener);
        texture.load();
        return TextureRegionFactory.extractFromTexture(texture);
    }

    void loadTextures() {
        // One try covers every region, so the first IOException leaves that region and all later
        // ones unset.
        try {
            splashRegion = region(new SplashImageOpener(this));
            facebookRegion = region(new AssetStreamOpener(this, 0));
            instagramRegion = region(new AdInitCallback(this, 1));
            rateRegion = region(new FingerRateImageOpener(this, 1));
            airhornRegion = region(new AssetStreamOpener(this, 1));
            laserSaberRegion = region(new LaserSaberImageOpener(this));
            chainsawRegion = region(new AdInitCallback(this, 0));
            magicWandRegion = region(new MagicWandImageOpener(this));
            // Shares the logo texture loaded in onCreateResources, which must have run first.
            levelTileRegion = logoRegion;
            pistolRegion = region(new PistolImageOpener(this));
            soapBubblesRegion = region(new SoapBubblesImageOpener(this));
            loadingIconRegion = region(new LoadingIconOpener(this));
            powerRegion = region(new PowerIconOpener(this));
            rectangleRegion = region(new RectangleImageOpener(this));
            keyRegion = region(new KeyImageOpener(this));
            slideRegion = region(new SlideImageOpener(this));
            arrowRegion = region(new ArrowImageOpener(this));
            fingerRegion = region(new FingerRateImageOpener(this, 0));
            videoAdRegion = region(new VideoAdImageOpener(this));
            similarAppRegion7 = region(new StunGunImageOpener(this));
            similarAppRegion8 = region(new BannerListener(this));
            // Shares splashRegion, so it must stay after splashRegion is loaded.
            similarAppRegion9 = splashRegion;
            actionIconRegion = region(new InfoImageOpener(this));
            closeButtonRegion = region(new HomeImageOpener(this));
            consentIconRegion = region(new BodyIconOpener(this));
            moreIconRegion = region(new ShareIconOpener(this));
            BitmapTexture lockTexture = new BitmapTexture(getTextureManager(), new CreditsImageOpener(this));
            lockTexture.load();
            // Cut into 2 columns by 1 row, giving two tiles of equal width; both tiled fields then
            // point to the same region.
            lockVideoTiledRegion = TextureRegionFactory.extractTiledFromTexture(lockTexture, 2, 1);
            lockTiledRegion = lockVideoTiledRegion;
        } catch (IOException e) {
            Debug.e(e);
        }
    }

    /**
     * Must run after loadTextures, because LevelSelectScene's constructor reads levelTileRegion,
     * closeButtonRegion, arrowRegion and fingerRegion, and looks up levelColors by tile level.
     */
    void initScenes() {
        startScene = new MenuScene(this);
        gameScene = new GameScene(this);
        optionsScene = new LevelSelectScene(this);
        pauseScene = new PauseScene(this);
        loadingScene = new Scene();
        loadingScene.setBackground(new Background(1.0f, 1.0f, 1.0f));
        introShown = true;
    }

    /**
     * Starts two threads that run independently; neither is joined.
     */
    void startBackgroundTasks() {
        new UiDelayThread(this).start();
        new SceneStartThread(this).start();
    }

    /**
     * Missing keys give the first-run state: consentMode 0, level 0 unlocked, every flag false
     * except firstLaunch, and a countdown of 0.
     */
    void loadPreferences() {
        prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        consentMode = prefs.getInt("consentMode", 0);
        blockLevelUnlocked = prefs.getInt("blockLevelUnlocked", 0);
        reviewDone = prefs.getBoolean("reviewDone", false);
        consentReceived = prefs.getBoolean("consentReceived", false);
        tapStarted = prefs.getBoolean("tapStarted", false);
        quitConfirmed = prefs.getBoolean("quitConfirmed", false);
        firstLaunch = prefs.getBoolean("firstLaunch", true);
        startCountdown = prefs.getInt("startCountdown", 0);
    }

    void savePreferences() {
        // Writes the same eight keys that loadPreferences reads. apply updates memory at once and
        // writes to disk in the background.
        prefs.edit().putInt("consentMode", consentMode).putInt("blockLevelUnlocked", blockLevelUnlocked)
                .putBoolean("reviewDone", reviewDone).putBoolean("consentReceived", consentReceived)
                .putBoolean("tapStarted", tapStarted).putBoolean("quitConfirmed", quitConfirmed)
                .putBoolean("firstLaunch", firstLaunch).putInt("startCountdown", startCountdown).apply();
    }

    void saveConsentRecord(String text) {
        prefs.edit().putString("consentRecord", text).putLong("consentTime", System.currentTimeMillis()).apply();
    }

    boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    boolean hasAdReady() {
        // && binds before ||, so the Yandex ad counts only when yandexReady is also true, while
        // either Google-side condition alone is enough.
        return rewardedAd != null || rewardedReady || yandexRewardedAd != null && yandexReady;
    }

    void logFirebaseEvent(String name, String value) {
        // Does nothing until analytics is set; each event carries one string parameter named
        // value.
        if (analytics != null) {
            Bundle params = new Bundle();
            params.putString("value", value);
            analytics.logEvent(name, params);
        }
    }

    int getMoreButtonMode() {
        return moreButtonMode;
    }

    void openStorePage() {
        try {
            // Any failure, such as no app able to open the link, is swallowed and the current
            // scene stays.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.baseStoreLink))));
        } catch (Exception e) {
        }
    }

    // Scenes.

    void checkInterstitialTimer() {
        long now = System.currentTimeMillis();
        // An interstitial shows only when one is loaded and idleIntervalMs has passed since the
        // last one. With 60000, a call 30000 ms after a show falls through to switchToSavedScene.
        if (yandexInterstitial != null && now - lastEventTime >= idleIntervalMs) {
            // The loading scene replaces the game behind the ad, and adShowState 1 then keeps
            // openOptionsScene from adding the review dialog.
            mEngine.setScene(loadingScene);
            currentSceneName = "loadingInGameScene";
            adShowState = 1;
            // Stamped before show, so the next interval counts from this ad.
            lastEventTime = now;
            yandexInterstitial.show(this);
        } else {
            switchToSavedScene();
        }
    }

    void switchToSavedScene() {
        if ("gameScene".equals(previousSceneName)) {
            mEngine.setScene(gameScene);
            currentSceneName = "gameScene";
        } else {
            openOptionsScene();
        }
    }

    void openOptionsScene() {
        mEngine.setScene(optionsScene);
        currentSceneName = "optionsScene";
        refreshAds();
        // The review dialog needs all of these: feedbackAllowed and soundAllowed, a
        // sceneVisitCount of at least 4, no earlier review, a network, none shown this session,
        // and no interstitial shown.
        if (feedbackAllowed && soundAllowed && sceneVisitCount >= 4 && !reviewDone && isNetworkAvailable()
                && !alertShownThisSession && adShowState == 0) {
            prepareAlertDialog(this);
            // The banner is hidden and the scene name changed so that later banner refreshes,
            // which act only for startScene and optionsScene, leave the dialog uncovered.
            hideAdOverlay();
            currentSceneName = "alertDialogScene";
            optionsScene.attachChild(new ReviewDialog(this, titleFont, rectangleRegion, optionsScene, alertMaxCount, new ArrowImageOpener(this)));
        }
    }

    // Banners: the start and options scenes show the first banner that loaded, other scenes none.

    void refreshAds() {
        // Posting to adContainer runs the banner pass on the UI thread, which owns the ad views.
        adContainer.post(() -> refreshBannersForScene(this));
    }

    void hideAdOverlay() {
        runOnUiThread(new ViewUpdateTask(this, 0));
        if (adOverlay != null) {
            adOverlay.setVisibility(View.INVISIBLE);
        }
    }

    static void refreshBannersForScene(MainActivity ma) {
        // Hides first, so a scene that takes the early return ends with the overlay hidden.
        ma.hideAdOverlay();
        // Returns unless the scene is startScene or optionsScene, and also when consentMode is 3
        // with bannersHiddenForChildren set. For example, optionsScene with consentMode 1 goes on.
        if (!"startScene".equals(ma.currentSceneName) && !"optionsScene".equals(ma.currentSceneName)
                || ma.consentMode == 3 && ma.bannersHiddenForChildren) {
            return;
        }
        // Priority order is the Google banner, then Unity, then Yandex, and the home overlay only
        // when none of those loaded; only one branch runs per pass.
        if (ma.bannerEnabled) {
            ma.runOnUiThread(new DeferredAction(ma, 1));
        } else if (ma.unityBannerLoaded) {
            ma.runOnUiThread(new ShowViewTask(ma));
        } else if (ma.yandexBannerLoaded) {
            ma.runOnUiThread(new UiThreadTask(ma, 1));
        } else if (ma.adOverlay != null) {
            ma.adOverlay.setVisibility(View.VISIBLE);
        }
        // Runs after whichever banner branch was taken, or after none.
        ma.runOnUiThread(new LayoutRefreshRunnable(ma));
    }

    void createHomeBanner() {
        adOverlay = new HomeBanner(this, new MainBannerListener(this));
        // Adds a view to the container, so this belongs on the UI thread; the refresh at the end
        // then sets visibility for the current scene.
        adContainer.addView(adOverlay);
        adOverlay.setOfflineMode(difficulty);
        adOverlay.Y();
        refreshBannersForScene(this);
    }

    void createHomeInterstitial() {
        // Built at most once; onKeyDown checks for null because this may never have run.
        if (homeAdsScene == null) {
            homeAdsScene = new InterstitialAd2(this, new MainBannerListener(this));
        }
    }

    // Ad networks.

    void initMobileAds() {
        // Both initialize calls return before the SDKs are ready; the Yandex one reports back
        // through CreditsImageOpener.
        MobileAds.initialize(this);
        com.yandex.mobile.ads.common.MobileAds.initialize(this, new CreditsImageOpener(this));
        rewardedAdLoader = new RewardedAdLoader(new RewardedAdCallback(this));
        runOnUiThread(new TaskRunnable(this, 0));
    }

    void initGoogleBanner() {
        googleBanner = new AdView(this);
        googleBanner.setAdListener(new GameLifecycleCallback(this));
        // Starts hidden so that only refreshBannersForScene decides when it appears.
        googleBanner.setVisibility(View.INVISIBLE);
        adContainer.addView(googleBanner);
        googleBanner.loadAd();
    }

    void loadUnityVideo() {
        // Each Unity request either runs now, when sdkReady, or sets its own pending flag and
        // starts initialization, so the flag is true exactly when the request waits. Assigning the
        // flag before the branch also clears a stale one once the SDK is ready.
        unityBannerPending = !sdkReady;
        if (sdkReady) {
            UnityAds.load("video", null);
        } else {
            UnityAds.initialize(this, UNITY_GAME_ID, false, new AdInitCallback(this, 0));
        }
    }

    void initUnityBanner() {
        pendingUnityInit = !sdkReady;
        if (sdkReady) {
            // A 320 by 50 banner, hidden until a refresh pass shows it.
            unityBanner = new BannerView(this, "banner", new UnityBannerSize(320, 50));
            unityBanner.setListener(new BannerListener(this));
            unityBanner.setVisibility(View.INVISIBLE);
            adContainer.addView(unityBanner);
            unityBanner.load();
        } else {
            UnityAds.initialize(this, UNITY_GAME_ID, false, new AdInitCallback(this, 0));
        }
    }

    void loadUnityRewarded() {
        consentLoadPending = !sdkReady;
        if (sdkReady) {
            // Rewarded loads report to UnityAdsLoadListener, unlike the video load above, which
            // passes no listener.
            UnityAds.load("rewardedVideo", new UnityAdsLoadListener(this));
        } else {
            UnityAds.initialize(this, UNITY_GAME_ID, false, new AdInitCallback(this, 0));
        }
    }

    static void onShowFinished(MainActivity ma) {
        ma.rewardedReady = false;
    }

    static void resetAdState(MainActivity ma) {
        ma.attemptCount = 0;
    }

    static void onAdsInitialized(MainActivity ma) {
        ma.yandexEnabled = true;
    }

    void initYandexInterstitial() {
        InterstitialAdLoader loader = new InterstitialAdLoader(this);
        loader.setAdLoadListener(new ArrowImageOpener(this));
        // The loader is local, so the loaded ad comes back only through the ArrowImageOpener
        // listener.
        loader.loadAd(new AdRequestConfiguration.Builder("siren-interstitial").build());
    }

    static void onInterstitialLoaded(MainActivity ma) {
        // yandexInterstitial must be assigned before this runs, since it is dereferenced without a
        // check.
        ma.yandexInterstitial.setAdEventListener(new VideoAdImageOpener(ma));
    }

    void initYandexBanner() {
        // Created only once; later calls leave the existing banner and its load alone.
        if (yandexBanner == null) {
            yandexBanner = new BannerAdView(this);
            yandexBanner.setAdUnitId("siren-banner");
            yandexBanner.setBannerAdEventListener(new MainBannerListener(this));
            yandexBanner.setVisibility(View.INVISIBLE);
            adContainer.addView(yandexBanner);
            yandexBanner.loadAd(new AdRequest.Builder().build());
        }
    }

    void onYandexBannerLoaded() {
        // Makes the Yandex banner eligible in refreshBannersForScene, after the Google and Unity
        // banners.
        yandexBannerLoaded = true;
    }

    void initYandexRewarded() {
        com.yandex.mobile.ads.rewarded.RewardedAdLoader loader = new com.yandex.mobile.ads.rewarded.RewardedAdLoader(this);
        loader.setAdLoadListener(new RewardedAdListener(this));
        loader.loadAd(new AdRequestConfiguration.Builder("siren-rewarded").build());
    }

    static void showYandexRewarded(MainActivity ma) {
        // The listener is set before show so that events raised by showing reach
        // RewardedAdEventHandler; yandexRewardedAd must not be null.
        ma.yandexRewardedAd.setAdEventListener(new RewardedAdEventHandler(ma));
        ma.yandexRewardedAd.show(ma);
    }

    // Consent and dialogs.

    static void requestConsentForm(MainActivity ma) {
        // consentForm must already be loaded; the user's choice comes back through
        // ConsentAcceptListener.
        ma.consentForm.show(ma, new ConsentAcceptListener(ma));
    }

    static void onConsentReady(MainActivity ma) {
        ma.bannerLoaded = true;
    }

    static void onImageTapped(MainActivity ma) {
        ma.rewardedFlag = true;
    }

    static void prepareAlertDialog(MainActivity ma) {
        // Called as openOptionsScene opens the review dialog, which stops further dialogs while
        // this flag stays set.
        ma.alertShownThisSession = true;
    }

    static void onDialogConfirmed(MainActivity ma) {
        // Ends the activity; the lifecycle then calls onPause, which saves preferences.
        ma.finish();
    }
}
