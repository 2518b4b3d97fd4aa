/*
 * Binds a quiz result layout of three TextViews to ThreeTextBinding and keeps its root
 * LinearLayout here. mapBindings fills four slots: 1 to 3 by view id and 0 with the root. The
 * private constructor passes slots 2, 1 and 3 to the superclass in that order and keeps slot 0.
 * Construction then tags the root with this binding and sets one flag bit; executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class QuizResultBinding extends ThreeTextBinding  {

    /**
     * Slots 1 to 3; slot 0 is read as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_anon, 1);
        sViewsWithIds.put(R.id.number_questions, 2);
        sViewsWithIds.put(R.id.retake, 3);
    }
    // views
    public final LinearLayout rootLayout;

    public QuizResultBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3; mapBindings runs before super() through this delegation.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuizResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: number_questions in slot 2 comes first, then
        // record_anon in slot 1, then retake in slot 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Slot 0 is the only slot not passed to the superclass; a null there fails on the next
        // line.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only clears the flags; no view values are bound.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
