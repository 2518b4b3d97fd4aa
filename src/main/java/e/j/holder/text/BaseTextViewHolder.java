package e.j.holder.text;

import android.view.View;

import e.j.holder.BindingViewHolder;

/***
 * Plain view holder without extra behaviour
 */
public class BaseTextViewHolder
    extends BindingViewHolder {

    /**
     * Adds nothing beyond the binding set up by BindingViewHolder.
     */
    public BaseTextViewHolder(View itemView) {

        super(itemView);
    }
}
