/*
 * Binds a permission prompt laid out in a MotionLayout: a title, an image, a description, and a
 * bottom area with deny and grant buttons. mapBindings places the root in slot 0 and the six ids
 * in slots 1 to 6. All seven go to MotionBinding, which owns the view fields, including the
 * motionLayout used below. With no binding expressions, the dirty flag only records that a rebind
 * was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class PermissionBinding extends MotionBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.permission_title, 1);
        idToIndex.put(R.id.permission_image, 2);
        idToIndex.put(R.id.permission_description, 3);
        idToIndex.put(R.id.bottom_layout, 4);
        idToIndex.put(R.id.deny_button, 5);
        idToIndex.put(R.id.grant_button, 6);
    }

    public PermissionBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    // Receives the views found by mapBindings, indexed as in idToIndex
    private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The superclass takes them as bottom layout, deny, grant, root, description, image,
        // title, so each index here must match idToIndex.
        super(bindingComponent, root, 0, (LinearLayout) views[4], (Button) views[5], (Button) views[6],
                (MotionLayout) views[0], (TextView) views[3], (ImageView) views[2], (TextView) views[1]);
        motionLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
