/*
 * Lists the chat communities and topics of one book and keeps them up to date. initViews builds
 * Room LiveData over the Chat and CommunityConfig tables for the signed-in user and book, then
 * calls loadCommunities to fetch communities from the API. refreshTopic requests unread message
 * counts for a community or topic. The fragment registers on the event bus in onCreate and
 * unregisters in onDestroy. While registered, it reacts to socket commands for the current book
 * and to sticky settings and alerts events by re-observing chats and reloading. Results go to
 * observer classes constructed with this fragment.
 */
package app.community.chat;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;

import com.solvoto.devel.database.model.Chat;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.events.CommunityTopicSettingsUpdatedEvent;
import com.solvoto.devel.model.events.MarkAlertsReadEvent;
import com.solvoto.devel.model.socket.SocketCommandModel;
import com.solvoto.devel.model.socket.SocketCommunityModel;
import com.solvoto.devel.model.socket.SocketConferenceModel;
import com.solvoto.devel.model.socket.SocketLiveConferenceUpdatedModel;
import com.solvoto.devel.model.socket.SocketStructureUpdatedModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.ChatAdapter;
import app.analytics.EventRecorder;
import app.base.BaseFragment;
import app.database.dao.ChatDaoImpl;
import app.database.dao.ChatListCallable;
import app.database.dao.CommunityConfigDaoImpl;
import app.database.dao.CommunityConfigListLoader;
import app.databinding.EmptyExpandableBinding;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.socket.SocketManager;
import app.sync.CommunityRepository;
import app.sync.CommunityUnreadCountsObserver;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import app.ui.callback.ActionRegistrar;
import app.util.AppUtilsKt;
import app.viewmodel.BookViewModel;
import app.viewmodel.CommunityTopicViewModel;
import util.AppStrings;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityTopicFragment extends BaseFragment implements ChatAdapter.ChatListener {

    public static final int DEFAULT_INDEX = 0;

    public EmptyExpandableBinding binding;

    public CommunityTopicViewModel communityViewModel;
    public BookViewModel bookViewModel;
    public LiveData<List<Chat>> chatLiveData;

    public int bookId;
    public int communityId;

    public RequestStatusTracker requestState;
    public ChatAdapter adapter;

    /**
     * Starts by removing this fragment's observers from chatLiveData. A ChatListObserver is
     * attached again by initViews or the sticky event handlers, not by this method. For example,
     * refreshTopic(4, 0) sends community 4 with a null topic filter.
     */
    public final void refreshTopic(final int communityId, final int topicId) {
        if (chatLiveData != null) {
            chatLiveData.removeObservers(this);
        }
        final CommunityTopicViewModel viewModel = this.communityViewModel;
        final int bookId = this.bookId;
        final UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        Integer topicFilter = null;
        androidx.lifecycle.MutableLiveData requestData = null;
        if (session != null) {
            final CommunityRepository repository = viewModel.communityRepository;
            final int userId = session.getUserId();
            // ids of zero or less are sent as no filter
            final Integer communityFilter = communityId > 0 ? Integer.valueOf(communityId) : null;
            if (topicId > 0) {
                topicFilter = topicId;
            }
            requestData = AppStrings.createBookHolder(repository);
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                KnowledgeApp.apiService.getUnreadMessageCounts(bookId, userId, communityFilter, topicFilter)
                        .enqueue(new RequestStatusCallback<>("REQUEST_GET_UNREAD_MESSAGE_COUNTS",
                                repository.viewState, repository.stateLiveData, requestData));
                // observeForever has no lifecycle owner, so the CommunityUnreadCountsObserver
                // stays attached to requestData after this fragment is destroyed. The
                // lifecycle-bound UnreadCountsObserver is added below.
                requestData.observeForever(new CommunityUnreadCountsObserver(bookId, userId));
            }
        }
        // requestData stays null without a session, so nothing is observed.
        if (requestData != null) {
            requestData.observe(this, new UnreadCountsObserver(this));
        }
    }

    /**
     * Reads the author flag from bookViewModel, so initViews must have set bookViewModel before
     * this runs. Results are passed to a lifecycle-free app.sync.ChatItemsObserver and to this
     * fragment's ChatItemsObserver.
     */
    public final void loadCommunities() {
        final CommunityTopicViewModel viewModel = this.communityViewModel;
        final int bookId = this.bookId;
        final boolean isAuthor = bookViewModel.navigationModel.getBookUserState().isAuthor();
        final KnowledgeRepository repository = viewModel.topicRepository;
        final androidx.lifecycle.MutableLiveData requestData = AppStrings.createHolder(repository);
        final UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            KnowledgeApp.apiService.getChatCommunities(bookId, session.getUserId(), null, isAuthor, 100)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_COMMUNITIES",
                            repository.viewState, repository.stateLiveData, requestData));
            requestData.observeForever(new app.sync.ChatItemsObserver(bookId));
        }
        // Unlike the API call, this lifecycle observer is attached even without a session, to a
        // holder that no request fills here.
        requestData.observe(this, new ChatItemsObserver(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_fragment, container, false);
        return binding.getRoot();
    }

    /**
     * Handles socket commands sent for the current book
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final SocketCommandModel event) {
        // Commands for another book are ignored by comparing the socket manager's current book id
        // with this fragment's.
        if(SocketManager.getInstance().bookId != bookId) return;

        if ("s/community/topicContentUpdated".equals(event.getCommand())) {
            timber.log.Timber.d("received event TOPIC_UPDATED", new Object[0]);
            final SocketCommunityModel model = (SocketCommunityModel) event;
            // Only content updates for the displayed community trigger refreshTopic.
            if(model.getCommunityId() == this.communityId) {
                refreshTopic(model.getCommunityId(), model.getTopicId());
            }
        } else if("s/community/topicConferenceUpdated".equals(event.getCommand())) {
            timber.log.Timber.d("received TOPIC_CONFERENCE_UPDATED", new Object[0]);
            final int topicId = ((SocketConferenceModel) event).getTopicId();
            // This branch does not compare community ids. The topic is fetched under this
            // fragment's communityId, and the result goes to ConferenceStateObserver.
            this.communityViewModel.communityRepository.getTopic(communityId, topicId).observe(this, new ConferenceStateObserver(this));
        } else if("s/webrtcConference/updated".equals(event.getCommand())) {
            timber.log.Timber.d("received WEBRTC_CONFERENCE_UPDATED", new Object[0]);
            final SocketLiveConferenceUpdatedModel model = (SocketLiveConferenceUpdatedModel) event;
            if(model.getCommunityId() != this.communityId) return;

            final int topicId = model.getTopicId();
            this.communityViewModel.communityRepository.getTopic(communityId, topicId).observe(this, new ConferenceStateObserver(this));
        } else if("s/community/structureUpdated".equals(event.getCommand())) {
            timber.log.Timber.d("received TOPIC_STRUCTURE_UPDATED", new Object[0]);
            final SocketStructureUpdatedModel model = (SocketStructureUpdatedModel) event;
            if(model.getCommunityId() == this.communityId && model.getTopicId() > 0) {
                // Topic ids of zero or less are skipped, and the LiveData returned here is not
                // observed.
                this.communityViewModel.communityRepository.getTopic(model.getCommunityId(), model.getTopicId());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        timber.log.Timber.d("onResume", new Object[0]);
        ((ActionRegistrar) requireActivity()).addAction(getString(R.string.chat_topic), new CreateTopicClickListener(this));
        EventRecorder.getInstance().recordEvent(bookId, "LIST_VIEW", 17);
    }

    @Override
    public void initViews() {
        bookViewModel = new ViewModelProvider(requireActivity()).get(BookViewModel.class);
        communityViewModel = new ViewModelProvider(this).get(CommunityTopicViewModel.class);
        communityViewModel.topicData.observe(this, new ResponseStateObserver(this));

        final UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        LiveData<List<Chat>> chatData = null;
        LiveData configData;
        if (session != null) {
            final int userId = session.getUserId();
            final CommunityConfigDaoImpl configDao = (CommunityConfigDaoImpl) KnowledgeApp.retrieveDb.communityConfigDao();
            // Both queries bind the user id and book id as longs. Each returns LiveData that
            // re-runs whenever its table is invalidated.
            final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CommunityConfig WHERE userId LIKE ? AND bookId LIKE ?", 2);
            query.bindLong(1, userId);
            query.bindLong(2, this.bookId);
            configData = configDao.database.getInvalidationTracker().createLiveData(new String[]{"CommunityConfig"}, false, new CommunityConfigListLoader(configDao, query));
        } else {
            configData = null;
        }
        if (configData != null) {
            configData.observe(this, new CommunityConfigsObserver(this));
        }

        final UserSession chatSession = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (chatSession != null) {
            final int userId = chatSession.getUserId();
            final ChatDaoImpl chatDao = (ChatDaoImpl) KnowledgeApp.retrieveDb.chatDao();
            final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Chat WHERE userId LIKE ? AND bookId LIKE ?", 2);
            query.bindLong(1, userId);
            query.bindLong(2, this.bookId);
            chatData = chatDao.__db.getInvalidationTracker().createLiveData(new String[]{"Chat"}, false, new ChatListCallable(chatDao, query));
        }
        this.chatLiveData = chatData;
        if (this.chatLiveData != null) {
            this.chatLiveData.observe(this, new ChatListObserver(this));
        }
        // Called last because it reads bookViewModel, which is set at the top of this method.
        loadCommunities();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 with RESULT_OK returns community and topic ids as extras. Missing extras
        // read as 0 and become null filters in refreshTopic.
        if(requestCode == 10 && resultCode == RESULT_OK && data != null) {
            final int communityId = data.getIntExtra("extra_community_id", 0);
            final int topicId = data.getIntExtra("extra_topic_id", 0);
            refreshTopic(communityId, topicId);
        }
    }

    // Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.bookId = getArguments().getInt("book_id");
        this.communityId = getArguments().getInt("community_id");
        // Paired with unregisterSubscriber in onDestroy, so bus events reach this fragment for its
        // whole lifetime, including while its view is destroyed.
        AppUtilsKt.registerSubscriber(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtilsKt.unregisterSubscriber(this);
        EventRecorder.getInstance().cancelScheduled();
    }

    /**
     * Because the event is sticky, it is also delivered at registration if it was posted earlier;
     * a delivery before initViews does nothing, as initViews attaches the observer and loads.
     * Each later delivery adds another ChatListObserver and reloads the communities.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommunityTopicSettingsUpdatedEvent event) {
        if (chatLiveData == null || bookViewModel == null) return;
        chatLiveData.observe(this, new ChatListObserver(this));
        loadCommunities();
    }

    /**
     * Handled like the settings event above: nothing happens until initViews has set chatLiveData
     * and bookViewModel. After that, each delivery adds another ChatListObserver and reloads the
     * communities.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MarkAlertsReadEvent event) {
        if (chatLiveData == null || bookViewModel == null) return;
        chatLiveData.observe(this, new ChatListObserver(this));
        loadCommunities();
    }
}
