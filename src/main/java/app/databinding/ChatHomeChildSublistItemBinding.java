/*
 * Abstract binding base whose subclass maps the layout and hands its expandable list to the
 * constructor, which stores it as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing one CustomExpandableListView, fixed once constructed.
 */
public abstract class ChatHomeChildSublistItemBinding extends ViewDataBinding {
    public final com.solvoto.devel.widgets.CustomExpandableListView expandableListView;
    public ChatHomeChildSublistItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.solvoto.devel.widgets.CustomExpandableListView expandableListView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as given, with no null check.
        this.expandableListView = expandableListView;
    }

}
