/*
 * Binds a book row: a root LinearLayout holding an ImageView and an AutofitTextView, with no data
 * variables. mapBindings finds the views, which are cast and passed to the parent. The root is
 * then tagged with this binding and a rebind is requested, and the later executeBindings only
 * resets dirtyFlags to 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BookItemBinding extends AutofitTextBinding  {


    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.book_image, 1);
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.book_title, 2);
    }

    public BookItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private BookItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, passed second to fit the parent's parameter order.
        // Slots 1 and 2 come from the book_image and book_title ids.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (me.grantland.widget.AutofitTextView) bindings[2]
        );
        this.container.setTag(null);
        root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
        // By this point the field initializer has set every bit of dirtyFlags. This call narrows
        // it to 1 and schedules the rebind that clears it.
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
    public  long dirtyFlags = 0xffffffffffffffffL;
}
