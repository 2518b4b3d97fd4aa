package app.ui.adapter;

import com.solvoto.devel.model.ui.BaseSelectionModel;

/**
 * Toggles the pressed item's selection in SelectionAdapter2.
 */
public final class ItemSelectClickListener implements SelectionAdapter2.SelectionListener {
    public final SelectionAdapter2 holder;

    public ItemSelectClickListener(SelectionAdapter2 holder2) {
        holder = holder2;
    }

    @Override
    public final void onSelectionChanged(int adapterPosition) {
        SelectionAdapter2 adapter = this.holder;
        // The listener is told before the flag flips, so it sees the item's old selection state.
        adapter.listener.onSelectionChanged(adapterPosition);
        // Toggle the selection state of the pressed item
        BaseSelectionModel model = adapter.items.get(adapterPosition);
        model.setSelected(!model.isSelected());
        // Only the pressed row is redrawn.
        adapter.notifyItemChanged(adapterPosition);
    }
}
