/*
 * Shows a library option's name in a single TextView that is also the root. setVariable with id 1
 * stores the model and marks flag 0, and requestRebind then leads to executeBindings.
 * executeBindings takes and clears the flags under the lock, reads the name outside the lock, and
 * writes it to the view when either flag is set. Any other variable id is refused by returning
 * false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LibraryOptionsItemBinding extends LibraryOptionsHeadingItemBinding {
  public LibraryOptionsItemBinding(DataBindingComponent bindingComponent, View root) {
    // One slot and no id table: only the root is mapped, so text is associatedViews[0].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private LibraryOptionsItemBinding(DataBindingComponent bindingComponent, View root, Object[] associatedViews) {
    super(bindingComponent, root, 0
          , (TextView) associatedViews[0]
          );
    // The text view is the root, so clearing its tag removes the layout marker before the binding
    // tag is added.
    this.text.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 is a full refresh, which executeBindings treats like a new model because it masks
        // with 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // variable id 1 holds the options model
    if (1 == variableId) {
      this.mOptions = (BaseLibraryOptionsModel) variable;
      synchronized(this) {
        // The OR keeps a pending full-refresh flag rather than replacing it.
        mDirtyFlags |= 0x1L;
      }
      // Listeners are told about property id 1, the same id the model was set under.
      notifyPropertyChanged(1);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared together under the lock, so a setVariable arriving during the
    // bind marks new work instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0;
    }
    com.solvoto.devel.model.ui.BaseLibraryOptionsModel options = mOptions;
    java.lang.String optionsName = null;

    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the view is
    // written even with no model; options is null, so the name stays null and the text is set from
    // null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (options != null) {
          // read options.name
          optionsName = options.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.text, optionsName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): options
      flag 1 (0x2L): null
    flag mapping end*/
}
