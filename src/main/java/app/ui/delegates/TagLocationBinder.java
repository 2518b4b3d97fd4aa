/*
 * Shows one location tag row for TagLocationDelegateModel items. Each holder wires its content
 * area and its container once, at creation, to click listeners that carry the holder and the
 * TagLocationListener. Each bind sets the title, the tagged-by subtitle and the container's
 * visibility from the model's option.
 */
package app.ui.delegates;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.TagLocationDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ContentRowBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.List;

public class TagLocationBinder extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate
{
    /**
     * Final and shared by every holder this delegate creates.
     */
    public final TagLocationListener listener;
    
    public TagLocationBinder(final TagLocationListener listener) {
        this.listener = listener;
    }
    
    @Override
    public boolean isForViewType(final Object items, final int n) {
        return ((List) items).get(n) instanceof TagLocationDelegateModel;
    }
    
    @Override
    public void onBindViewHolder(final Object items, final int n, final RecyclerView.ViewHolder holder, final List payloads) {
        final List list = (List) items;
        final TagLocationDelegateModel tagLocationDelegateModel = (TagLocationDelegateModel)list.get(n);
        final TagLocationViewHolder tagLocationViewHolder = (TagLocationViewHolder)holder;
        tagLocationViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(list, n));
        // An option id of 0 gets the fixed custom-location title; any other id shows the option's
        // own value.
        if (tagLocationDelegateModel.getOption().getId() == 0) {
            ((ContentRowBinding)tagLocationViewHolder.binding).titleView.setText((CharSequence)tagLocationViewHolder.itemView.getContext().getString(R.string.tags_custom_location));
        }
        else {
            ((ContentRowBinding)tagLocationViewHolder.binding).titleView.setText((CharSequence)tagLocationDelegateModel.getOption().getValue());
        }
        ((ContentRowBinding)tagLocationViewHolder.binding).subtitleView.setText((CharSequence)tagLocationViewHolder.itemView.getContext().getString(R.string.tags_tagged_by, new Object[] { tagLocationDelegateModel.getOption().getTaggedByUserDisplayName() }));
        // The subtitle text is set whatever the name, but it is shown only when the tagger name is
        // non-empty. The container becomes VISIBLE only when the option can also be untagged, and
        // that case returns early.
        if (!TextUtils.isEmpty(tagLocationDelegateModel.getOption().getTaggedByUserDisplayName())) {
            tagLocationViewHolder.locationBinding.subtitleView.setVisibility(0);
            if (tagLocationDelegateModel.getOption().isCanUntag()) {
                tagLocationViewHolder.locationBinding.container.setVisibility(0);
                return;
            }
        }
        else {
            // An empty or null tagger name sets the subtitle to GONE (8), so it takes no space.
            tagLocationViewHolder.locationBinding.subtitleView.setVisibility(8);
        }
        // Reached when there is no tagger name or untagging is not allowed. INVISIBLE (4) hides
        // the container but keeps its space.
        tagLocationViewHolder.locationBinding.container.setVisibility(4);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        final ContentRowBinding contentRowBinding = (ContentRowBinding) AppStrings.inflateBinding(viewGroup, R.layout.tag_location_item, viewGroup, false);
        return new TagLocationViewHolder(contentRowBinding.getRoot(), this.listener);
    }
    
    public static class TagLocationViewHolder extends BindingViewHolder
    {
        public final ContentRowBinding locationBinding;
        
        /**
         * Both listeners receive this holder rather than a position, so they can look up its
         * position when clicked.
         */
        public TagLocationViewHolder(final View view, final TagLocationListener tagLocationListener) {
            super(view);
            this.locationBinding = (ContentRowBinding)this.binding;
            this.locationBinding.content.setOnClickListener(new TagLocationClickListener(this, tagLocationListener));
            this.locationBinding.container.setOnClickListener(new TagLocationDetailClickListener(this, tagLocationListener));
        }
    }
    
    public interface TagLocationListener
    {
    }
}
