/*
 * Lists surveys in a RecyclerView using a single row layout. Each row shows the survey title and,
 * for users who are not the author, a status line reading completed or in progress depending on
 * the survey's progress. Rows are built as SurveyViewHolder, whose root click is handed to
 * SurveyItemClickListener together with the listener.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseSurveyModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.RelativeTextBinding;
import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class SurveyListAdapter extends RecyclerView.Adapter {

    public List<BaseSurveyModel> items = new ArrayList<>();

    public interface SurveyListener {
    }

    public SurveyListener listener;

    public SurveyListAdapter(SurveyListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelativeTextBinding binding = (RelativeTextBinding) AppStrings.inflateBinding(
                parent,
                R.layout.item_survey,
                parent, false
        );

        return new SurveyViewHolder(
                binding.getRoot(),
                listener
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseSurveyModel model = items.get(position);
        SurveyViewHolder viewHolder = (SurveyViewHolder) holder;

        // The last-row flag controls the row's bottom margin.
        viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));

        viewHolder.surveyBinding.secondaryText.setText(model.getSurveyConfig().getTitle());

        // Authors never see a status. For others, a submitted progress shows "completed", progress
        // that exists but is not submitted shows "in progress", and no progress falls through to
        // hide the line. Each status branch returns early so the reset below does not undo it.
        if (!model.isAuthor()) {
            if (model.getSurveyProgress() != null && model.getSurveyProgress().isSubmitted()) {
                AppStrings.setTextFromResource(viewHolder.itemView, R.string.survey_completed, viewHolder.surveyBinding.primaryText);
                viewHolder.surveyBinding.primaryText.setTextColor(androidx.core.content.ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color_survey_completed));
                viewHolder.surveyBinding.primaryText.setVisibility(View.VISIBLE);
                return;
            } else if (model.getSurveyProgress() != null) {
                AppStrings.setTextFromResource(viewHolder.itemView, R.string.survey_in_progress, viewHolder.surveyBinding.primaryText);
                viewHolder.surveyBinding.primaryText.setTextColor(androidx.core.content.ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color_survey_in_progress));
                viewHolder.surveyBinding.primaryText.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Holders are recycled, so a row that last showed a status must clear and hide it here.
        viewHolder.surveyBinding.primaryText.setText("");
        viewHolder.surveyBinding.primaryText.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the survey config's id, so the same survey keeps its id across list reloads.
        return items.get(position).getSurveyConfig().getId();
    }

    public static class SurveyViewHolder extends BindingViewHolder {

        public RelativeTextBinding surveyBinding;

        public SurveyViewHolder(View itemView, SurveyListener listener) {
            super(itemView);
            // The base holder's binding is cast to the survey row binding. The holder itself is
            // given to the click listener so the position can be read when the click happens.
            surveyBinding = (RelativeTextBinding) binding;
            surveyBinding.root.setOnClickListener(
                    new SurveyItemClickListener(this, listener));
        }
    }

}
