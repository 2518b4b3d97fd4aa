/*
 * Forwards a tap on a child row to the GroupHolder at the end of the listener chain, passing the
 * group and child positions stored on the holder so GroupHolder.onItemClick can resolve the child
 * item.
 */
package app.chat.holder;

import android.view.View;

import app.ui.adapter.AttachmentPresenterHolder;

public final class GroupChildClickListener implements View.OnClickListener {
    public final GroupSelectHolder holder;
    public final GroupSelectHolder.GroupSelectListener listener;

    public GroupChildClickListener(GroupSelectHolder groupSelectHolder, GroupSelectHolder.GroupSelectListener groupSelectListener) {
        this.holder = groupSelectHolder;
        this.listener = groupSelectListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GroupSelectHolder groupSelectHolder = this.holder;
        GroupSelectHolder.GroupSelectListener groupSelectListener = this.listener;
        // Stored fields are used rather than adapter positions, so they reflect whatever was last
        // written to the holder.
        int i = groupSelectHolder.groupPosition;
        int i2 = groupSelectHolder.childPosition;
        ((GroupHolder) ((AttachmentPresenterHolder) groupSelectListener).presenter.listener).onItemClick(i, i2);
    }
}
