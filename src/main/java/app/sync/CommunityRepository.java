/*
 * Community data for the chat screens, reached in two ways. Network methods start a Retrofit call
 * on the shared apiService and return an empty MutableLiveData at once. They hand that holder,
 * with viewState and stateLiveData, to a RequestStatusCallback tagged with one of the ids built in
 * init. Most also attach a forever observer that writes the result into the Room database;
 * saveFolders and saveMessages do those writes for folders and messages. Read methods query the
 * Room DAOs, either once on the calling thread or as LiveData that reruns when its table changes.
 */
package app.sync;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.solvoto.devel.database.model.Community;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityFolder;
import com.solvoto.devel.database.model.CommunityMessage;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.database.model.CommunityUser;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.community.CommunityFolderModel;
import com.solvoto.devel.model.community.CommunityFoldersHashModel;
import com.solvoto.devel.model.community.CommunityFoldersModel;
import com.solvoto.devel.model.community.CommunityMessageListResponseModel;
import com.solvoto.devel.model.community.CommunityMessageModel;
import com.solvoto.devel.model.community.CommunityTopicModel;
import com.solvoto.devel.model.community.CommunityTopicUsersModel;
import com.solvoto.devel.model.community.CommunityUserAddTopicResponseModel;
import com.solvoto.devel.model.community.CommunityUserAddTopicWithMessageResponseModel;
import com.solvoto.devel.model.community.CommunityUserListModel;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.user.UserFolderAddResponseModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.database.Converters;
import app.database.dao.CommunityConfigDaoImpl;
import app.database.dao.CommunityConfigLoader;
import app.database.dao.CommunityDaoImpl;
import app.database.dao.CommunityFolderDaoImpl;
import app.database.dao.CommunityFolderListCallable;
import app.database.dao.CommunityMessageDaoImpl;
import app.database.dao.CommunityTopicDaoImpl;
import app.database.dao.CommunityTopicListCallable;
import app.database.dao.CommunityTopicLoader;
import app.database.dao.CommunityUserDao;
import app.database.dao.CommunityUserDaoImpl;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.request.status.RequestStatusTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CommunityRepository extends BaseViewModel {
    /**
     * Builds viewState, the tracker that every network method below passes to its
     * RequestStatusCallback, each tagged with one id from this list.
     */
    @Override
    public void init() {
        // Every id passed to a RequestStatusCallback in this class appears in this list. Several
        // calls share one id: getUsers, fetchUsers, getUsersByIds and getTopicUsersByIds all
        // report under REQUEST_GET_USERS, so the tracker sees them as one request. Some ids, such
        // as REQUEST_ADD_MESSAGE, have no caller in this class.
        List<String> requestIds = Arrays.asList(
                "GET_CONTACT_TOPIC", "REQUEST_GET_TOPIC", "REQUEST_GET_CONFIG", "REQUEST_GET_TOPICS", "REQUEST_GET_CONTENT_TOPICS", "REQUEST_GET_TOPICS_LIST",
                "REQUEST_ADD_FOLDER", "REQUEST_ADD_TOPIC", "REQUEST_ADD_TOPIC_WITH_MESSAGE", "REQUEST_UPDATE_TOPIC", "REQUEST_UPDATE_TOPIC_SETTINGS",
                "REQUEST_LEAVE_TOPIC", "REQUEST_ARCHIVE_TOPIC", "REQUEST_UNARCHIVE_TOPIC", "REQUEST_ADD_MESSAGE", "REQUEST_REMOVE_MESSAGE",
                "REQUEST_EDIT_MESSAGE",
                "REQUEST_GET_USERS", "REQUEST_SEARCH_USERS", "REQUEST_GET_USERS_FOR_TOPIC", "REQUEST_ADD_USERS_FOR_TOPIC", "REQUEST_REMOVE_USERS_FOR_TOPIC",
                "REQUEST_GET_MESSAGES", "REQUEST_GET_SURROUNDING_MESSAGES", "REQUEST_GET_MENTIONABLE_USERS", "REQUEST_GET_TOPIC_ATTACHMENTS", "REQUEST_GET_INVITABLE_USERS",
                "REQUEST_GET_WHITELIST_USERS", "REQUEST_GET_BLACKLIST_USERS", "REQUEST_INVITE_USERS_TO_TOPIC", "REQUEST_PREVIEW_MESSAGES", "REQUEST_GET_UNREAD_MESSAGE_COUNTS",
                "REQUEST_JOIN_CONFERENCE", "REQUEST_LEAVE_CONFERENCE", "REQUEST_UPDATE_TOPIC_STATUS", "REQUEST_GET_MESSAGES_BY_AUTHOR", "REQUEST_JOIN_LIVE_CONFERENCE", "REQUEST_LEAVE_LIVE_CONFERENCE");

        viewState = new RequestStatusTracker(requestIds);
    }

    /**
     * Has no session check and no saving observer. The response is left to the returned LiveData
     * and the callback's tracker entry REQUEST_INVITE_USERS_TO_TOPIC.
     */
    public LiveData<APIResponse> inviteUsersToTopic(int communityId, int topicId, Map<String, String> communityTopicInvitationsMap){
        MutableLiveData<APIResponse> observableHolder = new MutableLiveData<>();

        // enqueue runs the call asynchronously, so the holder is still empty when this method
        // returns.
        KnowledgeApp.apiService.inviteToTopic(communityId, topicId, communityTopicInvitationsMap)
                .enqueue(new RequestStatusCallback<>("REQUEST_INVITE_USERS_TO_TOPIC", viewState, stateLiveData, observableHolder));

        return observableHolder;
    }

    /**
     * Updates the settings of a topic.
     * @param communityId the ID of the community
     * @param topicId topic ID
     * @param topicSettingsMap topic settings map payload
     * @return the LiveData object to listen to
     */
    public LiveData<CommunityFoldersHashModel> updateTopicSettings(int communityId, int topicId, @retrofit2.http.FieldMap Map<String, String> topicSettingsMap) {
        // The holder is returned whether or not a request goes out. With no session it is never
        // handed to a callback, so its observers receive nothing.
        MutableLiveData<CommunityFoldersHashModel> observableHolder = new MutableLiveData<>();

        UserSession userSession = SessionManager.getInstance().getCurrentSessionOrDefault();

        if (userSession != null) {
            // The user id comes from the session read just above, so the settings change is made
            // for that session's user.
            KnowledgeApp.apiService.updateUserTopic(communityId, userSession.getUserId(), topicId, topicSettingsMap)
                    .enqueue(new RequestStatusCallback<>("REQUEST_UPDATE_TOPIC_SETTINGS", viewState, stateLiveData, observableHolder));

            // observeForever takes no lifecycle owner, so CommunityFoldersListener stays attached
            // to this holder regardless of any screen. It receives this repository and the
            // community id.
            observableHolder.observeForever(new CommunityFoldersListener(this, communityId));
        }

        return observableHolder;
    }

    /**
     * Adds a topic to a community.
     */
    public LiveData<CommunityUserAddTopicResponseModel> addTopic(int communityId, @retrofit2.http.Body okhttp3.RequestBody body) {
        MutableLiveData<CommunityUserAddTopicResponseModel> observableHolder = new MutableLiveData<>();

        // The session is only checked for presence. The body goes out unchanged, and the community
        // id alone says where the topic is added.
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.addCommunityTopic(communityId, body)
                    .enqueue(new RequestStatusCallback<>("REQUEST_ADD_TOPIC", viewState, stateLiveData, observableHolder));

            // CommunityTopicAddListener receives this repository and the community id, and is
            // attached only when the request was sent.
            observableHolder.observeForever(new CommunityTopicAddListener(this, communityId));
        }

        return observableHolder;
    }

    /**
     * Adds a topic together with a message to a community.
     */
    public LiveData<CommunityUserAddTopicWithMessageResponseModel> addTopicWithMessage(int communityId, @retrofit2.http.Body okhttp3.RequestBody body) {
        MutableLiveData<CommunityUserAddTopicWithMessageResponseModel> observableHolder = new MutableLiveData<>();

        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.addTopicWithMessage(communityId, body)
                    .enqueue(new RequestStatusCallback<>("REQUEST_ADD_TOPIC_WITH_MESSAGE", viewState, stateLiveData, observableHolder));

            // Unlike the other saving observers here, CommunityAddTopicObserver is given only the
            // community id and not this repository.
            observableHolder.observeForever(new CommunityAddTopicObserver(communityId));
        }

        return observableHolder;
    }

    /**
     * Sends the form fields as given. CommunityFoldersUpdateObserver, with this repository and the
     * community id, is attached only when a session exists.
     */
    public LiveData<CommunityFoldersHashModel> updateTopic(int communityId, int topicId, @retrofit2.http.FieldMap Map<String, String> formData) {
        MutableLiveData<CommunityFoldersHashModel> observableHolder = new MutableLiveData<>();

        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.updateTopic(communityId, topicId, formData)
                    .enqueue(new RequestStatusCallback<>("REQUEST_UPDATE_TOPIC", viewState, stateLiveData, observableHolder));

            observableHolder.observeForever(new CommunityFoldersUpdateObserver(this, communityId));
        }

        return observableHolder;
    }

    /**
     * Needs a current session: its user id is read directly, without the null check the other
     * requests make. The saving observer is attached in every case that gets past that read.
     */
    public LiveData<UserFolderAddResponseModel> addFolder(int communityId, @retrofit2.http.Body okhttp3.RequestBody requestBody) {
        MutableLiveData<UserFolderAddResponseModel> observableHolder = new MutableLiveData<>();

        KnowledgeApp.apiService.addUserFolder(communityId, SessionManager.getInstance().getCurrentSessionOrDefault().getUserId(), requestBody)
                .enqueue(new RequestStatusCallback<>("REQUEST_ADD_FOLDER", viewState, stateLiveData, observableHolder));

        observableHolder.observeForever(new UserFolderAddObserver(this, communityId));

        return observableHolder;
    }

    /**
     * Fetches the topics associated with a community.
     * @param communityId community ID
     * @return the LiveData object to listen to
     */
    public LiveData<CommunityFoldersHashModel> getTopics(int communityId, TopicFoldersCallback callback){

        // The callback is not called here. It goes to CommunityFoldersObserver5 with this
        // repository and the community id, and that observer is attached only when a session
        // exists, so with no session neither the request nor the callback happens.
        MutableLiveData<CommunityFoldersHashModel> observableHolder = new MutableLiveData<>();

        UserSession userSession = SessionManager.getInstance().getCurrentSessionOrDefault();

        if (userSession != null){

            KnowledgeApp.apiService.getUserTopics(communityId, userSession.getUserId())
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_TOPICS", viewState, stateLiveData, observableHolder));

            observableHolder.observeForever(new CommunityFoldersObserver5(this, communityId, callback));
        }

        return observableHolder;
    }


    /**
     * Fetches the topics for a paginated endpoint.
     * @param communityId the ID of the community
     * @param communityTypeId the type of the community
     * @param currentPage the current page, for pagination
     * @return the LiveData object to listen to
     */
    public LiveData<CommunityFoldersHashModel> getTopicsList(int communityId, int communityTypeId, int currentPage) {
        MutableLiveData<CommunityFoldersHashModel> observableHolder = new MutableLiveData<>();

        UserSession userSession = SessionManager.getInstance().getCurrentSessionOrDefault();

        if (userSession != null) {
            // Sends the user id, type and page, with null as the last query argument. Each page is
            // a separate request with its own holder.
            KnowledgeApp.apiService.getUserTopicList(communityId, userSession.getUserId(), communityTypeId, currentPage, null)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_TOPICS_LIST", viewState, stateLiveData, observableHolder));

            // CommunityFoldersObserver4 gets no callback, unlike the observer getTopics attaches.
            observableHolder.observeForever(new CommunityFoldersObserver4(this, communityId));
        }

        return observableHolder;
    }

    /**
     * Saves a folders response for the current user on the calling thread. It writes the community
     * row first, then each folder with its nested topics, then the top-level topics and the
     * modified topic through ModelSaver. Last, it posts a ChatUpdateTask with the callback to the
     * main thread. Room refuses to begin these transactions on the main thread unless the database
     * allows main-thread queries.
     */
    public final void saveFolders(int communityId, CommunityFoldersModel communityFoldersModel, TopicFoldersCallback callback) {
        // A null model saves nothing and never runs the callback, because the callback step sits
        // inside this block.
        if (communityFoldersModel != null) {
            Community community = new Community();
            community.setId(communityId);
            // The session holds the user id as a string, and it is parsed again at each use below.
            // A missing or non-numeric id makes Integer.parseInt throw NumberFormatException
            // before anything is written.
            community.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
            community.setHasMoreTopics(communityFoldersModel.isHasMoreTopics());
            community.setTopicsSortedAscending(communityFoldersModel.isTopicsSortedAscending());
            // The modified topic is stored on the community row here and is also saved as a topic
            // further down.
            community.setModifiedTopic(communityFoldersModel.getModifiedTopic());

            CommunityDaoImpl communityDao = (CommunityDaoImpl) KnowledgeApp.retrieveDb.communityDao();
            // Each insert runs in its own transaction. endTransaction in the finally block commits
            // only if setTransactionSuccessful was reached, and rolls the insert back if it threw.
            communityDao.database.assertNotSuspendingTransaction();
            communityDao.database.beginTransaction();
            try {
                communityDao.communityInsertionAdapter.insert(community);
                communityDao.database.setTransactionSuccessful();
            } finally {
                communityDao.database.endTransaction();
            }

            // A null or empty folder list skips straight to the top-level topics. Folders commit
            // one at a time, so if a later folder fails, the folders before it stay saved.
            if (communityFoldersModel.getFolders() != null && communityFoldersModel.getFolders().size() > 0) {

                for (CommunityFolderModel folderModel : communityFoldersModel.getFolders()) {
                    CommunityFolder communityFolder = new CommunityFolder();
                    communityFolder.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
                    communityFolder.setCommunityId(communityId);
                    communityFolder.setId(folderModel.getId());
                    communityFolder.setTitle(folderModel.getTitle());
                    communityFolder.setType(folderModel.getType());

                    CommunityFolderDaoImpl communityFolderDao = (CommunityFolderDaoImpl) KnowledgeApp.retrieveDb.communityFolderDao();
                    communityFolderDao.database.assertNotSuspendingTransaction();
                    communityFolderDao.database.beginTransaction();
                    try {
                        // Each folder row carries the current user and the community id, the same
                        // pair observeFolders filters on.
                        communityFolderDao.folderInsertionAdapter.insert(communityFolder);
                        communityFolderDao.database.setTransactionSuccessful();
                    } finally {
                        communityFolderDao.database.endTransaction();
                    }

                    // Nested topics are copied field by field and tied to this folder's id. A
                    // folder without topics stops here.
                    if (folderModel.getTopics() != null && folderModel.getTopics().size() > 0) {
                        for (CommunityTopicModel topicModel : folderModel.getTopics()) {
                            // Example: a folder with id 7 holding topics 31 and 32 gives two
                            // CommunityTopic rows, each with folderId 7, the argument's
                            // communityId and the current user id.
                            int folderId = folderModel.getId();
                            CommunityTopic topic = new CommunityTopic();
                            topic.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
                            topic.setCommunityId(communityId);
                            topic.setFolderId(folderId);
                            topic.setStatusId(topicModel.getStatusId());
                            topic.setId(topicModel.getId());
                            topic.setDateCreated(topicModel.getDateCreated());
                            topic.setDefault(topicModel.isDefault());
                            topic.setDescription(topicModel.getDescription());
                            topic.setForwardEmail(topicModel.getForwardEmail());
                            topic.setMemberCount(topicModel.getMemberCount());
                            topic.setOwner(topicModel.getOwner());
                            topic.setPostingIsRestricted(topicModel.isPostingIsRestricted());
                            topic.setPublic(topicModel.isPublic());
                            topic.setTagInfo(topicModel.getTagInfo());
                            topic.setTopicPayment(topicModel.getTopicPayment());
                            topic.setConference(topicModel.getConference());
                            topic.setTitle(topicModel.getTitle());
                            topic.setUsersCanInvite(topicModel.isUsersCanInvite());
                            topic.setUserState(topicModel.getUserState());
                            topic.setInitialMessages(topicModel.getInitialMessages());
                            topic.setEntityReferences(topicModel.getEntityReferences());
                            ((CommunityTopicDaoImpl) KnowledgeApp.retrieveDb.communityTopicDao()).insert(topic);
                        }
                    }
                }
            }

            // Topics outside any folder go to ModelSaver.saveCommunityTopic, which receives no
            // folder id.
            if (communityFoldersModel.getTopics() != null && communityFoldersModel.getTopics().size() > 0 ) {
                for (CommunityTopicModel topicModel : communityFoldersModel.getTopics()) {
                    ModelSaver.saveCommunityTopic(communityId, topicModel);
                }
            }

            if (communityFoldersModel.getModifiedTopic() != null) {
                // A modified topic that also appears in a folder or in the top-level list is saved
                // again here.
                ModelSaver.saveCommunityTopic(communityId, communityFoldersModel.getModifiedTopic());
            }

            if (callback != null) {
                // ChatUpdateTask wraps the callback and is queued on the main thread executor
                // after every write above has returned.
                AppExecutors.getInstance().mainThread.execute(new ChatUpdateTask(callback));
            }
        }
    }

    /**
     * Reads one topic's messages for the current user in a single blocking query on the calling
     * thread, ordered oldest first by dateCreated. No matching rows give an empty list, never
     * null.
     */
    public List<CommunityMessage> getMessages(int communityId, int topicId) {
        // The user id is parsed from the session string. A missing or non-numeric id throws
        // NumberFormatException before the query runs.
        int userId = Integer.parseInt(SessionManager.getInstance().getCurrentUserId());

        CommunityMessageDaoImpl communityMessageDao = (CommunityMessageDaoImpl) KnowledgeApp.retrieveDb.communityMessageDao();

        // LIKE compares the bound numbers as text. A bound number holds no wildcard characters, so
        // each LIKE acts as equality: communityId 12 matches 12 but not 112.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityMessage WHERE communityId LIKE ? AND userId LIKE ? AND topicId LIKE ? ORDER BY dateCreated ASC",
                3);
        query.bindLong(1, communityId);
        query.bindLong(2, userId);
        query.bindLong(3, topicId);
        // Room throws here if a suspending transaction is open on the calling thread.
        communityMessageDao.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(communityMessageDao.database, query, false, null);
        ArrayList<CommunityMessage> messages;
        try {
            // Each column index is looked up once before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing, so these names must match the
            // CommunityMessage table.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int communityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            int topicIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
            int typeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
            int authorIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            int deletedByUserIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deletedByUserId");
            int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
            int dateLastUpdatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateLastUpdated");
            int deletedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int canEditIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "canEdit");
            int canDeleteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "canDelete");
            int editedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "edited");
            int displayDeletedMessageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayDeletedMessage");
            int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int textPrefixIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "textPrefix");
            int authorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int deletedByUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deletedByUser");
            int attachmentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            int tagInfoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagInfo");
            int emailMessageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "emailMessage");
            int scheduledEventIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scheduledEvent");
            int mentionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mentions");
            messages = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row, so each row is read exactly once, in
            // dateCreated order.
            while (cursor.moveToNext()) {
                CommunityMessage message = new CommunityMessage();
                message.setId(cursor.getInt(idIndex));
                message.setUserId(cursor.getInt(userIdIndex));
                message.setCommunityId(cursor.getInt(communityIdIndex));
                message.setTopicId(cursor.getInt(topicIdIndex));
                message.setTypeId(cursor.getInt(typeIdIndex));
                message.setAuthorId(cursor.getInt(authorIdIndex));
                message.setDeletedByUserId(cursor.getInt(deletedByUserIdIndex));
                message.setDateCreated(cursor.getLong(dateCreatedIndex));
                message.setDateLastUpdated(cursor.getLong(dateLastUpdatedIndex));
                // Booleans are stored as integers, and any nonzero value reads as true.
                message.setDeleted(cursor.getInt(deletedIndex) != 0);
                message.setCanEdit(cursor.getInt(canEditIndex) != 0);
                message.setCanDelete(cursor.getInt(canDeleteIndex) != 0);
                message.setEdited(cursor.getInt(editedIndex) != 0);
                message.setDisplayDeletedMessage(cursor.getInt(displayDeletedMessageIndex) != 0);
                message.setText(cursor.getString(textIndex));
                message.setTextPrefix(cursor.getString(textPrefixIndex));
                // Object columns are stored as strings and rebuilt through Converters, with one
                // converter for each column type.
                message.setAuthor(Converters.toUserData(cursor.getString(authorIndex)));
                message.setDeletedByUser(Converters.toUserData(cursor.getString(deletedByUserIndex)));
                message.setAttachment(Converters.toAttachment(cursor.getString(attachmentIndex)));
                message.setTagInfo(Converters.toTagInfo(cursor.getString(tagInfoIndex)));
                message.setEmailMessage(Converters.toEmailMessage(cursor.getString(emailMessageIndex)));
                message.setScheduledEvent(Converters.toScheduledEvent(cursor.getString(scheduledEventIndex)));
                message.setMentions(Converters.toMentions(cursor.getString(mentionsIndex)));
                messages.add(message);
            }
        } finally {
            // The cursor is closed and the query released back to Room even when reading throws,
            // so the query object must not be used after this point.
            cursor.close();
            query.release();
        }
        return messages;
    }

    /**
     * Writes each message in a response for the current user and the given topic. The callback is
     * posted afterwards in every case, so it also runs when nothing was saved, with a response
     * that may be null or empty.
     */
    public final void saveMessages(int communityId, int topicId, CommunityMessageListResponseModel response, MessagesCallback callback) {
        // A null response, a null message list or an empty list skips all writes.
        if (response != null && response.getMessages() != null && response.getMessages().size() > 0) {
            List<CommunityMessageModel> messageModels = response.getMessages();
            if (messageModels != null && messageModels.size() > 0) {
                for (CommunityMessageModel messageModel : messageModels) {
                    CommunityMessage message = new CommunityMessage();
                    // Each row is stamped with the current user and the given community and topic,
                    // the three columns getMessages filters on when reading back.
                    message.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
                    message.setCommunityId(communityId);
                    message.setTopicId(topicId);
                    message.setId(messageModel.getId());
                    message.setAttachment(messageModel.getAttachment());
                    message.setDateCreated(messageModel.getDateCreated());
                    message.setDateLastUpdated(messageModel.getDateLastUpdated());
                    message.setDeleted(messageModel.isDeleted());
                    message.setCanEdit(messageModel.isCanEdit());
                    message.setCanDelete(messageModel.isCanDelete());
                    message.setEdited(messageModel.isEdited());
                    message.setDisplayDeletedMessage(messageModel.isDisplayDeletedMessage());
                    message.setEmailMessage(messageModel.getEmailMessage());
                    message.setScheduledEvent(messageModel.getScheduledEvent());
                    message.setMentions(messageModel.getMentions());
                    message.setTagInfo(messageModel.getTagInfo());
                    message.setText(messageModel.getText());
                    message.setTextPrefix(messageModel.getTextPrefix());
                    message.setTypeId(messageModel.getTypeId());
                    // A message keeps the author id, and also the full author data when the author
                    // has data. Author taps, grouping and calls read the id.
                    if (messageModel.getAuthor() != null) {
                        message.setAuthorId(messageModel.getAuthor().getId());
                    }
                    if (messageModel.getAuthor() != null && messageModel.getAuthor().getData() != null) {
                        message.setAuthor(messageModel.getAuthor().getData());
                    }
                    // The deleting user is stored by id only. The deletedByUser data column that
                    // getMessages reads is not filled here.
                    if (messageModel.getDeletedByUser() != null) {
                        message.setDeletedByUserId(messageModel.getDeletedByUser().getId());
                    }
                    // Audio-only attachments show the owner's profile picture as thumbnail
                    if (message.getAttachment() != null && message.getAttachment().isAudioOnly()) {
                        CommunityUserDao communityUserDao = KnowledgeApp.retrieveDb.communityUserDao();
                        // The owner id comes from the API model's attachment. findUserById only
                        // searches community users saved in the database, so the thumbnail URL
                        // changes only when that owner is stored there with a non-empty picture
                        // URL; otherwise the attachment keeps its own thumbnail.
                        int ownerUserId = messageModel.getAttachment().getOwnerUserId();
                        CommunityUser user = ((CommunityUserDaoImpl) communityUserDao).findUserById(ownerUserId);
                        if (user != null && user.getProfilePicThumbnail() != null
                                && !TextUtils.isEmpty(user.getProfilePicThumbnail().getUrl())) {
                            message.getAttachment().getThumbnail().setUrl(user.getProfilePicThumbnail().getUrl());
                        }
                    }
                    ((CommunityMessageDaoImpl) KnowledgeApp.retrieveDb.communityMessageDao()).saveMessage(message);
                }
            }
        }
        if (callback != null) {
            // The lambda captures response, so the callback receives exactly what was passed in,
            // null included.
            AppExecutors.getInstance().mainThread.execute(() -> callback.onMessagesLoaded(response));
        }
    }

    /**
     * Returns LiveData that runs CommunityTopicLoader when observed and again each time Room's
     * invalidation tracker reports a change to the CommunityTopic table, including changes to
     * other topics.
     */
    public LiveData<CommunityTopic> observeTopic(int topicId) {
        CommunityTopicDaoImpl communityTopicDao = (CommunityTopicDaoImpl) KnowledgeApp.retrieveDb.communityTopicDao();

        // Takes one bound argument, the topic id, compared through LIKE like the other queries
        // here.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityTopic WHERE id LIKE ?", 1);
        query.bindLong(1, topicId);
        // The false argument means the loader does not run inside a transaction. The bound query
        // is handed to the loader and is not released here.
        return communityTopicDao.__db.getInvalidationTracker().createLiveData(new String[]{"CommunityTopic"}, false, new CommunityTopicLoader(communityTopicDao, query));
    }

    /**
     * Blocking lookup through the DAO on the calling thread, with no LiveData involved.
     */
    public CommunityTopic getTopicById(int topicId) {
        CommunityTopicDaoImpl communityTopicDao = (CommunityTopicDaoImpl) KnowledgeApp.retrieveDb.communityTopicDao();

        return communityTopicDao.findById(topicId);
    }

    /**
     * Fetches a single topic. CommunityTopicObserver is given only the topic id, and is attached
     * only when a session exists.
     */
    public LiveData<CommunityTopicModel> getTopic(int topicId, int communityId) {
        MutableLiveData<CommunityTopicModel> observableHolder = new MutableLiveData<>();

        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getCommunityTopic(topicId, communityId)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_TOPIC", viewState, stateLiveData, observableHolder));

            observableHolder.observeForever(new CommunityTopicObserver(topicId));
        }

        return observableHolder;
    }

    /**
     * The request uses only the owner and recipient ids; communityId is used only by
     * CommunityTopicObserver2.
     */
    public LiveData<CommunityTopicModel> getContactTopic(int ownerId, int recipientId, final int communityId) {
        MutableLiveData<CommunityTopicModel> observableHolder = new MutableLiveData<>();

        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getContactTopic(ownerId, recipientId)
                    .enqueue(new RequestStatusCallback<>("GET_CONTACT_TOPIC", viewState, stateLiveData, observableHolder));

            observableHolder.observeForever(new CommunityTopicObserver2(communityId));
        }

        return observableHolder;
    }

    /**
     * Page, limit and search term go straight into the request. This method attaches no observer
     * and saves nothing.
     */
    public LiveData<CommunityUserListModel> getInvitableUsers(int communityId, int topicId, int currentPage, int userLimit, String searchTerm) {
        MutableLiveData<CommunityUserListModel> observableHolder = new MutableLiveData<>();

        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getInviteableUsers(communityId, topicId, currentPage, userLimit, searchTerm)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_INVITABLE_USERS", viewState, stateLiveData, observableHolder));
        }

        return observableHolder;
    }

    /**
     * The request carries the community id and the search term, with null as the last argument.
     * currentPage and the callback go only to CommunityUserListObserver, along with this
     * repository.
     */
    public LiveData<CommunityUserListModel> getUsers(int communityId, int currentPage, String searchTerm, UsersCallback callback) {
        MutableLiveData<CommunityUserListModel> observableHolder = new MutableLiveData<>();

        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getCommunityUsers(communityId, searchTerm, null)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_USERS", viewState, stateLiveData, observableHolder));

            observableHolder.observeForever(new CommunityUserListObserver(this, communityId, currentPage, callback));
        }

        return observableHolder;
    }

    /**
     * Same request and request id as getUsers but with no observer, so users fetched here are not
     * passed on for saving and no callback runs.
     */
    public LiveData<CommunityUserListModel> fetchUsers(int communityId, String searchTerm) {
        MutableLiveData<CommunityUserListModel> observableHolder = new MutableLiveData<>();

        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getCommunityUsers(communityId, searchTerm, null)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_USERS", viewState, stateLiveData, observableHolder));
        }

        return observableHolder;
    }

    /**
     * Looks up the given users of a community by their joined ids. No observer is attached.
     */
    public LiveData<CommunityUserListModel> getUsersByIds(int communityId, String userIds) {
        MutableLiveData<CommunityUserListModel> observableHolder = new MutableLiveData<>();

        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getCommunityUsersByIds(communityId, userIds)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_USERS", viewState, stateLiveData, observableHolder));
        }

        return observableHolder;
    }

    /**
     * Same request as getUsersByIds; the users are then saved for the topic and the callback, if
     * any, runs once they are written.
     */
    public LiveData<CommunityUserListModel> getTopicUsersByIds(int communityId, int topicId, String userIds, UsersCallback callback) {
        MutableLiveData<CommunityUserListModel> observableHolder = new MutableLiveData<>();

        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getCommunityUsersByIds(communityId, userIds)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_USERS", viewState, stateLiveData, observableHolder));

            // The observer, and with it the callback, is attached only when a session exists. With
            // no session, neither the users nor the callback arrive.
            observableHolder.observeForever(new CommunityUserListObserver(this, communityId, topicId, callback));
        }

        return observableHolder;
    }

    /**
     * The parameters come in the order bookId, communityId, userId, but the query binds
     * communityId, userId, bookId. A caller who swaps arguments gets a different row or none.
     * Returns null when no row matches.
     */
    public CommunityConfig getCommunityConfig(int bookId, int communityId, int userId) {
        CommunityConfigDaoImpl communityConfigDao = (CommunityConfigDaoImpl) KnowledgeApp.retrieveDb.communityConfigDao();

        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityConfig WHERE communityId LIKE ? AND userId LIKE ? AND bookId LIKE ?",
                3);
        query.bindLong(1, communityId);
        query.bindLong(2, userId);
        query.bindLong(3, bookId);
        communityConfigDao.database.assertNotSuspendingTransaction();
        // The read runs on the calling thread and blocks it until the config is built.
        Cursor cursor = androidx.room.util.DBUtil.query(communityConfigDao.database, query, false, null);
        CommunityConfig config;
        try {
            int communityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int typeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
            int topicCreationFreeCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicCreationFreeCount");
            int topicCreationPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicCreationPrice");
            int allowPublicTopicsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "allowPublicTopics");
            int videoCallsEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "videoCallsEnabled");
            int viewersCanCreateTopicsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "viewersCanCreateTopics");
            int topicCreationChargeEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicCreationChargeEnabled");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int communityBrandingSingularIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityBrandingSingular");
            int folderBrandingPluralIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "folderBrandingPlural");
            int folderBrandingSingularIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "folderBrandingSingular");
            int memberBrandingPluralIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "memberBrandingPlural");
            int memberBrandingSingularIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "memberBrandingSingular");
            int messageBrandingPluralIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "messageBrandingPlural");
            int messageBrandingSingularIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "messageBrandingSingular");
            int topicBrandingPluralIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicBrandingPlural");
            int topicBrandingSingularIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicBrandingSingular");
            int emailsForEveryNewTopicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "emailsForEveryNewTopic");
            int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int userStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userState");
            int topicCreationOverviewPageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicCreationOverviewPage");
            // moveToFirst reads a single row, and any further matching rows are ignored.
            if (cursor.moveToFirst()) {
                config = new CommunityConfig();
                config.setCommunityId(cursor.getInt(communityIdIndex));
                config.setUserId(cursor.getInt(userIdIndex));
                config.setBookId(cursor.getInt(bookIdIndex));
                config.setTypeId(cursor.getInt(typeIdIndex));
                config.setTopicCreationFreeCount(cursor.getInt(topicCreationFreeCountIndex));
                config.setTopicCreationPrice(cursor.getFloat(topicCreationPriceIndex));
                config.setAllowPublicTopics(cursor.getInt(allowPublicTopicsIndex) != 0);
                config.setVideoCallsEnabled(cursor.getInt(videoCallsEnabledIndex) != 0);
                config.setViewersCanCreateTopics(cursor.getInt(viewersCanCreateTopicsIndex) != 0);
                config.setTopicCreationChargeEnabled(cursor.getInt(topicCreationChargeEnabledIndex) != 0);
                config.setName(cursor.getString(nameIndex));
                config.setCommunityBrandingSingular(cursor.getString(communityBrandingSingularIndex));
                config.setFolderBrandingPlural(cursor.getString(folderBrandingPluralIndex));
                config.setFolderBrandingSingular(cursor.getString(folderBrandingSingularIndex));
                config.setMemberBrandingPlural(cursor.getString(memberBrandingPluralIndex));
                config.setMemberBrandingSingular(cursor.getString(memberBrandingSingularIndex));
                config.setMessageBrandingPlural(cursor.getString(messageBrandingPluralIndex));
                config.setMessageBrandingSingular(cursor.getString(messageBrandingSingularIndex));
                config.setTopicBrandingPlural(cursor.getString(topicBrandingPluralIndex));
                config.setTopicBrandingSingular(cursor.getString(topicBrandingSingularIndex));
                config.setEmailsForEveryNewTopic(cursor.getString(emailsForEveryNewTopicIndex));
                // type is an integer column that may be NULL. isNull is checked so that the
                // converter receives a null Integer rather than a number read from an empty
                // column.
                config.setType(Converters.toConfigType(cursor.isNull(typeIndex) ? null : cursor.getInt(typeIndex)));
                config.setUserState(Converters.toUserState(cursor.getString(userStateIndex)));
                config.setTopicCreationOverviewPage(Converters.toTopicCreationOverviewPage(cursor.getString(topicCreationOverviewPageIndex)));
            } else {
                config = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return config;
    }

    /**
     * Same query and argument order as getCommunityConfig, but as LiveData that reruns whenever
     * the CommunityConfig table changes. What it emits when no row matches is up to
     * CommunityConfigLoader.
     */
    public LiveData<CommunityConfig> observeCommunityConfig(int bookId, int communityId, int userId) {
        CommunityConfigDaoImpl communityConfigDao = (CommunityConfigDaoImpl) KnowledgeApp.retrieveDb.communityConfigDao();

        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityConfig WHERE communityId LIKE ? AND userId LIKE ? AND bookId LIKE ?",
                3);
        query.bindLong(1, communityId);
        query.bindLong(2, userId);
        query.bindLong(3, bookId);
        return communityConfigDao.database.getInvalidationTracker().createLiveData(new String[]{"CommunityConfig"}, false, new CommunityConfigLoader(communityConfigDao, query));
    }

    /**
     * Gets a paged, searchable list of topic members from the server. No observer saves the
     * result.
     */
    public LiveData<CommunityTopicUsersModel> getTopicUsers(int communityId, int topicId, int currentPage, int currentPageSize, String searchString) {
        MutableLiveData<CommunityTopicUsersModel> observableHolder = new MutableLiveData<>();

        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getTopicUsers(communityId, topicId, currentPage, currentPageSize, searchString)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_USERS_FOR_TOPIC", viewState, stateLiveData, observableHolder));
        }

        return observableHolder;
    }

    /**
     * Reads a topic's saved users sorted by firstName ascending, blocking the calling thread; an
     * empty result gives an empty list. This DAO exposes its database as __db rather than
     * database.
     */
    public List<CommunityUser> getCommunityUsers(int communityId, int topicId) {
        CommunityUserDaoImpl communityUserDao = (CommunityUserDaoImpl) KnowledgeApp.retrieveDb.communityUserDao();

        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityUser WHERE communityId LIKE ? AND topicId LIKE ? ORDER BY firstName ASC",
                2);
        query.bindLong(1, communityId);
        query.bindLong(2, topicId);
        communityUserDao.__db.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(communityUserDao.__db, query, false, null);
        ArrayList<CommunityUser> users;
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int automatedCommunityUserIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "automatedCommunityUserId");
            int communityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            int topicIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
            int guestIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "guest");
            int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int firstNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int profilePicThumbnailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profilePicThumbnail");
            int dataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
            users = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CommunityUser user = new CommunityUser();
                user.setId(cursor.getInt(idIndex));
                user.setAutomatedCommunityUserId(cursor.getInt(automatedCommunityUserIdIndex));
                user.setCommunityId(cursor.getInt(communityIdIndex));
                user.setTopicId(cursor.getInt(topicIdIndex));
                user.setGuest(cursor.getInt(guestIndex) != 0);
                user.setUsername(cursor.getString(usernameIndex));
                user.setFirstName(cursor.getString(firstNameIndex));
                user.setLastName(cursor.getString(lastNameIndex));
                user.setProfilePicThumbnail(Converters.toProfilePicThumbnail(cursor.getString(profilePicThumbnailIndex)));
                user.setData(Converters.toUserData(cursor.getString(dataIndex)));
                users.add(user);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return users;
    }

    /**
     * The argument order is userId, then communityId. topicId is not part of the filter, so the
     * row read may belong to any topic. user stays null when nothing matches.
     */
    public CommunityUser getCommunityUser(int userId, int communityId) {
        CommunityUserDaoImpl communityUserDao = (CommunityUserDaoImpl) KnowledgeApp.retrieveDb.communityUserDao();

        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityUser WHERE id LIKE ? AND communityId LIKE ?", 2);
        query.bindLong(1, userId);
        query.bindLong(2, communityId);
        communityUserDao.__db.assertNotSuspendingTransaction();
        RoomDatabase db = communityUserDao.__db;
        CommunityUser user = null;
        Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int automatedCommunityUserIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "automatedCommunityUserId");
            int communityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            int topicIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
            int guestIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "guest");
            int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int firstNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int profilePicThumbnailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profilePicThumbnail");
            int dataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
            // Only one row is read: the one moveToFirst lands on, among possibly several matches.
            if (cursor.moveToFirst()) {
                user = new CommunityUser();
                user.setId(cursor.getInt(idIndex));
                user.setAutomatedCommunityUserId(cursor.getInt(automatedCommunityUserIdIndex));
                user.setCommunityId(cursor.getInt(communityIdIndex));
                user.setTopicId(cursor.getInt(topicIdIndex));
                user.setGuest(cursor.getInt(guestIndex) != 0);
                user.setUsername(cursor.getString(usernameIndex));
                user.setFirstName(cursor.getString(firstNameIndex));
                user.setLastName(cursor.getString(lastNameIndex));
                user.setProfilePicThumbnail(Converters.toProfilePicThumbnail(cursor.getString(profilePicThumbnailIndex)));
                user.setData(Converters.toUserData(cursor.getString(dataIndex)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return user;
    }

    /**
     * LiveData of a user's folders in one community. CommunityFolderListCallable rebuilds the list
     * each time the CommunityFolder table changes.
     */
    public LiveData<List<CommunityFolder>> observeFolders(int communityId, int userId) {
        CommunityFolderDaoImpl communityFolderDao = (CommunityFolderDaoImpl) KnowledgeApp.retrieveDb.communityFolderDao();

        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityFolder WHERE communityId LIKE ? AND userId LIKE ?", 2);
        query.bindLong(1, communityId);
        query.bindLong(2, userId);
        return communityFolderDao.database.getInvalidationTracker().createLiveData(new String[]{"CommunityFolder"}, false, new CommunityFolderListCallable(communityFolderDao, query));
    }

    public LiveData<List<CommunityTopic>> observeTopics(int communityId, int folderId, int userId) {
        CommunityTopicDaoImpl communityTopicDao = (CommunityTopicDaoImpl) KnowledgeApp.retrieveDb.communityTopicDao();

        // Sorted by statusId ascending, then newest first. Example: topics (status 1, created 10),
        // (status 1, created 20) and (status 2, created 30) come out as created 20, then 10, then
        // 30.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityTopic WHERE communityId LIKE ? AND folderId LIKE ? AND userId LIKE ? ORDER BY statusId ASC, dateCreated DESC",
                3);
        query.bindLong(1, communityId);
        query.bindLong(2, folderId);
        query.bindLong(3, userId);
        return communityTopicDao.__db.getInvalidationTracker().createLiveData(new String[]{"CommunityTopic"}, false, new CommunityTopicListCallable(communityTopicDao, query));
    }

    /**
     * Has no methods. saveFolders only tests it for null and passes it to ChatUpdateTask.
     */
    public interface TopicFoldersCallback {

    }

    public interface UsersCallback {
        /**
         * Takes no arguments. getUsers and getTopicUsersByIds hand the callback to
         * CommunityUserListObserver.
         */
        void onComplete();
    }

    public interface MessagesCallback {
        /**
         * saveMessages calls this on the main thread with the response it was given, which may be
         * null or hold no messages.
         */
        void onMessagesLoaded(CommunityMessageListResponseModel response);
    }
}
