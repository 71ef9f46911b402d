// Stand-in for the app maker's house-ads home banner: a plain View; Y() shows it and reports "shown".
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class HomeBanner extends View {
    private final AdCallbackListener listener;

    public HomeBanner(Context context, AdCallbackListener listener) {
        super(context);
        this.listener = listener;
    }

    /** The offline mode: the stand-in shows no content that it shapes. */
    public void setOfflineMode(int offlineMode) {
    }

    /** Loads and shows the banner. */
    public void Y() {
        setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdEvent("home_banner", "shown");
            }
        });
    }
}
