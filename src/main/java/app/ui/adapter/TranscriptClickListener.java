/*
 * Handles a tap on a transcript heading by playing the video from the first time code of the
 * transcript entry just below it. If no player is bound, playback starts at that point; otherwise
 * the bound player seeks there.
 */
package app.ui.adapter;

import android.view.View;

import com.solvoto.devel.model.media.TranscriptModel;
import com.solvoto.devel.model.ui.BaseVideoPlayerTranscriptModel;

import app.ui.delegates.SectionVideoDelegate;

public final class TranscriptClickListener implements View.OnClickListener {
    public final TranscriptAdapter.HeadingViewHolder holder;
    public final TranscriptAdapter.TranscriptClickListener callback;

    public TranscriptClickListener(TranscriptAdapter.HeadingViewHolder holder, TranscriptAdapter.TranscriptClickListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The transcript entry follows its heading
        int position = holder.getAdapterPosition() + 1;

        // The callback must be a VideoSectionViewHolder, which supplies the transcript list and
        // the player.
        SectionVideoDelegate.VideoSectionViewHolder videoSectionHolder = (SectionVideoDelegate.VideoSectionViewHolder) callback;

        BaseVideoPlayerTranscriptModel transcript = videoSectionHolder.transcriptAdapter.transcripts.get(position);

        // Entries without time codes ignore the tap.
        if (transcript.getTranscriptModels() == null || transcript.getTranscriptModels().size() == 0) {
            return;
        }

        boolean isActive = videoSectionHolder.isPlayerBound();

        TranscriptModel firstTimeCode = (TranscriptModel) transcript.getTranscriptModels().get(0);

        // Converts seconds to milliseconds after widening to long, so 75 seconds gives 75000.
        long ms = (long) firstTimeCode.getStartSecond() * 1000L;

        if (isActive == false) {
            videoSectionHolder.startPlaybackAt(ms);

        } else {
            videoSectionHolder.player.seekTo(ms);
        }
    }
}
