/*
 * Base binding that holds the coordinator layout, progress bar, toolbar, and title and subtitle
 * TextViews of a toolbar screen as final fields. The constructor forwards the component, root and
 * field count to ViewDataBinding before assigning them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Views arrive in this parameter order; the subtitle follows the progress bar, so arguments of
     * the same type in swapped positions would compile but bind the wrong views.
     */
    public ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, TextView titleView, CoordinatorLayout coordinatorLayout, ProgressBar progressBar
            , TextView subtitleView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

}
