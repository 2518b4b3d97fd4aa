/*
 * Supplies rows for email chat messages in an adapter-delegates list. The holder gets its click
 * listener once, at construction. Each bind then resets the last-row margin and runs the shared
 * helpers for layout, author, content and attachment in that order. Finally it caps the content's
 * line count from the item's expanded flag.
 */
package app.ui.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.ChatMessageEmailDelegateModel;
import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

/**
 * Delegate for email chat messages. A tap on the row asks the listener to expand or collapse it;
 * a collapsed row shows only the first lines of the content.
 */
public class ChatEmailDelegate extends AdapterDelegate {

  /**
   * Collapsed line cap: a message whose content wraps to 10 lines shows 3 while collapsed.
   */
  public static final int COLLAPSED_LINES = 3;

  public final Context context;
  public final ChatMessageListener listener;

  public ChatEmailDelegate(Context context, ChatMessageListener listener) {
    super(); this.context = context; this.listener = listener;
  }

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    return ((List<?>) items).get(position) instanceof ChatMessageEmailDelegateModel;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new EmailViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_message_email_item, parent, false), listener);
  }

  @Override
  public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payloads) {
    ChatMessageEmailDelegateModel item = (ChatMessageEmailDelegateModel) ((List<?>) items).get(position);
    EmailViewHolder holder = (EmailViewHolder) viewHolder;

    holder.applyBottomMargin(AppUtilsKt.isLastIndex((List<?>) items, position));

    AppUtilsKt.bindMessageLayout(holder.itemView, item);
    AppUtilsKt.bindAuthor(holder.itemView, item);
    AppUtilsKt.bindMessageContent(holder.itemView, item);
    AppUtilsKt.bindAttachment(holder.itemView, item, holder.listener);

    // Looked up after bindMessageContent, so the cap applies to the text that helper set. A layout
    // without message_content returns null, and the cap is skipped.
    TextView content = holder.itemView.findViewById(R.id.message_content);
    if (content != null) {
      // Both branches set the limit, so a recycled holder that was expanded for another row is
      // collapsed again when needed. Integer.MAX_VALUE leaves the text uncapped.
      content.setMaxLines(item.isExpanded() ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
  }

  public static class EmailViewHolder extends BindingViewHolder {

    public final ChatMessageListener listener;

    public EmailViewHolder(View view, ChatMessageListener listener) {
      super(view);
      this.listener = listener;
      view.setOnClickListener(new ChatEmailClickListener(this, listener));
    }
  }
}
