/*
 * Reports checkbox changes to a presenter's listener as onSelectionChanged, passing the new
 * checked state and the row's adapter position.
 */
package ui.holders.toggle;

import android.widget.CompoundButton;

import app.ui.adapter.FieldPresenterHolder;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleViewHolder holder;
    public final ToggleViewHolder.ToggleCallback callback;

    public ToggleCheckListener(ToggleViewHolder holder, ToggleViewHolder.ToggleCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ToggleViewHolder.ToggleCallback toggleCallback = callback;
        // The callback must be a FieldPresenterHolder, since the empty ToggleCallback exposes
        // nothing, and the call goes through its presenter's listener. This fires on every
        // checked-state change, including changes made from code.
        int position = holder.getAdapterPosition();
        ((FieldPresenterHolder) toggleCallback).presenter.listener.onSelectionChanged(isChecked, position);
    }
}
