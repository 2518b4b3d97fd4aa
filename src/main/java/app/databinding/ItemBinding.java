/*
 * Abstract base binding for a list item: a RelativeLayout root, a LinearLayout container, an icon
 * ImageView and a title TextView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView iconView;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleText;
    /**
     * Each argument is stored in the field of the same name, so callers must pass them in the
     * order title, icon, container, root.
     */
    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.ImageView iconView, android.widget.LinearLayout container, android.widget.RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
