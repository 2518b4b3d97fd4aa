/*
 * Shows storage-file entries in a delegate-based RecyclerView list. The delegate claims items that
 * are StorageFileDelegateModel instances and inflates the storage-file row with its view binding.
 * On bind it sets the title from the wrapped model's name and adjusts the last row's margin. Taps
 * on the title and on the row container go to two click-listener objects, each created once per
 * holder with the delegate's listener.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.StorageFileDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ItemStorageFileBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;

import java.util.List;

public class StorageFileDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    /**
     * Declares no methods; it only carries the delegate's listener through to the two
     * click-listener objects.
     */
    public interface StorageFileListener {
    }

    public static class StorageFileViewHolder extends BindingViewHolder {

        public ItemStorageFileBinding binding;

        public StorageFileViewHolder(View itemView, StorageFileListener listener) {
            super(itemView);
            // The base holder's binding is recast, so the inflated layout must yield an
            // ItemStorageFileBinding.
            binding = (ItemStorageFileBinding) super.binding;
            // The title and the container are separate tap targets, each with its own listener
            // object built from this holder and the shared listener.
            binding.titleView.setOnClickListener(new AdapterRemoveClickListener(this, listener));
            binding.container.setOnClickListener(new AdapterItemClickListener(this, listener));
        }
    }

    public StorageFileListener listener;

    public StorageFileDelegate(StorageFileListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object items, int position) {
        return ((List<?>) items).get(position) instanceof StorageFileDelegateModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated from the application context with attachToRoot false, so RecyclerView attaches
        // the row itself.
        return new StorageFileViewHolder(LayoutInflater.from(KnowledgeApp.appContext)
                .inflate(R.layout.item_storage_file, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(Object items, int position,
                  RecyclerView.ViewHolder holder,
                  List payloads) {
        final List<?> itemz = (List<?>) items;
        final StorageFileDelegateModel item = (StorageFileDelegateModel) itemz.get(position);
        final StorageFileViewHolder vh = (StorageFileViewHolder) holder;
        // Only the last index gets the different bottom margin.
        vh.applyBottomMargin(AppUtilsKt.isLastIndex(itemz, position));
        vh.binding.titleView.setText(item.getModel().getName());
    }
}
