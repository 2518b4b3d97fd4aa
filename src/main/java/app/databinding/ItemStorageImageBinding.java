/*
 * Binds a storage item card that shows an image thumbnail with a progress placeholder, and a
 * detail row holding a name and an overflow control. The id table fixes slots 1 to 6, and the
 * CardView root takes slot 0. The private constructor passes slots 1 to 6 to
 * BaseTransferItemBinding in the order its constructor expects, which is not slot order, and keeps
 * the card here. The layout has no expressions, so rebinding only sets and clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class ItemStorageImageBinding extends BaseTransferItemBinding  {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    public final CardView cardView;

    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.thumbnail_layout, 1);
        idToIndex.put(R.id.placeholder_progress, 2);
        idToIndex.put(R.id.thumbnail, 3);
        idToIndex.put(R.id.detail_layout, 4);
        idToIndex.put(R.id.name, 5);
        idToIndex.put(R.id.overflow, 6);
    }

    public ItemStorageImageBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the card root plus six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    // Receives the views found by mapBindings, indexed as in idToIndex
    private ItemStorageImageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Argument order follows the superclass signature: detail layout (4), name (5), overflow
        // (6), progress (2), thumbnail (3), thumbnail layout (1).
        super(bindingComponent, root, 0, (RelativeLayout) views[4], (TextView) views[5], (RelativeLayout) views[6],
                (ProgressBar) views[2], (ImageView) views[3], (RelativeLayout) views[1]);
        cardView = (CardView) views[0];
        cardView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
