/*
 * Adapter delegate for single-select tag options, matched by TagSingleSelectDelegateModel items.
 * Each bind shows the option value and a tagged-by subtitle, and derives the radio state and the
 * untag area's visibility from whether a tagger name exists and whether untagging is allowed. The
 * holder sets three click listeners once, on the radio button, content and root layout, each built
 * with the holder and the delegate's listener.
 */
package app.ui.delegates;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TagSingleSelectItemBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import com.solvoto.devel.model.delegate.TagSingleSelectDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class TagSingleSelectAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {
    public final TagSingleSelectListener listener;

    public interface TagSingleSelectListener {

    }

    public TagSingleSelectAdapterDelegate(TagSingleSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object obj, int pos) {
        List items = (List) obj;

        return items.get(pos) instanceof TagSingleSelectDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object obj, int pos, RecyclerView.ViewHolder holder, List payloads) {
        List items = (List) obj;
        TagSingleSelectDelegateModel item = (TagSingleSelectDelegateModel) items.get(pos);
        TagSingleSelectViewHolder priceHeaderViewHolder = (TagSingleSelectViewHolder) holder;

        priceHeaderViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, pos));
        priceHeaderViewHolder.binding.titleView.setText(item.getOption().getValue());
        // The subtitle text is set before the name check, so an empty name is still formatted but
        // the view is then hidden.
        priceHeaderViewHolder.binding.subtitleView.setText(holder.itemView.getContext().getString(R.string.tags_tagged_by, item.getOption().getTaggedByUserDisplayName()));

        // A non-empty tagger name marks the option as tagged: the radio is checked and the
        // subtitle shown.
        if (!TextUtils.isEmpty(item.getOption().getTaggedByUserDisplayName())) {
            priceHeaderViewHolder.binding.radioButton.setChecked(true);

            priceHeaderViewHolder.binding.subtitleView.setVisibility(View.VISIBLE);

            // INVISIBLE rather than GONE keeps the area's space, so the row layout stays the same
            // whether or not untagging is allowed.
            if (item.getOption().isCanUntag()) {
                priceHeaderViewHolder.binding.rootLayout.setVisibility(View.VISIBLE);
            } else {
                priceHeaderViewHolder.binding.rootLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            // Untagged rows: the subtitle collapses, the untag area stays INVISIBLE, and the radio
            // is cleared so a recycled holder drops an earlier check.
            priceHeaderViewHolder.binding.subtitleView.setVisibility(View.GONE);

            priceHeaderViewHolder.binding.rootLayout.setVisibility(View.INVISIBLE);

            priceHeaderViewHolder.binding.radioButton.setChecked(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The AppStrings.inflateBinding result is cast to TagSingleSelectItemBinding; the holder
        // then reads its binding from the base class.
        TagSingleSelectItemBinding binding = (TagSingleSelectItemBinding) AppStrings.inflateBinding(viewGroup, R.layout.tag_single_select_item, viewGroup, false);
        return new TagSingleSelectViewHolder(binding.getRoot(), listener);
    }

    public static class TagSingleSelectViewHolder extends BindingViewHolder {
        public final TagSingleSelectItemBinding binding;

        public TagSingleSelectViewHolder(View view, final TagSingleSelectListener listener) {
            super(view);

            binding = (TagSingleSelectItemBinding) super.binding;

            binding.radioButton.setOnClickListener(new TagListClickListener(this, listener));
            binding.contentLayout.setOnClickListener(new TagListClickListenerB(this, listener));
            binding.rootLayout.setOnClickListener(new TagSingleSelectClickListener(this, listener));
        }
    }
}
