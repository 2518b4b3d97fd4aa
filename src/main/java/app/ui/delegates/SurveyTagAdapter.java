/*
 * Adapter delegate that lays out a survey's tags in a flex container. It claims rows holding
 * TagDelegateModel and inflates item_survey_tag as a FlexContainerBinding. On each bind it
 * rebuilds the container's children: one TagSummaryView for each EntityTagSummaryModel in the
 * model's tag list, each with a TagSummaryListener tied to the holder.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.TagDelegateModel;
import com.solvoto.devel.model.tags.EntityTagSummaryModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.FlexContainerBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import e.j.a.tags.TagSummaryView;
import util.AppStrings;

import java.util.List;

public class SurveyTagAdapter extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    public SurveyTagListener listener;

    public SurveyTagAdapter(SurveyTagListener listener) {

        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<Object>)items).get(position) instanceof TagDelegateModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        FlexContainerBinding binding =
                (FlexContainerBinding)
                        AppStrings.inflateBinding(parent, R.layout.item_survey_tag, parent, false);

        return new SurveyTagViewHolder(binding.getRoot(), listener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Object models, int position, @NonNull RecyclerView.ViewHolder holder,
                  @NonNull List payloads) {

        List<Object> items = (List<Object>) models;

        TagDelegateModel item = (TagDelegateModel) items.get(position);

        SurveyTagViewHolder viewHolder = (SurveyTagViewHolder) holder;

        viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));

        // Clearing first is needed because holders are recycled. Without it, a rebind would append
        // to the earlier tags; a row that showed 3 tags and is rebound to a 2-tag model would show
        // 5.
        viewHolder.binding.flexContainer.removeAllViews();

        // An empty tag list leaves the container with no children.
        for(int ii = 0; ii < item.getTagModel().getTags().size(); ii++) {

            EntityTagSummaryModel tag = item.getTagModel().getTags().get(ii);

            // The views are made with the row's own context, so they use the row's theme and
            // resources.
            TagSummaryView tagView = new TagSummaryView(viewHolder.itemView.getContext(), tag,
                    new TagSummaryListener(viewHolder));

            viewHolder.binding.flexContainer.addView(tagView);
        }
    }

    public static class SurveyTagViewHolder extends BindingViewHolder {

        public final SurveyTagListener listener;

        public final FlexContainerBinding binding;

        public SurveyTagViewHolder(View view, SurveyTagListener listener) {

            super(view);

            this.listener = listener;
            binding = (FlexContainerBinding) super.binding;
        }
    }

    public interface SurveyTagListener {

        void onTagChanged();
    }
}
