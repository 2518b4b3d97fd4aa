/*
 * Binds a row with a single date label inside a relative-layout root. Two slots are mapped: the
 * label in slot 1 goes to CommunityTopicDateItemBinding, and the root in slot 0 is kept here as
 * rootLayout, since the superclass call takes only the label. invalidateAll, hasPendingBindings
 * and executeBindings share dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class DateItemBinding extends CommunityTopicDateItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1;

  static {
      viewIdMap.put(R.id.date, 1);
  }

  public DateItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        2, null, viewIdMap));
  }

  /**
   * Callers use the public constructor; this one receives the array that mapBindings has already
   * filled.
   */
  private DateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag, since the row binds no expressions.
        dirtyFlags = 0;
    }
  }
}
