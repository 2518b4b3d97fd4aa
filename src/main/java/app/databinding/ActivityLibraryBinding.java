/*
 * Abstract view holder for a library screen layout. The constructor passes the binding component,
 * root view and local field count to ViewDataBinding, then stores the coordinator, icon, progress
 * bar and toolbar in public final fields for subclasses and callers. Subclasses must supply the
 * views in the constructor's positional order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityLibraryBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ActivityLibraryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.FrameLayout container
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.ProgressBar progress
        , android.widget.ImageView icon
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
        this.icon = icon;
        this.progress = progress;
        this.toolbar = toolbar;
    }

}
