/*
 * Abstract binding for a zoomable image screen: a RelativeLayout root, a TouchImageView and a
 * ProgressBar, all given by a subclass constructor and stored as final fields for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

public abstract class ZoomImageBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final TouchImageView imageView;
    public final ProgressBar progressBar;

    public ZoomImageBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout,
                            TouchImageView imageView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

}
