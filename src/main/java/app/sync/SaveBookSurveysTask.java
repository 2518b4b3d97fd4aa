/*
 * Replaces a book's stored surveys and the current user's survey progress with the content of a
 * BookSurveysModel. Each half first deletes the old rows through a shared prepared statement and
 * then writes the new ones. Survey configs are inserted after their question and overview section
 * containers are saved through ModelSaver, and progress entries are saved through
 * ModelSaver.saveSurveyProgress. Both deletes run even when the incoming data is null or empty, so
 * such input clears what was stored. All database work here blocks, so the task belongs on a
 * background executor.
 */
package app.sync;

import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.model.book.BookSurveysModel;
import com.solvoto.devel.model.survey.SurveyConfigHashModel;
import com.solvoto.devel.model.survey.SurveyConfigListHashModel;
import com.solvoto.devel.model.survey.SurveyConfigListModel;
import com.solvoto.devel.model.survey.SurveyConfigModel;
import com.solvoto.devel.model.survey.SurveyProgressHashModel;
import com.solvoto.devel.model.survey.SurveyProgressListHashModel;
import com.solvoto.devel.model.survey.SurveyProgressListModel;
import com.solvoto.devel.model.survey.SurveyQuestionModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.SurveyConfigDaoImpl;
import app.database.dao.SurveyProgressDao;
import app.database.dao.SurveyProgressDaoImpl;
import e.j.a.session.SessionManager;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SaveBookSurveysTask implements Runnable {
    public final int bookId;
    public final BookSurveysModel bookSurveys;

    public SaveBookSurveysTask(int bookId, BookSurveysModel bookSurveys) {
        this.bookId = bookId;
        this.bookSurveys = bookSurveys;
    }

    @Override
    public void run() {
        int bookId = this.bookId;
        BookSurveysModel bookSurveys = this.bookSurveys;

        // bookSurveys must be non-null. Either half it returns may be null, and each is checked
        // only after its delete has run.
        SurveyConfigListHashModel surveysHash = bookSurveys.getSurveys();
        SurveyProgressListHashModel progressHash = bookSurveys.getProgress();

        //-- default --
        SurveyConfigDaoImpl surveyConfigDao = (SurveyConfigDaoImpl) KnowledgeApp.retrieveDb.surveyConfigDao();
        // delete the existing survey configs of this book
        surveyConfigDao.database.assertNotSuspendingTransaction();
        // The statement is shared by the DAO, so it is acquired, bound with the book id as its
        // first parameter, and handed back in finally even if the delete throws.
        SupportSQLiteStatement deleteStatement = surveyConfigDao.deleteStatement.acquire();
        deleteStatement.bindLong(1, bookId);
        surveyConfigDao.database.beginTransaction();
        try {
            deleteStatement.executeUpdateDelete();
            surveyConfigDao.database.setTransactionSuccessful();
        } finally {
            surveyConfigDao.database.endTransaction();
            SharedSQLiteStatement sharedStatement = surveyConfigDao.deleteStatement;
            {
                sharedStatement.release(deleteStatement);
            }
        }
        // Null at any level from here down skips all inserts, which leaves the book with no survey
        // configs after the delete above.
        if (surveysHash != null && surveysHash.getData() != null) {
            SurveyConfigListModel surveys = surveysHash.getData();

            if (surveys != null
                    && surveys.getSurveys() != null
                    && surveys.getSurveys().size() > 0) {

                // Null entries, or entries without data, are skipped one at a time without ending
                // the loop.
                for (SurveyConfigHashModel surveyHash : surveys.getSurveys()) {
                    if (surveyHash != null && surveyHash.getData() != null) {
                        SurveyConfigModel model = surveyHash.getData();
                        // A fresh SurveyConfig is filled from the model field by field. The book
                        // id comes from the task, so the delete above and these inserts address
                        // the same book.
                        SurveyConfig config = new SurveyConfig();

                        //@description: model data
                        config.setBookId(bookId);
                        config.setId(model.getId());
                        config.setTitle(model.getTitle());
                        config.setCompletionText(model.getCompletionText());
                        config.setState(model.getState());
                        config.setDistributedToEveryone(model.isDistributedToEveryone());
                        config.setRecordAnonymously(model.isRecordAnonymously());
                        config.setAllowRetake(model.isAllowRetake());
                        config.setAllowResultsToBeViewed(model.isAllowResultsToBeViewed());
                        config.setUserSegmentIds(model.getUserSegmentIds());
                        config.setTagInfo(model.getTagInfo());

                        // Questions and the overview page are set on the config, and their section
                        // containers are also saved separately below.
                        config.setQuestions(model.getQuestions());
                        config.setOverviewPage(model.getOverviewPage());

                        //@description: model tree
                        if (model.getQuestions() != null) {
                            for (SurveyQuestionModel question : config.getQuestions()) {
                                // A question without a question page saves no section container.
                                if (question.getQuestionPage() != null) {
                                    //question sections
                                    ModelSaver.saveSectionContainer(bookId, question.getQuestionPage());
                                }
                            }
                        }
                        //overview page
                        ModelSaver.saveSectionContainer(bookId, model.getOverviewPage());

                        //config
                        SurveyConfigDaoImpl insertDao = (SurveyConfigDaoImpl) KnowledgeApp.retrieveDb.surveyConfigDao();
                        // Each config gets its own transaction, so an exception partway through
                        // leaves the earlier configs inserted and the later ones missing.
                        insertDao.database.assertNotSuspendingTransaction();
                        insertDao.database.beginTransaction();
                        try {
                            insertDao.insertionAdapter.insert(config);
                            insertDao.database.setTransactionSuccessful();
                        } finally {
                            insertDao.database.endTransaction();
                        }
                    }
                }
            }
        }

        //-- progress --
        SurveyProgressDao surveyProgressDao = KnowledgeApp.retrieveDb.surveyProgressDao();
        // The user id is read once from the current session, or its default, before the delete;
        // the saves below take only the book id and the progress model.
        int userId = SessionManager.getInstance().getCurrentSessionOrDefault().getUserId();
        // delete the current user's existing progress for this book
        SurveyProgressDaoImpl progressDaoImpl = (SurveyProgressDaoImpl) surveyProgressDao;
        progressDaoImpl.__db.assertNotSuspendingTransaction();
        // This follows the same acquire, bind and release pattern as the survey-config delete,
        // with the book id in slot 1 and the user id in slot 2; the release in finally returns the
        // statement even on failure.
        SupportSQLiteStatement deleteProgressStatement = progressDaoImpl.__preparedStmtOfDeleteSurveyProgress.acquire();
        deleteProgressStatement.bindLong(1, bookId);
        deleteProgressStatement.bindLong(2, userId);
        progressDaoImpl.__db.beginTransaction();
        try {
            deleteProgressStatement.executeUpdateDelete();
            progressDaoImpl.__db.setTransactionSuccessful();
        } finally {
            progressDaoImpl.__db.endTransaction();
            SharedSQLiteStatement sharedProgressStatement = progressDaoImpl.__preparedStmtOfDeleteSurveyProgress;
            {
                sharedProgressStatement.release(deleteProgressStatement);
            }
        }
        // As with configs, null or empty progress input ends the task right after the delete.
        if (progressHash != null && progressHash.getData() != null) {
            SurveyProgressListModel progressList = progressHash.getData();

            if (progressList != null
                    && progressList.getProgress() != null
                    && progressList.getProgress().size() > 0) {

                for (SurveyProgressHashModel progressModelHash : progressList.getProgress()) {
                    if (progressModelHash != null && progressModelHash.getData() != null) {
                        // Each non-null progress entry is saved separately with the book id; null
                        // entries are skipped without stopping the loop.
                        ModelSaver.saveSurveyProgress(bookId, progressModelHash.getData());
                    }
                }
            }
        }
    }
}
