/*
 * Shows a contents model's page title in a card and rewrites the text when a new model is set or
 * the binding is invalidated. setVariable() stores the model and sets bit 0x1, invalidateAll()
 * sets 0x2, and each requests a rebind. executeBindings() takes and clears the bits under the
 * lock, then writes getPageTitle() from the current model to titleText; the image view is exposed
 * but never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseBookContentsModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("all")
public class TocItemBinding extends BookContentsPageListCompactItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toc_image, 2);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() reports true until the constructor's
     * invalidateAll() replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public TocItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the card at 0, the title text at 1 from its binding tag, and the image at 2
        // from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private TocItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (CardView) bindings[0], (ImageView) bindings[2]);
        // Clears the tags mapBindings read on the title and the card; the image, found by id, is
        // left as it is.
        titleText.setTag(null);
        cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full rebind, and 0x1 marks a new contents model. The 0x3 mask in
            // executeBindings() reacts to either.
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
        // variable id 1 holds the contents model
        if (1 == variableId) {
            mBookContents = (BaseBookContentsModel) variable;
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
            // Copying and zeroing under one lock means a setVariable() during this pass sets a new
            // bit and schedules another rebind rather than being wiped.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        BaseBookContentsModel bookContentsValue = this.mBookContents;
        String bookContentsImpl2GetPageTitle = null;
        // Flags 0x2 (after invalidateAll()) and 0x1 (after setVariable) both give a nonzero result against
        // 0x3, so either one rewrites the title.
        boolean bookContentsJavaLangObjectNull1 = (dirtyFlagsLocal & 0x3L) != 0;

        if (bookContentsJavaLangObjectNull1) {
            // With no model, the title stays null and is still written, which empties titleText.
            if (bookContentsValue != null) {
                bookContentsImpl2GetPageTitle = bookContentsValue.getPageTitle();
            }
        }
        if (bookContentsJavaLangObjectNull1) {
            TextViewBindingAdapter.setText(this.titleText, bookContentsImpl2GetPageTitle);
        }
    }
}
