/*
 * Binds a registration screen with a scroll view, logo, layout, subheader, list, next button and
 * progress bar under a RelativeLayout root to SignupSurveyFragmentBinding. mapBindings fills eight
 * slots from seven ids and the root; the private constructor hands seven views to the parent,
 * keeps the root, stores this binding on it and calls invalidateAll. No variables are bound, so
 * executeBindings only resets dirtyFlags.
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

public class RegistrationBinding extends SignupSurveyFragmentBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout root;
    /**
     * -1 has every bit set, so the binding reads as pending from the start; the constructor then
     * sets the flag to 1.
     */
    public long dirtyFlags = -1;

    static {
        // R here is the app's R class, which the scrollView id comes from. The rest
        // use the app's R by full name.
        RegistrationBinding.viewIds.put(R.id.scrollView, 1);
        RegistrationBinding.viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.logo_image, 2);
        RegistrationBinding.viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.registration_layout, 3);
        RegistrationBinding.viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.subheader, 4);
        RegistrationBinding.viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.list, 5);
        RegistrationBinding.viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.next, 6);
        RegistrationBinding.viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.progress, 7);
    }

    public RegistrationBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, RegistrationBinding.viewIds));
    }

    // Takes the views found by mapBindings, indexed as in viewIds
    private RegistrationBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Order: list (5, RecyclerView), logo_image (2), next (6, Button), progress (7),
        // registration_layout (3), scrollView (1), subheader (4).
        super(_bindingComponent, _root, 0, (RecyclerView) bindings[5], (ImageView) bindings[2], (Button) bindings[6], (ProgressBar) bindings[7], (LinearLayout) bindings[3], (ScrollView) bindings[1], (TextView) bindings[4]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Stored under the dataBinding key so the binding can be recovered from the root view.
        _root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with a local field count of 0 there are no observed fields to react to.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every id but keeps nothing; executeBindings has no variables to read.
        return true;
    }

}
