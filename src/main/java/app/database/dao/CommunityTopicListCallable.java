/*
 * Runs a Room query that the caller has already bound and turns every result row into a
 * CommunityTopic, so it can be passed wherever a Callable yielding a list is accepted. Scalar
 * columns are copied straight onto the object, and integer flags become booleans. Seven text
 * columns hold JSON and are parsed into nested models through ModelJson. call() leaves the
 * statement open, and finalize() returns it to Room's statement pool.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.CommunityTopic;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CommunityTopicListCallable implements Callable<List<CommunityTopic>> {
    /**
     * The query arrives with its arguments already bound, and this object owns it until finalize()
     * releases it, so the caller should not release it as well.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Only its __db field is read, as the database the statement runs against.
     */
    public final CommunityTopicDaoImpl database;

    public CommunityTopicListCallable(CommunityTopicDaoImpl dao, RoomSQLiteQuery statement) {
        this.database = dao;
        this.statement = statement;
    }

    @Override
    public List<CommunityTopic> call() {
        // Passing false and null means the cursor is not copied and the query has no cancellation
        // signal.
        Cursor c = DBUtil.query(database.__db, statement, false, null);
        try {
            // Every column index is looked up once by name before the loop. getColumnIndexOrThrow
            // fails at once if the result lacks any of these 21 columns, so a projection that
            // omits one breaks the whole call instead of leaving a field unset.
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "communityId");
            int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "userId");
            int _cursorIndexOfFolderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "folderId");
            int _cursorIndexOfStatusId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "statusId");
            int _cursorIndexOfMemberCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "memberCount");
            int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "title");
            int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "description");
            int _cursorIndexOfForwardEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "forwardEmail");
            int _cursorIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "isPublic");
            int _cursorIndexOfIsDefault = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "isDefault");
            int _cursorIndexOfUsersCanInvite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "usersCanInvite");
            int _cursorIndexOfPostingIsRestricted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "postingIsRestricted");
            int _cursorIndexOfDateCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "dateCreated");
            int _cursorIndexOfTopicPayment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "topicPayment");
            int _cursorIndexOfOwner = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "owner");
            int _cursorIndexOfUserState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "userState");
            int _cursorIndexOfTagInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "tagInfo");
            int _cursorIndexOfConference = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "conference");
            int _cursorIndexOfInitialMessages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "initialMessages");
            int _cursorIndexOfEntityReferences = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "entityReferences");
            // The list is presized to the row count, and an empty result returns an empty list,
            // never null.
            final List<CommunityTopic> _result = new ArrayList<CommunityTopic>(c.getCount());
            // moveToNext starts from before the first row, so topics are added in the order the
            // query returns them.
            while (c.moveToNext()) {
                final CommunityTopic _item;
                _item = new CommunityTopic();
                final int _tmpId;
                // Integer columns are read with getInt, so they come back as 32-bit values.
                _tmpId = c.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpCommunityId;
                _tmpCommunityId = c.getInt(_cursorIndexOfCommunityId);
                _item.setCommunityId(_tmpCommunityId);
                final int _tmpUserId;
                _tmpUserId = c.getInt(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final int _tmpFolderId;
                _tmpFolderId = c.getInt(_cursorIndexOfFolderId);
                _item.setFolderId(_tmpFolderId);
                final int _tmpStatusId;
                _tmpStatusId = c.getInt(_cursorIndexOfStatusId);
                _item.setStatusId(_tmpStatusId);
                final int _tmpMemberCount;
                _tmpMemberCount = c.getInt(_cursorIndexOfMemberCount);
                _item.setMemberCount(_tmpMemberCount);
                final String _tmpTitle;
                // Text columns are copied onto the topic exactly as the cursor returns them.
                _tmpTitle = c.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpDescription;
                _tmpDescription = c.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmpForwardEmail;
                _tmpForwardEmail = c.getString(_cursorIndexOfForwardEmail);
                _item.setForwardEmail(_tmpForwardEmail);
                final boolean _tmpIsPublic;
                final int _tmp;
                _tmp = c.getInt(_cursorIndexOfIsPublic);
                // Flags are stored as integers, and any nonzero value reads as true; for example,
                // 1 gives true and 0 gives false.
                _tmpIsPublic = _tmp != 0;
                _item.setPublic(_tmpIsPublic);
                final boolean _tmpIsDefault;
                final int _tmp_1;
                _tmp_1 = c.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_1 != 0;
                _item.setDefault(_tmpIsDefault);
                final boolean _tmpUsersCanInvite;
                final int _tmp_2;
                _tmp_2 = c.getInt(_cursorIndexOfUsersCanInvite);
                _tmpUsersCanInvite = _tmp_2 != 0;
                _item.setUsersCanInvite(_tmpUsersCanInvite);
                final boolean _tmpPostingIsRestricted;
                final int _tmp_3;
                _tmp_3 = c.getInt(_cursorIndexOfPostingIsRestricted);
                _tmpPostingIsRestricted = _tmp_3 != 0;
                _item.setPostingIsRestricted(_tmpPostingIsRestricted);
                final long _tmpDateCreated;
                // dateCreated is the only column read with getLong, which keeps its full 64-bit
                // range.
                _tmpDateCreated = c.getLong(_cursorIndexOfDateCreated);
                _item.setDateCreated(_tmpDateCreated);
                final String _tmpTopicPayment;
                _tmpTopicPayment = c.getString(_cursorIndexOfTopicPayment);
                // From here on, each column holds JSON text that is handed unchanged to the
                // matching ModelJson parser, so how a null or malformed string is treated depends
                // on that parser.
                _item.setTopicPayment(ModelJson.parseCommunityTopicPayment(_tmpTopicPayment));
                final String _tmpOwner;
                _tmpOwner = c.getString(_cursorIndexOfOwner);
                _item.setOwner(ModelJson.parseCommunityUserHash(_tmpOwner));
                final String _tmpUserState;
                _tmpUserState = c.getString(_cursorIndexOfUserState);
                _item.setUserState(ModelJson.parseCommunityTopicUserState(_tmpUserState));
                final String _tmpTagInfo;
                _tmpTagInfo = c.getString(_cursorIndexOfTagInfo);
                _item.setTagInfo(ModelJson.parseEntityTagInfoSummary(_tmpTagInfo));
                final String _tmpConference;
                _tmpConference = c.getString(_cursorIndexOfConference);
                _item.setConference(ModelJson.parseConference(_tmpConference));
                final String _tmpInitialMessages;
                _tmpInitialMessages = c.getString(_cursorIndexOfInitialMessages);
                _item.setInitialMessages(ModelJson.parseCommunityMessages(_tmpInitialMessages));
                final String _tmpEntityReferences;
                _tmpEntityReferences = c.getString(_cursorIndexOfEntityReferences);
                _item.setEntityReferences(ModelJson.parseEntityReferences(_tmpEntityReferences));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor in finally frees it even when a parser throws, while the
            // statement stays open for finalize().
            c.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's pool when the garbage collector finalizes this object;
        // call() must not run after that point.
        statement.release();
    }
}
