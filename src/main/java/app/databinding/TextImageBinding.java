/*
 * Abstract binding that holds title and subtitle TextViews, an icon ImageView, a LinearLayout
 * container and a RelativeLayout root in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding
{

        public final android.widget.LinearLayout container;
        public final android.widget.ImageView icon;
        public final android.widget.TextView subtitleText;
        public final android.widget.TextView titleText;
        public final android.widget.RelativeLayout rootLayout;

    /**
     * Parameter order is titleText, subtitleText, icon, container, rootLayout. Both TextViews
     * share a type, so swapping them in a subclass compiles but fills each field with the other's
     * view.
     */
    public TextImageBinding(Object bindingComponent, View root, int localFieldCount
                            , android.widget.TextView titleText
    , android.widget.TextView subtitleText
    , android.widget.ImageView icon
    , android.widget.LinearLayout container
    , android.widget.RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.container = container;
        this.rootLayout = rootLayout;
    }
}
