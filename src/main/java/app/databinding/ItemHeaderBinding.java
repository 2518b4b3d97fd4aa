/*
 * Abstract base binding for a header item with an icon, a title, a subtitle and a count, all held
 * as final fields along with the RelativeLayout root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView countView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Parameter order differs from field order: root first, then title, icon, subtitle and count,
     * so a subclass must pass its casts in that sequence.
     */
    public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rootLayout, android.widget.TextView titleView, android.widget.ImageView iconView, android.widget.TextView subtitleView, android.widget.TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.countView = countView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }

}
