/*
 * Abstract view holder for a flexible form layout whose RelativeLayout root is exposed as
 * rootLayout. The constructor takes eleven views in a fixed order, from buttonLayout through
 * tvTitle. It forwards the binding component, root and local field count to ViewDataBinding, then
 * stores rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FlexibleFormBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FlexibleFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout buttonLayout
        , android.view.View divider
        , android.widget.RelativeLayout headerLayout
        , android.widget.TextView tvHeaderTitle
        , android.widget.RelativeLayout labelLayout
        , android.widget.TextView formsTextLabel
        , android.widget.TextView tvHeaderSubTitle
        , android.widget.ImageView deleteIcon
        , android.widget.RelativeLayout rootLayout
        , com.google.android.flexbox.FlexboxLayout tagsLayout
        , android.widget.LinearLayout tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
