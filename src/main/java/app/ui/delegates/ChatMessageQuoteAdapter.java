/*
 * Renders ChatMessageQuoteDelegateModel entries as a full message row: layout, author, content and
 * tags. Each holder wires its click and long-press listeners once at creation. Each bind only
 * pushes the current model through the shared AppUtilsKt binders. The context and listener given
 * at construction feed inflation and every holder.
 */
package app.ui.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FlexRowBinding;
import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageQuoteDelegateModel;
import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class ChatMessageQuoteAdapter extends AdapterDelegate {

      public final ChatMessageListener listener;
  public final Context context;

  public ChatMessageQuoteAdapter(Context context, ChatMessageListener listener) {
    super(); this.context = context; this.listener = listener;
  }

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    // The items argument must be a List, and position must be a valid index into it. Otherwise the
    // cast or the get throws.
    return ((List<?>) items).get(position) instanceof ChatMessageQuoteDelegateModel;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    // The inflated row is not attached to the parent, because RecyclerView adds it when the holder
    // is laid out.
    return new ChatMessageQuoteViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_message_quote_item, parent, false), listener);
  }

  @Override
  public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payloads) {
    // The delegate manager reaches this only for positions that isForViewType matched. The element
    // is cast to ChatMessageDelegateModel on assignment.
    ChatMessageDelegateModel item = ((List<ChatMessageDelegateModel>) items).get(position);
    ChatMessageQuoteViewHolder holder = (ChatMessageQuoteViewHolder) viewHolder;

    // The margin is recomputed on each bind, because a holder recycled from the last row would
    // otherwise keep that row's margin.
    holder.applyBottomMargin(AppUtilsKt.isLastIndex((List<?>) items, position));

    // The four binders run in this order: layout, author, content, then tags. Each one receives
    // the item view and the model.
    AppUtilsKt.bindMessageLayout(holder.itemView, item);
    AppUtilsKt.bindAuthor(holder.itemView, item);
    AppUtilsKt.bindMessageContent(holder.itemView, item);
    // The tag binder gets the holder's listener, which is the adapter's listener passed in at
    // creation.
    AppUtilsKt.bindTags(holder.itemView, item, holder.listener);
  }

  /**
   * Holds the adapter's listener and a FlexRowBinding view of the inherited binding. These
   * listeners stay fixed for the holder's whole life.
   */
  public static class ChatMessageQuoteViewHolder extends BindingViewHolder {

    public final ChatMessageListener listener;
    public final FlexRowBinding binding;

    public ChatMessageQuoteViewHolder(View view, ChatMessageListener listener) {
      super(view);
      this.listener = listener;
      // This cast throws ClassCastException when the inherited binding is not a FlexRowBinding.
      binding = (FlexRowBinding) super.binding;
      // The three listeners are attached once per holder, not per bind. Each receives the holder
      // itself and the adapter's listener rather than a model.
      binding.root.setOnLongClickListener(new QuoteMessageLongClickListener(this, listener));
      binding.text.setOnClickListener(new ChatAuthorClickListener(this, listener));
      binding.image.setOnClickListener(new ChatAuthorClickListenerB(this, listener));
    }
  }
}
