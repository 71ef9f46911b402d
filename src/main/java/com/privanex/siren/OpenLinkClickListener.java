/*
 * Click handler that opens the url_other string resource with an ACTION_VIEW intent from the
 * holder's activity. Any exception, such as there being no app to handle the link, is caught, and
 * the click then does nothing.
 */
package com.privanex.siren;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenLinkClickListener implements View.OnClickListener {
    final DialogHolder holder;

    OpenLinkClickListener(DialogHolder dialogHolder) {
        this.holder = dialogHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogHolder dialogHolder = this.holder;
        try {
            String url = dialogHolder.activity.getResources().getString(R.string.url_other);
            dialogHolder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception unused) {
        }
    }
}
