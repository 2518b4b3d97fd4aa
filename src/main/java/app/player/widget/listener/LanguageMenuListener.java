/*
 * Opens the language picker on click. Each transcript caption model adds its readable language
 * name, in list order. The list is passed with the current language index so the dialog can
 * preselect it, and a LanguageSettingsListener bound to the same player receives the choice.
 */
package app.player.widget.listener;

import android.os.Bundle;
import android.view.View;

import com.solvoto.devel.model.ui.BaseVideoCaptionModel;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.dialogs.LanguageListDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class LanguageMenuListener implements View.OnClickListener {
    public final ExoPlayerView player;

    public LanguageMenuListener(ExoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerView player = this.player;
        Objects.requireNonNull(player);
        ArrayList<String> languages = new ArrayList<>();
        // The names follow the order of transcriptCaptionModels, so a chosen index maps back to
        // the same model; an empty model list gives an empty picker.
        for (BaseVideoCaptionModel model : player.transcriptCaptionModels) {
            languages.add(model.getReadableLanguage());
        }
        int position = player.playbackState.languageIndex;
        LanguageListDialogFragment dialog = new LanguageListDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("languages", languages);
        args.putInt("selected_index", position);
        dialog.setArguments(args);
        dialog.listener = new LanguageSettingsListener(player);
        dialog.show(player.playbackState.player.getSupportFragmentManager(), LanguageListDialogFragment.TAG);
    }
}
