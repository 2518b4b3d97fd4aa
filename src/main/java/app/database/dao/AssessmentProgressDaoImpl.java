/*
 * Builds the Room insertion adapter that writes AssessmentProgress objects into the
 * AssessmentProgress table. createQuery supplies an upsert statement with fifteen placeholders,
 * and bind fills them from one entity in the same column order. Numbers are bound as longs or a
 * double and the payment flag as 1 or 0. Three text fields are bound as strings or SQL NULL, and
 * the two answer collections as JSON text made by the shared Gson instance.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.AssessmentProgress;

import java.util.concurrent.atomic.AtomicBoolean;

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
			public String createQuery()
			{
				// INSERT OR REPLACE deletes any row that clashes on a unique or primary key and
				// then inserts, so saving the same progress twice leaves one row.
				return "INSERT OR REPLACE INTO `AssessmentProgress` (`assessmentId`,`userId`,`topicId`,`bookId`,`certificateMediaId`,`videoMinutesViewed`,`discussionMessageCount`,`score`,`expirationDate`,`paymentCompleted`,`certificateUrl`,`examState`,`certificationState`,`answers`,`correctAnswers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
				}
			
			@Override
			public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AssessmentProgress entity)
			{
				// Positions are 1-based and must match the column list above; reordering either
				// side shifts values into wrong columns.
				statement.bindLong(1, (long) entity.getAssessmentId());
				statement.bindLong(2, (long) entity.getUserId());
				statement.bindLong(3, (long) entity.getTopicId());
				statement.bindLong(4, (long) entity.getBookId());
				statement.bindLong(5, (long) entity.getCertificateMediaId());
				statement.bindLong(6, (long) entity.getVideoMinutesViewed());
				statement.bindLong(7, (long) entity.getDiscussionMessageCount());
				statement.bindDouble(8, (double) entity.getScore());
				statement.bindLong(9, (long) entity.getExpirationDate());
				// Stored as 1 or 0 so that readers testing for nonzero get the flag back.
				long paymentCompleted = entity.isPaymentCompleted() ? 1 : 0;
				statement.bindLong(10, paymentCompleted);
				if (entity.getCertificateUrl() == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, (String) entity.getCertificateUrl());
				}
				if (entity.getExamState() == null) {
					statement.bindNull(12);
				} else {
					statement.bindString(12, (String) entity.getExamState());
				}
				if (entity.getCertificationState() == null) {
					statement.bindNull(13);
				} else {
					statement.bindString(13, (String) entity.getCertificationState());
				}
				String _tmp;
				_tmp = JsonAdapter.getInstance().gson.toJson(entity.getAnswers());
				if (_tmp == null) {
					statement.bindNull(14);
				} else {
					statement.bindString(14, _tmp);
				}
				String _tmp_1;
				_tmp_1 = JsonAdapter.getInstance().gson.toJson(entity.getCorrectAnswers());
				if (_tmp_1 == null) {
					statement.bindNull(15);
				} else {
					statement.bindString(15, _tmp_1);
				}
			}
		};
		new AtomicBoolean(false);
	}
}
