/*
 * Abstract binding that receives thirteen views and keeps nine of them in final fields: an icon,
 * title and subtitle texts, a content frame, a ViewFlipper, an action icon and text, a loading
 * ProgressBar and a footer text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewFlipperBinding extends ViewDataBinding
{

        public final android.widget.FrameLayout contentFrame;
        public final android.widget.ViewFlipper flipper;
        public final android.widget.ImageView iconView;
        public final android.widget.TextView subtitleText;
        public final android.widget.ImageView actionIcon;
        public final android.widget.TextView actionText;
        public final android.widget.TextView footerText;
        public final android.widget.ProgressBar loadingProgress;
        public final android.widget.TextView titleText;

    /**
     * Subclasses must follow this parameter order. Several neighbours share a type (titleText and
     * subtitleText, headerLayout and bodyLayout, footerText and emptyText), so a swap compiles but
     * wires the wrong view. Fields are assigned in parameter order after ViewDataBinding's
     * constructor has run.
     */
    public ViewFlipperBinding(Object bindingComponent, View root, int localFieldCount
                              , android.widget.ImageView iconView
    , android.widget.TextView titleText
    , android.widget.TextView subtitleText
    , android.widget.FrameLayout contentFrame
    , android.widget.LinearLayout wrapperLayout
    , android.widget.ViewFlipper flipper
    , android.widget.RelativeLayout headerLayout
    , android.widget.RelativeLayout bodyLayout
    , android.widget.ImageView actionIcon
    , android.widget.TextView actionText
    , android.widget.ProgressBar loadingProgress
    , android.widget.TextView footerText
    , android.widget.TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentFrame = contentFrame;
        this.flipper = flipper;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.loadingProgress = loadingProgress;
        this.footerText = footerText;
    }
}
