/*
 * Binds a layout rooted at a LinearLayout, with an image, an AutofitTextView title, a TextView and
 * a divider view. The public constructor fills a five-slot array with mapBindings. The private one
 * passes the views to the base class, clears the root's tag and stores this binding on the root
 * view. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags as the only record
 * of pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class BookItemBindingImpl extends AutofitLabelBinding {

    public static final SparseIntArray viewIds; // view id to binding index

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.book_image, 1);
        viewIds.put(R.id.book_title, 2);
        viewIds.put(R.id.book_updated, 3);
        viewIds.put(R.id.divider, 4);
    }

    public BookItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 to 4 are book_image, book_title, book_updated and
        // divider, so there are 5 slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private BookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the second view argument; the other views follow the base
        // constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll(); // Invalidate all bindings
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
            // Any non-zero value makes hasPendingBindings() return true until executeBindings() resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1;
}
