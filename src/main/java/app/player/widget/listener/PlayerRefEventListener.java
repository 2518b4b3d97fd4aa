/*
 * Binds a transcript download listener to a player, keeping the player reference for the download
 * task's callbacks.
 */
package app.player.widget.listener;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.player.transcript.TranscriptDownloadTask;

public final class PlayerRefEventListener implements TranscriptDownloadTask.TranscriptDownloadListener {
    public final ExoPlayerView player;

    public PlayerRefEventListener(ExoPlayerView player) {
        this.player = player;
    }
}
