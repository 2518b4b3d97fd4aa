/*
 * Supplies rows for conference-started messages in an adapter-delegates chat list. isForViewType
 * claims positions holding a ChatMessageConferenceDelegateModel, onCreateViewHolder inflates
 * chat_message_conference_item with the constructor's context, and onBindViewHolder fills that
 * holder for the item at the position. The holder attaches its long-click listener once, at
 * construction, and that listener reads the adapter position only at press time, so a recycled
 * holder still reports its current row.
 */
package app.ui.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MessageContentBinding;
import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.ChatMessageConferenceDelegateModel;
import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

/**
 * Delegate for conference-started chat messages. A long press on the message opens the message
 * menu like on other rows.
 */
public class ChatConferenceDelegate extends AdapterDelegate {

  public final Context context;
  public final ChatMessageListener listener;

  public ChatConferenceDelegate(Context context, ChatMessageListener listener) {
    super(); this.context = context; this.listener = listener;
  }

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    // items must be a List or the cast throws ClassCastException, and the test looks only at the
    // element's class.
    return ((List<?>) items).get(position) instanceof ChatMessageConferenceDelegateModel;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new ConferenceViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_message_conference_item, parent, false), listener);
  }

  @Override
  public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payloads) {
    ChatMessageConferenceDelegateModel item = (ChatMessageConferenceDelegateModel) ((List<?>) items).get(position);
    ConferenceViewHolder holder = (ConferenceViewHolder) viewHolder;

    // Reset on every bind, since a recycled holder may have been the last row before.
    holder.applyBottomMargin(AppUtilsKt.isLastIndex((List<?>) items, position));

    // After the shared layout bind, the text uses getTextWithMentions when it is non-null and
    // otherwise parses the community message text as HTML.
    AppUtilsKt.bindMessageLayout(holder.itemView, item);
    // This row's layout (MessageContentBinding) holds only the text, not the author and tags of
    // the FlexTagBinding rows that the other bind helpers fill.
    holder.binding.textView.setText(item.getTextWithMentions() != null ? item.getTextWithMentions()
        : AppUtilsKt.fromHtmlCompat(item.getCommunityMessage().getText()));
  }

  public static class ConferenceViewHolder extends BindingViewHolder {

    public final ChatMessageListener listener;
    public final MessageContentBinding binding;

    public ConferenceViewHolder(View view, ChatMessageListener listener) {
      super(view);
      this.listener = listener;
      // The typed field reuses the base class binding, so the inflated layout must produce a
      // MessageContentBinding or this cast throws.
      binding = (MessageContentBinding) super.binding;
      view.setOnLongClickListener(new ConferenceMessageLongClickListener(this, listener));
    }
  }
}
