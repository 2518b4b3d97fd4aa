/*
 * Shows an announcement being composed as a RecyclerView list with one row per
 * BaseAddAnnouncementModel. Each model reports a view type from 0 to 6. getItemViewType hands that
 * number to onCreateViewHolder, which inflates the layout for that type and builds the matching
 * holder. onBindViewHolder then switches on the same number to push the model into the holder.
 * Section holders receive small action objects built around this adapter, so their callbacks can
 * reach back to it. Callers fill the public items list directly and must notify the adapter
 * themselves; getSectionModels later filters the content sections out of that list.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseAddAnnouncementModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.EditTextBaseBinding;
import app.databinding.ItemAddAnnouncementTitleBinding;
import app.databinding.ButtonGroupBinding;
import app.databinding.ItemSectionContentAttachmentSectionBinding;
import app.databinding.AddSectionBinding;
import app.databinding.ImageEditBinding;
import app.databinding.FlexboxFrameBinding;
import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import e.j.holder.text.BaseTextViewHolder;
import e.j.holder.text.TitleTextViewHolder;
import ui.section.edit.ButtonGroupViewHolder;
import ui.section.edit.AttachmentSectionViewHolder;
import ui.section.edit.TextSectionViewHolder;
import ui.section.edit.ContentSectionViewHolder;
import ui.section.edit.ImageSectionViewHolder;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, public and changed by outside code. Every position used below is an index into
     * it, and each model's view type must be one of the numbers 0 to 6 that onCreateViewHolder
     * handles.
     */
    public List<BaseAddAnnouncementModel> items = new ArrayList<>();

    public interface AnnouncementListener {
    }

    /**
     * Handed only to the title holder. The interface declares no methods, so any object can fill
     * the role.
     */
    public AnnouncementListener listener;

    public AnnouncementAdapter(AnnouncementListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding;
        // Assigned in each case of the switch, so a handled type always produces a holder.
        BindingViewHolder viewHolder = null;

        // viewType is the value getItemViewType returned, which is the model's own getViewType.
        // Rows of the same type therefore share recycled holders.
        switch (viewType) {
            // Type 0 gets a plain text holder with no callback object.
            case 0:
                binding = (EditTextBaseBinding) AppStrings.inflateBinding(
                        parent,
                        R.layout.item_add_announcement_target,
                        parent, false
                );
                viewHolder = new BaseTextViewHolder(
                        binding.getRoot()
                );
                break;
            case 1:
                binding = (ItemAddAnnouncementTitleBinding) AppStrings.inflateBinding(
                        parent,
                        R.layout.item_add_announcement_title,
                        parent, false
                );
                viewHolder = new TitleTextViewHolder(
                        binding.getRoot(),
                        listener
                );
                break;
            // Types 2 to 6 each get a separate action object constructed with this adapter, so a
            // row's callbacks can act on this adapter instance.
            case 2:
                binding = (ImageEditBinding) AppStrings.inflateBinding(
                        parent,
                        R.layout.item_section_content_text_section,
                        parent, false
                );
                viewHolder = new ContentSectionViewHolder(binding.getRoot(),
                        new ModerationActionHandler(this));
                break;
            case 3:
                binding = (FlexboxFrameBinding) AppStrings.inflateBinding(
                        parent,
                        R.layout.item_section_content_video_section,
                        parent, false
                );
                viewHolder = new ImageSectionViewHolder(
                        binding.getRoot(),
                        new AnnouncementVideoActions(this)
                );
                break;
            case 4:
                binding = (ItemSectionContentAttachmentSectionBinding) AppStrings.inflateBinding(
                        parent,
                        R.layout.item_section_content_attachment_section,
                        parent, false
                );
                viewHolder = new AttachmentSectionViewHolder(
                        binding.getRoot(),
                        new AnnouncementFileActions(this));
                break;
            case 5:
                binding = (AddSectionBinding) AppStrings.inflateBinding(
                        parent,
                        R.layout.item_section_content_link_section,
                        parent, false
                );
                viewHolder = new TextSectionViewHolder(
                        binding.getRoot(),
                        new AnnouncementItemListener(this)
                );
                break;
            case 6:
                binding = (ButtonGroupBinding) AppStrings.inflateBinding(
                        parent,
                        R.layout.item_add_section_content_media,
                        parent, false
                );
                viewHolder = new ButtonGroupViewHolder(
                        binding.getRoot(),
                        new AnnouncementActionListener(this)
                );
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The model's type matches the holder's type because getItemViewType reads the same
        // getViewType. That is why each cast below fits the holder created for that type.
        BaseAddAnnouncementModel model = items.get(position);

        switch (model.getViewType()) {
            // Types 0, 1 and 5 are bound only through data binding, setting the layout variable
            // with id 1 to the model.
            case 0:
            case 1:
            case 5:
                ((BindingViewHolder) holder).binding.setVariable(1, model);
                break;
            // Section rows also get a flag from AppUtilsKt.isLastIndex for this position, so the
            // holder can style the final row differently from the rest.
            case 2:
                ((ContentSectionViewHolder) holder).bindSection(model,
                        AppUtilsKt.isLastIndex(items, position));
                break;
            case 3:
                ((ImageSectionViewHolder) holder).bindSection(model,
                        AppUtilsKt.isLastIndex(items, position));
                break;
            case 4:
                ((AttachmentSectionViewHolder) holder).bindSection(model,
                        AppUtilsKt.isLastIndex(items, position));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds a new list, in list order, holding only the models of types 2, 3, 4 or 5. Types 0, 1
     * and 6 are skipped. Type 5 is included here even though its row binds like the plain text
     * rows. An empty items list gives an empty result.
     */
    public List<BaseAddAnnouncementModel> getSectionModels() {
        List<BaseAddAnnouncementModel> sectionModels = new ArrayList<>();

        for (BaseAddAnnouncementModel model : items) {
            if (2 == model.getViewType() ||
                    4 == model.getViewType() ||
                    3 == model.getViewType() ||
                    5 == model.getViewType()) {
                sectionModels.add(model);
            }
        }
        return sectionModels;
    }

}
