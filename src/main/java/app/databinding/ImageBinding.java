/*
 * Abstract view holder for a single ImageView, exposed as image. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView image;

    public ImageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

}
