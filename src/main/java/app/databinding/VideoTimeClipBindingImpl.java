/*
 * Binds a BaseVideoPlayerTimeClipModel to a row of two TextViews: startTime shows the title of the
 * model's time clip and endTime shows the model's timestamp. setVariable stores the model and sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock,
 * then reads the model outside it. A null model or a null time clip passes null text to the
 * matching view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvoto.devel.model.book.VideoTimeClipModel;
import com.solvoto.devel.model.ui.BaseVideoPlayerTimeClipModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class VideoTimeClipBindingImpl extends TimeClipBinding  {

    public long mDirtyFlags = -1L;

    public VideoTimeClipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id table, mapBindings finds the three views by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private VideoTimeClipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.layout.setTag(null);
        this.startTime.setTag(null);
        this.endTime.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is the only bit set until a model is given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; other ids return false.
        if (1 == variableId) {
            this.mTimeClipModel = (BaseVideoPlayerTimeClipModel) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startTimeGetTimeClipTitle = null;
        VideoTimeClipModel timeClipModel = null;
        java.lang.String endTimeTimestamp = null;
        // Reading the field once into a local keeps the whole pass on one model, even if
        // setVariable replaces the field meanwhile.
        BaseVideoPlayerTimeClipModel videoPlayerModel = mTimeClipModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (videoPlayerModel != null) {
                    // read videoPlayerModel.timeClip
                    timeClipModel = videoPlayerModel.getTimeClip();
                    // read videoPlayerModel.timestamp
                    endTimeTimestamp = videoPlayerModel.getTimestamp();
                }


                // The title is read only when a time clip exists; for example, a model with a
                // timestamp but no clip sets endTime and passes null to startTime.
                if (timeClipModel != null) {
                    // read videoPlayerModel.timeClip.title
                    startTimeGetTimeClipTitle = timeClipModel.getTitle();
                }
        }
        // Both texts are written together, so any dirty bit refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.startTime, startTimeGetTimeClipTitle);
            TextViewBindingAdapter.setText(this.endTime, endTimeTimestamp);
        }
    }
}
