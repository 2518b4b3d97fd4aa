/*
 * Holds two TextViews, headerText and text, both set once in the constructor from same-named
 * arguments; no variables or rebinding logic live here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  public final TextView headerText;

  public final TextView text;

  public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.text = text;
  }
}
