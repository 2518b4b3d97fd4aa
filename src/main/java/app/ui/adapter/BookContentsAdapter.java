/*
 * Shows a book's table of contents in a RecyclerView with five row layouts, chosen by each model's
 * view type: a page toggle row, a grid cell, a default list row, a compact list row and a
 * full-width divider. getItemViewType reports the model's type, onCreateViewHolder inflates the
 * matching layout and holder class, and onBindViewHolder switches on the same type again. Its
 * casts to specific holder classes hold only while that pairing stays aligned. Each chapter holder
 * receives the shared listener, and the item list is public and filled by callers, since the
 * adapter issues no change notifications itself.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import util.AppStrings;
import app.databinding.BookContentsBinding;
import app.databinding.BookContentsPageItemBinding;
import app.databinding.BookContentsPageListCompactItemBinding;
import app.databinding.BookContentsItemBinding;
import app.databinding.BaseFrameBinding;
import e.j.holder.BindingViewHolder;
import app.book.chapter.ChapterActionViewHolder;
import app.book.chapter.ChapterRowViewHolder;
import app.book.chapter.ChapterSubActionViewHolder;
import app.book.chapter.ChapterToggleViewHolder;
import app.util.AppUtilsKt;

import com.solvoto.devel.model.ui.BaseBookContentsModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

public class BookContentsAdapter extends RecyclerView.Adapter {
    /**
     * Passed unchanged into each chapter holder at creation; divider rows get no listener.
     */
    public BookContentsListener listener;
    /**
     * Read by position in every callback; the adapter never calls notify methods, so whoever edits
     * or replaces this list must notify it.
     */
    public List<BaseBookContentsModel> items = new ArrayList<>();

    public BookContentsAdapter(BookContentsListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for view types outside 0 to 4, and that null is what gets returned.
        BindingViewHolder holder = null;
        switch (viewType) {
            case 0:
                BookContentsPageItemBinding binding =
                        (BookContentsPageItemBinding) AppStrings.inflateBinding(parent, R.layout.book_contents_page_item, parent, false);
                // Type 0 pairs the page item layout with ChapterToggleViewHolder; binding treats
                // it only as a BindingViewHolder, so no specific cast depends on this class.
                holder = new ChapterToggleViewHolder(binding.getRoot(), this.listener);
                break;
            case 1:
                BookContentsBinding binding2 =
                        (BookContentsBinding) AppStrings.inflateBinding(parent, R.layout.book_contents_page_grid_item, parent, false);
                // Type 1 must produce ChapterRowViewHolder, because binding casts to it to reach
                // coverImage and titleView.
                holder = new ChapterRowViewHolder(binding2.getRoot(), this.listener);
                break;
            case 2:
                BookContentsItemBinding binding3 =
                        (BookContentsItemBinding) AppStrings.inflateBinding(parent, R.layout.book_contents_page_list_default_item, parent, false);
                // Type 2 must produce ChapterSubActionViewHolder; binding casts to it for
                // coverImage and titleLabel.
                holder = new ChapterSubActionViewHolder(binding3.getRoot(), this.listener);
                break;
            case 3:
                BookContentsPageListCompactItemBinding binding4 =
                        (BookContentsPageListCompactItemBinding) AppStrings.inflateBinding(parent, R.layout.book_contents_page_list_compact_item, parent, false);
                // Type 3 must produce ChapterActionViewHolder; binding casts to it for imageView
                // and titleText.
                holder = new ChapterActionViewHolder(binding4.getRoot(), this.listener);
                break;
            case 4:
                BaseFrameBinding binding5 =
                        (BaseFrameBinding) AppStrings.inflateBinding(parent, R.layout.item_full_divider, parent, false);
                // Type 4 is a divider: a plain holder with no listener, and onBindViewHolder has
                // no case for it, so it keeps its inflated look.
                holder = new BindingViewHolder(binding5.getRoot());
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder untypedHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder)untypedHolder;
        // The type comes from the model rather than the holder; this matches the holder only
        // because getItemViewType returns the same getViewType value.
        BaseBookContentsModel item = items.get(position);
        switch (item.getViewType()) {
            case 0:
                // Each case first hands the model to the layout's data binding under variable id
                // 1, then sets the views that code handles directly.
                holder.binding.setVariable(1, item);
                // isLastIndex tells the holder whether this is the final row: for 10 items it is
                // true only at position 9.
                holder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
                break;
            case 1:
                // The cover then loads through Glide from the TOC image URL, sized to the model's
                // width and height; the chain expects getTocImage() to return an object.
                holder.binding.setVariable(1, item);
                ((ChapterRowViewHolder)holder).applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(((ChapterRowViewHolder)holder).itemView.getContext())
                        .load(item.getTocImage()
                                .getUrl())
                        .override(item.getWidth(), item.getHeight()))
                        .into(((ChapterRowViewHolder)holder).itemBinding.coverImage);
                // Both branches set visibility because holders are recycled, and a title hidden
                // for one item would otherwise stay hidden for the next.
                if (item.isHideTitles()) {
                    ((ChapterRowViewHolder)holder).itemBinding.titleView.setVisibility(View.GONE);
                } else {
                    ((ChapterRowViewHolder)holder).itemBinding.titleView.setVisibility(View.VISIBLE);
                    ((ChapterRowViewHolder)holder).itemBinding.titleView.setText(item.getPageTitle());
                }
                break;
            case 2:
                // Same flow as type 1, but with coverImage and titleLabel from the sub-action
                // layout.
                holder.binding.setVariable(1, item);
                ((ChapterSubActionViewHolder)holder).applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(((ChapterSubActionViewHolder)holder).itemView.getContext())
                        .load(item.getTocImage()
                                .getUrl())
                        .override(item.getWidth(), item.getHeight()))
                        .into(((ChapterSubActionViewHolder)holder).itemBinding.coverImage);
                if (item.isHideTitles()) {
                    ((ChapterSubActionViewHolder)holder).itemBinding.titleLabel.setVisibility(View.GONE);
                } else {
                    ((ChapterSubActionViewHolder)holder).itemBinding.titleLabel.setVisibility(View.VISIBLE);
                    ((ChapterSubActionViewHolder)holder).itemBinding.titleLabel.setText(item.getPageTitle());
                }
                break;
            case 3:
                // Same image flow, targeting imageView, followed by title handling that also
                // resizes the label.
                holder.binding.setVariable(1, item);
                ((ChapterActionViewHolder)holder).applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(((ChapterActionViewHolder)holder).itemView.getContext())
                        .load(item.getTocImage()
                                .getUrl())
                        .override(item.getWidth(), item.getHeight()))
                        .into(((ChapterActionViewHolder)holder).itemBinding.imageView);
                if (item.isHideTitles()) {
                    ((ChapterActionViewHolder)holder).itemBinding.titleText.setVisibility(View.GONE);
                } else {
                    ((ChapterActionViewHolder)holder).itemBinding.titleText.setVisibility(View.VISIBLE);
                    ((ChapterActionViewHolder)holder).itemBinding.titleText.setText(item.getPageTitle());
                    // A shown title gets the model's height and the full row width; for example,
                    // getHeight() of 240 gives a 240-pixel-tall label.
                    ViewGroup.LayoutParams params = ((ChapterActionViewHolder)holder).itemBinding.titleText.getLayoutParams();
                    params.height = item.getHeight();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    ((ChapterActionViewHolder)holder).itemBinding.titleText.setLayoutParams(params);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this only when stable ids are enabled; the value is the model's own
        // getId().
        return items.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // This value selects the case in both onCreateViewHolder and onBindViewHolder.
        return items.get(position).getViewType();
    }

    /**
     * Marker type handed to the chapter holders; this adapter calls nothing on it.
     */
    public interface BookContentsListener {

    }
}
