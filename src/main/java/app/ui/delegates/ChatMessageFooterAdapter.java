/*
 * Shows a fixed footer row for ChatMessageFooterDelegateModel entries. The layout is inflated with
 * the application-wide KnowledgeApp.appContext instead of the parent's context. The holder is a
 * plain BindingViewHolder because nothing per item is stored on it.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import e.j.holder.BindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.ChatMessageFooterDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class ChatMessageFooterAdapter extends AdapterDelegate {

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    return ((List<?>) items).get(position) instanceof ChatMessageFooterDelegateModel;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches the returned view itself. Attaching it
    // here as well would add it to the parent twice.
    return new BindingViewHolder(LayoutInflater.from(KnowledgeApp.appContext)
        .inflate(R.layout.chat_message_footer_item, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder,
                                  @NonNull List payloads) {
    // No view is updated here, so every footer row looks exactly as its layout defines, whatever
    // the model holds.
    List<?> list = (List<?>) items;
  }
}
