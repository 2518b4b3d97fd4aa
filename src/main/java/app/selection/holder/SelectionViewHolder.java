/*
 * Holder for a selection row with a label and a radio button; only the radio button is wired for
 * clicks, through SelectionClickListener.
 */
package app.selection.holder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solvoto.free_retrieve_prod_0000.R;

import e.j.holder.BindingViewHolder;

public class SelectionViewHolder extends BindingViewHolder {
    public final TextView title;
    public final RadioButton selectButton;

    public interface SelectionItemListener {
    }

    public SelectionViewHolder(View view, SelectionItemListener selectionItemListener) {
        super(view);
        // The label is only looked up here; it gets no click listener.
        this.title = (TextView) view.findViewById(R.id.text);
        // Both ids come from the app's R class.
        this.selectButton = (RadioButton) view.findViewById(com.solvoto.free_retrieve_prod_0000.R.id.select);
        this.selectButton.setOnClickListener(new SelectionClickListener(this, selectionItemListener));
    }
}
