/*
 * Wraps a TabExpandableAdapter as a GroupClickListener; ForwardClickListener casts back to this
 * class to reach the adapter.
 */
package app.ui.adapter;

public final class ControllerHolderImpl implements TabExpandableAdapter.TabGroupHolder.GroupClickListener {
    public final TabExpandableAdapter controller;

    public ControllerHolderImpl(TabExpandableAdapter controller) {
        this.controller = controller;
    }
}
