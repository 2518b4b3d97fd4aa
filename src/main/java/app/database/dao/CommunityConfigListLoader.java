/*
 * Runs a query through the CommunityConfigDaoImpl's database and maps every result row into a
 * CommunityConfig, returning them in cursor order as an ArrayList. Column indices are found by
 * name once, then each row is copied field by field. Integers and the price are copied directly,
 * four flags come from nonzero integers, and the name and branding columns are copied as text. The
 * nullable type column goes through ModelJson.communityTypeFromId and two text columns through
 * ModelJson parsers. The cursor is closed on every exit, and the query stays held until finalize.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.CommunityConfig;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class CommunityConfigListLoader implements Callable
{
	/**
	 * Bound query kept across calls; call reads it but does not release it.
	 */
	public final androidx.room.RoomSQLiteQuery query;
	/**
	 * Only its database field is used, to run the query.
	 */
	public final CommunityConfigDaoImpl dao;
	
	/**
	 * Holds the references; nothing touches the database until call.
	 */
	public CommunityConfigListLoader(CommunityConfigDaoImpl dao, androidx.room.RoomSQLiteQuery query)
	{
		this.dao = dao;
		this.query = query;
	}
	
	/**
	 * Returns an ArrayList of CommunityConfig, never null, typed as Object because of the raw
	 * Callable.
	 */
	@Override
	public Object call()
	{
		// false asks Room not to copy the cursor into memory; null means no signal can cancel the
		// query.
		final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
		try
		{
			// All 24 indices are looked up before the loop, so each row only does positional
			// reads; a column absent from the result throws right here.
			final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
			final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
			final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
			final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
			final int _cursorIndexOfTopicCreationFreeCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicCreationFreeCount");
			final int _cursorIndexOfTopicCreationPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicCreationPrice");
			final int _cursorIndexOfAllowPublicTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowPublicTopics");
			final int _cursorIndexOfVideoCallsEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallsEnabled");
			final int _cursorIndexOfViewersCanCreateTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewersCanCreateTopics");
			final int _cursorIndexOfTopicCreationChargeEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicCreationChargeEnabled");
			final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
			final int _cursorIndexOfCommunityBrandingSingular = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityBrandingSingular");
			final int _cursorIndexOfFolderBrandingPlural = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "folderBrandingPlural");
			final int _cursorIndexOfFolderBrandingSingular = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "folderBrandingSingular");
			final int _cursorIndexOfMemberBrandingPlural = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberBrandingPlural");
			final int _cursorIndexOfMemberBrandingSingular = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberBrandingSingular");
			final int _cursorIndexOfMessageBrandingPlural = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageBrandingPlural");
			final int _cursorIndexOfMessageBrandingSingular = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageBrandingSingular");
			final int _cursorIndexOfTopicBrandingPlural = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicBrandingPlural");
			final int _cursorIndexOfTopicBrandingSingular = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicBrandingSingular");
			final int _cursorIndexOfEmailsForEveryNewTopic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "emailsForEveryNewTopic");
			final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfUserState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userState");
			final int _cursorIndexOfTopicCreationOverviewPage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicCreationOverviewPage");
			// Capacity is preset to the row count, so for example 5 rows fill the list without
			// resizing; an empty result gives an empty list, not null.
			final ArrayList<CommunityConfig> _result = new ArrayList<CommunityConfig>(_cursor.getCount());
			// moveToNext starts before the first row, so the first pass lands on row 0 and the
			// loop ends after the last row.
			while(_cursor.moveToNext()) {
				final CommunityConfig _item;
				// A fresh object per row; reusing one would make every list entry the same
				// instance.
				_item = new CommunityConfig();
				final int _tmpCommunityId;
				_tmpCommunityId = _cursor.getInt(_cursorIndexOfCommunityId);
				_item.setCommunityId(_tmpCommunityId);
				final int _tmpUserId;
				_tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
				_item.setUserId(_tmpUserId);
				final int _tmpBookId;
				_tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
				_item.setBookId(_tmpBookId);
				final int _tmpTypeId;
				_tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
				_item.setTypeId(_tmpTypeId);
				final int _tmpTopicCreationFreeCount;
				_tmpTopicCreationFreeCount = _cursor.getInt(_cursorIndexOfTopicCreationFreeCount);
				_item.setTopicCreationFreeCount(_tmpTopicCreationFreeCount);
				// topicCreationPrice is the single float column; the other numbers are ints.
				final float _tmpTopicCreationPrice;
				_tmpTopicCreationPrice = _cursor.getFloat(_cursorIndexOfTopicCreationPrice);
				_item.setTopicCreationPrice(_tmpTopicCreationPrice);
				// Each of the four flags is true for any nonzero stored value.
				final boolean _tmpAllowPublicTopics;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfAllowPublicTopics);
				_tmpAllowPublicTopics = _tmp != 0;
				_item.setAllowPublicTopics(_tmpAllowPublicTopics);
				final boolean _tmpVideoCallsEnabled;
				final int _tmp_1;
				_tmp_1 = _cursor.getInt(_cursorIndexOfVideoCallsEnabled);
				_tmpVideoCallsEnabled = _tmp_1 != 0;
				_item.setVideoCallsEnabled(_tmpVideoCallsEnabled);
				final boolean _tmpViewersCanCreateTopics;
				final int _tmp_2;
				_tmp_2 = _cursor.getInt(_cursorIndexOfViewersCanCreateTopics);
				_tmpViewersCanCreateTopics = _tmp_2 != 0;
				_item.setViewersCanCreateTopics(_tmpViewersCanCreateTopics);
				final boolean _tmpTopicCreationChargeEnabled;
				final int _tmp_3;
				_tmp_3 = _cursor.getInt(_cursorIndexOfTopicCreationChargeEnabled);
				_tmpTopicCreationChargeEnabled = _tmp_3 != 0;
				_item.setTopicCreationChargeEnabled(_tmpTopicCreationChargeEnabled);
				// Text columns pass through unchanged, and a NULL column comes back as a null
				// String.
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				_item.setName(_tmpName);
				final String _tmpCommunityBrandingSingular;
				_tmpCommunityBrandingSingular = _cursor.getString(_cursorIndexOfCommunityBrandingSingular);
				_item.setCommunityBrandingSingular(_tmpCommunityBrandingSingular);
				final String _tmpFolderBrandingPlural;
				_tmpFolderBrandingPlural = _cursor.getString(_cursorIndexOfFolderBrandingPlural);
				_item.setFolderBrandingPlural(_tmpFolderBrandingPlural);
				final String _tmpFolderBrandingSingular;
				_tmpFolderBrandingSingular = _cursor.getString(_cursorIndexOfFolderBrandingSingular);
				_item.setFolderBrandingSingular(_tmpFolderBrandingSingular);
				final String _tmpMemberBrandingPlural;
				_tmpMemberBrandingPlural = _cursor.getString(_cursorIndexOfMemberBrandingPlural);
				_item.setMemberBrandingPlural(_tmpMemberBrandingPlural);
				final String _tmpMemberBrandingSingular;
				_tmpMemberBrandingSingular = _cursor.getString(_cursorIndexOfMemberBrandingSingular);
				_item.setMemberBrandingSingular(_tmpMemberBrandingSingular);
				final String _tmpMessageBrandingPlural;
				_tmpMessageBrandingPlural = _cursor.getString(_cursorIndexOfMessageBrandingPlural);
				_item.setMessageBrandingPlural(_tmpMessageBrandingPlural);
				final String _tmpMessageBrandingSingular;
				_tmpMessageBrandingSingular = _cursor.getString(_cursorIndexOfMessageBrandingSingular);
				_item.setMessageBrandingSingular(_tmpMessageBrandingSingular);
				final String _tmpTopicBrandingPlural;
				_tmpTopicBrandingPlural = _cursor.getString(_cursorIndexOfTopicBrandingPlural);
				_item.setTopicBrandingPlural(_tmpTopicBrandingPlural);
				final String _tmpTopicBrandingSingular;
				_tmpTopicBrandingSingular = _cursor.getString(_cursorIndexOfTopicBrandingSingular);
				_item.setTopicBrandingSingular(_tmpTopicBrandingSingular);
				final String _tmpEmailsForEveryNewTopic;
				_tmpEmailsForEveryNewTopic = _cursor.getString(_cursorIndexOfEmailsForEveryNewTopic);
				_item.setEmailsForEveryNewTopic(_tmpEmailsForEveryNewTopic);
				// type is read as a nullable Integer after an isNull check, so a NULL column
				// reaches communityTypeFromId as null rather than as 0; a stored 4 arrives as
				// Integer 4.
				final Integer _tmp_4;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmp_4 = null;
				} else {
					_tmp_4 = _cursor.getInt(_cursorIndexOfType);
				}
				_item.setType(ModelJson.communityTypeFromId(_tmp_4));
				final String _tmp_5;
				// userState text is turned into a structured state by
				// ModelJson.parseCommunityConfigUserState.
				_tmp_5 = _cursor.getString(_cursorIndexOfUserState);
				_item.setUserState(ModelJson.parseCommunityConfigUserState(_tmp_5));
				final String _tmp_6;
				// topicCreationOverviewPage uses the same section-container parser as
				// AssessmentConfig's overview page.
				_tmp_6 = _cursor.getString(_cursorIndexOfTopicCreationOverviewPage);
				_item.setTopicCreationOverviewPage(ModelJson.parseSectionContainer(_tmp_6));
				// Items are appended in cursor order, so the query's ORDER BY, if any, fixes the
				// list order.
				_result.add(_item);
			}
			// Returned only after every row is mapped; a throw midway discards the partial list,
			// and the finally still closes the cursor.
			return _result;
		} finally {
			// Closing here frees the cursor whether the loop finished or threw.
			_cursor.close();
		}
	}
	
	// Releases the query once this callable is collected.
	@Override
	public void finalize() {
		query.release();
	}
}
