package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.EmptyDataView;

/**
 * Only the list is kept as a field. The empty view argument is accepted but not stored.
 */
public abstract class EmptyListBinding8 extends ViewDataBinding {
    public final RecyclerView list;

    public EmptyListBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyDataView emptyView
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
