package app.ui.adapter;

import android.view.View;

/**
 * This listener requires arg$2 to be a ControllerHolder. Any other ChildClickListener
 * implementation throws ClassCastException on click.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final TabExpandableAdapter.TabChildHolder arg$1;
    public final TabExpandableAdapter.TabChildHolder.ChildClickListener arg$2;

    public ItemClickListener(TabExpandableAdapter.TabChildHolder tabChildHolder, TabExpandableAdapter.TabChildHolder.ChildClickListener childClickListener) {
        this.arg$1 = tabChildHolder;
        this.arg$2 = childClickListener;
    }

    /**
     * childPosition is read at click time, so it reflects the holder's latest bind.
     */
    public final void onClick(View view) {
        ((ControllerHolder) this.arg$2).controller.listener.onChildSelected(this.arg$1.childPosition);
    }
}
