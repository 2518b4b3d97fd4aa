/*
 * Binds a row showing a field's name and value with a share button and a divider, all under a
 * relative-layout root. mapBindings resolves six slots, five by id and the root at slot 0. The
 * private constructor reorders them into the ButtonFooterBinding parameter list and keeps the root
 * itself. Pending-rebind state is one long guarded by the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

public class FieldValueShareBinding extends ButtonFooterBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1;

  static {
      viewIdMap.put(R.id.container, 1);
      viewIdMap.put(R.id.field_name, 2);
      viewIdMap.put(R.id.field_value, 3);
      viewIdMap.put(R.id.share, 4);
      viewIdMap.put(R.id.divider, 5);
  }

  public FieldValueShareBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        6, null, viewIdMap));
  }

  private FieldValueShareBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordering in practice: the container (slot 1) comes first, then the divider (slot 5) typed
    // as a plain View, then name, value and the share button from slots 2, 3 and 4.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (View) bindings[5],
        (TextView) bindings[2], (TextView) bindings[3], (ColoredButtonView) bindings[4]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // dirtyFlags goes from -1 to 1 here, and both values count as pending until executeBindings
    // sets 0.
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
        dirtyFlags = 0;
    }
  }
}
