/*
 * Shows storage items as rows with a radio button, a thumbnail and a name. A row is checked
 * according to its model's isSelected flag. Radio clicks go from each holder through a
 * StorageSelectionClickListener to a StorageSelectionHandler that wraps this adapter. The public
 * items list is read by position, so selection state lives in the models, and a change shows only
 * once the affected rows are rebound.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioItemBinding;
import e.j.holder.BindingViewHolder;
import com.solvoto.devel.model.ui.BaseStorageModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

import static app.util.AppUtilsKt.isLastIndex;

public class StorageSelectionAdapter extends RecyclerView.Adapter {

    public List<BaseStorageModel> items = new ArrayList<>();
    public StorageSelectionListener listener;

    public interface StorageSelectionListener {
        void onItemSelected(int position);
    }

    /**
     * The holder is an inner class, so each holder keeps a reference to its adapter.
     */
    public class StorageSelectionViewHolder extends BindingViewHolder {
        public RadioItemBinding binding;

        public StorageSelectionViewHolder(View view, final StorageSelectionListener listener) {
            super(view);
            // The base holder's binding is cast to RadioItemBinding, so storage_selection_item
            // must inflate to that binding type.
            binding = (RadioItemBinding) super.binding;
            binding.radioButton.setOnClickListener(new StorageSelectionClickListener(this, listener));
        }
    }

    public StorageSelectionAdapter(StorageSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getModel().getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context from KnowledgeApp, not the parent's context.
        LayoutInflater inflater = LayoutInflater.from(KnowledgeApp.appContext);
        View itemView = inflater.inflate(R.layout.storage_selection_item, parent, false);
        // Holders get a new StorageSelectionHandler for this adapter, not the listener field.
        return new StorageSelectionViewHolder(itemView, new StorageSelectionHandler(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BaseStorageModel model = items.get(position);
        StorageSelectionViewHolder h = (StorageSelectionViewHolder) holder;
        h.applyBottomMargin(isLastIndex(items, position));

        com.bumptech.glide.Glide.with(h.itemView.getContext())
                .load(model.getModel().getAttachment().getThumbnail().getUrl())
                .into(h.binding.iconView);
        h.binding.titleText.setText(model.getModel().getName());
        // The checked state is set on every bind from the model, so a recycled row never keeps an
        // earlier item's selection.
        h.binding.radioButton.setChecked(model.isSelected());
    }
}
