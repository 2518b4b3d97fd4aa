/*
 * Holds one TextView set in the constructor, plus an mOptions model field that starts as null;
 * nothing in this class assigns mOptions.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;

public abstract class LibraryOptionsHeadingItemBinding extends ViewDataBinding {
  public final TextView text;

  public BaseLibraryOptionsModel mOptions;

  public LibraryOptionsHeadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
