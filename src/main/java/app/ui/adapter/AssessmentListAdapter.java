/*
 * Binds a plain list of assessments to rows that show the assessment title and a coloured status
 * label. The label's text and colour come from the exam state through a chain of case-insensitive
 * matches. A second rule after that chain then decides on its own whether the label is visible.
 * Row clicks are left to AssessmentViewHolder, which receives the listener when each row is
 * created.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseAssessmentModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ItemAssessmentBinding;
import e.j.holder.BindingViewHolder;
import app.assessment.author.list.AssessmentViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class AssessmentListAdapter extends RecyclerView.Adapter {

    public AssessmentClickListener listener;
    /**
     * Read directly on every adapter call and starts empty; callers that replace or change it must
     * notify the adapter themselves.
     */
    public List<BaseAssessmentModel> assessments = new ArrayList<>();

    public AssessmentListAdapter(AssessmentClickListener listener) {
        this.listener = listener;
    }

    /* ADAPTER */

    @Override
    public int getItemCount() {
        return assessments.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the assessment config id.
        return assessments.get(position).getAssessmentConfig().getId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAssessmentBinding binding = (ItemAssessmentBinding) AppStrings.inflateBinding(parent,
                R.layout.item_assessment, parent, false);
        // Every holder created here is an AssessmentViewHolder wrapping item_assessment, which the
        // casts in onBindViewHolder depend on.
        return new AssessmentViewHolder(binding.getRoot(), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        final BaseAssessmentModel model = this.assessments.get(position);
        AssessmentViewHolder assessmentHolder = (AssessmentViewHolder)bindingHolder;

        // Apply margin for last item
        boolean isLastIndex = AppUtilsKt.isLastIndex(assessments, position);
        assessmentHolder.applyBottomMargin(isLastIndex);

        assessmentHolder.itemBinding.subtitleText.setText(model.getAssessmentConfig().getTitle());

        // A missing progress record or an empty exam state hides the label; states are matched
        // ignoring case, so "failed" counts as FAILED.
        if (model.getAssessmentProgress() != null && !TextUtils.isEmpty(model.getAssessmentProgress().getExamState())) {
            if ("IN_PROGRESS".equalsIgnoreCase(model.getAssessmentProgress().getExamState())) {
                AppStrings.setTextFromResource(assessmentHolder.itemView, R.string.assessment_status_in_progress,
                        assessmentHolder.itemBinding.titleText);
                assessmentHolder.itemBinding.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(assessmentHolder.itemView.getContext(),
                        R.color.color_assessment_in_progress));
                assessmentHolder.itemBinding.titleText.setVisibility(View.VISIBLE);
            }
            else if ("FAILED".equalsIgnoreCase(model.getAssessmentProgress().getExamState())) {
                AppStrings.setTextFromResource(assessmentHolder.itemView, R.string.assessment_status_graded,
                        assessmentHolder.itemBinding.titleText);
                assessmentHolder.itemBinding.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(assessmentHolder.itemView.getContext(),
                        R.color.color_assessment_graded_fail));
                assessmentHolder.itemBinding.titleText.setVisibility(View.VISIBLE);
            }
            else if ("SUCCEEDED".equalsIgnoreCase(model.getAssessmentProgress().getExamState())) {
                AppStrings.setTextFromResource(assessmentHolder.itemView, R.string.assessment_status_graded,
                        assessmentHolder.itemBinding.titleText);
                assessmentHolder.itemBinding.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(assessmentHolder.itemView.getContext(),
                        R.color.color_assessment_graded_pass));
                assessmentHolder.itemBinding.titleText.setVisibility(View.VISIBLE);
            }
            else if ("GRADING".equalsIgnoreCase(model.getAssessmentProgress().getExamState())) {
                AppStrings.setTextFromResource(assessmentHolder.itemView, R.string.assessment_status_completed,
                        assessmentHolder.itemBinding.titleText);
                assessmentHolder.itemBinding.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(assessmentHolder.itemView.getContext(),
                        R.color.color_assessment_completed));
                assessmentHolder.itemBinding.titleText.setVisibility(View.VISIBLE);
            }
            else {
                // Any other state clears the text so a recycled row does not keep a stale status.
                assessmentHolder.itemBinding.titleText.setText("");
                assessmentHolder.itemBinding.titleText.setVisibility(View.GONE);
            }
        }
        else {
            assessmentHolder.itemBinding.titleText.setVisibility(View.GONE);
        }
        // This rule replaces the visibility set above. The label shows for a non-live assessment
        // with no discussion topic (id 0 or less), or for any SUCCEEDED or FAILED state, and is
        // hidden otherwise. For example, a live assessment in state IN_PROGRESS gets its
        // in-progress text and colour above, but ends up hidden here.
        if ((!model.getAssessmentConfig().isLiveAssessment() && model.getAssessmentConfig().getDiscussionTopicId() <= 0) ||
                (model.getAssessmentProgress() != null &&
                ("SUCCEEDED".equalsIgnoreCase(model.getAssessmentProgress().getExamState()) ||
                "FAILED".equalsIgnoreCase(model.getAssessmentProgress().getExamState())))) {
            assessmentHolder.itemBinding.titleText.setVisibility(View.VISIBLE);
        }
        else {
            assessmentHolder.itemBinding.titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Empty type; it is only carried to each view holder.
     */
    public interface AssessmentClickListener {
    }
}
