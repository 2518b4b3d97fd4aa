/*
 * Holds the player that the language list dialog reports back to; LanguageMenuListener creates one
 * for each dialog it opens.
 */
package app.player.widget.listener;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.dialogs.LanguageListDialogFragment;

public final class LanguageSettingsListener implements LanguageListDialogFragment.LanguageSelectListener {
    public final ExoPlayerView player;

    public LanguageSettingsListener(ExoPlayerView player) {
        this.player = player;
    }
}
