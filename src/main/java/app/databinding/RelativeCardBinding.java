/*
 * Abstract ViewDataBinding base for a card built from RelativeLayouts: title, icon, subtitle and
 * value views inside a container. The constructor's last parameter, a second RelativeLayout named
 * iconLayout, has no matching field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeCardBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RelativeLayout container;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView valueText;

    public RelativeCardBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , RelativeLayout container
        , ImageView iconImage
        , TextView subtitleText
        , TextView valueText
        , RelativeLayout iconLayout
    ) {
        // The fields are assigned in parameter order, so a subclass must pass the container second
        // and the icon third.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
