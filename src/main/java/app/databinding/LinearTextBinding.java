/*
 * Abstract ViewDataBinding base for a LinearLayout container with a title TextView and a divider
 * View. The divider is typed as a plain View, so any view type can fill it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
    public final View divider;
    public final LinearLayout container;
    public final TextView titleText;

    public LinearTextBinding(Object bindingComponent, View root, int localFieldCount
        , View divider
        , LinearLayout container
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.container = container;
        this.titleText = titleText;
    }

}
