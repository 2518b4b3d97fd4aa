/*
 * Renders ChatMessageDelegateModel rows in a RecyclerView through AdapterDelegates. Binding hands
 * the item view to the AppUtilsKt helpers for layout, author, content, tags and attachment, then
 * fills or hides a scheduled-event card inside the tag binding. Click handlers are attached once
 * in each holder's constructor and forward to the ChatMessageListener given to the delegate, so
 * binding only changes text and visibility.
 */
package app.ui.delegates;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;
import com.solvoto.devel.model.schedules.ScheduledEventModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.FlexTagBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;

import java.util.List;

public class ChatMessageDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    public final Context context;
    public final ChatMessageListener listener;

    public ChatMessageDelegate(Context context, ChatMessageListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object o, int i) {
        // The items object is the adapter's whole list, and this delegate claims position i when
        // the element there is a chat message model.
        return ((List)o).get(i) instanceof ChatMessageDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object o, int i, RecyclerView.ViewHolder holder, List list) {
        List items = (List) o;
        ChatMessageDelegateModel item = (ChatMessageDelegateModel) items.get(i);
        ChatMessageViewHolder viewHolder = (ChatMessageViewHolder) holder;
        // The helper is told whether i is the last index, so the final row can get a different
        // bottom margin from the rows above it.
        viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, i));

        AppUtilsKt.bindMessageLayout(viewHolder.itemView, item);
        AppUtilsKt.bindAuthor(viewHolder.itemView, item);
        AppUtilsKt.bindMessageContent(viewHolder.itemView, item);
        // The tag and attachment binders get the holder's listener so their clicks reach the same
        // ChatMessageListener.
        AppUtilsKt.bindTags(viewHolder.itemView, item, viewHolder.listener);
        AppUtilsKt.bindAttachment(viewHolder.itemView, item, viewHolder.listener);

        // Holders are recycled, so the card is shown only for a message with a scheduled event,
        // and the else branch hides it. Without that, a previous message's card would stay
        // visible.
        if (item.getCommunityMessage().getScheduledEvent() != null) {
            ScheduledEventModel event = item.getCommunityMessage().getScheduledEvent();

            SpannableStringBuilder sb = new SpannableStringBuilder();
            String title = viewHolder.itemView.getContext()
                    .getString(R.string.scheduled_event_title,
                            item.getCommunityMessage().getScheduledEvent().getTitle());
            // The start date is formatted twice, once as month, day and year and once as an
            // hour:minute AM/PM time. The end date supplies the second time.
            String time = viewHolder.itemView.getContext()
                    .getString(R.string.scheduled_event_time,
                            AppUtilsKt.formatTimestamp(event.getStartDate(), "MMM d, yyyy"),
                            AppUtilsKt.formatTimestamp(event.getStartDate(), "h:mm a"),
                            AppUtilsKt.formatTimestamp(event.getEndDate(), "h:mm a"));

            sb.insert(sb.length(), title);
            // The bold span is set after only the title has been inserted, so it covers just the
            // title. With INCLUSIVE_EXCLUSIVE, text inserted at the span's end is not absorbed, so
            // the time appended next stays plain.
            sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.insert(sb.length(), " "+time);

            viewHolder.binding.tagBinding.quinaryText.setText(sb);

            // The organizer line goes through fromHtmlCompat, so markup in the string resource is
            // rendered rather than shown as literal tags.
            viewHolder.binding.tagBinding.quaternaryText.setText(
                    AppUtilsKt.fromHtmlCompat(viewHolder.itemView.getContext()
                    .getString(R.string.scheduled_event_organizer,
                            item.getCommunityMessage().getScheduledEvent().getCreator().getFullName()))
            );

            // An empty or null description hides primaryText. The else branch sets VISIBLE again
            // so a reused holder shows the new description.
            if (TextUtils.isEmpty(event.getDescription())) {
                viewHolder.binding.tagBinding.primaryText.setVisibility(View.GONE);
            }
            else {
                viewHolder.binding.tagBinding.primaryText.setText(
                        AppUtilsKt.fromHtmlCompat(viewHolder.itemView.getContext()
                                .getString(R.string.scheduled_event_description,
                                        item.getCommunityMessage().getScheduledEvent().getDescription()))
                );
                viewHolder.binding.tagBinding.primaryText.setVisibility(View.VISIBLE);
            }

            // The calendar text and icon appear together, and only when an add-to-calendar URL is
            // non-empty.
            if (!TextUtils.isEmpty(event.getAddToGoogleCalendarUrl())) {
                viewHolder.binding.tagBinding.tertiaryText.setVisibility(View.VISIBLE);
                viewHolder.binding.tagBinding.calendarIcon.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.binding.tagBinding.tertiaryText.setVisibility(View.GONE);
                viewHolder.binding.tagBinding.calendarIcon.setVisibility(View.GONE);
            }

            viewHolder.binding.tagBinding.card.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.binding.tagBinding.card.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout is inflated with the delegate's context and attachToRoot false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.chat_message_item, parent,false);
        return new ChatMessageViewHolder(view, listener);
    }

    /**
     * Holds the shared listener and the typed binding so the delegate and the click handlers can
     * reach the views.
     */
    public static class ChatMessageViewHolder extends BindingViewHolder {

        public final ChatMessageListener listener;
        public final FlexTagBinding binding;

        public ChatMessageViewHolder(View view, ChatMessageListener listener) {
            super(view);
            this.listener = listener;
            // The base holder's binding is cast to FlexTagBinding, so chat_message_item must
            // produce that binding type.
            binding = (FlexTagBinding) super.binding;

            // Each handler is created once per holder and receives this holder together with the
            // listener.
            binding.constraintRoot.setOnLongClickListener(new
                    MessageLongClickListener(this, listener));

            binding.titleView.setOnClickListener(new
                    MessageAuthorClickListener(this, listener));

            binding.iconImage.setOnClickListener(new
                    ChatMessageAuthorClickListener(this, listener));

            binding.tagBinding.tertiaryText.setOnClickListener(new
                    ScheduledEventGoogleClickListener(this, listener));

            binding.tagBinding.calendarIcon.setOnClickListener(new
                    ScheduledEventCalendarClickListener(this, listener));
        }
    }
}
