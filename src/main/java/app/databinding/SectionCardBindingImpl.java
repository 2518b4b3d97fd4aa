/*
 * Builds the binding for a link-section card: the public constructor maps the layout once into a
 * 7-slot array, and the private one hands slots 1 to 6 to the superclass, keeps slot 0 as
 * mRootLayout, stores itself on the root and calls invalidateAll. Having no variables, the class
 * uses its dirty flag only to report a pending rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Link section of an assessment (assessment_link_section_item). No variables: a FrameLayout root
 * holds the header container with thumbnail, title, description, domain and the view button.
 */
public class SectionCardBindingImpl extends ActionBarBinding {

    /**
     * Each id maps to its slot; the size 7 given to mapBindings must stay one above the highest
     * slot, 6.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * This -1 is set once super returns and is then overwritten by invalidateAll at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_header_container, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.domain, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public SectionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SectionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow super's parameter order: slots 4, 5, 1, 2, 3, 6.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ColoredButtonView) bindings[6]);
        // Slot 0 is the layout root; if it is not a FrameLayout this cast throws
        // ClassCastException.
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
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
