/*
 * Connects the login screen's inflated views to the fields of ActivityLoginAccountBinding, with no
 * bound data. mapBindings fills a fourteen-slot array from the tree: slot 0 holds the
 * RelativeLayout root and slots 1 to 13 come from VIEWS_WITH_IDS. The private constructor casts
 * the slots in the superclass's parameter order, keeps the root in rootLayout, tags the root with
 * this binding and marks it dirty. dirtyFlags is the only mutable state, and every read and write
 * of it happens under this object's lock.
 */
package app.databinding;

import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

/**
 * The imported R is the app's R class. Every other id here uses the fully qualified app R,
 * and only scrollView comes from the import.
 */
public class ActivityLoginAccountBindingImpl extends ActivityLoginAccountBinding  {

    /**
     * Each index here is tied to a cast in the private constructor. Changing a number without
     * changing its cast hands the wrong view, or a ClassCastException, to the superclass.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // This id resolves through the app's R class, so it must match the id on this
        // layout's scroll view.
        VIEWS_WITH_IDS.put(R.id.scrollView, 1);
        VIEWS_WITH_IDS.put(com.solvoto.free_retrieve_prod_0000.R.id.top_layout, 2);
        VIEWS_WITH_IDS.put(com.solvoto.free_retrieve_prod_0000.R.id.logo_image, 3);
        VIEWS_WITH_IDS.put(com.solvoto.free_retrieve_prod_0000.R.id.email_wrapper, 4);
        VIEWS_WITH_IDS.put(com.solvoto.free_retrieve_prod_0000.R.id.email, 5);
        VIEWS_WITH_IDS.put(com.solvoto.free_retrieve_prod_0000.R.id.password_wrapper, 6);
        VIEWS_WITH_IDS.put(com.solvoto.free_retrieve_prod_0000.R.id.password, 7);
        VIEWS_WITH_IDS.put(com.solvoto.free_retrieve_prod_0000.R.id.sign_up, 8);
        VIEWS_WITH_IDS.put(com.solvoto.free_retrieve_prod_0000.R.id.log_in, 9);
        VIEWS_WITH_IDS.put(com.solvoto.free_retrieve_prod_0000.R.id.forgot_password, 10);
        VIEWS_WITH_IDS.put(com.solvoto.free_retrieve_prod_0000.R.id.need_help, 11);
        VIEWS_WITH_IDS.put(com.solvoto.free_retrieve_prod_0000.R.id.txt_powered_by_retrieve, 12);
        VIEWS_WITH_IDS.put(com.solvoto.free_retrieve_prod_0000.R.id.progress, 13);
    }
    /**
     * Holds the root view from slot 0, which the superclass call below does not receive.
     */
    public final android.widget.RelativeLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    public ActivityLoginAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 covers slot 0 plus indices 1 through 13. No included layouts are declared, hence the
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, ActivityLoginAccountBindingImpl.VIEWS_WITH_IDS));
    }
    private ActivityLoginAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the indices: the two text-input slots
        // 5 and 4 come first, and the scroll view (1) and top layout (2) come near the end. The
        // two TextInputEditText and two TextInputLayout slots share types, so swapping them
        // compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // rootLayout must be non-null, because the next line calls setTag on it. Clearing its
        // plain tag drops the layout marker that mapBindings used.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This names the app R explicitly, though the imported R is the same class.
        root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
        // The dirtyFlags initializer has already run, so invalidateAll overwrites the all-ones
        // value with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: right after construction dirtyFlags is 1, so hasPendingBindings returns
                // true. Once executeBindings has run it is 0, and the method returns false.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
