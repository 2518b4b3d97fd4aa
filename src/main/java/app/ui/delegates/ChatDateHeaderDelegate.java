/*
 * Claims list positions holding a ChatMessageDateHeaderDelegateModel, inflates
 * chat_message_date_item with the application context into a plain BindingViewHolder, and on bind
 * writes the header text into the row. Unlike the message delegates, it takes no listener and sets
 * no bottom margin.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextLabelBinding;
import e.j.holder.BindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.ChatMessageDateHeaderDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

/**
 * Date header row between chat messages of different days. It shows the header text only.
 */
public class ChatDateHeaderDelegate extends AdapterDelegate {

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    return ((List<?>) items).get(position) instanceof ChatMessageDateHeaderDelegateModel;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new BindingViewHolder(LayoutInflater.from(KnowledgeApp.appContext)
        .inflate(R.layout.chat_message_date_item, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder,
                                  @NonNull List payloads) {
    // The holder's binding is cast to TextLabelBinding, so the date layout must produce that
    // binding type or the bind throws ClassCastException.
    ChatMessageDateHeaderDelegateModel item = (ChatMessageDateHeaderDelegateModel) ((List<?>) items).get(position);
    ((TextLabelBinding) ((BindingViewHolder) holder).binding).text.setText(item.getHeader());
  }
}
