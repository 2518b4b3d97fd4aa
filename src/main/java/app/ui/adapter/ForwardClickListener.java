/*
 * Turns a click on a tab group row into an onGroupToggled call on the listener of the adapter that
 * the callback wraps.
 */
package app.ui.adapter;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {
    public final TabExpandableAdapter.TabGroupHolder owner;
    public final TabExpandableAdapter.TabGroupHolder.GroupClickListener callback;

    public ForwardClickListener(TabExpandableAdapter.TabGroupHolder owner, TabExpandableAdapter.TabGroupHolder.GroupClickListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * The callback must be a ControllerHolderImpl; any other implementation makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        ((ControllerHolderImpl) callback).controller.listener.onGroupToggled();
    }
}
