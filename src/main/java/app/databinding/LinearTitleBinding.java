/*
 * Abstract ViewDataBinding base for a title and subtitle TextView pair inside a LinearLayout
 * container. Each view is stored in the field of the same name, in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTitleBinding extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout container;
    public final TextView subtitleText;

    public LinearTitleBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , LinearLayout container
        , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
    }

}
