/*
 * Abstract binding base for a layout with a footer, a separator, title and subtitle TextViews and
 * a ColoredButtonView. The constructor sets up ViewDataBinding and keeps the button, separator,
 * title and subtitle views as public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonFooterBinding extends ViewDataBinding {

    public final com.solvoto.devel.widgets.ColoredButtonView actionButton;
    public final View separator;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;

    /**
     * titleView and subtitleView are both TextViews, so only their position tells them apart: the
     * title comes first.
     */
    public ButtonFooterBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout footerLayout
        , View separator
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , com.solvoto.devel.widgets.ColoredButtonView actionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.separator = separator;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
