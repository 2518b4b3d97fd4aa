/*
 * Abstract ViewDataBinding base for a row with a title, an icon, a subtitle and a LinearLayout
 * container. Each view is stored in the field of the same name, in the order the subclass passes
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final LinearLayout container;

    public ImageRowBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView iconImage
        , TextView subtitleText
        , LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.container = container;
    }

}
