/*
 * Runnable that restarts video playback in SectionContainerFragment at the player's current
 * position. It acts only while the fragment is both visible and added, and only when a current
 * media holder exists and its section is still found in the fragment's sectionContainer; otherwise
 * run does nothing.
 */
package app.attachment.ui;

import app.ui.delegates.SectionVideoDelegate;

public final class SeekUpdater implements Runnable {
    public final SectionContainerFragment fragment;

    public SeekUpdater(SectionContainerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void run() {
        SectionContainerFragment fragment2 = this.fragment;
        if (fragment2.isVisible() && fragment2.isAdded()) {
            SectionVideoDelegate.VideoSectionViewHolder currentHolder = fragment2.getCurrentMediaHolder();
            // Resume playback at the current position only while the holder's section still exists
            if (currentHolder != null && fragment2.viewModel.findSectionById(fragment2.sectionContainer, currentHolder.model.getSectionId()) != null) {
                // The seek is captured from the first holder before the holder is looked up again,
                // so playback restarts at that captured position.
                long currentSeek = currentHolder.player.getSeek();
                SectionVideoDelegate.VideoSectionViewHolder currentHolder2 = fragment2.getCurrentMediaHolder();
                if (currentHolder2 != null) {
                    currentHolder2.startPlaybackAt(currentSeek);
                }
            }
        }
    }
}
