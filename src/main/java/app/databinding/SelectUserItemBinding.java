/*
 * Binds a selectable row: a root RelativeLayout with an image, a name label and an
 * AppCompatRadioButton. mapBindings fills four slots, the root in 0 and the mapped ids in 1 to 3.
 * The constructor casts them into the inherited fields, clears the root's tag, stores this binding
 * on the root and requests a first rebind. With no variables, the rebind methods only keep one
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class SelectUserItemBinding extends RadioRowBinding {
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.profile_image, 1);
    viewIdMap.put(R.id.user_name, 2);
    viewIdMap.put(R.id.select_user, 3);
  }
  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;

  public SelectUserItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private SelectUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is image (1), radio button (3), root (0), name (2), the sequence the base constructor
    // fixes.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (AppCompatRadioButton) bindings[3]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * @return True if any field is dirty.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts any id and value without storing anything and reports true.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return true;
  }

}
