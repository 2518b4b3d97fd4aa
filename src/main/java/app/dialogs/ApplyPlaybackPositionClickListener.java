/*
 * Applies the quality variation picked in the quality dialog's adapter to the player by reloading
 * the media, then closes the dialog.
 */
package app.dialogs;

import android.view.View;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.player.widget.listener.QualitySettingsListener;

public final class ApplyPlaybackPositionClickListener implements View.OnClickListener {
    public final VideoQualityDialogFragment owner;

    public ApplyPlaybackPositionClickListener(VideoQualityDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        VideoQualityDialogFragment dialog = this.owner;
        int position = dialog.adapter.getSelectedIndex();
        // An index below 0 counts as no choice, and so does a null callback: the player is left
        // unchanged, but the dialog is still dismissed below.
        if (position > -1) {
            VideoQualityDialogFragment.VideoQualityCallback callback = dialog.callback;
            if (callback != null) {
                // The callback must be a QualitySettingsListener. The index is set before
                // reloadMedia is called.
                ExoPlayerView player = ((QualitySettingsListener) callback).player;
                player.playbackState.variationIndex = position;
                player.reloadMedia();
            }
        }

        dialog.dismiss();
    }
}
