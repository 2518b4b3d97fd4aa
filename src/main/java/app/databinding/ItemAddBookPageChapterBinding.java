/*
 * Shows a page model's chapter text in an edit field and rewrites it whenever the model is
 * replaced or the binding is invalidated. setVariable() stores the model and sets bit 0x1,
 * invalidateAll() sets bit 0x2, and both request a rebind. executeBindings() takes and clears the
 * bits under the lock, then reads getChapter() from the current model and writes it to textInput.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseAddBookPageModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("all")
public class ItemAddBookPageChapterBinding extends AddBookPageBinding {

    /**
     * Starts at -1 with every bit set, so hasPendingBindings() is true until the constructor's
     * invalidateAll() overwrites it with 0x2.
     */
    public long dirtyFlags = -1;

    public ItemAddBookPageChapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // No id map is given, so both slots, the root container at 0 and the edit field at 1, are
        // filled from tags on the views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ItemAddBookPageChapterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatEditText) bindings[1], (LinearLayout) bindings[0]);
        textInput.setTag(null);
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind, and 0x1 marks a new page model. The 0x3 mask in executeBindings()
            // reacts to either.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 holds the page model
        if (1 == variableId) {
            mAddBookPage = (BaseAddBookPageModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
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
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Copying and zeroing inside one lock means a setVariable() that lands during this
            // pass sets a fresh bit and schedules another rebind instead of being wiped.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        BaseAddBookPageModel addBookPageValue = this.mAddBookPage;
        String bookPageChapter = null;
        boolean addBookPageJavaLangObjectNull1 = (dirtyFlagsLocal & 0x3L) != 0;

        if (addBookPageJavaLangObjectNull1) {
            // With a null model, bookPageChapter stays null and is still passed to the adapter,
            // which empties the field rather than keeping stale text.
            if (addBookPageValue != null) {
                bookPageChapter = addBookPageValue.getChapter();
            }
        }
        if (addBookPageJavaLangObjectNull1) {
            TextViewBindingAdapter.setText(this.textInput, bookPageChapter);
        }
    }
}
