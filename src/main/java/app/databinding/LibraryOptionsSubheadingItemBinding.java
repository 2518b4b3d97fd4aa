/*
 * Abstract ViewDataBinding base for a subheading item with a title TextView and a content
 * FrameLayout. It also has a mutable libraryOptions model field that the constructor does not set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;

public abstract class LibraryOptionsSubheadingItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final FrameLayout contentFrame;
    /**
     * Not final and not assigned in the constructor, so it stays null until a caller sets it.
     */
    public BaseLibraryOptionsModel libraryOptions;

    public LibraryOptionsSubheadingItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , FrameLayout contentFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentFrame = contentFrame;
    }

}
