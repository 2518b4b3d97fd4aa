/*
 * Binds a layout rooted at a ConstraintLayout, with header, content and footer layouts, a title, a
 * close frame, a progress bar, a RecyclerView, and cancel and OK TextViews. The public constructor
 * collects ten views with mapBindings. The private one hands nine of them to the base class, keeps
 * the root as rootLayout and stores this binding on the root view. dirtyFlags alone records
 * pending work for hasPendingBindings, invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class ConfirmDialogBindingImpl extends SelectCommunityFolderFragmentBinding {

    public static final SparseIntArray viewIds; // view id to binding index

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content_layout, 1);
        viewIds.put(R.id.header_layout, 2);
        // The title id comes from the app's R class too.
        viewIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 3);
        viewIds.put(R.id.close_layout, 4);
        viewIds.put(R.id.progress, 5);
        viewIds.put(R.id.list, 6);
        viewIds.put(R.id.footer_layout, 7);
        viewIds.put(R.id.button_cancel, 8);
        viewIds.put(R.id.button_ok, 9);
    }

    // views
    public final ConstraintLayout rootLayout;

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 for the root, and 1 to 9 for the ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }
    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the base constructor's order, not slot order, and several share a type, so
        // a wrong slot would still compile. For example, button_cancel (slot 8) is passed first,
        // button_ok (slot 9) second and the title (slot 3) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs last, after the root view carries this binding, so the first rebind is
        // requested on a fully built binding.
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
