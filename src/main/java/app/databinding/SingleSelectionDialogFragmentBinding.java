/*
 * Abstract binding that receives nine views and keeps five of them, a FrameLayout, title, subtitle
 * and footer TextViews and a RecyclerView, in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleSelectionDialogFragmentBinding extends ViewDataBinding
{

        public final android.widget.FrameLayout frame;
        public final android.widget.TextView subtitleText;
        public final android.widget.TextView titleText;
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        public final android.widget.TextView footerText;

    /**
     * Subclasses must pass the views in this parameter order. The adjacent RelativeLayouts details
     * and lessons share a type, as do the three TextViews, so a misordered call still compiles.
     * The body assigns frame first, and the assignment order has no effect.
     */
    public SingleSelectionDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount
                                , android.widget.TextView titleText
    , android.widget.TextView subtitleText
    , android.widget.FrameLayout frame
    , android.widget.LinearLayout wrapperLayout
    , android.widget.RelativeLayout details
    , android.widget.RelativeLayout lessons
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.ProgressBar progressBar
    , android.widget.TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }
}
