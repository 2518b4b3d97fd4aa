package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing one CustomExpandableListView, fixed once constructed.
 */
public abstract class ExpandableListBinding2 extends ViewDataBinding {
    public final com.solvoto.devel.widgets.CustomExpandableListView expandableListView;
    public ExpandableListBinding2(Object _bindingComponent, View _root, int _localFieldCount, com.solvoto.devel.widgets.CustomExpandableListView expandableListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableListView = expandableListView;
    }

}
