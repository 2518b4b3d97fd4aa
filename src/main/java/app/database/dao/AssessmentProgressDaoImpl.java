package app.database.dao;

import androidx.room.RoomDatabase;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.AssessmentProgress;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the insert adapter for AssessmentProgress rows. A row that conflicts on a unique key is
 * replaced rather than rejected.
 */
public final class AssessmentProgressDaoImpl implements AssessmentProgressDao
{
	public final RoomDatabase database;
	public final androidx.room.EntityInsertionAdapter<AssessmentProgress> insertionAdapter;
	
	public AssessmentProgressDaoImpl(RoomDatabase database)
	{
		this.database = database;
		this.insertionAdapter = new androidx.room.EntityInsertionAdapter<AssessmentProgress>(database)
		{
			@Override
			public String c()
			{
				// The fifteen placeholders match bindings 1 to 15 in e, in order. Adding or moving
				// a column means changing both.
				return "INSERT OR REPLACE INTO `AssessmentProgress` (`assessmentId`,`userId`,`topicId`,`bookId`,`certificateMediaId`,`videoMinutesViewed`,`discussionMessageCount`,`score`,`expirationDate`,`paymentCompleted`,`certificateUrl`,`examState`,`certificationState`,`answers`,`correctAnswers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
				}
			
			@Override
			public void e(d.v.a.f.f_2 statement, AssessmentProgress entity)
			{
				statement.b.bindLong(1, (long) entity.getAssessmentId());
				statement.b.bindLong(2, (long) entity.getUserId());
				statement.b.bindLong(3, (long) entity.getTopicId());
				statement.b.bindLong(4, (long) entity.getBookId());
				statement.b.bindLong(5, (long) entity.getCertificateMediaId());
				statement.b.bindLong(6, (long) entity.getVideoMinutesViewed());
				statement.b.bindLong(7, (long) entity.getDiscussionMessageCount());
				// score is bound as a double, so it is stored as a floating-point value.
				statement.b.bindDouble(8, (double) entity.getScore());
				statement.b.bindLong(9, (long) entity.getExpirationDate());
				// paymentCompleted is stored as 1 or 0.
				long paymentCompleted = entity.isPaymentCompleted() ? 1 : 0;
				statement.b.bindLong(10, paymentCompleted);
				// Each nullable string, and each converted answers list, is bound as SQL NULL when
				// absent instead of as text.
				if (entity.getCertificateUrl() == null) {
					statement.b.bindNull(11);
				} else {
					statement.b.bindString(11, (String) entity.getCertificateUrl());
				}
				if (entity.getExamState() == null) {
					statement.b.bindNull(12);
				} else {
					statement.b.bindString(12, (String) entity.getExamState());
				}
				if (entity.getCertificationState() == null) {
					statement.b.bindNull(13);
				} else {
					statement.b.bindString(13, (String) entity.getCertificationState());
				}
				String _tmp;
				_tmp = JsonAdapter.getInstance().gson.toJson(entity.getAnswers());
				if (_tmp == null) {
					statement.b.bindNull(14);
				} else {
					statement.b.bindString(14, _tmp);
				}
				String _tmp_1;
				_tmp_1 = JsonAdapter.getInstance().gson.toJson(entity.getCorrectAnswers());
				if (_tmp_1 == null) {
					statement.b.bindNull(15);
				} else {
					statement.b.bindString(15, _tmp_1);
				}
			}
		};
		new AtomicBoolean(false);
	}
}
