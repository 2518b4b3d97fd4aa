/*
 * Shows announcement models in a RecyclerView and restyles each row by whether it is read. Callers
 * fill or replace the public items list directly, and every adapter method reads that list by
 * position, so a change to it needs a matching notify call on the adapter. The click listener
 * given at construction is handed unchanged to each AnnouncementViewHolder.
 */
package app.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemAnnouncementBinding;
import e.j.holder.BindingViewHolder;
import e.j.holder.announcement.AnnouncementViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import com.solvoto.devel.model.ui.BaseAnnouncementModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementListAdapter extends RecyclerView.Adapter {
    public AnnouncementClickListener listener;

    public List<BaseAnnouncementModel> items;

    public AnnouncementListAdapter(AnnouncementClickListener listener) {
        super();
        items = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the model itself, and onCreateViewHolder and onBindViewHolder
        // both switch on this same value, so a new type needs a case in both.
        return items.get(position).getViewType();
    }

    @Override
    public long getItemId(int index) {
        // The row id is the announcement id; RecyclerView reads it only when stable ids are
        // enabled.
        return items.get(index).getAnnouncementId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only view type 0 builds a holder; any other value leaves viewHolder null, and that null
        // is returned.
        switch (viewType) {
            case 0: {
                final ItemAnnouncementBinding binding = (ItemAnnouncementBinding) AppStrings.inflateBinding(parent, R.layout.item_announcement, parent, false);
                viewHolder = new AnnouncementViewHolder(binding.getRoot(), listener);
                break;
            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BindingViewHolder viewHolder = (BindingViewHolder) holder;
        final BaseAnnouncementModel item = items.get(position);
        switch (item.getViewType()) {
            case 0: {
                viewHolder.binding.setVariable(1, item);

                final AnnouncementViewHolder announcementViewHolder = (AnnouncementViewHolder)viewHolder;
                announcementViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
                // Both branches set the description visibility and both fonts, because a recycled
                // holder keeps whatever the last row set. An unread row shows the description in
                // the bold face. A read row uses the regular face and hides the description with
                // INVISIBLE, which keeps its space so the row height does not change. Both keep
                // the italic style.
                if (item.isUnread()) {
                    announcementViewHolder.announcementBinding.descriptionText.setVisibility(View.VISIBLE);
                    announcementViewHolder.announcementBinding.footerText.setTypeface(ResourcesCompat.getFont(announcementViewHolder.itemView.getContext(), R.font.droid_sans_bold), Typeface.ITALIC);
                    announcementViewHolder.announcementBinding.titleText.setTypeface(ResourcesCompat.getFont(announcementViewHolder.itemView.getContext(), R.font.droid_sans_bold), Typeface.ITALIC);
                } else {
                    announcementViewHolder.announcementBinding.descriptionText.setVisibility(View.INVISIBLE);
                    announcementViewHolder.announcementBinding.footerText.setTypeface(ResourcesCompat.getFont(announcementViewHolder.itemView.getContext(), R.font.droid_sans), Typeface.ITALIC);
                    announcementViewHolder.announcementBinding.titleText.setTypeface(ResourcesCompat.getFont(announcementViewHolder.itemView.getContext(), R.font.droid_sans), Typeface.ITALIC);
                }

                break;
            }
        }
    }

    public interface AnnouncementClickListener {

    }
}
