/*
 * Abstract binding base that sets up ViewDataBinding and keeps a layout's ConstraintLayout and
 * label TextView as public fields for its users.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatMessageEmoteItemBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final android.widget.TextView labelView;

    /**
     * container and tagsLayout are both FlexboxLayouts, so they are told apart only by their
     * position in the argument list.
     */
    public ChatMessageEmoteItemBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.flexbox.FlexboxLayout container
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.TextView labelView
        , com.google.android.flexbox.FlexboxLayout tagsLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.labelView = labelView;
    }
}
