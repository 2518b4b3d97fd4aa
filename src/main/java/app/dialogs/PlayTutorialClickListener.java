/*
 * Click handler that hides the tutorial's controls and starts fullscreen playback of the
 * tutorial's attachment in the fragment's player view. It builds a fresh PlayerState on each
 * click, binds it to the view, and then initializes the player.
 */
package app.dialogs;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solvoto.devel.database.model.Tutorial;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.player.widget.listener.PlayerState;

public final class PlayTutorialClickListener implements View.OnClickListener {
    public final TutorialFragment owner;
    /**
     * The tutorial whose attachment plays, fixed when the listener is created.
     */
    public final Tutorial tutorial;

    public PlayTutorialClickListener(TutorialFragment owner, Tutorial tutorial) {
        this.owner = owner;
        this.tutorial = tutorial;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        TutorialFragment fragment = owner;
        Tutorial currentTutorial = tutorial;
        // 8 is View.GONE, so the controls take no space in the layout.
        fragment.binding.controlsLayout.setVisibility(8);
        FragmentActivity activity = fragment.requireActivity();
        AttachmentModel attachment = currentTutorial.getAttachment();
        ExoPlayerView playerView = fragment.binding.videoPlayer;
        PlayerState state = new PlayerState(null);
        state.player = activity;
        state.listener = fragment;
        state.settings = null;
        state.attachment = null;
        state.attachmentModel = attachment;
        // Playback starts at position 0 with captions off, and the index fields are reset on every
        // click.
        state.position = 0L;
        state.captionsEnabled = false;
        state.fullscreen = true;
        state.variationJson = true;
        state.variationIndex = -1;
        state.captionIndex = 0;
        state.languageIndex = 0;
        state.optionIndex = 0;
        state.playbackIndex = 1;
        playerView.bindPlaybackState(state);
        fragment.binding.videoPlayer.initializePlayer();
    }
}
