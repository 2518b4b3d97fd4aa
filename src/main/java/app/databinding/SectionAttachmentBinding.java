/*
 * Binds an attachment section layout that includes a nested item layout. Slot 1 holds the included
 * layout's binding (a FrameLabelBinding, reached as header), slots 2 to 4 hold a TextView, a
 * FrameLayout and an ImageView found by id, and slot 0 is rootLayout. The constructor links header
 * as a child binding, then tags the root and invalidates. invalidateAll(), executeBindings() and
 * hasPendingBindings() each act on this binding's own flag and on header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class SectionAttachmentBinding extends ItemSectionContentAttachmentSectionBinding {
    /**
     * Records one include inside the slot 0 view, whose binding fills slot 1 of the five-slot
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public SectionAttachmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private SectionAttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1, (ImageView) objects[4], (FrameLayout) objects[3], (FrameLabelBinding) objects[1], (TextView) objects[2]);
        ViewDataBinding nestedView2 = this.header;
        if (nestedView2 != null) {
            // Link the included layout's binding back to this one
            setContainedBinding(nestedView2);
        }

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Clears this binding's own flag first, then lets header run its pending work outside the
        // lock.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // True when this binding has no flags set but header still has pending bindings.
        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 is the bit just above bit 0, which belongs to the single local field
            // declared in the constructor.
            this.dirtyFlags = 2L;
        }

        // Invalidates header before requesting this binding's rebind, so both are dirty when the
        // rebind happens.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    static {
        // Sized 5 to match the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"item_attachment"}, new int[]{1}, new int[]{R.layout.item_attachment});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.section_type_header, 2);
        viewIdMap.put(R.id.delete_layout, 3);
        viewIdMap.put(R.id.delete, 4);
    }
}
