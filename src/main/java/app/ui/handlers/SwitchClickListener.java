/*
 * Dispatches a click to one of three target kinds, chosen by a type fixed at construction; the
 * untyped target is cast on each click.
 */
package app.ui.handlers;

import android.view.View;

import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import dialogs.DialogHelper;

public final class SwitchClickListener implements android.view.View.OnClickListener {

    public final int type;
    public final Object target;

    /**
     * The type must match the target's class, or the click fails with ClassCastException.
     */
    public SwitchClickListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The type selects which kind of target receives the click.
        switch(this.type) {
            case 0:
                ActionHelper.handleAction((ActionHelper) this.target);
                break;
            case 1:
                DialogHelper.showDialog((DialogHelper) this.target);
                break;
            // Every other type, for example 2 or -1, lands here; only this branch also passes the
            // view.
            default:
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) this.target, view);
                break;
        }
    }
}
