/*
 * Binds a transcript heading row: the text view shows the heading of a
 * BaseVideoPlayerTranscriptModel set through setVariable. setVariable stores the model and sets
 * one dirty bit, and invalidateAll sets the other. executeBindings takes and clears both bits
 * under the lock before reading the model and writing the text.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseVideoPlayerTranscriptModel;
import com.solvoto.free_retrieve_prod_0000.R;

public class TranscriptItemBinding extends BaseTranscriptBinding {

    public final RelativeLayout rootLayout;

    // bit 0: model changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    public TranscriptItemBinding(DataBindingComponent bindingComponent, View root) {
        // There is no id table: mapBindings finds both slots from view tags, the root in slot 0
        // and the text view in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views found by mapBindings
    private TranscriptItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[1]);
        textView.setTag(null);
        rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; any other id returns false and changes nothing.
        if (1 == variableId) {
            this.transcriptModel = (BaseVideoPlayerTranscriptModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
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
        synchronized (this) {
            // Copying then clearing under the lock means a setVariable made while binding runs
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelHeading = null;
        BaseVideoPlayerTranscriptModel model = this.transcriptModel;
        {
            // Mask 0x3 covers both bits. Right after construction the flags are 2, so the text is
            // written even before any model is set; with a null model the view is given a null
            // heading.
            if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelHeading = model.getHeading();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelHeading);
        }
    }

}
