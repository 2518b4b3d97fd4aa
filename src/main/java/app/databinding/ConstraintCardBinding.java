/*
 * Abstract ViewDataBinding base for a card with a ConstraintLayout root, two labels, an icon and a
 * value text. The constructor stores flexContainer as root, labelA as titleText, labelB as
 * subtitleText and topImage as iconImage. Callers pass views by these parameter names, not by the
 * field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView valueText;

    public ConstraintCardBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout flexContainer
        , TextView labelA
        , TextView labelB
        , ImageView topImage
        , TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = flexContainer;
        this.titleText = labelA;
        this.subtitleText = labelB;
        this.iconImage = topImage;
        // valueText is the only field whose name matches its parameter.
        this.valueText = valueText;
    }

}
