/*
 * Handles a row press in CheckboxSelectionAdapter. It first informs the adapter's own listener,
 * then flips the pressed model's selected flag and redraws just that row.
 */
package app.ui.adapter;

import com.solvoto.devel.model.ui.BaseSelectionModel;

/**
 * Toggles the pressed item's selection in CheckboxSelectionAdapter.
 */
public final class ItemSelectClickListener implements CheckboxSelectionAdapter.SelectionListener {
    public final CheckboxSelectionAdapter holder;

    public ItemSelectClickListener(CheckboxSelectionAdapter holder2) {
        holder = holder2;
    }

    @Override
    public final void onSelectionChanged(int adapterPosition) {
        CheckboxSelectionAdapter adapter = this.holder;
        // The outer listener runs before the toggle, so anything it reads from items still shows
        // the state from before the press.
        adapter.listener.onSelectionChanged(adapterPosition);
        // Toggle the selection state of the pressed item
        BaseSelectionModel model = adapter.items.get(adapterPosition);
        model.setSelected(!model.isSelected());
        // Rebinds only the pressed row so its checkbox reflects the new flag.
        adapter.notifyItemChanged(adapterPosition);
    }
}
