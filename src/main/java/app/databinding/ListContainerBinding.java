/*
 * Abstract base binding for a list layout with a title. It keeps the FrameLayout container and the
 * RecyclerView as fields, while the RelativeLayout and title TextView arguments get none.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, android.widget.RelativeLayout relativeLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

}
