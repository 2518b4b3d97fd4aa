/*
 * Binds folder rows in a RecyclerView built from adapter delegates: the hosting adapter asks
 * isForViewType for each position, creates a FolderViewHolder for matching items and binds the
 * folder's name into it. The listener given to the delegate is handed to each new holder, which
 * attaches its two click listeners once at creation, so each bind sets only the label text and the
 * bottom margin flag.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCardBinding;
import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.StorageFolderDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

/**
 * Delegate for rows whose item is a StorageFolderDelegateModel. A tap on the row opens the folder
 * and a tap on the overflow area opens the item menu.
 */
public class StorageFolderDelegate extends AdapterDelegate {

  public StorageFolderListener listener;

  public StorageFolderDelegate(StorageFolderListener listener) {
    super(); this.listener = listener;
  }

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    // The items object is taken to be a List, and a position past its end throws
    // IndexOutOfBoundsException.
    return ((List<?>) items).get(position) instanceof StorageFolderDelegateModel;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    // Inflation uses the application context from KnowledgeApp rather than the parent's;
    // attachToRoot is false because RecyclerView attaches the row itself.
    return new FolderViewHolder(LayoutInflater.from(KnowledgeApp.appContext)
        .inflate(R.layout.storage_folder_item_grid, parent, false), listener);
  }

  @Override
  public void onBindViewHolder(@NonNull Object items, int position,
                                  @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payloads) {
    StorageFolderDelegateModel item = ((List<StorageFolderDelegateModel>) items).get(position);
    FolderViewHolder holder = (FolderViewHolder) viewHolder;

    // True only for the final row, e.g. position 4 of 5 items; isLastIndex gives false for every
    // other row.
    holder.applyBottomMargin(AppUtilsKt.isLastIndex((List<?>) items, position));

    holder.binding.label.setText(item.getModel().getName());
  }

  public interface StorageFolderListener {

  }

  public static class FolderViewHolder extends BindingViewHolder {

    public ItemCardBinding binding;

    public FolderViewHolder(View view, StorageFolderListener listener) {
      super(view);
      binding = (ItemCardBinding) super.binding;
      binding.cardView.setOnClickListener(new AdapterHeaderClickListener(this, listener));
      binding.relative.setOnClickListener(new AdapterGroupClickListener(this, listener));
    }
  }
}
