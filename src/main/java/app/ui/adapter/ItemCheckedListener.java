/*
 * Forwards the check changes of a SelectBookAdapter row's checkbox to a SelectBookListener,
 * together with the row's adapter position.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectBookAdapter.SelectBookViewHolder viewHolder;
    public final SelectBookAdapter.SelectBookListener stateListener;

    public ItemCheckedListener(SelectBookAdapter.SelectBookViewHolder holder, SelectBookAdapter.SelectBookListener listener) {
        this.viewHolder = holder;
        this.stateListener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The position is read when the event fires and is NO_POSITION (-1) if the holder is no
        // longer bound.
        stateListener.onBookCheckedChanged(isChecked, viewHolder.getAdapterPosition());
    }
}
