/*
 * Abstract binding base for a layout with title, subtitle and empty-state TextViews, a content
 * FrameLayout and LinearLayout, toolbar and action containers, and a nested InputFieldBinding. The
 * constructor sets up ViewDataBinding and keeps the title, subtitle, content frame, content layout
 * and nested toolbar binding as public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentScaffoldBinding extends ViewDataBinding {

    public final android.widget.FrameLayout contentFrame;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView subtitleView;
    public final app.databinding.InputFieldBinding toolbarBinding;
    public final android.widget.TextView titleView;

    /**
     * Three parameters are TextViews and two are RelativeLayouts, so the argument order alone
     * decides which view is which.
     */
    public ContentScaffoldBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.FrameLayout contentFrame
        , android.widget.LinearLayout contentLayout
        , android.widget.RelativeLayout toolbarContainer
        , android.widget.RelativeLayout actionContainer
        , app.databinding.InputFieldBinding toolbarBinding
        , android.widget.TextView emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.toolbarBinding = toolbarBinding;
        this.titleView = titleView;
    }
}
