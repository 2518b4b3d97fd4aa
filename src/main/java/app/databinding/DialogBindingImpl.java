/*
 * Binds a dialog layout with a ConstraintLayout root and eight identified children. The static
 * table assigns the ids to slots 1 to 8, and mapBindings fills a nine-slot array with the root at
 * 0. The private constructor casts each slot to its view type for the superclass and keeps the
 * root itself. With no variables, the only state is a dirty flag that invalidateAll raises,
 * hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Audio request dialog (audio_requested_dialog_fragment). No variables: header with close area,
 * the content with a notify check box and a progress bar, and a footer with cancel and ok.
 */
public class DialogBindingImpl extends CheckboxFormBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;

    static {
        // Each id needs its own slot below 9; an entry left unfilled in the array stays null, and
        // the cast in the constructor passes that null through.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.close_layout, 3);
        sViewsWithIds.put(R.id.notify_checkbox, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.footer_layout, 6);
        sViewsWithIds.put(R.id.button_cancel, 7);
        sViewsWithIds.put(R.id.button_ok, 8);
    }

    public DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root at slot 0 plus the eight table slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow super's parameter order: slots 7, 8, 3, 1, 6, 2, 4, 5.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[2]
                , (AppCompatCheckBox) bindings[4]
                , (ProgressBar) bindings[5]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and the root is tagged with this binding
        // so DataBindingUtil.getBinding can find it.
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the one bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables: any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
