/*
 * Lists video time clips as selectable rows and colors each row by its selection flag and the
 * adapter's multiSelect mode. selectClip marks one model selected and redraws every row, and
 * indexOfClipId maps a clip id back to a list index. Selection state lives on the models in the
 * public items list, and onBindViewHolder reads it to build each row's ripple background.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TimeClipBinding;
import e.j.holder.BindingViewHolder;
import e.j.a.a0.selection.OptionViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import com.solvoto.devel.model.ui.BaseVideoPlayerTimeClipModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

public class TimeClipAdapter extends RecyclerView.Adapter {
    public final boolean multiSelect;
    public TimeClipClickListener listener;

    public List<BaseVideoPlayerTimeClipModel> items;

    public TimeClipAdapter(boolean multiSelect, TimeClipClickListener listener) {
        super();
        items = new ArrayList<>();
        this.multiSelect = multiSelect;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Clears every model's flag before setting the chosen one, so after the call only that
     * position is selected; notifyDataSetChanged then rebinds all rows. An out-of-range position
     * throws from items.get after the flags are already cleared.
     */
    public void selectClip(int position) {
        for (BaseVideoPlayerTimeClipModel itemModel : items) {
            itemModel.setSelected(false);
        }
        items.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Returns the index of the first model whose time clip is non-null and has a matching id;
     * models without a clip are skipped. If none match, the result stays 0, the same value a match
     * on the first row gives.
     */
    public int indexOfClipId(int clipId) {
        int position = 0;
        for (BaseVideoPlayerTimeClipModel clip : items) {
            if (clip.getTimeClip() != null && clip.getTimeClip().getId() == clipId) {
                position = items.indexOf(clip);
                break;
            }
        }

        return position;
    }

    @Override
    public long getItemId(int index) {
        return items.get(index).getId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0: {
                final TimeClipBinding binding = (TimeClipBinding) AppStrings.inflateBinding(parent, R.layout.item_video_timeclip_section, parent, false);
                viewHolder = new OptionViewHolder(binding.getRoot(), listener);
                break;
            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BindingViewHolder viewHolder = (BindingViewHolder) holder;
        final BaseVideoPlayerTimeClipModel item = items.get(position);
        switch (item.getViewType()) {
            case 0: {
                viewHolder.binding.setVariable(1, item);

                // Colors by state: a selected row uses color_time_clips, with color_gray_5 in
                // multiSelect mode or color_white_alpha_50 otherwise. An unselected row uses
                // color_gray_1, with color_white or color_black. createRippleDrawable gets the
                // secondary color first and the primary second.
                final int primaryColor = item.isSelected() ? R.color.color_time_clips : R.color.color_gray_1;
                final int secondaryColor = item.isSelected() ?
                        (multiSelect ? R.color.color_gray_5 : R.color.color_white_alpha_50) :
                        (multiSelect ? R.color.color_white : R.color.color_black);

                final OptionViewHolder optionViewHolder = (OptionViewHolder)viewHolder;
                optionViewHolder.itemBinding.layout.setBackground(AppUtilsKt.createRippleDrawable(ContextCompat.getColor(optionViewHolder.itemView.getContext(), secondaryColor), ContextCompat.getColor(optionViewHolder.itemView.getContext(), primaryColor)));
                break;
            }
        }
    }

    public interface TimeClipClickListener {
        void onClipSelected(int position);
    }
}
