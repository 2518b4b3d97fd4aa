package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.survey.SurveyAnswerChoiceModel;
import com.solvoto.devel.model.survey.SurveyQuestionModel;
import com.solvoto.devel.model.survey.SurveyResultAggregateAnswerModel;
import com.solvoto.devel.model.survey.SurveyResultQuestionModel;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a survey question and its aggregated results into chart bar entries. getData walks the
 * question's answer choices in list order and looks up each choice's aggregate by id through
 * getAggregateAnswerModel. Choices with no matching aggregate still get a bar, at height 0.01.
 */
public class SurveyResponsesChartDelegateModel extends BaseAdapterDelegateModel
{
    private SurveyQuestionModel questionModel;
    private SurveyResultQuestionModel resultModel;

    public SurveyResponsesChartDelegateModel(SurveyQuestionModel questionModel, SurveyResultQuestionModel resultModel)
    {
        this.questionModel = questionModel;
        this.resultModel = resultModel;
    }

    /**
     * Linear search by answer choice id; returns the first aggregate whose id matches, so a later
     * duplicate id is never seen.
     */
    private SurveyResultAggregateAnswerModel getAggregateAnswerModel(int answerChoiceId)
    {
        // A null resultModel or null aggregate list skips the loop and yields null, which getData
        // turns into the 0.01 entry.
        if(resultModel != null && resultModel.getAggregateAnswers() != null)
            for (SurveyResultAggregateAnswerModel answerModel : resultModel.getAggregateAnswers()) {
                if (answerModel.getAnswerChoiceId() == answerChoiceId) {
                    return answerModel;
                }
            }

        return null;
    }

    /**
     * Builds one BarEntry per answer choice, in choice order. An empty choice list gives an empty
     * result; a null list or questionModel throws.
     */
    public List<BarEntry> getData() {
        List<BarEntry> dataSet_ = new ArrayList<>();

        for (SurveyAnswerChoiceModel choiceModel : questionModel.getAnswerChoices()) {
            // indexOf gives the position of the first equal element, so two equal choices would
            // both map to the first index. Together with the lookup, this makes the work grow with
            // choices times aggregates.
            int index = questionModel.getAnswerChoices().indexOf(choiceModel);
            SurveyResultAggregateAnswerModel aggregateAnswerModel = getAggregateAnswerModel(choiceModel.getId());
            // Example: choices [id 5, id 7] with aggregates [{id 7, count 3}] give entries (0,
            // 0.01) and (1, 3).
            if (aggregateAnswerModel == null) {
                dataSet_.add(new BarEntry(index, 0.01f));
            }
            else {
                dataSet_.add(new BarEntry(index, aggregateAnswerModel.getCount()));
            }
        }

        return dataSet_;
    }
}
