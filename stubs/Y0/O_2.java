// Stand-in for UMP's consent-form loader and privacy-options form (obfuscated names kept).
package Y0;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import com.google.android.ump.ConsentInformation;
import consent.ConsentDialog;
import consent.ConsentError;
import consent.ErrorListener;
import consent.FormListener;

public class O_2 {
    public static O_2 a(Context context) {
        return new O_2();
    }

    /** The form loader. */
    public O_2 c() {
        return this;
    }

    /** Loads the consent form; the result is reported on the main looper. */
    public void b(final FormListener onLoaded, final ErrorListener onFailure) {
        final boolean fail = ConsentInformation.formFails;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    onFailure.onFailure(new ConsentError("consent form failed to load"));
                } else {
                    onLoaded.onLoaded(new ConsentDialog());
                }
            }
        });
    }

    /** Shows the privacy-options form; listener.a(null) runs when it is dismissed. */
    public void e(Activity activity, final k0.c_2 listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Privacy options")
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.a(null);
            }
        });
        dialog.show();
    }
}
