/*
 * Holds the view handles of a screen whose content is a RecyclerView, passing the binding
 * component, root view and local field count to ViewDataBinding and exposing the list as a public
 * final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.EmptyDataView;

public abstract class AssessmentDetailFragmentBinding extends ViewDataBinding {
    public final RecyclerView list;

    public AssessmentDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyDataView emptyView
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
