/*
 * Gives typed access to a thumbnail image, an enclosing RelativeLayout and a label text. The
 * constructor passes its first three arguments to ViewDataBinding and stores the three views by
 * parameter position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class ItemIconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final RelativeLayout row;

    @NonNull
    public final TextView label;

    public ItemIconBinding(Object obj, View view, int i, ImageView imageView, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, i);
        this.thumbnail = imageView;
        this.row = relativeLayout;
        this.label = textView;
    }
}
