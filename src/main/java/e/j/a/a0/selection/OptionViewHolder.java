/*
 * Binds a time clip row and makes its whole layout clickable through OptionClickListener.
 */
package e.j.a.a0.selection;

import android.view.View;

import app.ui.adapter.TimeClipAdapter;
import app.databinding.TimeClipBinding;
import e.j.holder.BindingViewHolder;

public class OptionViewHolder extends BindingViewHolder {
    public TimeClipBinding itemBinding;

    /**
     * The holder passes itself to the listener so that the position is looked up on each click.
     */
    public OptionViewHolder(View view, TimeClipAdapter.TimeClipClickListener timeClipClickListener) {
        super(view);
        (itemBinding = (TimeClipBinding) this.binding).layout.setOnClickListener(new OptionClickListener(this, timeClipClickListener));
    }
}
