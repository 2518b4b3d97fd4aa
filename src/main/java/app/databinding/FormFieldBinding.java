/*
 * Binds a form-field layout, a LinearLayout root holding title, required-marker, value and tip
 * views, to FieldFormBinding with no bound data. mapBindings fills five slots, the root in 0 and
 * the four ids in 1 to 4. The private constructor casts and forwards these slots, clears the
 * root's plain tag, tags the root with this binding and marks it dirty.
 */
package app.databinding;

import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

public class FormFieldBinding extends FieldFormBinding  {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.field_title, 1);
        VIEWS_WITH_IDS.put(R.id.field_required, 2);
        VIEWS_WITH_IDS.put(R.id.field_value, 3);
        VIEWS_WITH_IDS.put(R.id.field_tip, 4);
    }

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
    public FormFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root plus the four mapped ids. A larger index in VIEWS_WITH_IDS
        // would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, FormFieldBinding.VIEWS_WITH_IDS));
    }
    private FormFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, 0, 2, 4, 1, 3. The three TextView
        // slots share a type, so a swap among them compiles but puts the wrong text view in each
        // field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // container is an inherited field. Clearing its plain tag drops the layout marker, and the
        // keyed dataBinding tag set next is what finds this binding from the root.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the all-ones initial flags with 1 and schedules executeBindings,
        // which only resets them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is accepted and ignored, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
