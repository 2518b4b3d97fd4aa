/*
 * Binds storage image rows: the hosting delegate adapter routes positions holding a
 * StorageImageDelegateModel here, each new ImageViewHolder gets its click listeners once at
 * creation, and each bind sets the name, the bottom margin flag and the picture. Pictures load
 * through Glide into the row's image view, and rows without an attachment have any pending or
 * shown image cleared.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemStorageImageBinding;
import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.StorageImageDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

/**
 * Delegate for rows whose item is a StorageImageDelegateModel. A tap on the thumbnail opens the
 * image and a tap on the overflow area opens the item menu.
 */
public class StorageImageDelegate extends AdapterDelegate {

  public StorageImageListener listener;

  public StorageImageDelegate(StorageImageListener listener) {
    super(); this.listener = listener;
  }

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    return ((List<?>) items).get(position) instanceof StorageImageDelegateModel;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new ImageViewHolder(LayoutInflater.from(KnowledgeApp.appContext)
        .inflate(R.layout.item_storage_image, parent, false), listener);
  }

  @Override
  public void onBindViewHolder(@NonNull Object items, int position,
                                  @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payloads) {
    StorageImageDelegateModel item = ((List<StorageImageDelegateModel>) items).get(position);
    ImageViewHolder holder = (ImageViewHolder) viewHolder;

    // Only the last row gets true, e.g. position 9 of 10 items.
    holder.applyBottomMargin(AppUtilsKt.isLastIndex((List<?>) items, position));

    holder.binding.textView.setText(item.getModel().getName());
    // The thumbnail is shown when there is one; otherwise the image itself is loaded.
    if (item.getModel().getAttachment() != null) {
      String url = item.getModel().getAttachment().getThumbnail() != null
          ? item.getModel().getAttachment().getThumbnail().getUrl()
          : item.getModel().getAttachment().getUrl();
      Glide.with(holder.itemView.getContext())
        .load(url)
        .into(holder.binding.imageView);
    } else {
      // Holders are recycled, so clearing cancels a request started for an earlier item that could
      // otherwise still finish into this view and show the wrong picture.
      Glide.with(holder.itemView.getContext()).clear(holder.binding.imageView);
      // Also drops a drawable set earlier, so the row shows nothing rather than the previous
      // item's image.
      holder.binding.imageView.setImageDrawable(null);
    }
  }

  public interface StorageImageListener {

  }

  public static class ImageViewHolder extends BindingViewHolder {

    public ItemStorageImageBinding binding;

    public ImageViewHolder(View view, StorageImageListener listener) {
      super(view);
      binding = (ItemStorageImageBinding) super.binding;
      // Attached once per holder rather than on each bind; both listeners receive this holder and
      // the delegate's listener.
      binding.imageView.setOnClickListener(new PositionRemoveClickListener(this, listener));
      binding.container.setOnClickListener(new StorageImageOptionsClickListener(this, listener));
    }
  }
}
