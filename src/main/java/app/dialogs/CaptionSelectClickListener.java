package app.dialogs;

import android.view.View;

import com.solvoto.devel.model.ui.BaseVideoCaptionModel;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.ui.delegates.SectionVideoDelegate;
import app.player.widget.listener.LanguageSettingsListener;

public final class CaptionSelectClickListener implements View.OnClickListener {
  public final LanguageListDialogFragment fragment;

  public CaptionSelectClickListener(LanguageListDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    LanguageListDialogFragment fragment = this.fragment;
    int position = fragment.adapter.getSelectedIndex();
    // Only a position above -1 counts as a selection; dismiss() runs afterwards whether or
    // not one was made.
    if (position > -1) {
      LanguageListDialogFragment.LanguageSelectListener listener = fragment.listener;
      if (listener != null) {
        // apply the chosen transcript language to the player
        ExoPlayerView playerView = ((LanguageSettingsListener) listener).player;
        // Index and language are stored before loadTranscripts, so the section sees the new
        // values. Position also indexes transcripts, so the adapter's order must match that list.
        playerView.playbackState.languageIndex = position;
        BaseVideoCaptionModel model = playerView.transcriptCaptionModels.get(position);
        playerView.playbackState.sourceName = model.getAbbrvLanguage();
        ExoPlayerView.PlaybackCallback settingsListener = playerView.playbackState.settings;
        if (settingsListener != null) {
          ((SectionVideoDelegate.VideoSectionViewHolder) settingsListener).loadTranscripts();
        }
      }
    }
    fragment.dismiss();
  }
}
