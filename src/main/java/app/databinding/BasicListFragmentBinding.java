/*
 * Abstract binding for a list screen that pairs an EmptyDataView with a RecyclerView; the subclass
 * constructor supplies both views, which are stored once as final fields for callers to reach
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.EmptyDataView;

public abstract class BasicListFragmentBinding extends ViewDataBinding {

    public final EmptyDataView emptyView;

    public final RecyclerView recyclerView;

    public BasicListFragmentBinding(Object bindingComponent, View root, int localFieldCount, EmptyDataView emptyView,
                                 RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

}
