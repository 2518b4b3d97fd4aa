/*
 * Base binding for a button layout; it exposes the button, a text view and the surrounding
 * relative layout to subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textView;

  /**
   * Subclasses pass views already cast from their mapped array, and the constructor only stores
   * them.
   */
  public BaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView buttonIcon, TextView textView, TextView buttonLabel,
      RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView = textView;
    this.layout = layout;
  }
}
