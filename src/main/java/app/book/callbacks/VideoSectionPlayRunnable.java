/*
 * Moves the page's video into full-screen playback. It looks up the video section in the
 * fragment's adapter. When that section and the current media holder both exist, it passes the
 * player's seek position, selected indexes and the section's attachment to VideoPlayerActivity. It
 * then releases the inline player and starts that activity for a result.
 */
package app.book.callbacks;

import android.content.Intent;

import com.solvoto.devel.activity.book.BookPageDetailActivity.PageContentFragment;
import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.devel.model.delegate.SectionContentVideoSectionDelegateModel;

import app.ui.delegates.SectionVideoDelegate;
import app.util.AppUtilsKt;

public final class VideoSectionPlayRunnable implements Runnable {
  public final PageContentFragment fragment;

  public VideoSectionPlayRunnable(final PageContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    final int videoPosition = fragment.adapter.findVideoSectionIndex();
    // -1 from findVideoSectionIndex means the page has no video section, and nothing happens.
    if (videoPosition != -1) {
      final SectionContentVideoSectionDelegateModel videoItem =
          (SectionContentVideoSectionDelegateModel) fragment.adapter.getItems()
              .get(videoPosition);
      final SectionVideoDelegate.VideoSectionViewHolder holder = fragment.getCurrentMediaHolder();
      // With no current media holder, there is no player state to hand over, so nothing is
      // started.
      if (holder != null) {
        final Intent intent = VideoPlayerActivity.createIntent(
            fragment.requireContext(),
            fragment.bookId,
            0,
            holder.player.getSeek(),
            holder.player.getVariationIndex(),
            holder.player.getCaptionIndex(),
            holder.player.getTranscriptIndex(),
            holder.player.getLanguageIndex(),
            holder.player.getPlaybackSpeedIndex(),
            videoItem.getAttachmentModel());
        // The inline player is released only after its seek position and indexes have been copied
        // into the intent.
        holder.releasePlayer();
        // Request code 1 routes the player's result to this fragment's onActivityResult.
        fragment.startActivityForResult(intent, 1);
        AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
      }
    }
  }
}
