/*
 * Base binding for a transcript line; it exposes a text view plus a transcriptModel field that
 * callers can read or assign.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseVideoPlayerTranscriptModel;

public abstract class BaseTranscriptBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * This field is neither final nor set by the constructor, so it stays null until assigned.
   */
  public BaseVideoPlayerTranscriptModel transcriptModel;

  public BaseTranscriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
