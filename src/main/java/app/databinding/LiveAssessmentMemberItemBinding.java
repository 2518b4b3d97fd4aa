/*
 * Binds a member row made of a LinearLayout root, a user item layout, a profile image and a name.
 * Slots 1 to 3 come from the id table and the root is slot 0. Every slot, root included, is passed
 * to BaseListItemBinding, so this class keeps no view fields of its own. There are no binding
 * expressions: invalidateAll marks one dirty bit, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class LiveAssessmentMemberItemBinding extends BaseListItemBinding  {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.user_item_layout, 1);
        idToIndex.put(R.id.profile_image, 2);
        idToIndex.put(R.id.name, 3);
    }

    public LiveAssessmentMemberItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three id-mapped views, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    // Receives the views found by mapBindings, indexed as in idToIndex
    private LiveAssessmentMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[3], (ImageView) views[2], (LinearLayout) views[0],
                (RelativeLayout) views[1]);
        // contentLayout is a base-class field, so it can only be touched after super returns.
        contentLayout.setTag(null);

        // Registers the binding on the root view under R.id.dataBinding so it can be retrieved
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
        // Returns true for any id and stores nothing, as no expression reads a variable.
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
