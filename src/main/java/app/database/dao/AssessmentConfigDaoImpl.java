/*
 * Stores AssessmentConfig entities in the AssessmentConfig table through Room. The constructor
 * builds an EntityInsertionAdapter whose query names 27 columns and whose bind method fills the 27
 * placeholders in that same order. Integer fields go in as longs and the price as a double.
 * Nullable strings go in as text or NULL, and flags go in as 1 or 0. Nested objects and lists go
 * in as JSON text. Callers reach the database and adapter through the public final fields set by
 * the constructor.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.model.assessment.AssessmentQuestionModel;

import app.model.json.ModelJson;
import app.storage.JsonAdapter;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AssessmentConfigDaoImpl implements AssessmentConfigDao {
  /**
   * The Room database the adapter writes to; it is fixed once the constructor runs.
   */
  public final RoomDatabase database;

  /**
   * The adapter reuses one compiled statement built from createQuery and calls bind for each
   * entity it inserts.
   */
  public final EntityInsertionAdapter<AssessmentConfig> insertionAdapter;

  public AssessmentConfigDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AssessmentConfig>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a key or unique constraint
        // replace the old row instead of failing. Placeholder n takes column n of this list, so
        // adding a column means adding one ? here and one bind call at the matching index below.
        return "INSERT OR REPLACE INTO `AssessmentConfig` (`id`,`bookId`,`communityId`,`discussionTopicId`,`sortOrder`,`assessmentTypeId`,`assessmentStateId`,`gradingMethodTypeId`,`videoMinutesRequired`,`minimumPassingScore`,`completedAssessmentValidDuration`,`price`,`title`,`completionText`,`certificationName`,`certificationIssuerName`,`assessmentPassedNotificationEmail`,`distributeToEveryone`,`hasCertificate`,`allowRetake`,`liveAssessment`,`chargeEnabled`,`overviewPage`,`certificateTemplate`,`userSegmentIds`,`answers`,`questions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AssessmentConfig entity) {
        // Indexes start at 1, and every integer getter is bound with bindLong, so the values go in
        // without loss.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        statement.bindLong(3, entity.getCommunityId());
        statement.bindLong(4, entity.getDiscussionTopicId());
        statement.bindLong(5, entity.getSortOrder());
        statement.bindLong(6, entity.getAssessmentTypeId());
        statement.bindLong(7, entity.getAssessmentStateId());
        statement.bindLong(8, entity.getGradingMethodTypeId());
        statement.bindLong(9, entity.getVideoMinutesRequired());
        statement.bindLong(10, entity.getMinimumPassingScore());
        statement.bindLong(11, entity.getCompletedAssessmentValidDuration());
        // Price is the only floating-point column and is bound as a double.
        statement.bindDouble(12, entity.getPrice());
        // Each nullable text field is bound as SQL NULL when it is absent, so bindString is never
        // passed null.
        if (entity.getTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTitle());
        }
        if (entity.getCompletionText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCompletionText());
        }
        if (entity.getCertificationName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCertificationName());
        }
        if (entity.getCertificationIssuerName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCertificationIssuerName());
        }
        if (entity.getAssessmentPassedNotificationEmail() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAssessmentPassedNotificationEmail());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        final int distributeToEveryone;
        distributeToEveryone = entity.isDistributeToEveryone() ? 1 : 0;
        statement.bindLong(18, distributeToEveryone);
        final int hasCertificate;
        hasCertificate = entity.isHasCertificate() ? 1 : 0;
        statement.bindLong(19, hasCertificate);
        final int allowRetake;
        allowRetake = entity.isAllowRetake() ? 1 : 0;
        statement.bindLong(20, allowRetake);
        final int liveAssessment;
        liveAssessment = entity.isLiveAssessment() ? 1 : 0;
        statement.bindLong(21, liveAssessment);
        final int chargeEnabled;
        chargeEnabled = entity.isChargeEnabled() ? 1 : 0;
        statement.bindLong(22, chargeEnabled);
        final String overviewPageJson;
        // Nested models are turned into JSON text by the ModelJson helpers; when a helper returns
        // null, the column is set to NULL.
        overviewPageJson = ModelJson.sectionContainerToJson(entity.getOverviewPage());
        if (overviewPageJson == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, overviewPageJson);
        }
        final String certificateTemplateJson;
        certificateTemplateJson = ModelJson.attachmentToJson(entity.getCertificateTemplate());
        if (certificateTemplateJson == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, certificateTemplateJson);
        }
        final String userSegmentIdsJson;
        // userSegmentIds and answers go through the same string-list converter, so both columns
        // share one JSON format.
        userSegmentIdsJson = ModelJson.stringListToJson(entity.getUserSegmentIds());
        if (userSegmentIdsJson == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, userSegmentIdsJson);
        }
        final String answersJson;
        answersJson = ModelJson.stringListToJson(entity.getAnswers());
        if (answersJson == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, answersJson);
        }
        final String questionsJson;
        final ArrayList<AssessmentQuestionModel> questions = entity.getQuestions();
        // Gson serializes the list through the shared JsonAdapter instance. Gson's toJson renders
        // a null list as the text null, so in that case column 27 holds that text rather than SQL
        // NULL.
        questionsJson = JsonAdapter.getInstance().gson.toJson(questions);
        if (questionsJson == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, questionsJson);
        }
      }
    };
    new AtomicBoolean(false);
  }
}
