/*
 * Binds one transcript item: a RelativeLayout root in slot 0 and a TextView in slot 1, whose text
 * comes from a BaseVideoPlayerTranscriptModel. setVariable with id 1 stores the model, sets flag
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes a
 * snapshot of the flags and clears them under the lock. If either bit was set, it reads the
 * model's text and applies it to the TextView, passing null when the model is null.
 */
package app.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseVideoPlayerTranscriptModel;
import com.solvoto.free_retrieve_prod_0000.R;

public class ItemVideoPlayerTranscriptBindingImpl extends ItemVideoPlayerTranscriptBinding {

    // views
    public final RelativeLayout rootLayout;

    public ItemVideoPlayerTranscriptBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Null for both the includes and the id table; mapBindings fills two slots, 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemVideoPlayerTranscriptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both mapped views have their plain tags cleared after mapping.
        this.transcriptView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is distinct from 0x1, the model bit, and the 0x3 mask in executeBindings
            // catches both.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 1 is accepted; any other id leaves the state untouched and returns false.
        if (1 == variableId) {
            // A non-model object throws ClassCastException here; null is stored as is and later
            // yields null text.
            this.transcriptModel = (BaseVideoPlayerTranscriptModel) variable;
            synchronized (this) {
                // ORs in the model bit, so a pending 0x2 bit from invalidateAll is kept.
                dirtyFlags |= 0x1L;
            }
            // Notifies listeners of property 1 before the rebind is scheduled.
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
            // Taking the snapshot and clearing under one lock means a setVariable that runs
            // afterwards sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Spannable transcriptModelText = null;
        BaseVideoPlayerTranscriptModel transcriptModel = this.transcriptModel;

        // Example: flags of 0x1 give 0x1 & 0x3 = 1, so the text is read; flags of 0 skip both
        // blocks, and the view keeps its text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (transcriptModel != null) {
                // read transcriptModel.text
                transcriptModelText = transcriptModel.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied even when the text is null, for example after a null model was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcriptView, transcriptModelText);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
