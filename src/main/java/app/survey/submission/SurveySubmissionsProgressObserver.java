/*
 * Rebuilds the submissions fragment's list whenever one user's survey progress arrives. Each
 * question of the survey config in the view model's surveyResponses gets a numbered label, its
 * page items and a header naming the response text. After that comes a no-response message, a
 * skipped message, or the answer shown by answer type. A divider separates questions, and the
 * finished list replaces the adapter's items in one call, so surveyResponses and the view model's
 * lookups must be ready first.
 */
package app.survey.submission;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.survey.author.SurveySubmissionsActivity;
import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.FullDividerDelegateModel;
import com.solvoto.devel.model.delegate.QuestionLabelDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentImageDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentTextSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentVideoSectionDelegateModel;
import com.solvoto.devel.model.delegate.SurveyQuestionMultipleChoiceDelegateModel;
import com.solvoto.devel.model.delegate.SurveyResponsesChartDelegateModel;
import com.solvoto.devel.model.survey.SurveyAnswerModel;
import com.solvoto.devel.model.survey.SurveyAnswerTypeEnum;
import com.solvoto.devel.model.survey.SurveyProgressHashModel;
import com.solvoto.devel.model.survey.SurveyQuestionModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the items of {@link SurveySubmissionsActivity.SubmissionsFragment#adapter} from the user's
 * survey progress: every question with the user's answer to it.
 */
public final class SurveySubmissionsProgressObserver implements Observer<SurveyProgressHashModel> {
    public final SurveySubmissionsActivity.SubmissionsFragment host;

    public SurveySubmissionsProgressObserver(SurveySubmissionsActivity.SubmissionsFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(SurveyProgressHashModel _progress) {
        SurveySubmissionsActivity.SubmissionsFragment host = this.host;

        // Store the user's progress
        host.viewModel.surveyProgress = _progress.getData();

        // Refills the search input with the stored response text, the same text the answer header
        // and the no-response and skipped messages below are formatted with.
        host.binding.searchInput.setText(host.viewModel.responseText);

        // Add every question and create a list of delegates
        final List<BaseAdapterDelegateModel> list = new ArrayList<>();

        // Loop through our SurveyQuestions for this survey
        for (SurveyQuestionModel surveyQuestion : host.viewModel.surveyResponses.getSurveyConfig().getQuestions()) {
            // Add the question number label
            String assessmentQuestionNumber = host.getString(R.string.assessment_question_number, host.viewModel.surveyResponses.getSurveyConfig().getQuestions().indexOf(surveyQuestion) + 1);
            // The number is the question's 1-based position from indexOf: for the third question,
            // indexOf returns 2 and the label shows 3. With two equal questions, indexOf returns
            // the first match for both.
            list.add(new QuestionLabelDelegateModel(assessmentQuestionNumber));

            // Add the content of the question page
            final SectionContainerModel pageResult = surveyQuestion.getQuestionPage();
            // questionId is compared against each answer's question id in the search below.
            final int questionId = surveyQuestion.getId();
            // The fragment's buildSectionItems expands the question page into list items placed
            // right after the number label.
            list.addAll(host.buildSectionItems(pageResult));

            // Header for the user's answer to the question
            String answersHeader = host.getString(R.string.survey_filtered_user_response, host.viewModel.responseText);
            list.add(new QuestionLabelDelegateModel(answersHeader));

            // Search for the answer
            SurveyAnswerModel answer = null;
            // A linear search through all of the user's answers where the first match wins, so any
            // later answer with the same question id is ignored; a null answers list or progress
            // data throws here.
            for (SurveyAnswerModel candidate : host.viewModel.surveyProgress.getAnswers()) {
                if (candidate.getQuestionId() == questionId) {
                    answer = candidate;
                    break;
                }
            }
            // Exactly one of three outcomes is added per question: no answer, a skipped answer, or
            // a real answer.
            if (answer == null) {
                // The user didn't answer this question, so just show that message
                String noResponse = host.getString(R.string.survey_filtered_user_no_response, host.viewModel.responseText);
                list.add(new SectionContentTextSectionDelegateModel(surveyQuestion.getId(), noResponse));
            } else if (answer.isSkipped()) {
                // If the user chose to skip this question then we'll show them that message
                String skippedMessage = host.getString(R.string.survey_filtered_user_question_skipped, host.viewModel.responseText);
                list.add(new SectionContentTextSectionDelegateModel(surveyQuestion.getId(), skippedMessage));

                // When skipped, only multiple choice questions also get the all-responses header
                // and chart; other answer types show just the message.
                if (surveyQuestion.getAnswerType() == SurveyAnswerTypeEnum.MULTIPLE_CHOICE) {
                    String assessmentMultipleChoiceResponsesHeader = host.getString(R.string.assessment_all_responses_header);
                    list.add(new QuestionLabelDelegateModel(assessmentMultipleChoiceResponsesHeader));

                    list.add(new SurveyResponsesChartDelegateModel(host.viewModel.findQuestion(surveyQuestion.getId()), host.viewModel.findResultQuestion(surveyQuestion.getId())));
                }
            } else {
                // We found a valid answer; add it by the question's answer type (enum ordinal)
                final SurveyQuestionModel surveyQuestion2 = surveyQuestion;
                // The branch is picked by the enum ordinal, so it depends on the declaration order
                // of SurveyAnswerTypeEnum: for example, an answer type at ordinal 2 shows the
                // answer text. Ordinal 1 and any ordinal above 5 match no case, leaving only the
                // header for that question.
                switch (surveyQuestion2.getAnswerType().ordinal()) {
                    case 0:
                        // Multiple choice: the user's choice followed by a chart of all responses
                        list.add(new SurveyQuestionMultipleChoiceDelegateModel(surveyQuestion2, answer, answer.getAnswerChoiceId()));

                        String assessmentMultipleChoiceResponsesHeader = host.getString(R.string.assessment_all_responses_header);
                        list.add(new QuestionLabelDelegateModel(assessmentMultipleChoiceResponsesHeader));

                        // The chart gets two values looked up on the view model by the question
                        // id, the same pair used for a skipped multiple choice question.
                        list.add(new SurveyResponsesChartDelegateModel(host.viewModel.findQuestion(surveyQuestion2.getId()), host.viewModel.findResultQuestion(surveyQuestion2.getId())));
                        break;
                    case 2:
                        list.add(new SectionContentTextSectionDelegateModel(surveyQuestion2.getId(), answer.getText()));
                        break;
                    case 4:
                        // Ordinals 3, 4 and 5 all read the answer's attachment and differ only in
                        // how it is displayed: video, generic attachment or image.
                        list.add(new SectionContentAttachmentDelegateModel(answer.getAttachment()));
                        break;
                    case 3:
                        list.add(new SectionContentVideoSectionDelegateModel(answer.getAttachment()));
                        break;
                    case 5:
                        list.add(new SectionContentImageDelegateModel(answer.getAttachment()));
                        break;
                }
            }

            // A divider follows every question except the last: with 4 questions, the one at index
            // 3 gives 3 + 1 = 4, which is not below 4, so no divider is added.
            if (host.viewModel.surveyResponses.getSurveyConfig().getQuestions().indexOf(surveyQuestion) +
                    1 < host.viewModel.surveyResponses.getSurveyConfig().getQuestions().size()) {
                list.add(new FullDividerDelegateModel());
            }
        }

        // The whole list is replaced in one call, so every progress emission rebuilds all items.
        host.adapter.setItems(list);
    }
}
