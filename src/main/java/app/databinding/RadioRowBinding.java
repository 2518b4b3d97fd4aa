/*
 * Exposes an icon, a radio button, a container layout and a title text as final fields. The
 * constructor forwards its first three arguments to ViewDataBinding and stores the four views in
 * the order they are passed, so callers must keep that parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class RadioRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView title;

    public RadioRowBinding(Object obj, View view, int i, ImageView imageView, AppCompatRadioButton appCompatRadioButton, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.radioButton = appCompatRadioButton;
        this.container = relativeLayout;
        this.title = textView;
    }
}
