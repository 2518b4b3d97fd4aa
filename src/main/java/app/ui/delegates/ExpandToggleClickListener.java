/*
 * Flips a video section holder's shared activeTab field between 1 and 0 on click, then redraws the
 * tabs through updateTabs.
 */
package app.ui.delegates;

import android.view.View;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final SectionVideoDelegate.VideoSectionViewHolder holder;

    public ExpandToggleClickListener(SectionVideoDelegate.VideoSectionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Tab 1 can only be opened when a transcript adapter is present
        if (holder.activeTab == 1) {
            holder.activeTab = 0;
        } else {
            if (holder.transcriptAdapter != null) {
                holder.activeTab = 1;
            }
        }
        // Runs even when no transcript adapter kept activeTab unchanged, which resyncs the
        // display.
        holder.updateTabs();
    }
}
