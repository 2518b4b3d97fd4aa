/*
 * Supplies rows for emote chat messages in an adapter-delegates list. isForViewType claims
 * positions holding a ChatMessageEmoteDelegateModel, and onCreateViewHolder inflates
 * chat_message_emote_item with the constructor's context. Each bind resets the last-row margin,
 * then runs the shared helpers for layout, author, content and tags in that order.
 */
package app.ui.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.ChatMessageEmoteDelegateModel;
import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

/**
 * Delegate for emote chat messages. Layout, author, content and tags are bound by the shared
 * helpers.
 */
public class ChatEmoteDelegate extends AdapterDelegate {

  public final Context context;
  public final ChatMessageListener listener;

  public ChatEmoteDelegate(Context context, ChatMessageListener listener) {
    super(); this.context = context; this.listener = listener;
  }

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    // items must be a List or the cast throws ClassCastException.
    return ((List<?>) items).get(position) instanceof ChatMessageEmoteDelegateModel;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new EmoteViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_message_emote_item, parent, false), listener);
  }

  @Override
  public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payloads) {
    ChatMessageEmoteDelegateModel item = (ChatMessageEmoteDelegateModel) ((List<?>) items).get(position);
    EmoteViewHolder holder = (EmoteViewHolder) viewHolder;

    // Set on each bind because holders are recycled between rows.
    holder.applyBottomMargin(AppUtilsKt.isLastIndex((List<?>) items, position));

    AppUtilsKt.bindMessageLayout(holder.itemView, item);
    AppUtilsKt.bindAuthor(holder.itemView, item);
    AppUtilsKt.bindMessageContent(holder.itemView, item);
    // Tags get the holder's listener, the only use of it in this delegate. The holder itself
    // attaches no click or long-click listener to the row.
    AppUtilsKt.bindTags(holder.itemView, item, holder.listener);
  }

  public static class EmoteViewHolder extends BindingViewHolder {

    public final ChatMessageListener listener;

    public EmoteViewHolder(View view, ChatMessageListener listener) {
      super(view);
      this.listener = listener;
    }
  }
}
