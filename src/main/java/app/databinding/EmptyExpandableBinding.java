/*
 * Abstract binding pairing an EmptyDataView with an ExpandableListView; a subclass passes both
 * views to the constructor, which stores them as final fields alongside the base ViewDataBinding
 * state.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.EmptyDataView;

public abstract class EmptyExpandableBinding extends ViewDataBinding {

    public final EmptyDataView emptyView;

    public final ExpandableListView listView;

    public EmptyExpandableBinding(Object bindingComponent, View root, int localFieldCount, EmptyDataView emptyView,
                                  ExpandableListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
    }

}
