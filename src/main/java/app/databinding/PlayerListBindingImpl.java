/*
 * Binds a layout rooted at a LinearLayout, with a progress bar, an ExoPlayerView, a list container
 * and a RecyclerView. The public constructor collects five views with mapBindings. The private one
 * passes four of them to the base class, keeps the root as container2 and stores this binding on
 * the root view. dirtyFlags is the only binding state: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class PlayerListBindingImpl extends ExoPlayerListBinding {

    public static final SparseIntArray viewIds; // view id to binding index

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progress, 1);
        viewIds.put(R.id.exoplayer_view, 2);
        viewIds.put(R.id.list_container, 3);
        viewIds.put(R.id.list, 4);
    }

    // views
    public final LinearLayout container2;

    public PlayerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, and progress, exoplayer_view, list_container and list at 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private PlayerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in the order player, list, list container,
        // progress, so the slots run 2, 4, 3, 1.
        super(bindingComponent, root, 0
            , (com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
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
