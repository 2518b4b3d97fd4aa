/*
 * Binds a section header layout with a type label, a delete control in a FrameLayout and an
 * attachment FlexboxLayout to FlexImageBinding. The public constructor maps four ids plus the root
 * into five slots; the private one passes the views up, keeps the LinearLayout root, records this
 * binding on it and marks it dirty. Rebinds copy no data and only clear the flag.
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

import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Header for showing Section Type and indicator of possible deletion of the block
 */

public class SectionDeleteBinding extends FlexImageBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout root;
    public long dirtyFlags = -1;

    static {
        SectionDeleteBinding.viewIds.put(R.id.section_type_header, 1);
        SectionDeleteBinding.viewIds.put(R.id.delete_layout, 2);
        SectionDeleteBinding.viewIds.put(R.id.delete, 3);
        SectionDeleteBinding.viewIds.put(R.id.attachment_layout, 4);
    }

    public SectionDeleteBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, SectionDeleteBinding.viewIds));
    }

    // Takes the views found by mapBindings, indexed as in viewIds
    private SectionDeleteBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Arguments run from slot 4 down to 1: attachment_layout, delete (ImageView),
        // delete_layout (FrameLayout), section_type_header (TextView).
        super(_bindingComponent, _root, 0, (FlexboxLayout) bindings[4], (ImageView) bindings[3], (FrameLayout) bindings[2], (TextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false and triggers no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs the flag, since bit 1 is the only one used.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

}
