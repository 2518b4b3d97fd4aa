/*
 * Abstract view holder for a pathway group row, exposing its image, root RelativeLayout, section
 * text and type FrameLayout as public final fields. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then stores each view argument in the
 * field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PathwayGroupItemBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.TextView sectionText;
    @NonNull
    public final android.widget.FrameLayout typeLayout;

    public PathwayGroupItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView image
        , android.widget.RelativeLayout layout
        , android.widget.TextView sectionText
        , android.widget.FrameLayout typeLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.layout = layout;
        this.sectionText = sectionText;
        this.typeLayout = typeLayout;
    }

}
