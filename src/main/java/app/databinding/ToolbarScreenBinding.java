/*
 * Abstract binding base that keeps five views of a toolbar screen as final public fields. A
 * subclass passes them to the constructor, which stores each one once.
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
 * Screen with an app bar and toolbar, a content frame and a progress bar inside a coordinator
 * layout (activity_base_content).
 */
public abstract class ToolbarScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout container;
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progress;
    public final Toolbar toolbar;

    /**
     * The views are taken in alphabetical order by field name. Each has a different type, so a
     * misplaced argument fails to compile. A wrong slot cast in a subclass would still compile and
     * fail at run time.
     */
    public ToolbarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, FrameLayout container, CoordinatorLayout coordinatorLayout,
            ProgressBar progress, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.progress = progress;
        this.toolbar = toolbar;
    }
}
