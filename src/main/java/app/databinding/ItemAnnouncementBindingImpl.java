/*
 * Binds an announcement row whose model supplies two strings. setVariable() stores the model and
 * sets bit 0, and invalidateAll() sets bit 1. Either bit makes executeBindings() read the model
 * and write both text views after one test of the masked flags. A null model still clears both
 * texts, because the views are set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseAnnouncementModel;
import com.solvoto.devel.widgets.CustomItalicFontTextView;
import com.solvoto.free_retrieve_prod_0000.R;

/**
 * One variable, announcement, with id 1. Bit 0 marks it changed, and bit 1 marks a full refresh
 * from invalidateAll().
 */
public class ItemAnnouncementBindingImpl extends ItemAnnouncementBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 3 is found by id; the other slots are filled from view tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.status, 3);
    }

    public ItemAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ItemAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (CustomItalicFontTextView) bindings[2]
                , (CustomItalicFontTextView) bindings[3]
                , (CustomItalicFontTextView) bindings[1]);
        // Clears the tags mapBindings() read, so the views no longer carry them.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1, so the first executeBindings() writes the texts even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in; a pending bit 0 is dropped, since bit
            // 1 alone already forces a full rebind.
            this.mDirtyFlags = 2L;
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
        boolean retVal = true;
        // Only id 1 is known; any other id returns false, so the caller can tell the value was not
        // applied.
        if (1 == variableId) {
            // The field is stored before flagging, so the next executeBindings() sees the new value.
            this.announcement = (BaseAnnouncementModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            // Tells listeners on this binding that variable 1 changed.
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            retVal = false;
        }
        return retVal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setVariable() that races with
            // this run sets a bit that triggers the next run.
            this.mDirtyFlags = 0L;
        }
        BaseAnnouncementModel model = this.announcement;
        String date = null;
        String title = null;
        // 3L keeps both bits: the value is 2 after invalidateAll(), 1 after setVariable() and 3
        // after both.
        long changedFlags = dirtyFlags & 3L;
        // With a null model, date and title stay null and both views are set to null.
        if (changedFlags != 0L && model != null) {
            date = model.getDate();
            title = model.getTitle();
        }
        if (changedFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, title);
        }
    }
}
