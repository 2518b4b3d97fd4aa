/*
 * Base binding that exposes a layout's root RelativeLayout as a final field. The constructor
 * forwards the component, root view and field count to ViewDataBinding, then assigns rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class RelativeBaseBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    /**
     * rootLayout is a parameter separate from root, so a subclass may pass the same view for both
     * or a different one.
     */
    public RelativeBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, RelativeLayout footerLayout, RelativeLayout iconLayout,
                        TextView subtitleView, TextView titleView, TextView actionLeft, ImageView actionRight, RelativeLayout rootLayout,
                        FlexboxLayout contentLayout, LinearLayout cardLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
