/*
 * Abstract view holder for a chapter row in the book contents tree, exposing its icon image, root
 * LinearLayout and title. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding, then stores each view argument in the field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BookContentsTreeChapterItemBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView title;

    public BookContentsTreeChapterItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.title = title;
    }

}
