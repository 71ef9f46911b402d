// Stand-in for the app maker's house-ads callback (home interstitial and home banner events).
package ads;

public interface AdCallbackListener {
    void onAdClicked();
    void onAdError(String placement, String message);
    void onAdEvent(String placement, String event);
    void onAdDismissed();
}
