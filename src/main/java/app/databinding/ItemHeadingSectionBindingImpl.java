/*
 * Binds a layout whose root is a single TextView. mapBindings is called with a count of 1 and no
 * id table, so slot 0 is that root and becomes the parent's textView field. The methods below only
 * manage a dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ItemHeadingSectionBindingImpl extends ItemHeadingSectionBinding {
  /**
   * All bits are set, so hasPendingBindings() is true until executeBindings() first runs.
   */
  public long mDirtyFlags = -1L;

  public ItemHeadingSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns one slot here; the cast fails if the layout root is not a TextView.
    super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
    // Registering the binding on the root lets it be found again from the view.
    root.setTag(R.id.dataBinding, this);
    // Sets the flags to 1 and calls requestRebind(), once textView is set.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every id is accepted and its value dropped.
    return true;
  }
}
