/*
 * Abstract binding base whose constructor receives a layout's app bar, container, coordinator
 * layout, progress bar and toolbar. It sets up ViewDataBinding and keeps the coordinator layout,
 * progress bar and toolbar as public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorToolbarBinding4 extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * ViewDataBinding sizes its table of observed fields from localFieldCount.
     */
    public CoordinatorToolbarBinding4(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.FrameLayout container
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
