/*
 * Forwards subtitle cues from playback straight to the subtitle view inside the player's layout
 * binding.
 */
package app.player.widget.listener;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import java.util.List;
import java.util.Objects;

public final class CuesListener implements com.google.android.exoplayer2.text.TextOutput {
    public final ExoPlayerView player;

    public CuesListener(ExoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void onCues(List cues) {
        SubtitleView subtitleView = player.binding.playerView.getSubtitleView();
        // Throws NullPointerException if the player view has no subtitle view, instead of dropping
        // the cues.
        Objects.requireNonNull(subtitleView);
        subtitleView.setCues(cues);
    }
}
