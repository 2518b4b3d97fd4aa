/*
 * Abstract data-binding base for a layout whose only bound view is a LinearLayout. The constructor
 * sets up ViewDataBinding with the given component, root and field count, then stores that layout
 * in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;

    public LinearItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull LinearLayout linearLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
    }

}
