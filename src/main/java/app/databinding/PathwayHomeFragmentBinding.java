/*
 * Abstract ViewDataBinding base for a screen with an ExpandableListView and an AppCompatEditText
 * search field. The constructor also takes an EmptyDataView as its first view argument but
 * declares no field for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.EmptyDataView;

public abstract class PathwayHomeFragmentBinding extends ViewDataBinding {
    public final ExpandableListView listView;
    public final AppCompatEditText searchField;

    /**
     * Views are passed in the order empty view, list, search field.
     */
    public PathwayHomeFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , EmptyDataView emptyView
            , ExpandableListView listView
            , AppCompatEditText searchField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.searchField = searchField;
    }

}
