/*
 * Renders list entries that are ChatMessageEventDelegateModel as one line of HTML text plus tags.
 * isForViewType claims a position. onCreateViewHolder inflates chat_message_event_item using the
 * context given at construction. onBindViewHolder then fills the text and tags on every bind. The
 * adapter's listener is handed to each holder, and the tag binding reaches that listener through
 * the holder.
 */
package app.ui.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChatMessageEventItemBinding;
import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageEventDelegateModel;
import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class ChatMessageEventAdapter extends AdapterDelegate {

      public final ChatMessageListener listener;
  public final Context context;

  public ChatMessageEventAdapter(Context context, ChatMessageListener listener) {
    super(); this.context = context;  this.listener = listener;
  }

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    // items must be a List. Otherwise the cast throws ClassCastException, and a position outside
    // the list throws IndexOutOfBoundsException.
    return ((List<?>) items).get(position) instanceof ChatMessageEventDelegateModel;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new ChatMessageEventViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_message_event_item, parent, false), listener);
  }

  @Override
  public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payloads) {
    // The delegate manager calls this only for positions where isForViewType matched. The generic
    // cast is unchecked, and the element is cast to ChatMessageDelegateModel on assignment.
    ChatMessageDelegateModel item = ((List<ChatMessageDelegateModel>) items).get(position);
    ChatMessageEventViewHolder holder = (ChatMessageEventViewHolder) viewHolder;

    // The bottom margin depends on whether AppUtilsKt.isLastIndex reports this position as the
    // list's last one. It is set on every bind, so a recycled holder does not keep the value from
    // its previous position.
    holder.applyBottomMargin(AppUtilsKt.isLastIndex((List<?>) items, position));

    // The community message text is passed through AppUtilsKt.fromHtmlCompat before it is set. The
    // view therefore receives the converted result, not the raw markup string.
    holder.binding.contentText.setText(AppUtilsKt.fromHtmlCompat(item.getCommunityMessage().getText()));

    // Tags are bound on the whole item view. They use the holder's listener, which is the same
    // instance the adapter was constructed with.
    AppUtilsKt.bindTags(holder.itemView, item, holder.listener);
  }

  /**
   * Holds the listener and a typed reference to the inherited binding. Bind code can then reach
   * contentText without casting on every bind.
   */
  public static class ChatMessageEventViewHolder extends BindingViewHolder {

    public final ChatMessageListener listener;
    public final ChatMessageEventItemBinding binding;

    public ChatMessageEventViewHolder(View view, ChatMessageListener listener) {
      super(view);
      this.listener = listener;
      // The inherited binding must be a ChatMessageEventItemBinding, or construction throws
      // ClassCastException.
      binding = (ChatMessageEventItemBinding) super.binding;
    }
  }
}
