/*
 * Abstract binding for a section heading row that exposes one TextView, supplied by a subclass
 * constructor and stored as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeadingSectionBinding extends ViewDataBinding {

    public final TextView textView;

    public ItemHeadingSectionBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
