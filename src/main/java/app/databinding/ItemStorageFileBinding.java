/*
 * Abstract binding base that keeps a layout's RelativeLayout container and title TextView as
 * public fields. The constructor takes the title before the container, the reverse of the field
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStorageFileBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout container;
    public final android.widget.TextView titleView;

    public ItemStorageFileBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.RelativeLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.container = container;
    }
}
