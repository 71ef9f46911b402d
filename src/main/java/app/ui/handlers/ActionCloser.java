/*
 * Adapts an ActionRegistry and Callback pair to the e_2 close contract.
 */
package app.ui.handlers;

import callbacks.Callback;
import com.yandex.div.core.e_2;

public final class ActionCloser implements e_2 {

    public final ActionRegistry action;
    public final Callback callback;

    public ActionCloser(ActionRegistry action, Callback callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void close() {
        // Uses both fields exactly as given at construction; no null check happens here.
        ActionRegistry.closeAction(action, callback);
    }
}
