/*
 * Shows one date tag row for TagDateDelegateModel items. Each holder wires its container and
 * leading image once, at creation, to click listeners that carry the holder and the
 * TagDateListener. Each bind fills the bottom text, the tagged-by line and the leading image's
 * visibility from the model's label and option.
 */
package app.ui.delegates;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.TagDateDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ConstraintTextBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.List;

public class TagDateBinder extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate
{
    /**
     * Final and shared by every holder this delegate creates.
     */
    public final TagDateListener listener;
    
    public TagDateBinder(final TagDateListener listener) {
        this.listener = listener;
    }
    
    @Override
    public boolean isForViewType(final Object items, final int n) {
        return ((List) items).get(n) instanceof TagDateDelegateModel;
    }
    
    @Override
    public void onBindViewHolder(final Object items, final int n, final RecyclerView.ViewHolder holder, final List payloads) {
        final List list = (List) items;
        final TagDateDelegateModel tagDateDelegateModel = (TagDateDelegateModel)list.get(n);
        final TagDateViewHolder tagDateViewHolder = (TagDateViewHolder)holder;
        tagDateViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(list, n));
        // The label is only a fallback: when a tagger name is present, the date written below
        // replaces it.
        tagDateViewHolder.tagBinding.textBottom.setText(tagDateDelegateModel.getModel().getLabel());
        // The tagged-by text is built even when the name is null or empty; only its visibility
        // depends on the name.
        tagDateViewHolder.tagBinding.textTop.setText((CharSequence)tagDateViewHolder.itemView.getContext().getString(R.string.tags_tagged_by, new Object[] { tagDateDelegateModel.getOption().getTaggedByUserDisplayName() }));
        // With a non-empty tagger name, the top line is shown and the bottom line becomes the
        // option's date, formatted by formatUtcTimestamp with "MMM d, yyyy". The leading image
        // becomes VISIBLE only when the option can also be untagged, and that case returns early.
        if (!TextUtils.isEmpty(tagDateDelegateModel.getOption().getTaggedByUserDisplayName())) {
            tagDateViewHolder.tagBinding.textTop.setVisibility(0);
            tagDateViewHolder.tagBinding.textBottom.setText(AppUtilsKt.formatUtcTimestamp(tagDateDelegateModel.getOption().getDate(), "MMM d, yyyy"));
            if (tagDateDelegateModel.getOption().isCanUntag()) {
                tagDateViewHolder.tagBinding.leadingImage.setVisibility(0);
                return;
            }
        }
        else {
            // No tagger name means GONE (8) for the top line, and the bottom line keeps the label.
            tagDateViewHolder.tagBinding.textTop.setVisibility(8);
        }
        // Reached when there is no tagger name or the option cannot be untagged. INVISIBLE (4)
        // hides the image but keeps its layout space, unlike GONE.
        tagDateViewHolder.tagBinding.leadingImage.setVisibility(4);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        final ConstraintTextBinding constraintTextBinding = (ConstraintTextBinding) AppStrings.inflateBinding(viewGroup, R.layout.tag_date_item, viewGroup, false);
        return new TagDateViewHolder(constraintTextBinding.getRoot(), this.listener);
    }
    
    public static class TagDateViewHolder extends BindingViewHolder
    {
        public final ConstraintTextBinding tagBinding;
        
        /**
         * Both listeners get this holder, so they can read its position when clicked instead of
         * capturing one at bind time.
         */
        public TagDateViewHolder(final View view, final TagDateListener tagDateListener) {
            super(view);
            this.tagBinding = (ConstraintTextBinding)this.binding;
            this.tagBinding.constraintContainer.setOnClickListener(new TagOptionClickListener(this, tagDateListener));
            this.tagBinding.leadingImage.setOnClickListener(new TagDateClickListener(this, tagDateListener));
        }
    }
    
    public interface TagDateListener
    {
    }
}
