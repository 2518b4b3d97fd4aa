/*
 * Abstract binding for a row with an icon ImageView and a label TextView inside a LinearLayout
 * container, all kept in final fields. Subclasses pass icon first, then container, then label,
 * following the constructor's parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding
{

        public final android.widget.LinearLayout container;
        public final android.widget.ImageView icon;
        public final android.widget.TextView label;

    public ImageTextRowBinding(Object bindingComponent, View root, int localFieldCount
                               , android.widget.ImageView icon
    , android.widget.LinearLayout container
    , android.widget.TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
