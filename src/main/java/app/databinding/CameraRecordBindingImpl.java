/*
 * Concrete PlayerControlsBinding for a camera recording layout: the app bar, toolbar, preview
 * frame, progress bar, timer, zoom label and floating action buttons are found by id and handed to
 * the superclass. The public constructor maps the view tree into a 19-slot array using the id
 * table, and the private one casts each slot to its widget type. The layout binds no variables, so
 * a binding pass only clears the dirty flag. The one piece of state is mDirtyFlags, read and
 * written while synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class CameraRecordBindingImpl extends PlayerControlsBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids take 1 to
     * 18, and the size of 19 passed to mapBindings must cover the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.record_time_layout, 5);
        sViewsWithIds.put(R.id.record_image, 6);
        sViewsWithIds.put(R.id.record_time, 7);
        sViewsWithIds.put(R.id.zoom_level, 8);
        sViewsWithIds.put(R.id.bottom_bar_layout, 9);
        sViewsWithIds.put(R.id.retry_layout, 10);
        sViewsWithIds.put(R.id.fab_retry, 11);
        sViewsWithIds.put(R.id.switch_layout, 12);
        sViewsWithIds.put(R.id.fab_switch, 13);
        sViewsWithIds.put(R.id.record_layout, 14);
        sViewsWithIds.put(R.id.fab_record, 15);
        sViewsWithIds.put(R.id.fab_record_text, 16);
        sViewsWithIds.put(R.id.cancel_layout, 17);
        sViewsWithIds.put(R.id.fab_cancel, 18);
    }
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public CameraRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the array by id; for example the view
        // with R.id.appBar lands in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CameraRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: slot 3 (the app bar) comes
        // first and slot 1 (the preview frame) third, so each cast must match the parameter it
        // lands in.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.github.clans.fab.FloatingActionButton) bindings[18]
            , (com.github.clans.fab.FloatingActionButton) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.github.clans.fab.FloatingActionButton) bindings[11]
            , (com.github.clans.fab.FloatingActionButton) bindings[13]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Chronometer) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.solvoto.devel.widgets.TimedTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root, which mapBindings used to place it in slot 0.
        this.mboundView0.setTag(null);
        // Storing this under R.id.dataBinding lets the binding be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // 0x1 is the only bit this binding uses, set here to mark everything for rebinding before
        // a pass is requested.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set and the value is not stored, since executeBindings
        // reads no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared; no view is written because nothing in the layout is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
