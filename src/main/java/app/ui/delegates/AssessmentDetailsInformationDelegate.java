/*
 * A RecyclerView adapter delegate that renders an assessment requirements row for list items of
 * type AssessmentDetailsInformationDelegateModel. isForViewType claims an item by its class,
 * onCreateViewHolder inflates the row through data binding, and onBindViewHolder reads the model's
 * assessment config to fill or hide five text views. Assessments of type 4 have their labels
 * reworded to use Items.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.AssessmentDetailsInformationDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.TextRowBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.List;

public class AssessmentDetailsInformationDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    @Override
    public boolean isForViewType(Object items, int position) {
        return ((List) items).get(position) instanceof AssessmentDetailsInformationDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object itemList, int position, RecyclerView.ViewHolder holder, List payloads) {
        List items = (List) itemList;
        AssessmentDetailsInformationDelegateModel model = (AssessmentDetailsInformationDelegateModel) items.get(position);
        AssessmentDetailsViewHolder viewHolder = (AssessmentDetailsViewHolder) holder;

        viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));

        // Each optional view gets its visibility set in both branches, because recycled holders
        // keep whatever state the previous item left. firstText shows only when the config has a
        // certificate and its type id is 3.
        if (model.getAssessmentConfig().isHasCertificate() && 3 == model.getAssessmentConfig().getAssessmentTypeId()) {
            viewHolder.binding.firstText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.firstText.setVisibility(View.GONE);
        }

        if (model.getAssessmentConfig().getVideoMinutesRequired() > 0) {
            // getQuantityString picks the plural form by the minute count and also formats that
            // count into the text, which is why the value is passed twice; in English, 1 picks the
            // one form and 30 the other form.
            viewHolder.binding.fifthText.setText(viewHolder.itemView.getContext().getResources().getQuantityString(R.plurals.assessment_requirements_watch_video, model.getAssessmentConfig().getVideoMinutesRequired(), model.getAssessmentConfig().getVideoMinutesRequired()));
            viewHolder.binding.fifthText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.fifthText.setVisibility(View.GONE);
        }

        // The plural is chosen by the size of the question list; an empty list gives a count of 0.
        String questionCount = viewHolder.itemView.getContext().getResources().getQuantityString(R.plurals.questions, model.getAssessmentConfig().getQuestions().size(),  model.getAssessmentConfig().getQuestions().size());

        // assessments of type 4 count items instead of questions
        if (model.getAssessmentConfig().getQuestions().size() == 1) {
            // A single question goes through replaceQuestionLabel with the type id instead, so any
            // type 4 wording for a count of 1 is left to that helper.
            questionCount = AppUtilsKt.replaceQuestionLabel(model.getAssessmentConfig().getAssessmentTypeId(), questionCount);
        } else if (model.getAssessmentConfig().getAssessmentTypeId() == 4) {
            // The case-insensitive regex replaces every match of the plural word only, which is
            // why the single-question case is handled above; a text such as 12 Questions becomes
            // 12 Items.
            questionCount = questionCount.replaceAll("(?i)questions", "Items");
        }

        viewHolder.binding.secondText.setText(questionCount);

        if (model.getAssessmentConfig().getMinimumPassingScore() > 0) {
            // The minimum score is formatted into the string resource as its argument; the label
            // shows only for a score above 0.
            String scoreLabel = viewHolder.itemView.getContext().getString(R.string.assessment_requirements_min_score, model.getAssessmentConfig().getMinimumPassingScore());

            if (model.getAssessmentConfig().getAssessmentTypeId() == 4) {
                // The same rewording as for the question count, so type 4 score labels also say
                // Items.
                scoreLabel = scoreLabel.replaceAll("(?i)questions", "Items");
            }

            viewHolder.binding.thirdText.setText(scoreLabel);
            viewHolder.binding.thirdText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.thirdText.setVisibility(View.GONE);
        }

        if (model.getAssessmentConfig().isAllowRetake()) {
            viewHolder.binding.fourthText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.fourthText.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewDataBinding binding = (TextRowBinding) AppStrings.inflateBinding(parent, R.layout.assessment_detail_information_item, parent, false);

        return new AssessmentDetailsInformationDelegate.AssessmentDetailsViewHolder(binding.getRoot());
    }

    /**
     * Not static, so each holder keeps a reference to its delegate.
     */
    public class AssessmentDetailsViewHolder extends BindingViewHolder {
        /**
         * Casts the base holder's binding to TextRowBinding, which relies on onCreateViewHolder
         * inflating a binding of that type.
         */
        public TextRowBinding binding = (TextRowBinding) super.binding;

        public AssessmentDetailsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
