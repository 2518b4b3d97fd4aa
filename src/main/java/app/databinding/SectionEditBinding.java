/*
 * Binds an editor layout with a type header, a delete area and its icon, and header and content
 * edit fields, all found by id inside a LinearLayout root. It pushes no values, so the edit fields
 * keep whatever text other code gives them. The constructor maps six slots and invalidates;
 * invalidateAll() sets bit 0x1 and requests a rebind, and executeBindings() only zeroes the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("all")
public class SectionEditBinding extends ImageEditBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.section_type_header, 1);
        viewIdMap.put(R.id.delete_layout, 2);
        viewIdMap.put(R.id.delete, 3);
        viewIdMap.put(R.id.section_header, 4);
        viewIdMap.put(R.id.section_content, 5);
    }

    @NonNull
    public final LinearLayout root;
    /**
     * Every bit is set until invalidateAll() in the constructor replaces the value with 0x1.
     */
    public long dirtyFlags = -1;

    public SectionEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root at 0 plus the five ids at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private SectionEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // viewIdMap fills slots 1 to 5 (type header, delete layout, delete, section header,
        // section content); the parent gets them as 3, 2, 5, 4, 1, so the content field comes
        // before the header field.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (FrameLayout) bindings[2], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[4], (TextView) bindings[1]);
        root = (LinearLayout) bindings[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
