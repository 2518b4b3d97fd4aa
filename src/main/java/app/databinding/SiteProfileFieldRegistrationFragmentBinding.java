/*
 * Binds a registration form layout to the typed fields of ScrollListBinding and keeps its root
 * RelativeLayout here. mapBindings fills eight slots: 1 to 7 from the id table and 0 with the
 * root. The private constructor passes the id slots to the superclass in its parameter order and
 * keeps slot 0. The root is then tagged with this binding and the flags are reduced to one bit;
 * executeBindings only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

public class SiteProfileFieldRegistrationFragmentBinding extends ScrollListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The scrollView key, like the other keys, comes from the
        // app R class. A mismatch with the inflated view leaves slot 1 null.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.logo_image, 2);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.registration_layout, 3);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.subheader, 4);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.list, 5);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.next, 6);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.progress, 7);
    }
    // views
    public final RelativeLayout rootLayout;

    public SiteProfileFieldRegistrationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The count of eight covers slots 0 to 7; the array exists before super() because of this
        // delegation.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SiteProfileFieldRegistrationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 5, list, comes first as a RecyclerView,
        // and slot 4, subheader, comes last as a TextView. A null slot passes through as null.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (ImageView) bindings[2]
                , (Button) bindings[6]
                , (ProgressBar) bindings[7]
                , (LinearLayout) bindings[3]
                , (ScrollView) bindings[1]
                , (TextView) bindings[4]
        );
        // A slot 0 that is not a RelativeLayout throws ClassCastException here.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The fully qualified R is the same class as the imported one, so the key matches.
        root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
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
        // Only clears the flags; no view values are bound.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
