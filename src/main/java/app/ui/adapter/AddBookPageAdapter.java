/*
 * Drives a RecyclerView of mixed page-editing rows held in the public items list, where each
 * model's own view type picks both the layout built in onCreateViewHolder and the binding path in
 * onBindViewHolder. Types 0 to 2 receive the fragment-level listener directly. Types 3 to 7 each
 * receive a small callback object wrapping this adapter, and those objects later reach back into
 * items and the listener. Callers change items directly and must send the matching notify call
 * themselves.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseAddBookPageModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import app.book.addpage.AddPageTextViewHolder;
import app.book.addpage.AddPageViewHolder;
import ui.section.edit.AttachmentSectionViewHolder;
import ui.section.edit.ButtonGroupViewHolder;
import ui.section.edit.ContentSectionViewHolder;
import ui.section.edit.ImageSectionViewHolder;
import ui.section.edit.TextSectionViewHolder;
import e.j.holder.switches.SwitchViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddBookPageAdapter extends RecyclerView.Adapter {
    /**
     * The callback wrappers cast this field to the add-page fragment, so it must hold that
     * fragment for rows of type 3 to 7 to work.
     */
    public Listener listener;
    /**
     * Mutable and shared: the callback wrappers remove rows from it, so positions can shift
     * between binds.
     */
    public List<BaseAddBookPageModel> items = new ArrayList<>();

    public interface Listener {
    }

    public AddBookPageAdapter(Listener listener) {
        this.listener = listener;
    }

    // Section content rows: text (3), video (4), attachment (5) and link (6)
    public List<BaseAddBookPageModel> getMediaItems() {
        // Builds a new list in the same order as items, so changing the result leaves the adapter
        // untouched; with items of types 0, 3, 7 and 6 the result holds only the type 3 and type 6
        // models.
        ArrayList<BaseAddBookPageModel> mediaItems = new ArrayList<>();
        for (BaseAddBookPageModel item : this.items) {
            if (3 == item.getViewType() || 4 == item.getViewType() || 5 == item.getViewType() || 6 == item.getViewType()) {
                mediaItems.add(item);
            }
        }
        return mediaItems;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the model, so a model reporting a type outside 0 to 7 gets
        // no holder from onCreateViewHolder.
        return this.items.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        // Each case inflates a different layout through data binding and hands its root view to
        // the holder; for example, type 4 builds an ImageSectionViewHolder wired to a
        // BookPageActionListener over this adapter.
        switch (viewType) {
            case 0:
                holder = new AddPageTextViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_add_book_page_title, parent, false).getRoot(), listener);
                break;
            case 1:
                holder = new AddPageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_add_book_page_chapter, parent, false).getRoot(), listener);
                break;
            case 2:
                holder = new SwitchViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_add_book_page_content_discussion, parent, false).getRoot(), listener);
                break;
            case 3:
                holder = new ContentSectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_section_content_text_section, parent, false).getRoot(), new BookPageListener(this));
                break;
            case 4:
                holder = new ImageSectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_section_content_video_section, parent, false).getRoot(), new BookPageActionListener(this));
                break;
            case 5:
                holder = new AttachmentSectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_section_content_attachment_section, parent, false).getRoot(), new AttachmentActionListener(this));
                break;
            case 6:
                holder = new TextSectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_section_content_link_section, parent, false).getRoot(), new BookPageCallback(this));
                break;
            case 7:
                holder = new ButtonGroupViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_add_section_content_media, parent, false).getRoot(), new AddBookPageListener(this));
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        BaseAddBookPageModel item = this.items.get(position);
        int viewType = item.getViewType();
        // Rows 0, 1 and 6 just take the model as data-binding variable 1; rows 3 to 5 go through
        // their holder's bindSection with a last-row flag; types 2 and 7 reach the default branch
        // and are not bound here.
        if (viewType != 0 && viewType != 1 && viewType != 6) {
            switch (viewType) {
                case 3:
                    ((ContentSectionViewHolder) holder).bindSection(item, AppUtilsKt.isLastIndex(this.items, position));
                    return;
                case 4:
                    ((ImageSectionViewHolder) holder).bindSection(item, AppUtilsKt.isLastIndex(this.items, position));
                    return;
                case 5:
                    ((AttachmentSectionViewHolder) holder).bindSection(item, AppUtilsKt.isLastIndex(this.items, position));
                    return;
                default:
                    return;
            }
        } else {
            holder.binding.setVariable(1, item);
        }
    }
}
