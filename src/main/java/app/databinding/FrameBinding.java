/*
 * Binds a layout whose only view is its FrameLayout root. mapBindings gets a one-slot array and no
 * id table, so slot 0 is the only entry. The root is stored, its tag is cleared, and the binding
 * is marked dirty for a first rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class FrameBinding extends BaseFrameBinding {
  @NonNull
  public final FrameLayout mboundView0;

  public long dirtyFlags = -1L;

  public FrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Both trailing arguments are null: there are no included layouts and no keyed views, since
    // only the root is bound.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // The views are mapped before the super constructor runs; index 0 is the root view
  private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist to report changes.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
