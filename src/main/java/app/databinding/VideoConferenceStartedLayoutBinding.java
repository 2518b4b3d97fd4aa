/*
 * Binds a conference-started notice: a join button, an image, a title and a description inside a
 * RelativeLayout root. The id table fixes slots 1 to 4, and the root is slot 0. All five go to
 * BaseButtonBinding, which owns the fields, including the layout cleared below. The layout has no
 * expressions, so rebinding only toggles one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class VideoConferenceStartedLayoutBinding extends BaseButtonBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.join_button, 1);
        idToIndex.put(R.id.meet_image, 2);
        idToIndex.put(R.id.meeting_title, 3);
        idToIndex.put(R.id.meeting_description, 4);
    }

    public VideoConferenceStartedLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    // Receives the views found by mapBindings, indexed as in idToIndex
    private VideoConferenceStartedLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The superclass order is join (1), image (2), description (4), title (3), root (0), so
        // description comes before title.
        super(bindingComponent, root, 0, (Button) views[1], (ImageView) views[2], (TextView) views[4],
                (TextView) views[3], (RelativeLayout) views[0]);
        layout.setTag(null);

        // Keeps the binding reachable from the root view via R.id.dataBinding.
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
