/*
 * Renders chat messages of the code kind inside a delegate-based RecyclerView adapter.
 * isForViewType claims a position only when its item is a ChatMessageCodeDelegateModel.
 * onCreateViewHolder inflates the code-message layout, and the holder wires its click listeners
 * once, at construction. onBindViewHolder sets the pretty text and hands layout, author, tags and
 * attachment binding to shared utility functions. The ChatMessageListener given to the delegate is
 * passed to every holder it creates.
 */
package app.ui.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.ChatMessageCodeDelegateModel;
import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.CardInfoBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;

import java.util.List;

public class ChatMessageCodeDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    /**
     * Listeners are installed in the constructor, so each inflated row gets them once rather than
     * on every bind.
     */
    public static class ChatMessageCodeViewHolder extends BindingViewHolder {

        public final CardInfoBinding binding;
        public final ChatMessageListener listener;

        // --- construction

        public ChatMessageCodeViewHolder(View itemView, ChatMessageListener listener) {
            super(itemView);
            // The base holder's binding is recast here; the inflated layout must yield a
            // CardInfoBinding, or the cast fails.
            binding = (CardInfoBinding) super.binding;
            this.listener = listener;
            // A long press on the whole card and taps on the subtitle and the icon each go to a
            // separate listener object that carries this holder and the shared listener.
            binding.root.setOnLongClickListener(new ChatMessageLongClickListener(this, listener));
            binding.subtitleText.setOnClickListener(new ChatMessageAuthorPressListener(this, listener));
            binding.iconImage.setOnClickListener(new ChatMessageAuthorTapListener(this, listener));
        }
    }

    public final Context context;
    public final ChatMessageListener listener;

    // --- construction

    public ChatMessageCodeDelegate(Context context, ChatMessageListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object items, int position) {
        // The adapter-delegates library passes the full item list, and the delegate claims a
        // position by the runtime type of its item.
        return ((List<?>) items).get(position) instanceof ChatMessageCodeDelegateModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView adds
        // the view itself.
        return new ChatMessageCodeViewHolder(LayoutInflater
                .from(context).inflate(R.layout.chat_message_code_item, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(Object items, int position,
                  RecyclerView.ViewHolder holder,
                  List payloads) {
        final List<?> itemz = (List<?>) items;
        final ChatMessageCodeDelegateModel item = (ChatMessageCodeDelegateModel) itemz.get(position);
        final ChatMessageCodeViewHolder vh = (ChatMessageCodeViewHolder) holder;
        // The flag is true only for the last index, so only the final row gets the different
        // bottom spacing.
        vh.applyBottomMargin(AppUtilsKt.isLastIndex(itemz, position));
        // --- style view

        vh.binding.titleText.setText(item.getPrettyText());

        // layout concerns
        AppUtilsKt.bindMessageLayout(vh.itemView, item);
        AppUtilsKt.bindAuthor(vh.itemView, item);
        // Tags and attachment receive the holder's listener, so taps inside them reach the same
        // chat callbacks as the card's own listeners.
        AppUtilsKt.bindTags(vh.itemView, item, vh.listener);
        AppUtilsKt.bindAttachment(vh.itemView, item, vh.listener);
    }
}
