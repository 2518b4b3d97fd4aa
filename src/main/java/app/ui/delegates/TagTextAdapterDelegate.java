/*
 * Adapter delegate for tag text rows, matched by TagTextDelegateModel items. Binding shows the
 * option value and a tagged-by subtitle, shows the subtitle only when a tagger name is present,
 * and shows the container only when that name is present and untagging is allowed. The holder
 * wires the constraint layout and container clicks once, each with the holder and TagTextListener.
 */
package app.ui.delegates;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseConstraintHeaderBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import com.solvoto.devel.model.delegate.TagTextDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class TagTextAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {
    public final TagTextListener listener;

    /**
     * Callbacks keyed by an int index, one for pressing a tag and one for removing it.
     */
    public interface TagTextListener {
        void onTagTextPressed(int index);
        void onTagTextRemoved(int index);
    }

    public TagTextAdapterDelegate(TagTextListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object obj, int pos) {
        List items = (List) obj;

        return items.get(pos) instanceof TagTextDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object obj, int pos, RecyclerView.ViewHolder holder, List payloads) {
        List items = (List) obj;
        TagTextDelegateModel item = (TagTextDelegateModel) items.get(pos);
        TagTextViewHolder priceHeaderViewHolder = (TagTextViewHolder) holder;

        priceHeaderViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, pos));
        priceHeaderViewHolder.binding.titleView.setText(item.getOption().getValue());
        // The formatted subtitle is set on every bind, even when it will be hidden.
        priceHeaderViewHolder.binding.subtitleView.setText(holder.itemView.getContext().getString(R.string.tags_tagged_by, item.getOption().getTaggedByUserDisplayName()));

        // No radio button here; tag state shows only through the subtitle and the container.
        if (!TextUtils.isEmpty(item.getOption().getTaggedByUserDisplayName())) {
            priceHeaderViewHolder.binding.subtitleView.setVisibility(View.VISIBLE);

            if (item.getOption().isCanUntag()) {
                priceHeaderViewHolder.binding.container.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the container but keeps its space in the layout.
                priceHeaderViewHolder.binding.container.setVisibility(View.INVISIBLE);
            }
        } else {
            // With no tagger name the subtitle collapses and the container hides; both states are
            // set explicitly so recycled holders are reset.
            priceHeaderViewHolder.binding.subtitleView.setVisibility(View.GONE);

            priceHeaderViewHolder.binding.container.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        BaseConstraintHeaderBinding binding = (BaseConstraintHeaderBinding) AppStrings.inflateBinding(viewGroup, R.layout.tag_text_item, viewGroup, false);
        return new TagTextViewHolder(binding.getRoot(), listener);
    }

    public static class TagTextViewHolder extends BindingViewHolder {
        public final BaseConstraintHeaderBinding binding;

        public TagTextViewHolder(View view, TagTextListener listener) {
            super(view);

            binding = (BaseConstraintHeaderBinding) super.binding;

            // Constraint layout clicks and container clicks go to separate listeners, each given
            // this holder and the listener.
            binding.constraintLayout.setOnClickListener(new AdapterActionClickListener(this, listener));

            binding.container.setOnClickListener(new AdapterPositionClickListener(this, listener));
        }
    }
}
