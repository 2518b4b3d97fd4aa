/*
 * Concrete binding for a card-style sign-in form inside a scroll view. mapBindings fills a 10-slot
 * array from the root using sViewsWithIds. The private constructor casts the slots to their view
 * types for the superclass, then tags the root with this binding and marks it dirty. It declares
 * no variables and tracks no observable fields, so a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvoto.free_retrieve_prod_0000.R;

public class ActivityLoginSiteBinding extends CardFormBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 index into the array passed to the private constructor; slot 0 has no entry
        // and is the scroll view root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.sign_in_layout, 2);
        sViewsWithIds.put(R.id.site_label, 3);
        sViewsWithIds.put(R.id.company_name_view, 4);
        sViewsWithIds.put(R.id.site_url, 5);
        sViewsWithIds.put(R.id.domain, 6);
        sViewsWithIds.put(R.id.site_error, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.next, 9);
    }

    public ActivityLoginSiteBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument means the layout has no included layouts; 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityLoginSiteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are passed out of sequence,
        // starting 4, 6, 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (com.solvoto.devel.widgets.CustomScrollBarScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        this.scrollView.setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is stored, so the result is true on each call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
