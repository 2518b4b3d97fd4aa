/*
 * Click handler for ButtonHolder that reports the clicked row to the listener's onFieldFocus
 * rather than onFieldClick.
 */
package app.holder.option;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.UpdateAccountSettingsAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final ButtonHolder holder;
    public final UpdateAccountSettingsAdapter.UpdateFieldListener listener;

    public ItemClickListener(ButtonHolder holder, UpdateAccountSettingsAdapter.UpdateFieldListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = holder;
        UpdateAccountSettingsAdapter.UpdateFieldListener callbacks = listener;
        // The position is read on each click, so it follows the holder when it is reused for
        // another row; it is passed on as returned, NO_POSITION included.
        int adapterPosition = viewHolder.getAdapterPosition();
        (callbacks).onFieldFocus(adapterPosition);
    }
}
