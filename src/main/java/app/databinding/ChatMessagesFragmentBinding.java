/*
 * Abstract base binding for a message list screen, keeping an EmptyDataView, a RecyclerView and a
 * nested SearchAutocompleteBinding as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatMessagesFragmentBinding extends ViewDataBinding {
    public final com.solvoto.devel.widgets.EmptyDataView emptyView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * This field is a binding rather than a view, so the views of the included search layout are
     * reached through it.
     */
    public final SearchAutocompleteBinding searchAutocomplete;
    public ChatMessagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchAutocompleteBinding searchAutocomplete, com.solvoto.devel.widgets.EmptyDataView emptyView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.searchAutocomplete = searchAutocomplete;
    }

}
