/*
 * Binds an SRT download listener to a player, keeping the player reference for the download task's
 * callbacks.
 */
package app.player.widget.listener;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.player.transcript.SrtDownloadTask;

public final class PlayerRefListener implements SrtDownloadTask.SrtDownloadListener {
    public final ExoPlayerView player;

    public PlayerRefListener(ExoPlayerView player) {
        this.player = player;
    }
}
