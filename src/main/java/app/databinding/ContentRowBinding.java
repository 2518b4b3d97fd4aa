/*
 * Abstract base that keeps typed handles to a content row's RelativeLayout container,
 * ConstraintLayout content, title and subtitle, so callers reach them without lookups. A subclass
 * supplies the views in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentRowBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ConstraintLayout content;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * textView becomes titleView and textView2 becomes subtitleView, so swapping the two arguments
     * swaps the rows.
     */
    public ContentRowBinding(Object obj, View view, int i, ImageView imageView, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.content = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
