/*
 * Binds a layout built around a ViewPager2, with a LinearLayout footer and two TextViews, and no
 * variables. mapBindings fills five slots: slots 3, 2, 1 and 4 go to the superclass in that order,
 * and slot 0 becomes rootLayout. The constructor tags the root with the binding and ends with
 * invalidateAll(). executeBindings() later clears dirtyFlags, after which hasPendingBindings()
 * returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvoto.free_retrieve_prod_0000.R;

public class ImagePagerBinding extends PagerBinding {
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    /**
     * -1 sets every bit. The constructor's invalidateAll() call brings it down to 1.
     */
    public long dirtyFlags = -1L;

    public ImagePagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (IncludedLayouts)null, viewIdMap));
    }

    private ImagePagerBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 3 (entity_name) comes first and slot 4 (page_name) comes last, so the two TextViews
        // are told apart only by their slot indices.
        super(bindingComponent, root, 0, (TextView) objects[3], (LinearLayout) objects[2], (ViewPager2) objects[1], (TextView) objects[4]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because nothing else here can make this binding dirty.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    static {
        // Slots 1 to 4 fit the five-slot array requested in the constructor, with slot 0 reserved
        // for rootLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_view_pager, 1);
        viewIdMap.put(R.id.footer_layout, 2);
        viewIdMap.put(R.id.entity_name, 3);
        viewIdMap.put(R.id.page_name, 4);
    }
}
