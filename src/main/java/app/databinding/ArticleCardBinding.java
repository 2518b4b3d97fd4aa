/*
 * Binds an article card layout that has no variables. The constructor maps seven views from the
 * inflated tree, passes six to the parent type and keeps the root FrameLayout itself. One dirty
 * bit is the only rebind state: invalidateAll() sets it, hasPendingBindings() reports it, and
 * executeBindings() clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ArticleCardBinding extends ButtonOverlayBinding {

    /**
     * Maps each child view id to its slot in the array mapBindings() returns; slot 0 is left for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The initializer sets -1; the constructor's invalidateAll() call then sets it to 1, and
     * executeBindings() sets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_header_container, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        // This id is read from the app's R class, like the others; the title view must
        // carry it.
        sViewsWithIds.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.domain, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public ArticleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array length: the root at slot 0 plus the six ids above at slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ArticleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the parent constructor's order, not slot order: the description at slot
        // 4 comes first and the button at slot 6 last.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ColoredButtonView) bindings[6]);
        this.mRootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings() read to place the root.
        this.mRootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found later from the
        // view alone.
        root.setTag(R.id.dataBinding, this);
        // Marks the card dirty and schedules the first executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings() clears under the same lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is stored; every id reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
