package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract view holder for a coordinator layout with a toolbar, exposing three of its views as
 * final fields.
 */
public abstract class CoordinatorToolbarBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    /**
     * Takes five views from the subclass in this order. The app bar and container are accepted,
     * but only the coordinator, progress bar and toolbar are kept.
     */
    public CoordinatorToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,AppBarLayout appBar, FrameLayout container, CoordinatorLayout coordinatorLayout, ProgressBar progressBar
    ,Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

}
