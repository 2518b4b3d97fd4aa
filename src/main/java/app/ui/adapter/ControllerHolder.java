/*
 * Wraps a TabExpandableAdapter as a ChildClickListener, reachable through the final controller
 * field.
 */
package app.ui.adapter;

public final class ControllerHolder implements TabExpandableAdapter.TabChildHolder.ChildClickListener {
    public final TabExpandableAdapter controller;

    public ControllerHolder(TabExpandableAdapter controller) {
        this.controller = controller;
    }
}
