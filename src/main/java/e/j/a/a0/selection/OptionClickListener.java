/*
 * Forwards a click on a time clip row to the clip listener as that row's adapter position.
 */
package e.j.a.a0.selection;

import android.view.View;

import app.ui.adapter.TimeClipAdapter;

public final class OptionClickListener implements View.OnClickListener {
    public final OptionViewHolder holder;
    public final TimeClipAdapter.TimeClipClickListener listener;

    public OptionClickListener(OptionViewHolder optionViewHolder, TimeClipAdapter.TimeClipClickListener timeClipClickListener) {
        this.holder = optionViewHolder;
        this.listener = timeClipClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is read at click time, so the listener gets the row's current index, or -1
        // if the holder has no adapter position.
        this.listener.onClipSelected(this.holder.getAdapterPosition());
    }
}
