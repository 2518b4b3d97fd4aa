/*
 * Shows a library option's name in a title TextView inside a FrameLayout. setVariable stores the
 * model and sets dirty bit 1, invalidateAll sets bit 2, and executeBindings, run after
 * requestRebind, takes and clears the flags under the lock and copies getName() into the title
 * when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;
import com.solvoto.free_retrieve_prod_0000.R;

public class LibraryOptionBinding extends LibraryOptionsSubheadingItemBinding {
    private static final Integer LIBRARY_OPTION = 1;

    // bit 1: libraryOptions changed, bit 2: everything invalidated
    public long dirtyFlags = -1;

    public LibraryOptionBinding(final DataBindingComponent _bindingComponent, final View _root) {
        // No id map is passed, so both slots come from mapBindings' own view lookup; slot 0 is the
        // FrameLayout and slot 1 the title TextView.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
    }

    // Takes the views found by mapBindings
    private LibraryOptionBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        super(_bindingComponent, _root, 0, (TextView) bindings[1], (FrameLayout) bindings[0]);
        this.titleText.setTag(null);
        this.contentFrame.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        BaseLibraryOptionsModel options = libraryOptions;
        String nameString = null;
        // Masks both dirty bits: after construction (2) and setVariable (2 | 1 = 3), changed is 3
        // and the title is rewritten once.
        long changed = _dirtyFlags & 3;

        // A null model leaves nameString null, so the title is given null text, which shows as
        // empty.
        if (changed != 0 && options != null) {
            nameString = options.getName();
        }

        if (changed != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nameString);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = false;
        // LIBRARY_OPTION is unboxed for this comparison, so ids are compared by value; other ids
        // return false with nothing changed.
        if (LIBRARY_OPTION == variableId) {
            // A value that isn't a BaseLibraryOptionsModel throws ClassCastException here, before
            // any flag changes.
            libraryOptions = (BaseLibraryOptionsModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(LIBRARY_OPTION);
            requestRebind();
            handled = true;
        }
        return handled;
    }

}
