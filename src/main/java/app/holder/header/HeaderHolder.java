/*
 * Holds a section header row and looks up its header text view once, so binding a row only has to
 * set the text.
 */
package app.holder.header;

import android.view.View;
import android.widget.TextView;

import com.solvoto.free_retrieve_prod_0000.R;

import e.j.holder.BindingViewHolder;

public class HeaderHolder extends BindingViewHolder {
    public TextView header;

    public HeaderHolder(View view) {
        super(view);
        header = view.findViewById(R.id.header);
    }
}
