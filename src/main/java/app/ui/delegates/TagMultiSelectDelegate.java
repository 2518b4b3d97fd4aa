/*
 * A RecyclerView adapter delegate that renders TagMultiSelectDelegateModel items as checkable tag
 * rows. onBindViewHolder shows the option value. When the option has a tagger name, it checks the
 * box, shows a tagged-by line, and shows the container only if the option can be untagged; options
 * without a tagger are unchecked, with both hidden. Each view holder wires its checkbox, row and
 * container clicks once, at construction, to listeners that get the holder and the delegate's
 * TagMultiSelectListener.
 */
package app.ui.delegates;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.TagMultiSelectDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.CheckItemBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.List;

public class TagMultiSelectDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    /**
     * Passed unchanged into every holder that onCreateViewHolder creates.
     */
    public TagMultiSelectListener listener;

    public TagMultiSelectDelegate(TagMultiSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object items, int position) {
        return ((List) items).get(position) instanceof TagMultiSelectDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object itemList, int position, RecyclerView.ViewHolder holder, List payloads) {
        List items = (List) itemList;
        TagMultiSelectDelegateModel model = (TagMultiSelectDelegateModel) items.get(position);
        TagMultiSelectViewHolder viewHolder = (TagMultiSelectViewHolder) holder;

        viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));

        viewHolder.binding.primaryText.setText(model.getOption().getValue());

        // The tagged-by text is filled before the branch below and simply hidden when the option
        // has no tagger name.
        viewHolder.binding.secondaryText.setText(viewHolder.itemView.getContext().getString(R.string.tags_tagged_by, model.getOption().getTaggedByUserDisplayName()));

        // an option counts as tagged when it has a tagger name
        if (!TextUtils.isEmpty(model.getOption().getTaggedByUserDisplayName())) {
            viewHolder.binding.secondaryText.setVisibility(View.VISIBLE);
            viewHolder.binding.checkBox.setChecked(true);

            if (model.getOption().isCanUntag()) {
                viewHolder.binding.container.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE instead of GONE keeps the container's space in the layout when
                // untagging is not allowed.
                viewHolder.binding.container.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.binding.secondaryText.setVisibility(View.GONE);
            // Every view is reset in this branch too, so a recycled row that showed a tagged
            // option does not keep its checked state or visible container.
            viewHolder.binding.container.setVisibility(View.INVISIBLE);
            viewHolder.binding.checkBox.setChecked(false);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewDataBinding binding = (CheckItemBinding) AppStrings.inflateBinding(parent, R.layout.tag_multi_select_item, parent, false);
        return new TagMultiSelectViewHolder(binding.getRoot(), listener);
    }

    public static class TagMultiSelectViewHolder extends BindingViewHolder {
        public final CheckItemBinding binding = (CheckItemBinding) super.binding;

        public TagMultiSelectViewHolder(View itemView, TagMultiSelectListener listener) {
            super(itemView);

            // The listeners are attached once per holder rather than on each bind, so they get the
            // holder, not a model, and have to find the item it currently shows when clicked.
            binding.checkBox.setOnClickListener(new ItemPositionListClickListener(this, listener));

            binding.row.setOnClickListener(new TagMultiSelectPositionClickListener(this, listener));
            binding.container.setOnClickListener(new TagMultiSelectClickListener(this, listener));
        }
    }

    public interface TagMultiSelectListener {

    }
}
