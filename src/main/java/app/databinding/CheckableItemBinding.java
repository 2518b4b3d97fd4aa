/*
 * Abstract data-binding base for a checkable row with an icon, a label and an AppCompatCheckBox
 * inside a RelativeLayout. The constructor hands the binding component, root and field count to
 * ViewDataBinding and then stores all four views in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * Parameter names differ from field names: imageView becomes iconView, rootView becomes
     * rootLayout, and checkbox becomes checkBox.
     */
    public CheckableItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView imageView
            , @NonNull RelativeLayout rootView
            , @NonNull TextView labelView
            , @NonNull AppCompatCheckBox checkbox
            ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = imageView;
        this.rootLayout = rootView;
        this.labelView = labelView;
        this.checkBox = checkbox;
    }

}
