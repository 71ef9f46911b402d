/*
 * Forwards any click to ActionController.performPrimary with the stored controller, ignoring which
 * view was clicked.
 */
package app.ui.handlers;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {

    public final ActionController controller;

    public PrimaryClickListener(ActionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        ActionController.performPrimary(controller);
    }
}
