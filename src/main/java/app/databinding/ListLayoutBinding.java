/*
 * Base binding that stores a list layout's RecyclerView, its footer, title and description
 * TextViews, and its frame and linear containers as final fields. They are assigned once in the
 * constructor, after the component, root and field count are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView footerView;
    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    public final TextView titleView;
    public final TextView descriptionView;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order.
     * Swapping two arguments of the same type, such as descriptionView and titleView, still
     * compiles but binds the wrong views.
     */
    public ListLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView descriptionView, TextView titleView, FrameLayout frameContainer,
                      LinearLayout linearContainer, RelativeLayout contentLayout, RelativeLayout headerLayout, RecyclerView recyclerView, ProgressBar progressBar, TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

}
