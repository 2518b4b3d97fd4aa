/*
 * Abstract binding base for a row built from a ConstraintLayout and a content text; the
 * constructor takes three views and keeps two.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ChatMessageEventItemBinding extends ViewDataBinding {
    /**
     * Field order differs from the argument order; assignment is by name.
     */
    public final TextView contentText;
    public final ConstraintLayout rootLayout;

    /**
     * contentLayout is accepted but not stored. Only rootLayout and contentText remain reachable
     * through this class.
     */
    public ChatMessageEventItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView contentText, FlexboxLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentText = contentText;
    }

}
