/*
 * Lists selectable rows, each showing its model's text and checked state, using one layout chosen
 * at construction (single_selection_item by default). New lists arrive through setItems, which
 * diffs them against the current list so that RecyclerView updates only the changed rows. The
 * selection helpers scan the models' isSelected flags, and row taps go through ItemClickBridge,
 * which holds this adapter.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.holder.BindingViewHolder;
import app.selection.holder.SelectionViewHolder;
import app.storage.ListDiffCallback;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class SelectionAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the first setItems diffs against nothing and reports every new item as
     * inserted.
     */
    public List<BaseSelectionModel> items = new ArrayList<>();

    public OnSelectionListener listener;

    public int layoutId;

    public SelectionAdapter(OnSelectionListener listener) {
        this.listener = listener;
        this.layoutId = R.layout.single_selection_item;
    }

    public SelectionAdapter(OnSelectionListener listener, int layoutId) {
        this.listener = listener;
        this.layoutId = layoutId;
    }


    /**
     * The diff runs synchronously on the calling thread, and updates are dispatched before the
     * field is swapped; the caller's list object itself is kept, so later changes to it bypass the
     * diff.
     */
    public void setItems(List<BaseSelectionModel> newItems) {
        DiffUtil.calculateDiff(
                new ListDiffCallback<>(newItems, items)
        ).dispatchUpdatesTo(new AdapterListUpdateCallback(this));

        this.items = newItems;
    }

    public BaseSelectionModel getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the index of the first selected model, so flags false, true, true give 1; returns -1
     * when nothing is selected or the list is empty.
     */
    public int getSelectedIndex() {
        for (BaseSelectionModel item : items) {
            if (item.isSelected()) {
                return items.indexOf(item);
            }
        }

        return -1;
    }

    /**
     * Same scan as getSelectedIndex, but returns the model itself, or null instead of -1 when
     * nothing is selected.
     */
    public BaseSelectionModel getSelectedItem() {
        for (BaseSelectionModel item : items) {
            if (item.isSelected()) {
                return item;
            }
        }

        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder = null;

        View view = LayoutInflater.from(KnowledgeApp.appContext).inflate(
                layoutId, parent, false
        );

        viewHolder = new SelectionViewHolder(view, new ItemClickBridge(this));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseSelectionModel selection = items.get(position);

        SelectionViewHolder selectionViewHolder = (SelectionViewHolder) holder;

        // Only the final row gets the bottom margin.
        boolean applyBottom = AppUtilsKt.isLastIndex(items, position);

        selectionViewHolder.applyBottomMargin(applyBottom);

        selectionViewHolder.title.setText(selection.getText());

        // Set on every bind so a recycled row does not show another item's checked state.
        selectionViewHolder.selectButton.setChecked(selection.isSelected());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    public interface OnSelectionListener {
        void onItemSelected(int index);
    }
}
