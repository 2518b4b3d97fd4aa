/*
 * Abstract data-binding holder for a grid item layout, exposing a label TextView and a
 * RelativeLayout as final fields assigned after ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StorageFolderItemGridBinding extends ViewDataBinding {
  public final TextView label;

  public final RelativeLayout relative;

  public StorageFolderItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout notificationContainer, TextView label, RelativeLayout relative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.relative = relative;
  }
}
