/*
 * Abstract ViewDataBinding base for a card layout that exposes four of the views it receives under
 * new names. root is flexContainer, titleText is labelA, subtitleText is labelB and iconImage is
 * topImage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;

    public CardInfoBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.flexbox.FlexboxLayout actionBar
        , ImageView bottomImage
        , ConstraintLayout flexContainer
        , TextView labelA
        , TextView labelB
        , TextView labelC
        , ImageView topImage
        , com.google.android.flexbox.FlexboxLayout textContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        // A subclass must pass the views in parameter order, because the field names here do not
        // match the parameter names.
        this.root = flexContainer;
        this.titleText = labelA;
        this.subtitleText = labelB;
        this.iconImage = topImage;
    }

}
