package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Binding for the storage card. It embeds the media_upload_progress_layout include as a child
 * binding in slot 1.
 */
public class StorageBinding extends CardListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 9 here equals the slot count passed to mapBindings() below. Slot 1 is taken by the include, so
        // mapped ids start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"media_upload_progress_layout"}, new int[]{1}, new int[]{R.layout.media_upload_progress_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.child_container, 2);
        sViewsWithIds.put(R.id.footer_layout, 3);
        sViewsWithIds.put(R.id.icon_layout, 4);
        sViewsWithIds.put(R.id.my_storage_layout, 5);
        sViewsWithIds.put(R.id.my_storage, 6);
        sViewsWithIds.put(R.id.archived_layout, 7);
        sViewsWithIds.put(R.id.archived, 8);
    }

    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    public StorageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Slot count 9 covers the root at 0, the include at 1 and ids 2 through 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    // Views of the layout, mapped once; index 1 holds the included layout's binding
    private StorageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (TextView) bindings[8], (LinearLayout) bindings[7], (FrameLayout) bindings[2], (CardView) bindings[3], (LinearLayout) bindings[4], (MediaUploadProgressLayoutBinding) bindings[1], (TextView) bindings[6], (LinearLayout) bindings[5]);
        this.dirtyFlags = -1;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // The included binding reports to this one as its container
        if (itemBinding != null) {
            setContainedBinding(itemBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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

        // Own flags are cleared under the lock. The included binding is called only after the lock
        // is released.
        executeBindingsOn(itemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Reports pending work if either this binding's flags or the included binding's hasPendingBindings() says
        // so. Own flags are checked first.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true. The included binding's invalidateAll() runs before this
            // binding's requestRebind().
            dirtyFlags = 2;
        }

        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }

}
