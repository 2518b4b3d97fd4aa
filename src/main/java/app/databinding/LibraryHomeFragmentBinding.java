/*
 * Abstract binding for a screen with an ExpandableListView and an EmptyDataView; both are kept as
 * public final fields, assigned after ViewDataBinding receives the component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.EmptyDataView;

public abstract class LibraryHomeFragmentBinding extends ViewDataBinding {
    public final EmptyDataView emptyView;
    public final ExpandableListView list;

    public LibraryHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyDataView emptyView
        , ExpandableListView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.list = list;
    }
}
