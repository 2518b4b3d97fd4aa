/*
 * Declares an abstract binding for a layout with one ImageView; the constructor accepts that view
 * but keeps no field for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSectionsImageSectionBinding extends ViewDataBinding {

    public ItemSectionsImageSectionBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
    ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
    }

}
