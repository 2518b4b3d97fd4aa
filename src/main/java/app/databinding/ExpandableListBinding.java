/*
 * Abstract binding base that forwards the root view and field count to ViewDataBinding. It keeps
 * an expandable list and a search input taken from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.EmptyDataView;

abstract public class ExpandableListBinding extends ViewDataBinding {

    public final ExpandableListView list;

    public final AppCompatEditText searchInput;

    /**
     * The empty-data view argument is accepted but not stored as a field.
     */
    public ExpandableListBinding(Object bindingComponent, View root, int localFieldCount, EmptyDataView emptyDataView, ExpandableListView list, AppCompatEditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.searchInput = searchInput;
    }

}
