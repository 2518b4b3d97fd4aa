/*
 * Holds a header sub-binding and two text views as final fields. The constructor forwards its
 * first three arguments to ViewDataBinding and stores the sub-binding and the first and second
 * TextView arguments as header, subtitle and body.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class SupportCreateTicketFragmentBinding extends ViewDataBinding {

    @NonNull
    public final SearchAutocompleteBinding header;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView body;

    public SupportCreateTicketFragmentBinding(Object obj, View view, int i,
                                 SearchAutocompleteBinding headerBinding, TextView textView,
                                 LinearLayout linearLayout, TextView textView2) {
        super(obj, view, i);
        this.header = headerBinding;
        this.subtitle = textView;
        this.body = textView2;
    }
}
