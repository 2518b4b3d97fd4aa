/*
 * Holds final references to a coordinator layout, a progress bar and a toolbar from an inflated
 * layout, so callers reach these views without lookups. The constructor forwards its first three
 * arguments to ViewDataBinding and stores the CoordinatorLayout, ProgressBar and Toolbar arguments
 * in these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("all")
public abstract class ActivityStartupBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Toolbar toolbar;

    public ActivityStartupBinding(Object obj, View view, int i, AppBarLayout appBarLayout,
                                      FrameLayout frameLayout, CoordinatorLayout coordinatorLayout,
                                      ProgressBar progressBar, Toolbar toolbar2) {
        super(obj, view, i);
        this.coordinator = coordinatorLayout;
        this.progress = progressBar;
        this.toolbar = toolbar2;
    }
}
