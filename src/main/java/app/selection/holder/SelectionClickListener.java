/*
 * Makes a tapped row the selected item in a SelectionAdapter. The optional listener is told the
 * position first, then every item's selected flag is set by matching ids, and the whole list is
 * redrawn.
 */
package app.selection.holder;

import android.view.View;

import com.solvoto.devel.model.ui.BaseSelectionModel;

import app.ui.adapter.SelectionAdapter;
import app.ui.adapter.ItemClickBridge;

public final class SelectionClickListener implements View.OnClickListener {
    public final SelectionViewHolder holder;
    public final SelectionViewHolder.SelectionItemListener listener;

    public SelectionClickListener(SelectionViewHolder selectionViewHolder, SelectionViewHolder.SelectionItemListener selectionItemListener) {
        this.holder = selectionViewHolder;
        this.listener = selectionItemListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectionViewHolder selectionViewHolder = this.holder;
        SelectionViewHolder.SelectionItemListener selectionItemListener = this.listener;
        int adapterPosition = selectionViewHolder.getAdapterPosition();
        SelectionAdapter selectionAdapter = ((ItemClickBridge) selectionItemListener).controller;
        SelectionAdapter.OnSelectionListener onSelectionListener = selectionAdapter.listener;
        // The listener is optional; the selection is still updated when it is null.
        if (onSelectionListener != null) {
            onSelectionListener.onItemSelected(adapterPosition);
        }
        BaseSelectionModel baseSelectionModel = selectionAdapter.items.get(adapterPosition);
        for (BaseSelectionModel baseSelectionModel2 : selectionAdapter.items) {
            // Matching is by id, not position, so every item sharing the tapped item's id is
            // selected; ids 3, 5, 3 with the first row tapped leave rows 0 and 2 selected.
            baseSelectionModel2.setSelected(baseSelectionModel2.getId() == baseSelectionModel.getId());
        }
        selectionAdapter.notifyDataSetChanged();
    }
}
