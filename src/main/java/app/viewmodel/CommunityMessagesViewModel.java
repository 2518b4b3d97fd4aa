/*
 * Drives a community topic chat. It fetches messages and mentionable users from the API, observes
 * cached messages through Room, and turns a stored message into styled, clickable text.
 * loadMessages enqueues the fetch and attaches a CommunityMessageListObserver that is given a
 * MessageLoadTask. handleMessagesResponse takes a message page, subscribes pending videos to
 * encoding updates, collects the users who wrote or deleted messages, and continues through task
 * objects that carry this view model and the caller's callback, on disk IO or the main thread.
 * buildMessageText decodes HTML entities, pads and highlights mentions, formats backtick code runs
 * and appends an edited label.
 */
package app.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.base.BaseAndroidViewModel;
import app.base.BaseViewModel;
import app.camera.HighlightSpan;
import app.community.chat.ChatMentionListener;
import app.community.chat.ChatMessagesFragment;
import app.database.dao.CommunityMessageDaoImpl;
import app.database.dao.CommunityMessageLoader;
import e.j.a.highlight.HighlightConfig;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.socket.SocketManager;
import app.storage.AppExecutors;
import app.sync.CommunityMessageListObserver;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.sync.SurveyTagRepository;
import app.sync.UserUpdateTask;
import app.sync.ZoomPaypalRepository;
import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.database.model.CommunityMessage;
import com.solvoto.devel.database.model.CommunityUser;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.community.CommunityMessageListResponseModel;
import com.solvoto.devel.model.community.CommunityMessageMentionModel;
import com.solvoto.devel.model.community.CommunityMessageModel;
import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.text.translate.CharSequenceTranslator;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommunityMessagesViewModel extends BaseAndroidViewModel {

    public interface MessagesCallback {
        void onMessages(List<CommunityMessage> messages);
    }

    public interface UsersCallback {
        void onUsers(List<CommunityUser> users);
    }

    public final KnowledgeRepository mediaRepository = new KnowledgeRepository();
    public final CommunityRepository communityRepo = new CommunityRepository();
    public final SurveyTagRepository stateRepo = new SurveyTagRepository();
    public final ZoomPaypalRepository replyRepo = new ZoomPaypalRepository();

    /**
     * Aliases of the repositories' status streams; these initializers rely on communityRepo and
     * replyRepo being declared above them.
     */
    public final LiveData<RequestStatusTracker> messagesLive = communityRepo.stateLiveData;
    public final LiveData<RequestStatusTracker> usersLive = replyRepo.stateLiveData;

    public List<CommunityMessage> messages = new ArrayList<>();
    public int pageSize;
    public int selectedId = -1;
    public String draft;
    public boolean isEditing;
    public int offset;
    /**
     * handleMessagesResponse sets this true for a non-empty page that names at least one user. It
     * sets it false for an empty page or one naming no users, and a null response leaves it
     * unchanged.
     */
    public boolean hasMore;
    public boolean isLoading;
    public int attachmentId;
    public boolean isPolling;

    public final HighlightConfig highlightConfig = new HighlightConfig();

    public CommunityMessagesViewModel(Application app) {
        super(app);
    }

    /**
     * With neither messageId nor updatedAfter set, this is a first load, which also queues
     * UserUpdateTask for the topic on disk IO. replace is sent as true only when messageId is
     * null, and as null otherwise.
     */
    public void loadMessages(final int communityId,
                             final int topicId,
                             final Integer messageId,
                             final Long updatedAfter,
                             final MessagesCallback callback) {

        Boolean replace = messageId == null ? Boolean.TRUE : null;

        if (messageId == null && updatedAfter == null) {
            UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
            if (session != null) {
                AppExecutors.getInstance().diskIO.execute(new UserUpdateTask(session, topicId));
            }
        }

        CommunityRepository repository = communityRepo;
        MessageLoadTask loadTask = new MessageLoadTask(this, communityId, topicId, callback);
        Objects.requireNonNull(repository);
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        // Without a current session nothing is requested and no observer is attached, so this call
        // never reaches the callback.
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getTopicMessages(communityId, topicId, 2, messageId, updatedAfter, replace)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_MESSAGES", repository.viewState, repository.stateLiveData, liveData));
            // observeForever needs no lifecycle owner, so the observer stays on this per-call
            // LiveData until something removes it. A fresh LiveData per call keeps the responses
            // of separate loads apart.
            liveData.observeForever(new CommunityMessageListObserver(repository, communityId, topicId, loadTask));
        }
    }

    /**
     * Fetches the users matching name who can be mentioned in the topic. Status goes to
     * communityRepo's stream under REQUEST_GET_MENTIONABLE_USERS, and CommunityUsersObserver
     * receives this call's response.
     */
    public void loadMentionableUsers(int communityId, int topicId, String name, UsersCallback callback) {
        BaseViewModel repository = communityRepo;
        Objects.requireNonNull(repository);
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getMentionableUsers(communityId, topicId, name)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_MENTIONABLE_USERS", repository.viewState, repository.stateLiveData, liveData));
        }
        liveData.observeForever(new CommunityUsersObserver(this, communityId, callback));
    }

    public final void handleMessagesResponse(final int communityId,
                                             final int topicId,
                                             final CommunityMessageListResponseModel messageResponse,
                                             final MessagesCallback callback) {
        // A null response or null message list does nothing: hasMore keeps its value and the
        // callback is not reached.
        if (messageResponse != null && messageResponse.getMessages() != null) {
            if (messageResponse.getMessages().size() > 0) {
                hasMore = true;

                for (CommunityMessageModel messageModel : messageResponse.getMessages()) {
                    // A VIDEO attachment with no variations yet is subscribed on the socket by its
                    // media id, which the log calls subscribing to encoding.
                    if (messageModel.getAttachment() != null &&
                        messageModel.getAttachment().getVariations().size() == 0 &&
                        messageModel.getAttachment().getType().equals("VIDEO")) {

                        int mediaId = messageModel.getAttachment().getId();
                        Object[] logArgs = {mediaId};
                        timber.log.Timber.d("subscribe to encoding: %d", logArgs);
                        SocketManager.getInstance().subscribeMedia(mediaId);
                    }
                }

                List<CommunityMessageModel> responseMessages = messageResponse.getMessages();
                List<CommunityUserHashModel> users = new ArrayList<>();

                // Build list of all users that are part of these messages.
                for (CommunityMessageModel apiMessage : responseMessages) {
                    // Authors with id 0 are skipped, while deleters get no id check. Duplicates
                    // are dropped with List.contains, so equality here is whatever
                    // CommunityUserHashModel.equals defines.
                    if (apiMessage.getAuthor() != null && apiMessage.getAuthor().getId() != 0) {
                        if (!users.contains(apiMessage.getAuthor())) {
                            users.add(apiMessage.getAuthor());
                        }
                    }

                    if (apiMessage.getDeletedByUser() != null) {
                        if (!users.contains(apiMessage.getDeletedByUser())) {
                            users.add(apiMessage.getDeletedByUser());
                        }
                    }
                }

                // Load data for all users associated with these messages.
                if (users.size() > 0) {
                    // joinUserIds turns the collected users into the id string for
                    // getTopicUsersByIds, and UsersLoadedTask is handed to the repository as its
                    // completion step.
                    String userIds = AppUtilsKt.joinUserIds(users);
                    communityRepo.getTopicUsersByIds(communityId, topicId, userIds, new UsersLoadedTask(this, communityId, topicId, callback));
                } else {
                    // Reached only when every author was missing or had id 0 and no message had a
                    // deleter; the page still goes on through MessagesDispatchTask on disk IO.
                    hasMore = false;
                    AppExecutors.getInstance().diskIO.execute(new MessagesDispatchTask(this, communityId, topicId, callback));
                }
            } else {
                hasMore = false;
                // An empty page posts EmptyResultTask straight to the main thread and skips the
                // disk step.
                AppExecutors.getInstance().mainThread.execute(new EmptyResultTask(callback));
            }
        }
    }

    /**
     * Returns null when there is no session, so callers must check. Room re-runs the query
     * whenever CommunityMessage is invalidated and yields this user's messages for the community
     * and topic, oldest first. getCurrentUserId must parse as an int, or parseInt throws
     * NumberFormatException.
     */
    public LiveData<List<CommunityMessage>> observeMessages(int communityId, int topicId) {
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            Objects.requireNonNull(communityRepo);
            int userId = Integer.parseInt(SessionManager.getInstance().getCurrentUserId());
            CommunityMessageDaoImpl dao = (CommunityMessageDaoImpl) KnowledgeApp.retrieveDb.communityMessageDao();
            Objects.requireNonNull(dao);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CommunityMessage WHERE communityId LIKE ? AND userId LIKE ? AND topicId LIKE ? ORDER BY dateCreated ASC",
                    3);
            query.bindLong(1, communityId);
            query.bindLong(2, userId);
            query.bindLong(3, topicId);
            return dao.database.getInvalidationTracker().createLiveData(new String[]{"CommunityMessage"}, false, new CommunityMessageLoader(dao, query));
        }

        return null;
    }

    public interface MentionContext {}

    public SpannableStringBuilder buildMessageText(CommunityMessage message, MentionContext context) {
        String text = message.getText();
        // HTML 4 entities are decoded before any span position is computed, so mention offsets
        // index into the decoded text.
        CharSequenceTranslator translator = StringEscapeUtils.UNESCAPE_HTML4;
        Objects.requireNonNull(translator);
        String unescapedString;
        if (text == null) {
            unescapedString = null;
        } else {
            try {
                // translate reports how many code points it consumed, and index advances by their
                // char count. For "&amp;b", the first call writes & and consumes 5, which moves
                // index to 5; b then consumes 0 and is copied as is.
                StringWriter writer = new StringWriter(text.length() * 2);
                int length = text.length();
                int index = 0;
                while (index < length) {
                    int consumed = translator.translate(text, index, writer);
                    if (consumed == 0) {
                        // Nothing translated here: copy the character (and a following low surrogate) as is.
                        char current = text.charAt(index);
                        writer.write(current);
                        index++;
                        // A surrogate pair is copied whole, so a supplementary character is never
                        // split across iterations.
                        if (Character.isHighSurrogate(current) && index < length) {
                            char next = text.charAt(index);
                            if (Character.isLowSurrogate(next)) {
                                writer.write(next);
                                index++;
                            }
                        }
                        continue;
                    }
                    for (int codePoint = 0; codePoint < consumed; codePoint++) {
                        index += Character.charCount(Character.codePointAt(text, index));
                    }
                }
                unescapedString = writer.toString();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        // Null or empty text yields null rather than an empty builder.
        if (!TextUtils.isEmpty(unescapedString)) {
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
            spannableBuilder.append(unescapedString);
            // iOffset counts the spaces inserted so far, two per mention, and shifts each later
            // mention's start into the padded text. It only lines up when mentions come in
            // ascending start order.
            int iOffset = 0;

            for (CommunityMessageMentionModel mentionModel : message.getMentions()) {
                int start;
                int end;

                // A mention at position 0 gets a space before and after it. For "@ann hi" with
                // length 4, the text becomes " @ann  hi" and the spans cover indexes 1 to 4,
                // exactly @ann. iOffset is not added because, with ascending order, nothing
                // precedes this mention.
                if (mentionModel.getStartPosition() == 0) {
                    spannableBuilder.insert(mentionModel.getStartPosition(), " ");
                    spannableBuilder.insert(mentionModel.getStartPosition() + mentionModel.getLength() + 1, " ");

                    start = mentionModel.getStartPosition() + 1;
                    end = mentionModel.getStartPosition() + mentionModel.getLength();
                } else {
                    // The check compares the unshifted end against the already padded length. The
                    // first mention that fails it ends mention handling through break, so no later
                    // mention is styled.
                    if (mentionModel.getStartPosition() + mentionModel.getLength() <= spannableBuilder.length()) {
                        spannableBuilder.insert(mentionModel.getStartPosition() + iOffset, " ");
                        spannableBuilder.insert(mentionModel.getStartPosition() + iOffset + mentionModel.getLength() + 1, " ");

                        start = mentionModel.getStartPosition() + iOffset + 1;
                        end = mentionModel.getStartPosition() + mentionModel.getLength() + iOffset;
                    } else {
                        break;
                    }
                }

                // end is the index of the mention's last character, so end + 1 is the exclusive
                // bound that HighlightSpan and the ClickableSpan share.
                spannableBuilder.setSpan(new HighlightSpan(getApplication()), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                final CommunityMessageMentionModel mention = mentionModel;
                spannableBuilder.setSpan(new ClickableSpan() {
                                             @Override
                                             public void onClick(View widget) {
                                                 // A click opens the mentioned user's contact details
                                                 // only when the mention has a user and the book has
                                                 // the CONTACT_PROFILES feature. The context must be
                                                 // a ChatMentionListener, or the cast throws
                                                 // ClassCastException on click.
                                                 if (mention.getUser() != null) {
                                                     MentionContext mentionContext = context;
                                                     int userId = mention.getUser().getId();
                                                     ChatMessagesFragment fragment = ((ChatMentionListener) mentionContext).fragment;
                                                     if (AppUtilsKt.hasBookFeature(fragment.mCommunityViewModel.chatModel.getBookFeatures(), BookFeatureTypeEnum.CONTACT_PROFILES)) {
                                                         fragment.startActivity(ContactDetailsControllerActivity.newIntent(fragment.getContext(), fragment.bookId, userId));
                                                         AppUtilsKt.applyOpenTransition(fragment.requireActivity());
                                                     }
                                                 }
                                             }
                                         }, start,
                        end + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                iOffset += 2;
            }

            // Strip the backticks of each `code` run and show its text in monospace.
            while (true) {
                // The pattern is matched again against the current text on each pass because every
                // removal shifts later positions. Because .*? is lazy, `a` `b` gives two runs; a
                // run cannot cross a newline, and a lone backtick ends the loop.
                Matcher matcher = Pattern.compile("(`.*?`)").matcher(spannableBuilder.toString());
                if (!matcher.find()) {
                    break;
                }
                // The closing backtick is removed first, so the opening one's index from the same
                // match stays valid. For "a `x` b" the match spans 2 to 5; removing index 4 and
                // then index 2 leaves "a x b", and the spans cover 2 to 3, the x.
                spannableBuilder.replace(matcher.end() - 1, matcher.end(), "");
                spannableBuilder.replace(matcher.start(), matcher.start() + 1, "");

                spannableBuilder.setSpan(new TypefaceSpan("monospace"), matcher.start(), matcher.end() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableBuilder.setSpan(new ForegroundColorSpan(Color.DKGRAY), matcher.start(), matcher.end() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The edited label follows two spaces, and the last six characters of the builder get
            // 12 dp size and gray color.
            if (message.isEdited()) {
                spannableBuilder.insert(spannableBuilder.length(), "  " + getApplication().getString(R.string.community_topic_message_edited));
                spannableBuilder.setSpan(new AbsoluteSizeSpan(12, true), spannableBuilder.length() - 6, spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplication(), R.color.color_gray_5)), spannableBuilder.length() - 6, spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return spannableBuilder;
        }

        return null;
    }

    /**
     * Linear search by id; when no message matches, it returns 0, the same value as a match at the
     * first row.
     */
    public int indexOfMessage(List<CommunityMessage> messages, int id) {
        for (int iRow = 0; iRow < messages.size(); iRow++) {
            CommunityMessage message = messages.get(iRow);
            if (message.getId() == id) {
                return iRow;
            }
        }

        return 0;
    }

    /**
     * Compute time of latest update in current collection of messages.
     */
    public long lastUpdateTime() {
        if (messages.size() == 0) {
            return 0;
        }

        CommunityMessage latest = messages.get(messages.size() - 1);
        // The last element is taken as the latest. Its dateCreated is used when dateLastUpdated is
        // 0, so created 1000 with updated 0 gives 1000.
        return latest.getDateLastUpdated() == 0 ? latest.getDateCreated() : latest.getDateLastUpdated();
    }
}
