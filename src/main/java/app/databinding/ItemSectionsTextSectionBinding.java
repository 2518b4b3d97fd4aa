/*
 * Binds a text section: a LinearLayout root with one custom HTML text view, found by id through a
 * one-entry table. The private constructor passes both views to the superclass, clears the HTML
 * view's tag, stores this binding on the root and calls invalidateAll(). With no variables or
 * observed fields, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.htmlTextView.CustomHtmlTextView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ItemSectionsTextSectionBinding extends HtmlContentBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * -1 sets every bit, so hasPendingBindings() is true until the first executeBindings().
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The HTML view takes slot 1 and the root LinearLayout slot 0, matching the count of 2
        // passed to mapBindings.
        sparseIntArray.put(R.id.section_content, 1);
    }

    public ItemSectionsTextSectionBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, viewIdMap));
    }

    private ItemSectionsTextSectionBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The HTML view in slot 1 is cast and passed before the root in slot 0, matching the
        // superclass parameter order.
        super(dataBindingComponent, root, 0, (CustomHtmlTextView) bindings[1], (LinearLayout) bindings[0]);
        ((View) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns true, though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind, since this binding
        // observes nothing.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
