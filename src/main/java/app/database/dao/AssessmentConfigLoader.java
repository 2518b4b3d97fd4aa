/*
 * Runs a prepared Room query against the database held by an AssessmentConfigDaoImpl and turns the
 * first result row into an AssessmentConfig, or null when no row comes back. call first looks up
 * each column index by name, then copies every column through the matching setter. Integers and
 * the price are copied directly, flag columns become true for any nonzero stored integer, and five
 * text columns go through ModelJson parsers into structured values. The cursor is closed before
 * call returns or throws, but the query object stays held until finalize releases it, so repeated
 * calls reuse it.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.AssessmentConfig;

import java.util.concurrent.Callable;

public class AssessmentConfigLoader implements Callable
{
	/**
	 * Prepared statement with its bound arguments; this class releases it only in finalize, never
	 * in call.
	 */
	public final androidx.room.RoomSQLiteQuery query;
	/**
	 * Supplies the database through its database field; the loader reads nothing else from it.
	 */
	public final AssessmentConfigDaoImpl dao;
	
	/**
	 * Stores both references as given; no query runs until call.
	 */
	public AssessmentConfigLoader(AssessmentConfigDaoImpl dao, androidx.room.RoomSQLiteQuery query)
	{
		this.dao = dao;
		this.query = query;
	}
	
	/**
	 * Returns the mapped AssessmentConfig or null, typed as Object because the class implements
	 * the raw Callable.
	 */
	@Override
	public Object call()
	{
		// Opens the cursor with no copy into memory (false) and no cancellation signal (null).
		final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
		// The finally below closes the cursor even when a column lookup or a JSON parse throws.
		try
		{
			// Indices are resolved by column name before the cursor moves, so the query may return
			// columns in any order; a missing column throws instead of reading the wrong one.
			final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
			final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
			final int _cursorIndexOfDiscussionTopicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discussionTopicId");
			final int _cursorIndexOfSortOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
			final int _cursorIndexOfAssessmentTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentTypeId");
			final int _cursorIndexOfAssessmentStateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentStateId");
			final int _cursorIndexOfGradingMethodTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gradingMethodTypeId");
			final int _cursorIndexOfVideoMinutesRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoMinutesRequired");
			final int _cursorIndexOfMinimumPassingScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPassingScore");
			final int _cursorIndexOfCompletedAssessmentValidDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completedAssessmentValidDuration");
			final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
			final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
			final int _cursorIndexOfCompletionText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionText");
			final int _cursorIndexOfCertificationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificationName");
			final int _cursorIndexOfCertificationIssuerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificationIssuerName");
			final int _cursorIndexOfAssessmentPassedNotificationEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentPassedNotificationEmail");
			final int _cursorIndexOfDistributeToEveryone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "distributeToEveryone");
			final int _cursorIndexOfHasCertificate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasCertificate");
			final int _cursorIndexOfAllowRetake = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowRetake");
			final int _cursorIndexOfLiveAssessment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "liveAssessment");
			final int _cursorIndexOfChargeEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chargeEnabled");
			final int _cursorIndexOfOverviewPage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "overviewPage");
			final int _cursorIndexOfCertificateTemplate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificateTemplate");
			final int _cursorIndexOfUserSegmentIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userSegmentIds");
			final int _cursorIndexOfAnswers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
			final int _cursorIndexOfQuestions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
			// Declared final and assigned in both branches, so every path sets the result exactly
			// once.
			final AssessmentConfig _result;
			// Only the first row is read; if the query matches several, the rest are ignored, and
			// an empty cursor yields null.
			if(_cursor.moveToFirst()) {
				_result = new AssessmentConfig();
				// A primitive int cannot hold null, so these setters always receive a number.
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_result.setId(_tmpId);
				final int _tmpBookId;
				_tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
				_result.setBookId(_tmpBookId);
				final int _tmpCommunityId;
				_tmpCommunityId = _cursor.getInt(_cursorIndexOfCommunityId);
				_result.setCommunityId(_tmpCommunityId);
				final int _tmpDiscussionTopicId;
				_tmpDiscussionTopicId = _cursor.getInt(_cursorIndexOfDiscussionTopicId);
				_result.setDiscussionTopicId(_tmpDiscussionTopicId);
				final int _tmpSortOrder;
				_tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
				_result.setSortOrder(_tmpSortOrder);
				final int _tmpAssessmentTypeId;
				_tmpAssessmentTypeId = _cursor.getInt(_cursorIndexOfAssessmentTypeId);
				_result.setAssessmentTypeId(_tmpAssessmentTypeId);
				final int _tmpAssessmentStateId;
				_tmpAssessmentStateId = _cursor.getInt(_cursorIndexOfAssessmentStateId);
				_result.setAssessmentStateId(_tmpAssessmentStateId);
				final int _tmpGradingMethodTypeId;
				_tmpGradingMethodTypeId = _cursor.getInt(_cursorIndexOfGradingMethodTypeId);
				_result.setGradingMethodTypeId(_tmpGradingMethodTypeId);
				final int _tmpVideoMinutesRequired;
				_tmpVideoMinutesRequired = _cursor.getInt(_cursorIndexOfVideoMinutesRequired);
				_result.setVideoMinutesRequired(_tmpVideoMinutesRequired);
				final int _tmpMinimumPassingScore;
				_tmpMinimumPassingScore = _cursor.getInt(_cursorIndexOfMinimumPassingScore);
				_result.setMinimumPassingScore(_tmpMinimumPassingScore);
				final int _tmpCompletedAssessmentValidDuration;
				_tmpCompletedAssessmentValidDuration = _cursor.getInt(_cursorIndexOfCompletedAssessmentValidDuration);
				_result.setCompletedAssessmentValidDuration(_tmpCompletedAssessmentValidDuration);
				// Price is read as a float, so a stored value such as 19.99 arrives as the nearest
				// float rather than an exact decimal.
				final float _tmpPrice;
				_tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
				_result.setPrice(_tmpPrice);
				final String _tmpTitle;
				_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
				_result.setTitle(_tmpTitle);
				final String _tmpCompletionText;
				_tmpCompletionText = _cursor.getString(_cursorIndexOfCompletionText);
				_result.setCompletionText(_tmpCompletionText);
				final String _tmpCertificationName;
				_tmpCertificationName = _cursor.getString(_cursorIndexOfCertificationName);
				_result.setCertificationName(_tmpCertificationName);
				final String _tmpCertificationIssuerName;
				_tmpCertificationIssuerName = _cursor.getString(_cursorIndexOfCertificationIssuerName);
				_result.setCertificationIssuerName(_tmpCertificationIssuerName);
				final String _tmpAssessmentPassedNotificationEmail;
				_tmpAssessmentPassedNotificationEmail = _cursor.getString(_cursorIndexOfAssessmentPassedNotificationEmail);
				_result.setAssessmentPassedNotificationEmail(_tmpAssessmentPassedNotificationEmail);
				// Flags are stored as integers; any nonzero value counts as true, so 1 and 2 both
				// give true and only 0 gives false.
				final boolean _tmpDistributeToEveryone;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfDistributeToEveryone);
				_tmpDistributeToEveryone = _tmp != 0;
				_result.setDistributeToEveryone(_tmpDistributeToEveryone);
				final boolean _tmpHasCertificate;
				final int _tmp_1;
				_tmp_1 = _cursor.getInt(_cursorIndexOfHasCertificate);
				_tmpHasCertificate = _tmp_1 != 0;
				_result.setHasCertificate(_tmpHasCertificate);
				final boolean _tmpAllowRetake;
				final int _tmp_2;
				_tmp_2 = _cursor.getInt(_cursorIndexOfAllowRetake);
				_tmpAllowRetake = _tmp_2 != 0;
				_result.setAllowRetake(_tmpAllowRetake);
				final boolean _tmpLiveAssessment;
				final int _tmp_3;
				_tmp_3 = _cursor.getInt(_cursorIndexOfLiveAssessment);
				_tmpLiveAssessment = _tmp_3 != 0;
				_result.setLiveAssessment(_tmpLiveAssessment);
				final boolean _tmpChargeEnabled;
				final int _tmp_4;
				_tmp_4 = _cursor.getInt(_cursorIndexOfChargeEnabled);
				_tmpChargeEnabled = _tmp_4 != 0;
				_result.setChargeEnabled(_tmpChargeEnabled);
				// The last five columns hold text that ModelJson turns into structured objects;
				// anything a parser throws leaves call after the cursor is closed.
				final String _tmp_5;
				_tmp_5 = _cursor.getString(_cursorIndexOfOverviewPage);
				// overviewPage becomes a section container and certificateTemplate an attachment,
				// each built from its stored text.
				_result.setOverviewPage(ModelJson.parseSectionContainer(_tmp_5));
				final String _tmp_6;
				_tmp_6 = _cursor.getString(_cursorIndexOfCertificateTemplate);
				_result.setCertificateTemplate(ModelJson.parseAttachment(_tmp_6));
				final String _tmp_7;
				_tmp_7 = _cursor.getString(_cursorIndexOfUserSegmentIds);
				// userSegmentIds and answers share parseStrings, so both columns must hold the
				// same string-list format.
				_result.setUserSegmentIds(ModelJson.parseStrings(_tmp_7));
				final String _tmp_8;
				_tmp_8 = _cursor.getString(_cursorIndexOfAnswers);
				_result.setAnswers(ModelJson.parseStrings(_tmp_8));
				final String _tmp_9;
				_tmp_9 = _cursor.getString(_cursorIndexOfQuestions);
				// parseAssessmentQuestions builds the question objects from this column's text; it
				// is the only column here handled by that parser.
				_result.setQuestions(ModelJson.parseAssessmentQuestions(_tmp_9));
			} else {
				// No matching row: callers receive null rather than an empty AssessmentConfig.
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
		}
	}
	
	// Releases the query once this callable is collected.
	@Override
	public void finalize() {
		query.release();
	}
}
