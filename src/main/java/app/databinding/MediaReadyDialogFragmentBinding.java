/*
 * Binds a dialog layout that includes a second layout, whose binding the parent holds as
 * emptyState. The constructor maps eight views, with the included binding at slot 1, and registers
 * that binding as contained. invalidateAll(), hasPendingBindings() and executeBindings() each
 * handle this binding's own flag, then pass on to the included one, so a rebind here also rebinds
 * the included layout.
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
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class MediaReadyDialogFragmentBinding extends ProgressListBinding {

    /**
     * Describes the one included layout: it sits under slot 0, and its binding fills slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // 8 is the slot count, matching the mapBindings() length below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"media_video_thumbnail"}
                , new int[]{1}
                , new int[]{R.layout.media_video_thumbnail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.close_layout, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.footer_layout, 5);
        sViewsWithIds.put(R.id.button_cancel, 6);
        sViewsWithIds.put(R.id.button_ok, 7);
    }

    public MediaReadyDialogFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MediaReadyDialogFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layout arrives as its own binding object at slot 1, not as a view.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (ProgressBar) bindings[4]
                , (UploadProgressBinding) bindings[1]);
        this.linearLayout.setTag(null);
        // Link the included layout's binding back to this one.
        ViewDataBinding includedBinding = this.emptyState;
        if (includedBinding != null) {
            // Makes this binding the included one's container, so the included binding's rebind
            // requests go through this binding.
            setContainedBinding(includedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2L, because no variable exists that could set another bit.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included binding too, so both are rebound on the next pass.
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Runs outside the lock, which guards only this binding's flag; pending work in the
        // included layout counts as pending here.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
        // Runs the included binding's pending work right after this binding's flag is cleared.
        executeBindingsOn(this.emptyState);
    }
}
