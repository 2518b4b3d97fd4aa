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
        // apply the chosen caption track to the player
        ExoPlayerView playerView = ((LanguageSettingsListener) listener).playerView;
        // Index and language are stored before onCaptionChanged, so the delegate sees the new
        // values. Position also indexes captions, so the adapter's order must match that list.
        playerView.settings.captionIndex = position;
        BaseVideoCaptionModel model = playerView.captions.get(position);
        playerView.settings.captionLanguage = model.getAbbrvLanguage();
        ExoPlayerView.SettingsListener settingsListener = playerView.settings.listener;
        if (settingsListener != null) {
          ((SectionVideoDelegate) settingsListener).onCaptionChanged();
        }
      }
    }
    fragment.dismiss();
  }
}
