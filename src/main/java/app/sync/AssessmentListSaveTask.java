/*
 * Writes one book's assessment list response to local storage. Each assessment config is copied
 * field by field into an AssessmentConfig row tagged with the book id. Its question, feedback and
 * overview pages go through ModelSaver before that row is inserted. After all configs are written,
 * each progress entry is passed to ModelSaver.saveAssessmentProgress. The response itself is read
 * without a null check, and AssessmentListObserver only queues non-null values. Each config row is
 * committed in its own transaction, so a failure part way through leaves the earlier rows stored.
 */
package app.sync;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.model.assessment.AssessmentConfigListHashModel;
import com.solvoto.devel.model.assessment.AssessmentConfigListModel;
import com.solvoto.devel.model.assessment.AssessmentConfigModel;
import com.solvoto.devel.model.assessment.AssessmentConfigSummaryResponseHashModel;
import com.solvoto.devel.model.assessment.AssessmentListResponseModel;
import com.solvoto.devel.model.assessment.AssessmentProgressListModel;
import com.solvoto.devel.model.assessment.AssessmentProgressResponseHashModel;
import com.solvoto.devel.model.assessment.AssessmentQuestionModel;
import com.solvoto.devel.model.assessment.UserAssessmentProgressListHashModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.AssessmentConfigDaoImpl;

public final class AssessmentListSaveTask implements Runnable {
    public final int bookId;
    public final AssessmentListResponseModel assessmentListModel;


    public AssessmentListSaveTask(int bookId, AssessmentListResponseModel assessmentListModel) {
        this.bookId = bookId;
        this.assessmentListModel = assessmentListModel;
    }

    @Override
    public final void run() {
        int bookId = this.bookId;
        AssessmentListResponseModel assessmentListModel = this.assessmentListModel;
        // Both sections are read up front and handled independently below. A response that carries
        // only progress still stores its progress, and one with only assessments still stores its
        // configs.
        AssessmentConfigListHashModel assessmentListHashModel = assessmentListModel.getAssessments();
        UserAssessmentProgressListHashModel progressListHashModel = assessmentListModel.getProgress();
        if (assessmentListHashModel != null && assessmentListHashModel.getData() != null) {
            AssessmentConfigListModel assessmentListModel1 = assessmentListHashModel.getData();
            // An empty or missing list skips the config loop entirely. Inside the loop, null
            // entries and entries without data are skipped one at a time.
            if (assessmentListModel1 != null && assessmentListModel1.getAssessments() != null && assessmentListModel1.getAssessments().size() > 0) {
                for (AssessmentConfigSummaryResponseHashModel assessmentConfigSummaryResponseHashModel : assessmentListModel1.getAssessments()) {
                    if (assessmentConfigSummaryResponseHashModel != null && assessmentConfigSummaryResponseHashModel.getData() != null) {
                        // Sort order is the entry's position in the server list, and skipped
                        // entries still count. For [null, A, B], A gets 1 and B gets 2. indexOf
                        // returns the first equal element, so two equal entries would share one
                        // index.
                        int index = assessmentListModel1.getAssessments().indexOf(assessmentConfigSummaryResponseHashModel);
                        AssessmentConfigModel assessmentConfigModel = assessmentConfigSummaryResponseHashModel.getData();
                        // The row takes its book id from this task, not from the model, so every
                        // config is grouped under the book that requested the list.
                        AssessmentConfig assessmentConfig = new AssessmentConfig();
                        assessmentConfig.setBookId(bookId);
                        assessmentConfig.setCommunityId(assessmentConfigModel.getCommunityId());
                        assessmentConfig.setDiscussionTopicId(assessmentConfigModel.getDiscussionTopicId());
                        assessmentConfig.setSortOrder(index);
                        assessmentConfig.setId(assessmentConfigModel.getId());
                        assessmentConfig.setAllowRetake(assessmentConfigModel.isAllowRetake());
                        assessmentConfig.setLiveAssessment(assessmentConfigModel.isLiveAssessment());
                        assessmentConfig.setChargeEnabled(assessmentConfigModel.isChargeEnabled());
                        assessmentConfig.setPrice(assessmentConfigModel.getPrice());
                        assessmentConfig.setAnswers(assessmentConfigModel.getAnswers());
                        assessmentConfig.setAssessmentPassedNotificationEmail(assessmentConfigModel.getAssessmentPassedNotificationEmail());
                        assessmentConfig.setAssessmentStateId(assessmentConfigModel.getAssessmentStateId());
                        assessmentConfig.setAssessmentTypeId(assessmentConfigModel.getAssessmentTypeId());
                        assessmentConfig.setGradingMethodTypeId(assessmentConfigModel.getGradingMethodTypeId());
                        assessmentConfig.setCertificateTemplate(assessmentConfigModel.getCertificateTemplate());
                        assessmentConfig.setCertificationIssuerName(assessmentConfigModel.getCertificationIssuerName());
                        assessmentConfig.setCertificationName(assessmentConfigModel.getCertificationName());
                        assessmentConfig.setCompletedAssessmentValidDuration(assessmentConfigModel.getCompletedAssessmentValidDuration());
                        assessmentConfig.setCompletionText(assessmentConfigModel.getCompletionText());
                        assessmentConfig.setOverviewPage(assessmentConfigModel.getOverviewPage());
                        assessmentConfig.setDistributeToEveryone(assessmentConfigModel.isDistributeToEveryone());
                        assessmentConfig.setHasCertificate(assessmentConfigModel.isHasCertificate());
                        assessmentConfig.setMinimumPassingScore(assessmentConfigModel.getMinimumPassingScore());
                        assessmentConfig.setTitle(assessmentConfigModel.getTitle());
                        assessmentConfig.setUserSegmentIds(assessmentConfigModel.getUserSegmentIds());
                        assessmentConfig.setVideoMinutesRequired(assessmentConfigModel.getVideoMinutesRequired());
                        // The question list is stored on the row as given, and each question's
                        // pages are also handed to ModelSaver separately below.
                        assessmentConfig.setQuestions(assessmentConfigModel.getQuestions());
                        if (assessmentConfigModel.getQuestions() != null) {
                            // A question may have a question page, a feedback page, both or
                            // neither. Only the pages that are present are saved.
                            for (AssessmentQuestionModel questionModel : assessmentConfig.getQuestions()) {
                                if (questionModel.getQuestionPage() != null) {
                                    ModelSaver.saveSectionContainer(bookId, questionModel.getQuestionPage());
                                }

                                if (questionModel.getFeedbackPage() != null) {
                                    ModelSaver.saveSectionContainer(bookId, questionModel.getFeedbackPage());
                                }
                            }
                        }

                        // The overview page is saved after all question pages and before the
                        // config row is inserted.
                        ModelSaver.saveSectionContainer(bookId, assessmentConfigModel.getOverviewPage());
                        AssessmentConfigDaoImpl dao = (AssessmentConfigDaoImpl) KnowledgeApp.retrieveDb.assessmentConfigDao();
                        // insert within a database transaction
                        dao.database.assertNotSuspendingTransaction();
                        dao.database.beginTransaction();
                        // Begin, mark successful, then end in finally. If insert throws,
                        // endTransaction runs without the success mark, so only this row is rolled
                        // back. Rows from earlier iterations stay committed.
                        try {
                            dao.insertionAdapter.insert(assessmentConfig);
                            dao.database.setTransactionSuccessful();
                        } finally {
                            dao.database.endTransaction();
                        }
                    }
                }
            }
        }

        // Progress is processed after the configs whether or not the assessments section was
        // present.
        if (progressListHashModel != null && progressListHashModel.getData() != null) {
            AssessmentProgressListModel assessmentProgressListModel = progressListHashModel.getData();
            if (assessmentProgressListModel != null && assessmentProgressListModel.getProgressList() != null && assessmentProgressListModel.getProgressList().size() > 0) {
                for (AssessmentProgressResponseHashModel assessmentProgressResponseHashModel : assessmentProgressListModel.getProgressList()) {
                    if (assessmentProgressResponseHashModel != null && assessmentProgressResponseHashModel.getData() != null) {
                        // Each progress entry is saved under this task's book id.
                        ModelSaver.saveAssessmentProgress(bookId, assessmentProgressResponseHashModel.getData());
                    }
                }
            }
        }
    }
}
