/*
 * Toggles a video section between tab 1 and tab 0 on each click by writing the holder's shared
 * activeTab field, then asks the holder to redraw its tabs.
 */
package app.ui.delegates;

import android.view.View;

public final class AttachmentToggleClickListener implements View.OnClickListener {
    public final SectionVideoDelegate.VideoSectionViewHolder holder;

    public AttachmentToggleClickListener(SectionVideoDelegate.VideoSectionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Tab 0 can only be opened again when the attachment has time clips
        if (holder.activeTab == 0) {
            holder.activeTab = 1;
        } else {
            if (holder.model.getAttachmentModel().getTimeClips().size() > 0) {
                holder.activeTab = 0;
            }
        }
        // updateTabs runs on every click, even when no time clips kept activeTab at 1, so the
        // display is always resynced with the field.
        holder.updateTabs();
    }
}
