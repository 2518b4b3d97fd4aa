/*
 * Abstract binding base that keeps a coordinator layout, progress bar and toolbar as public final
 * fields for subclasses, which supply the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Toolbar with a Progress Bar inside a coordinator layout
 */

public abstract class ToolbarProgressBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    public ToolbarProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, FrameLayout body,
                                     CoordinatorLayout coordinatorLayout, ProgressBar progressBar,
                                     Toolbar toolbar
    ) {
        // ViewDataBinding has to be constructed first; the final fields are then assigned once and
        // cannot change afterwards.
        super(_bindingComponent, _root, _localFieldCount);

        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;

    }
}
