/*
 * Shows each StorageVideoDelegateModel as a row with a name and a thumbnail loaded by Glide. The
 * holder attaches its click listeners to the thumbnail and overflow views once at creation. Each
 * bind sets the name and either starts a thumbnail load or clears the image view. Views are
 * inflated with the application-wide KnowledgeApp.appContext.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VideoItemBaseBinding;
import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.StorageVideoDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class StorageVideoDelegateAdapter extends AdapterDelegate {

      /**
       * This listener is passed to each new holder, which hands it to its click listeners.
       */
      public StorageVideoListener listener;

      public StorageVideoDelegateAdapter(StorageVideoListener listener) {
    super(); this.listener = listener;
  }

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    // The items argument must be a List, and position must be in range, or this throws.
    return ((List<?>) items).get(position) instanceof StorageVideoDelegateModel;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new StorageVideoViewHolder(LayoutInflater.from(KnowledgeApp.appContext)
        .inflate(R.layout.item_storage_video, parent, false), listener);
  }

  @Override
  public void onBindViewHolder(@NonNull Object items, int position,
                                  @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payloads) {
    // The cast is unchecked. The element becomes a StorageVideoDelegateModel on assignment, which
    // matches isForViewType.
    StorageVideoDelegateModel item = ((List<StorageVideoDelegateModel>) items).get(position);
    StorageVideoViewHolder holder = (StorageVideoViewHolder) viewHolder;

    // The margin is reset on every bind, so recycling cannot carry over the value from another
    // position.
    holder.applyBottomMargin(AppUtilsKt.isLastIndex((List<?>) items, position));

    // The name is set on every bind, so a recycled row never shows the previous video's name.
    holder.binding.name.setText(item.getModel().getName());
    // A load is started only when both the attachment and its thumbnail are non-null. Otherwise
    // clear cancels any pending request and empties the view. This stops a recycled row from
    // showing the previous video's thumbnail or receiving its late load.
    if (item.getModel().getAttachment() != null && item.getModel().getAttachment().getThumbnail() != null)
      Glide.with(holder.itemView.getContext())
        .load(item.getModel().getAttachment().getThumbnail().getUrl())
        .into(holder.binding.thumbnail);
    else
      Glide.with(holder.itemView.getContext()).clear(holder.binding.thumbnail);
  }

  public interface StorageVideoListener {

  }

  /**
   * Keeps the typed binding for bind code. The listener is not stored and goes only to the two
   * click listeners.
   */
  public static class StorageVideoViewHolder extends BindingViewHolder {

    public VideoItemBaseBinding binding;

    public StorageVideoViewHolder(View view, StorageVideoListener listener) {
      super(view);
      // This cast throws ClassCastException when the inherited binding is not a
      // VideoItemBaseBinding.
      binding = (VideoItemBaseBinding) super.binding;
      // Both listeners are built once per holder from the holder and the adapter's listener, not
      // from a model.
      binding.thumbnail.setOnClickListener(new RemoveClickListener(this, listener));
      binding.overflow.setOnClickListener(new DateClickListener(this, listener));
    }
  }
}
