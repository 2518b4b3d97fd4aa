/*
 * Abstract view holder that pairs a RecyclerView with an EmptyDataView, both as final fields. The
 * constructor takes the empty view first and the list second. AnnouncementFragmentBinding follows
 * that order when it passes its slots 2 and 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListEmptyBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.solvoto.devel.widgets.EmptyDataView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ListEmptyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.solvoto.devel.widgets.EmptyDataView emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

}
