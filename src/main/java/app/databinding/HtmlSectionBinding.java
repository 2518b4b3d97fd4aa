/*
 * Binds a section whose LinearLayout root holds one custom HTML text view, located by its id. The
 * public constructor fills a two-slot array through mapBindings. The private one casts the slots,
 * passes the HTML view and the root to the superclass, clears the HTML view's tag and marks the
 * binding dirty. No variables are bound, so executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.htmlTextView.CustomHtmlTextView;
import com.solvoto.free_retrieve_prod_0000.R;

public class HtmlSectionBinding extends HtmlLinearBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // section_content takes slot 1 and the root LinearLayout slot 0, which is why mapBindings is asked
        // for 2 slots.
        sparseIntArray.put(R.id.section_content, 1);
    }

    public HtmlSectionBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, viewIdMap));
    }

    private HtmlSectionBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass takes the HTML view first, from slot 1, and the root second, from slot 0.
        super(dataBindingComponent, root, 0, (CustomHtmlTextView) bindings[1], (LinearLayout) bindings[0]);
        ((View) bindings[1]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be fetched later from
        // the view.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
