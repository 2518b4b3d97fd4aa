/*
 * Declares a transcript row with one text view plus a model field for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseVideoPlayerTranscriptModel;

public abstract class ItemVideoPlayerTranscriptBinding extends ViewDataBinding {
  public final TextView transcriptView;

  /**
   * The constructor does not set it, so it stays null until assigned.
   */
  public BaseVideoPlayerTranscriptModel transcriptModel;

  public ItemVideoPlayerTranscriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView transcriptView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transcriptView = transcriptView;
  }
}
