/*
 * Click handler for ActionButtonHolder that sends the row's adapter position to the listener's
 * onFieldClick.
 */
package app.holder.option;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.UpdateAccountSettingsAdapter;

public final class ItemActionClickListener implements View.OnClickListener {
    public final ActionButtonHolder holder;
    public final UpdateAccountSettingsAdapter.UpdateFieldListener listener;

    public ItemActionClickListener(ActionButtonHolder holder, UpdateAccountSettingsAdapter.UpdateFieldListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = holder;
        UpdateAccountSettingsAdapter.UpdateFieldListener callbacks = listener;
        // The position is read at click time rather than stored when the holder is built, so it
        // stays right after rows are inserted, removed or rebound; it can be NO_POSITION while a
        // row is being removed.
        int adapterPosition = viewHolder.getAdapterPosition();
        (callbacks).onFieldClick(adapterPosition);
    }
}
