/*
 * Binds a sheet layout of fifteen id-mapped views, covering a header, a recording area, an
 * attachment card and a footer, to the fields of RecordAudioDialogBinding, and keeps the root
 * LinearLayout here. mapBindings fills sixteen slots: 1 to 15 by view id and 0 with the root. The
 * private constructor passes the fifteen id slots to the superclass in its parameter order and
 * keeps slot 0 for itself. Construction ends by tagging the root with this binding and requesting
 * a rebind, though executeBindings sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class AttachmentSheetBinding extends RecordAudioDialogBinding {

    /**
     * The numbers are positions in the mapped array, not view ids; each one must stay in step with
     * the cast that reads it in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        // The title key, like all other keys, is taken from the app R
        // class. It must still match the inflated view's id.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 2);
        sViewsWithIds.put(R.id.close_layout, 3);
        sViewsWithIds.put(R.id.record_audio_sheet, 4);
        sViewsWithIds.put(R.id.record_time, 5);
        sViewsWithIds.put(R.id.record_audio, 6);
        sViewsWithIds.put(R.id.attachment_container, 7);
        sViewsWithIds.put(R.id.attachment_footer, 8);
        sViewsWithIds.put(R.id.attachment_image_type, 9);
        sViewsWithIds.put(R.id.attachment_name, 10);
        sViewsWithIds.put(R.id.attachment_size, 11);
        sViewsWithIds.put(R.id.attachment_remove_layout, 12);
        sViewsWithIds.put(R.id.footer_layout, 13);
        sViewsWithIds.put(R.id.button_cancel, 14);
        sViewsWithIds.put(R.id.button_ok, 15);
    }
    // views
    public final LinearLayout rootLayout;

    public AttachmentSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, 0 to 15; delegating lets the array exist before super() is called.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private AttachmentSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot numbers: slot 7,
        // attachment_container, goes first as a CardView, and slot 2, title, goes last as a
        // TextView. A null slot passes through as null.
        super(bindingComponent, root, 0
                , (CardView) bindings[7]
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (FrameLayout) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (FrameLayout) bindings[3]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Slot 0 is the root and the only slot not passed to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done, so getTag() on it returns null.
        this.rootLayout.setTag(null);
        // Lets data-binding lookups on the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with one bit.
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags ends the pending state that hasPendingBindings reports.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
