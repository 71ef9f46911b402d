/*
 * Forwards any click to ActionController.performSecondary with the stored controller; the clicked
 * view is unused.
 */
package app.ui.handlers;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {

    public final ActionController controller;

    public SecondaryClickListener(ActionController controller1) {
        this.controller = controller1;
    }


    @Override
    public final void onClick(View view) {
        ActionController.performSecondary(controller);
    }
}
