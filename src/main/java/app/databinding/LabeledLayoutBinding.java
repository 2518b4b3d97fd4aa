/*
 * Abstract binding base that sets up ViewDataBinding, then keeps the RelativeLayout and title
 * TextView a subclass passes in as the public fields layoutRoot and titleView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabeledLayoutBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout layoutRoot;
    public final android.widget.TextView titleView;

    public LabeledLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.titleView = titleView;
    }
}
