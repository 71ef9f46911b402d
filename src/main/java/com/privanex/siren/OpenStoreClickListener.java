/*
 * Click handler that opens the pro_store_url string resource with an ACTION_VIEW intent. Parse or
 * start failures, for example when no activity can handle the URI, are caught and ignored, leaving
 * the current screen unchanged.
 */
package com.privanex.siren;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenStoreClickListener implements View.OnClickListener {
    final DialogHolder holder;

    OpenStoreClickListener(DialogHolder dialogHolder) {
        this.holder = dialogHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogHolder dialogHolder = this.holder;
        try {
            String string = dialogHolder.activity.getResources().getString(R.string.pro_store_url);

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(string));

            dialogHolder.activity.startActivity(intent);
        } catch (Exception unused) {
        }
    }
}
