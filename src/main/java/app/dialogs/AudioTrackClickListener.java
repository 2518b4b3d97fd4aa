/*
 * Click handler that applies the audio variation selected in the picker dialog to the player and
 * then closes the dialog.
 */
package app.dialogs;

import android.view.View;

import com.solvoto.devel.model.captions.CaptionLanguage;
import com.solvoto.devel.model.ui.BaseAudioVariationModel;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.player.widget.listener.PlayerState;
import app.player.widget.listener.VariationPickerListener;

public final class AudioTrackClickListener implements View.OnClickListener {
    public final VariationSelectDialogFragment owner;

    public AudioTrackClickListener(VariationSelectDialogFragment owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        VariationSelectDialogFragment fragment = owner;
        int index = fragment.adapter.getSelectedIndex();
        // -1 means nothing is selected, and the dialog then only closes.
        if(index > -1) {
            VariationSelectDialogFragment.VariationSelectListener listener = fragment.listener;
            if(listener != null) {
                // The listener must be a VariationPickerListener, because of the cast.
                ExoPlayerView player = ((VariationPickerListener)listener).player;
                BaseAudioVariationModel variation = player.languageModels.get(index);
                // Entry 0, or any entry with variations, is played in place by storing its index
                // as optionIndex and reloading the media.
                if(variation.getVariations() != null || index == 0) {
                    player.playbackState.optionIndex = index;
                    player.reloadMedia();
                }
                else {
                    // Otherwise playback pauses and, if a playback listener is set, it receives
                    // the attachment id and the abbreviation of the language found by the
                    // variation's name.
                    player.pause();
                    if(player.playbackState.listener != null) {
                        PlayerState state = player.playbackState;
                        state.listener.onVideoAction(state.attachmentModel.getId(), CaptionLanguage.findByLanguage(variation.getName()).getAbbreviation());
                    }
                }
            }
        }

        // Runs on every path, including no selection and no listener.
        fragment.dismiss();
    }
}
