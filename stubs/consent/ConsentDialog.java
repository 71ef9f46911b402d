// Stand-in for UMP's consent form: a plain dialog; dismissing it records consent as obtained.
package consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentDialog {
    public void show(final Activity activity, final g1.c_2 onDismissed) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This game and its ad partners use data to show ads.")
                .setPositiveButton("Accept", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                UserMessagingPlatform.getConsentInformation(activity).setConsentObtained();
                onDismissed.a();
            }
        });
        dialog.show();
    }
}
