/*
 * Builds the support-request form as a RecyclerView whose rows are chosen by each model's view
 * type. Email, description and upload rows take the listener, while image and attachment rows take
 * small wrappers around this adapter. How each row is bound depends on its type, as
 * onBindViewHolder shows.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseTechnicalAssistanceModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import e.j.a.a0.assistance.AssistanceViewHolder;
import e.j.a.a0.assistance.DescriptionViewHolder;
import e.j.a.a0.assistance.EmailViewHolder;
import ui.section.edit.AttachmentSectionViewHolder;
import ui.section.edit.ImageSectionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TechnicalAssistanceAdapter extends RecyclerView.Adapter {
    public Listener listener;
    /**
     * Callers change this list directly and must notify the adapter themselves.
     */
    public List<BaseTechnicalAssistanceModel> items = new ArrayList<>();

    public interface Listener {
    }

    public TechnicalAssistanceAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = null;
        // Types are checked in the order 0, 1, 5, 3, 2; type 4 or any other value falls through to
        // the final branch, which returns null.
        if (viewType == 0) {
            return new EmailViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_technical_assistance_email, parent, false).getRoot(), listener);
        } else if (viewType == 1) {
            return new DescriptionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_technical_assistance_description, parent, false).getRoot(), listener);
        } else if (viewType == 5) {
            return new AssistanceViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_technical_assistance_upload_media, parent, false).getRoot(), listener);
        } else if (viewType == 3) {
            // Type 3 inflates the video-section layout into an ImageSectionViewHolder, the same
            // pairing the add-page adapter uses for its type 4.
            return new ImageSectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_section_content_video_section, parent, false).getRoot(), new TechnicalAssistanceItemListener(this));
        } else if (viewType == 2) {
            return new AttachmentSectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_section_content_attachment_section, parent, false).getRoot(), new AttachmentClickListener(this));
        } else {
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        BaseTechnicalAssistanceModel item = items.get(position);
        // Attachment rows (2) and image rows (3) use bindSection with a last-row flag from
        // isLastIndex; upload rows (5) match no branch below and stay as created.
        int viewType = item.getViewType();
        // Email and description rows take the model as data-binding variable 1
        if (viewType == 0 || viewType == 1) {
            holder.binding.setVariable(1, item);
        } else if (viewType == 2) {
            ((AttachmentSectionViewHolder) holder).bindSection(item, AppUtilsKt.isLastIndex(this.items, position));
        } else if (viewType == 3) {
            ((ImageSectionViewHolder) holder).bindSection(item, AppUtilsKt.isLastIndex(this.items, position));
        }
    }
}
