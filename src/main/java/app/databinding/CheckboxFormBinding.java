/*
 * Abstract base binding for a form row with a name, value, checkbox and progress bar, exposing
 * them as final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView name;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView value;

    /**
     * Subclasses pass views in this parameter order, where name and value come first and checkBox
     * near the end; swapping the two TextViews still compiles but binds the wrong view.
     */
    public CheckboxFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name, TextView value, FrameLayout container, LinearLayout layout, RelativeLayout labelLayout, RelativeLayout textLayout, AppCompatCheckBox checkBox, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.checkBox = checkBox;
        this.container = container;
        this.layout = layout;
        this.name = name;
        this.progress = progress;
        this.value = value;
    }

}
