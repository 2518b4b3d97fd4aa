/*
 * Abstract view holder for a layout rooted in a ConstraintLayout, which it exposes as rootLayout.
 * The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding before storing that field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ConstraintBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConstraintBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView title
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
