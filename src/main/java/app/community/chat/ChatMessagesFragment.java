/*
 * Shows the chat of one community topic: it loads messages, groups them by day into adapter
 * models, sends text and attachments, and reacts to socket events for the open book. onCreate
 * reads the book, community, topic and message ids from the arguments, and every later step
 * depends on them. initViews obtains the view models that initData and the other methods use. A
 * message id above zero switches the fragment into a mode that fetches only the messages around
 * that message. Otherwise initData wires the input bar and reads cached messages through
 * onCommunityMessages, which then calls loadMessages. Message state lives in mChatViewModel
 * (messages, pageSize, hasMore, isLoading, isPolling). updateMessages and buildDelegateModels
 * change it, and refreshMessageList turns it into adapter items.
 */
package app.community.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.activity.videoConference.VideoConferenceActivity;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityMessage;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.community.CommunityMessageTypeModelEnum;
import com.solvoto.devel.model.community.ConferenceModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageCodeDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageConferenceDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageDateHeaderDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageEmailDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageEmoteDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageEventDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageFooterDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageQuoteDelegateModel;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.media.MediaScopeEnum;
import com.solvoto.devel.model.socket.SocketCommandModel;
import com.solvoto.devel.model.socket.SocketCommunityModel;
import com.solvoto.devel.model.socket.SocketConferenceModel;
import com.solvoto.devel.model.socket.SocketMediaModel;
import com.solvoto.devel.model.socket.SocketTagModel;
import com.solvoto.devel.model.storage.StorageTypeEnum;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.viewmodel.BookTopicViewModel;
import app.viewmodel.CommunityMessagesViewModel;
import app.viewmodel.CommunityMessageListCallback;
import app.viewmodel.UpdateMessageTagsRunnable;
import app.databinding.ChatMessagesFragmentBinding;
import app.sync.CommunityRepository;
import app.sync.ThirdPartyLoginListener;
import app.sync.CommunityMessageListObserver;
import app.request.status.RequestStatusTracker;
import app.request.RequestStatusCallback;
import e.j.a.highlight.HighlightConfig;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.attachment.ui.UploadProgressFragment;
import app.ui.adapter.ChatMessageAdapter;
import app.ui.adapter.MentionArrayAdapter;
import app.download.S3MediaUploader;
import app.socket.SocketManager;
import app.storage.AppExecutors;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import syntaxhighlight.ParseResult;

/**
 * Chat messages fragment created for each topic to contain chat messages.
 */

public class ChatMessagesFragment extends UploadProgressFragment implements ChatMessageAdapter.ChatMessageHost {

    /**
     * Sentinel for "no id". A messageId above it selects the surrounding-messages mode, and
     * postMessage with it sends no attachment part.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * Inflated in onCreateView. Every view access in this class goes through it, so it must exist
     * before initData or any listener runs.
     */
    public ChatMessagesFragmentBinding mBinding;
    public ChatMessageAdapter mAdapter;
    /**
     * Scoped to the activity, so other fragments of the same activity share its chatModel, which
     * supplies the community config and the topic.
     */
    public BookTopicViewModel mCommunityViewModel;
    /**
     * Scoped to this fragment. It holds the message list and the paging flags that the load, merge
     * and render steps share.
     */
    public CommunityMessagesViewModel mChatViewModel;
    public MentionArrayAdapter mMentionAdapter;
    /**
     * Kept so that onCommunityMessages can remove its own observer after the first emission.
     */
    public LiveData<List<CommunityMessage>> mMessagesLiveData;

    /**
     * Last tracker handed to handleLoadResult, from either the messages or the users stream.
     */
    public RequestStatusTracker mLoadResult;

    /**
     * Read from the fragment arguments in onCreate. A missing key yields 0.
     */
    public int communityId;
    public int topicId;
    /**
     * Above zero, the fragment shows the messages around this id, hides the input bar and leaves
     * out the load-earlier footer.
     */
    public int messageId;

    /**
     * Tints the send icon with SRC_IN: the chat bar colour when enabled, grey otherwise. It is
     * static and takes the fragment, so callers outside an instance method can use it.
     */
    public static void updateSendIconColor(ChatMessagesFragment fragment, boolean enabled) {
        Context context;
        int colorRes;
        if (enabled) {
            context = fragment.requireContext();
            colorRes = R.color.color_chat_bar;
        } else {
            context = fragment.requireContext();
            colorRes = R.color.md_grey_600;
        }
        int color = androidx.core.content.ContextCompat.getColor(context, colorRes);
        fragment.mBinding.searchAutocomplete.iconImage.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Inflates the data-binding layout and points the inherited progress fields at the included
     * bar, so upload progress from the base class shows inside the input area.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (ChatMessagesFragmentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.chat_messages_fragment, container, false);
        progressLayout = mBinding.searchAutocomplete.includedBar.rootLayout;
        progressText = mBinding.searchAutocomplete.includedBar.titleText;
        timeText = mBinding.searchAutocomplete.includedBar.messageText;
        progressBar = mBinding.searchAutocomplete.includedBar.progressBar;
        return mBinding.getRoot();
    }

    /**
     * Both streams feed handleLoadResult, so the loading state reflects whichever of them emitted
     * last.
     */
    @Override
    public void initViews() {
        mCommunityViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(BookTopicViewModel.class);
        mChatViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CommunityMessagesViewModel.class);
        mChatViewModel.messagesLive.observe(this, this::handleLoadResult);
        mChatViewModel.usersLive.observe(this, this::handleLoadResult);
    }

    /**
     * Relies on the view models from initViews. The adapter is created before either branch,
     * because both the surrounding-messages path and the cached path render through it.
     */
    @Override
    public void initData() {
        mAdapter = new ChatMessageAdapter(this, this);
        mBinding.recyclerView.setAdapter(mAdapter);

        setEmptyMessageText();
        updateLoadEarlierVisibility();

        // The surrounding request is only sent when a session exists. Its result goes to a
        // LiveData observed forever, not bound to this fragment's lifecycle, and is handed to the
        // repository observer together with a callback that holds SurroundingMessagesListener.
        if (messageId > 0) {
            // viewing messages around a single message
            CommunityMessagesViewModel viewModel = mChatViewModel;
            SurroundingMessagesListener listener = new SurroundingMessagesListener(this);
            CommunityRepository repository = viewModel.communityRepo;
            CommunityMessageListCallback callback = new CommunityMessageListCallback(viewModel, communityId, topicId, listener);
            androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                KnowledgeApp.apiService.getSurroundingMessages(communityId, topicId, messageId, 2)
                        .enqueue(new RequestStatusCallback<>("REQUEST_GET_SURROUNDING_MESSAGES", repository.viewState,
                                repository.stateLiveData, liveData));
                liveData.observeForever(new CommunityMessageListObserver(repository, communityId, topicId, callback));
            }
        } else {
            // The normal chat mode. The mention adapter starts empty, and the keyboard is shown
            // only when the view model says an edit is in progress.
            mMentionAdapter = new MentionArrayAdapter(getContext(), new ArrayList<>());

            if (mChatViewModel.isEditing) {
                focusInputAndShowKeyboard();
            } else {
                hideKeyboard();
            }

            // The text watcher and the item-click listener drive @-mention suggestions through the
            // adapter that is attached just after them.
            mBinding.searchAutocomplete.cropImage.addTextChangedListener(new MentionTextWatcher(this));
            mBinding.searchAutocomplete.cropImage.setOnItemClickListener(new MentionItemClickListener(this));
            net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(requireActivity(), new ScrollToBottomCallback(this));
            mBinding.searchAutocomplete.cropImage.setAdapter(mMentionAdapter);
            mBinding.searchAutocomplete.offsetViewLeft.setOnClickListener(new VideoCallMenuClickListener(this));
            mBinding.searchAutocomplete.sourceLayout.setOnClickListener(new AddEventClickListener(this));
            mBinding.searchAutocomplete.startColLayout.setOnClickListener(new SendMessageClickListener(this));
            mBinding.searchAutocomplete.offsetViewRight.setOnClickListener(new OpenCameraClickListener(this));
            mBinding.searchAutocomplete.offsetViewTop.setOnClickListener(new ResetClickListener(this));
            mBinding.searchAutocomplete.rootLayout.setOnClickListener(new RecordAudioClickListener(this));
            mBinding.searchAutocomplete.topLayout.setOnClickListener(new EditingToggleClickListener(this));
            mBinding.searchAutocomplete.bodyLayout.setOnClickListener(new StorageOptionsClickListener(this));
            mBinding.recyclerView.addOnScrollListener(new ChatScrollListener(this));

            // Runs last, after the listeners are wired: it may hide the conference button, it
            // starts the conference banner observer, and it starts the one-time read of cached
            // messages.
            updateConferenceButtonVisibility();
            observeTopicMessages();
            observeCommunityMessages();
        }
    }

    /**
     * Passes empty text. sendMessage accepts this because the attachment is not null.
     */
    @Override
    public void onAttachmentReady(Attachment attachment) {
        sendMessage("", attachment);
    }

    /**
     * Sent as the "scope" form value when an uploaded attachment is registered as media.
     */
    public MediaScopeEnum getMediaScope() {
        return MediaScopeEnum.COLLABORATE;
    }

    public int getDefaultRequestId() {
        return 17;
    }

    /**
     * onCommunityMessages removes this observer on its first call, so only one cached snapshot is
     * used.
     */
    public void observeCommunityMessages() {
        mMessagesLiveData = mChatViewModel.observeMessages(communityId, topicId);
        mMessagesLiveData.observe(this, this::onCommunityMessages);
    }

    /**
     * When polling, the view model's last update time is passed as the modify-date filter.
     * Otherwise null is passed and the full load is requested. The callback keeps both arguments
     * for its own handling.
     */
    public void loadMessages(final Integer lastMessageId, final boolean isPolling) {
        Long afterModifyDate = null;
        if (isPolling) {
            afterModifyDate = mChatViewModel.lastUpdateTime();
        }
        mChatViewModel.loadMessages(communityId, topicId, lastMessageId, afterModifyDate,
                new MessagesLoadedCallback(this, lastMessageId, isPolling));
    }

    /**
     * The adapter count is captured before the rebuild, so that the scroll position can be shifted
     * by the number of new items.
     */
    public final void refreshMessageList() {
        final int previousCount = mAdapter.getItemCount();
        // The adapter is cleared before the fresh models are set, then notified of a full data
        // change.
        mAdapter.setItems(null);
        mAdapter.setItems(buildDelegateModels());
        mAdapter.notifyDataSetChanged();

        final int targetId = messageId;
        // In target mode, the first chat message model with the target id is searched for. If none
        // matches, the position stays 0, the top of the list.
        if (targetId > DEFAULT_ID) {
            int position = 0;

            for (int i = 0; i < mAdapter.getItems().size(); i++) {
                BaseAdapterDelegateModel viewHolder = (BaseAdapterDelegateModel) mAdapter.getItems().get(i);
                if (viewHolder instanceof ChatMessageDelegateModel) {
                    ChatMessageDelegateModel model = (ChatMessageDelegateModel) viewHolder;
                    CommunityMessage message = model.getCommunityMessage();
                    if (message != null && message.getId() == targetId) {
                        position = i;
                        break;
                    }
                }

            }
            scrollToPosition(position);
        } else {
            // Example: 40 items before, 60 after, offset 3 gives position 23. The view moves by
            // the number of added items plus the view model's offset.
            int targetPosition = mAdapter.getItemCount() - previousCount + mChatViewModel.offset;
            scrollToPosition(targetPosition);
        }

        // loading finished
        mChatViewModel.isLoading = false;
    }

    /**
     * A null tracker, or one that is neither successful nor failed, counts as still loading.
     */
    public void handleLoadResult(RequestStatusTracker trackers) {
        mLoadResult = trackers;

        if (mLoadResult != null && mLoadResult.isSuccess()) {
            hideLoading();
        } else if (mLoadResult != null && mLoadResult.isError()) {
            hideLoading();

            // An empty server error message falls back to the generic network error text before
            // the snackbar is shown.
            String errorMessage = mLoadResult.getFirstErrorMessage();
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = getString(R.string.network_generic_error);
            }
            AppUtilsKt.showSnackbar(requireActivity(), errorMessage);

        } else {
            showLoading();
        }

    }

    /**
     * Result order: an optional footer, then for each day, oldest first, a date header followed by
     * that day's message models in list order. A date parse failure returns null instead of a
     * list.
     */
    public final List<BaseAdapterDelegateModel> buildDelegateModels() {
        timber.log.Timber.d("buildViewHolders", new Object[0]);

        // drop deleted messages that are not meant to be displayed
        ArrayList<CommunityMessage> visibleMessages = new ArrayList<>();
        for (CommunityMessage message : mChatViewModel.messages) {
            if (message.isDeleted() && !message.isDisplayDeletedMessage()) {
                continue;
            }
            visibleMessages.add(message);
        }
        // The filtered list replaces the view model's list, so later index lookups and merges work
        // on the visible messages only.
        mChatViewModel.messages = visibleMessages;

        ArrayList models = new ArrayList<>();
        // models grouped by the start of the day they were created on
        LongSparseArray<List> modelsByDay = new LongSparseArray<>();
        for (int i = 0; i < mChatViewModel.messages.size(); i++) {
            // The footer is added only at the first index, so it sits above the first header. It
            // needs more pages to exist and the normal mode. An empty list gets no footer.
            if (i == 0 && mChatViewModel.hasMore && messageId == 0) {
                models.add(new ChatMessageFooterDelegateModel());
            }
            CommunityMessage message = mChatViewModel.messages.get(i);
            // The deleted messages left after the filter are shown only if a deleting user is
            // recorded. Their type is rewritten to DEFAULT in place, so they render as plain text.
            if (!message.isDeleted() || message.getDeletedByUser() != null) {
                if (message.isDeleted()) {
                    message.setTypeId(CommunityMessageTypeModelEnum.DEFAULT.getId());
                }
                CommunityMessage previousMessage;
                if (i > 0) {
                    previousMessage = mChatViewModel.messages.get(i - 1);
                } else {
                    previousMessage = null;
                }

                // same author on the same day as the previous message
                boolean isContinuation;
                // A continuation needs known authors on both messages, the same author id, and a
                // previous message that is not an emote or system event. Both dates are compared
                // by day-of-year and year in the default time zone.
                if (previousMessage != null && previousMessage.getAuthor() != null && message.getAuthor() != null
                        && previousMessage.getAuthorId() == message.getAuthorId()
                        && previousMessage.getTypeId() != CommunityMessageTypeModelEnum.EMOTE.getId()
                        && previousMessage.getTypeId() != CommunityMessageTypeModelEnum.SYSTEM.getId()) {
                    Calendar previousDate = Calendar.getInstance();
                    Calendar messageDate = Calendar.getInstance();
                    previousDate.setTimeInMillis(previousMessage.getDateCreated());
                    messageDate.setTimeInMillis(message.getDateCreated());
                    isContinuation = previousDate.get(Calendar.DAY_OF_YEAR) == messageDate.get(Calendar.DAY_OF_YEAR)
                            && previousDate.get(Calendar.YEAR) == messageDate.get(Calendar.YEAR);
                } else {
                    isContinuation = false;
                }

                // The day key is the date text parsed back in the default locale, which gives the
                // start of that day in milliseconds. Messages of one calendar day therefore share
                // a key.
                String day = AppUtilsKt.formatDate(message.getDateCreated(), "MMM d, yyyy");
                SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
                Long dayTime;
                try {
                    dayTime = format.parse(day).getTime();
                } catch (ParseException e) {
                    timber.log.Timber.e(e);
                    return null;
                }
                String time = AppUtilsKt.formatDate(message.getDateCreated(), "h:mm a");
                // The day bucket is created before the type check. A day whose messages are all of
                // unhandled types still gets a header with nothing under it.
                if (modelsByDay.get(dayTime) == null) {
                    modelsByDay.put(dayTime, new ArrayList<>());
                }

                // Default and quote messages get mention-aware text through ChatMentionListener.
                // Code messages get syntax-coloured HTML instead.
                if (CommunityMessageTypeModelEnum.DEFAULT.getId() == message.getTypeId()) {
                    SpannableStringBuilder text = mChatViewModel.buildMessageText(message, new ChatMentionListener(this));
                    List dayModels = modelsByDay.get(dayTime);
                    CommunityConfig config = mCommunityViewModel.chatModel.getCommunityConfig();
                    dayModels.add(new ChatMessageDelegateModel(isContinuation, false, time, text, message, config));
                } else if (CommunityMessageTypeModelEnum.CODE.getId() == message.getTypeId()) {
                    List dayModels = modelsByDay.get(dayTime);
                    HighlightConfig highlightConfig = mChatViewModel.highlightConfig;
                    // The stored text arrives HTML-escaped, so it is unescaped before
                    // highlighting. "&amp;" is undone last, so "&amp;lt;" becomes the literal text
                    // "&lt;" and not "<". Parser offsets index into this unescaped string.
                    String code = message.getText().replaceAll("&gt;", ">").replaceAll("&lt;", "<")
                            .replaceAll("&quot;", "\"").replaceAll("&#39;", "'").replaceAll("&amp;", "&");
                    StringBuilder html = new StringBuilder();
                    // Each parse result is one highlighted span. Only its first style key picks
                    // the colour, and keys missing from the colour map fall back to the "pln"
                    // entry. The fragment is re-escaped for HTML, with spaces as &nbsp; and
                    // newlines as <br>, so that fromHtmlCompat keeps the layout.
                    for (ParseResult result : highlightConfig.parser.parse(null, code)) {
                        String styleKey = (String) result.getStyleKeys().get(0);
                        int offset = result.getOffset();
                        // The end index is offset plus length, so each span is cut from the
                        // unescaped code exactly as the parser reported it.
                        String fragment = code.substring(offset, result.getLength() + result.getOffset())
                                .replaceAll("&", "&amp;").replaceAll(" ", "&nbsp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;")
                                .replaceAll("\n", "<br>");
                        // The colour map's values are written straight after "#" in the font tag.
                        html.append(String.format("<font color=\"#%s\">%s</font>",
                                (String) (highlightConfig.colors.containsKey(styleKey)
                                        ? highlightConfig.colors.get(styleKey)
                                        : highlightConfig.colors.get("pln")), fragment));
                    }
                    Spanned spanned = AppUtilsKt.fromHtmlCompat(html.toString());
                    SpannableString codeText = new SpannableString(spanned);
                    CommunityConfig config = mCommunityViewModel.chatModel.getCommunityConfig();
                    dayModels.add(new ChatMessageCodeDelegateModel(isContinuation, false, time, codeText, message, config));
                } else if (CommunityMessageTypeModelEnum.QUOTE.getId() == message.getTypeId()) {
                    SpannableStringBuilder text = mChatViewModel.buildMessageText(message, new ChatMentionListener(this));
                    List dayModels = modelsByDay.get(dayTime);
                    CommunityConfig config = mCommunityViewModel.chatModel.getCommunityConfig();
                    dayModels.add(new ChatMessageQuoteDelegateModel(isContinuation, false, time, text, message, config));
                } else {
                    List dayModels;
                    ChatMessageDelegateModel model;
                    if (CommunityMessageTypeModelEnum.EMOTE.getId() == message.getTypeId()) {
                        dayModels = modelsByDay.get(dayTime);
                        CommunityConfig config = mCommunityViewModel.chatModel.getCommunityConfig();
                        // Emote models ignore the continuation flag and the time. System event
                        // models get neither a flag nor a time.
                        model = new ChatMessageEmoteDelegateModel(false, message, config);
                    } else if (CommunityMessageTypeModelEnum.EMAIL.getId() == message.getTypeId()) {
                        dayModels = modelsByDay.get(dayTime);
                        model = new ChatMessageEmailDelegateModel(false, time, message);
                    } else if (CommunityMessageTypeModelEnum.SYSTEM.getId() == message.getTypeId()) {
                        dayModels = modelsByDay.get(dayTime);
                        CommunityConfig config = mCommunityViewModel.chatModel.getCommunityConfig();
                        model = new ChatMessageEventDelegateModel(message, config);
                    } else {
                        // Only the started and ended conference types, in both their plain and
                        // WebRTC forms, are rendered here. Any other type id is skipped without a
                        // model.
                        if (CommunityMessageTypeModelEnum.CONFERENCE_STARTED.getId() != message.getTypeId()
                                && CommunityMessageTypeModelEnum.WEBRTC_CONFERENCE_STARTED.getId() != message.getTypeId()
                                && CommunityMessageTypeModelEnum.CONFERENCE_ENDED.getId() != message.getTypeId()
                                && CommunityMessageTypeModelEnum.WEBRTC_CONFERENCE_ENDED.getId() != message.getTypeId()) {
                            continue;
                        }
                        dayModels = modelsByDay.get(dayTime);
                        CommunityConfig config = mCommunityViewModel.chatModel.getCommunityConfig();
                        // Each conference model gets the topic's current conference, not one
                        // stored on the message.
                        ConferenceModel conference = mCommunityViewModel.chatModel.getCommunityTopic().getConference();
                        model = new ChatMessageConferenceDelegateModel(time, message, config, conference);
                    }
                    dayModels.add(model);
                }
            }
        }

        // The keys are copied into boxed Longs and sorted ascending, so the days appear oldest
        // first whatever order the sparse array holds them in.
        int size = modelsByDay.size();
        long[] keys = new long[size];
        for (int i = 0; i < size; i++) {
            keys[i] = modelsByDay.keyAt(i);
        }
        Long[] days;
        if (size == 0) {
            days = new Long[0];
        } else {
            days = new Long[size];
            for (int i = 0; i < size; i++) {
                days[i] = keys[i];
            }
        }
        List<Long> sortedDays = Arrays.asList(days);
        Collections.sort(sortedDays);
        for (Long day : sortedDays) {
            String header = AppUtilsKt.formatDate(day, "EEEE, MMMM d, yyyy");
            models.add(new ChatMessageDateHeaderDelegateModel(header));
            // Looked up by the primitive key. The null check guards a day without a bucket.
            List dayModels = modelsByDay.get(day.longValue());
            if (dayModels != null) {
                models.addAll(dayModels);
            }
        }
        return models;
    }

    /**
     * Builds the menu with the restricted MenuBuilder and MenuPopupHelper so that icons can be
     * forced to show. The popup is anchored to the conference button.
     */
    @SuppressLint("RestrictedApi")
    public void showVideoCallMenu() {
        final androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(requireContext());
        MenuInflater menuInflater = new MenuInflater(requireContext());
        menuInflater.inflate(R.menu.popup_video_call, menu);

        androidx.appcompat.view.menu.MenuPopupHelper menuPopup = new androidx.appcompat.view.menu.MenuPopupHelper(requireContext(), menu, mBinding.searchAutocomplete.offsetViewLeft);
        menuPopup.setForceShowIcon(true);

        // The live option is always hidden, so only the conference and Zoom entries can be picked.
        menu.findItem(R.id.live).setVisible(false);

        menu.setCallback(new androidx.appcompat.view.menu.MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.conference:
                        showStartMeetingDialog();
                        break;
                    case R.id.zoom_meeting:
                        requestZoomConference();
                        break;
                }
                // Returns false after the action, so the item is not reported as consumed.
                return false;
            }

            @Override
            public void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {}
        });

        menuPopup.show();
    }

    /**
     * Can only hide the conference button. Nothing here makes it visible again once it is hidden.
     */
    public void updateConferenceButtonVisibility() {
        boolean visible   = mCommunityViewModel.chatModel.getCommunityConfig().getUserState().isCanStartConference();
        if (!visible) {
            mBinding.searchAutocomplete.offsetViewLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the community and topic ids as strings. The result goes both to the
     * ThirdPartyLoginListener singleton, for the lifetime of the LiveData, and to a
     * lifecycle-bound ThirdPartyLoginObserver for this fragment.
     */
    public void requestZoomConference() {
        HashMap<String, String> params = new HashMap<>();
        params.put("communityId", String.valueOf(communityId));
        params.put("topicId", String.valueOf(topicId));
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        KnowledgeApp.apiService.createZoomConferenceRequest(params)
                .enqueue(new RequestStatusCallback<>("REQUEST_ZOOM_CREATE_CONFERENCE_REQUEST",
                        mChatViewModel.replyRepo.viewState,
                        mChatViewModel.replyRepo.stateLiveData, liveData));
        liveData.observeForever(ThirdPartyLoginListener.INSTANCE);
        liveData.observe(this, new ThirdPartyLoginObserver(this));
    }

    /**
     * Each emission of the stored topic goes to ConferenceBannerObserver.
     */
    public void observeTopicMessages() {
        mChatViewModel.communityRepo.getTopic(communityId, topicId).observe(this, new ConferenceBannerObserver(this));
    }

    public void showStartMeetingDialog() {
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        dialog.setTitle(R.string.community_topic_start_meeting_title);

        // The localized message is formatted with the topic title and then parsed as HTML, so
        // markup in the string resource is rendered.
        String message = getString(R.string.community_topic_start_meeting_content, mCommunityViewModel.chatModel.getCommunityTopic().getTitle());
        Spanned spanned = AppUtilsKt.fromHtmlCompat(message);
        dialog.setMessage(spanned);

        // Only the positive button has a listener. Cancel just dismisses the dialog.
        com.google.android.material.dialog.MaterialAlertDialogBuilder confirmDialog = dialog.setPositiveButton(R.string.community_topic_start_meeting_button, new DialogConfirmListener(this));
        confirmDialog.setNegativeButton(android.R.string.cancel, null);
        confirmDialog.show();
    }

    /**
     * Asks the user, after a call, to leave a message in the topic. OK moves to the message input
     * when focusInput is set.
     */
    public void showLeaveMessageDialog(boolean cancelable, final boolean focusInput, String title) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        dialog.setTitle(title);
        dialog.setCancelable(cancelable);
        // focusInput travels into the OK listener. A cancel does nothing beyond dismissing.
        dialog.setPositiveButton(android.R.string.ok, new LeaveMessageClickListener(this, focusInput));
        dialog.setNegativeButton(android.R.string.cancel, null);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful result for request 10 shows the leave-message dialog, which focuses the
        // input on OK.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            showLeaveMessageDialog(true, true, getString(R.string.video_call_leave_message_title));
        } else if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            mChatViewModel.messages.clear();
            mChatViewModel.pageSize = 0;
            mChatViewModel.attachmentId = 0;
            mChatViewModel.isLoading = true;
            mChatViewModel.hasMore = true;
            loadMessages(null, false);
        } else if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // For request 12, the picked folder and the view model's pending attachment id are
            // sent as a storage item. Each id is only included when above zero, and nothing is
            // sent without a session.
            int folderId = data.getIntExtra("folder_id", 0);
            int attachmentId = mChatViewModel.attachmentId;
            LiveData result = null;
            UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
            if (session != null) {
                okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
                builder.setType(okhttp3.MultipartBody.FORM);
                builder.addFormDataPart("typeId", String.valueOf(StorageTypeEnum.FILE.getId()));
                if (folderId > 0) {
                    builder.addFormDataPart("folderId", String.valueOf(folderId));
                }
                if (attachmentId > 0) {
                    builder.addFormDataPart("attachmentId", String.valueOf(attachmentId));
                }
                result = mChatViewModel.mediaRepository.addItemToStorage(bookId, session.getUserId(), builder.build());
            }
            if (result != null) {
                result.observe(this, new StorageSaveObserver(this));
            }
        }
        // The superclass is called for every request code, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must not be null here, or the reads below throw. Absent ints come back as
        // 0.
        Bundle args = getArguments();
        bookId      = args.getInt("book_id");
        communityId = args.getInt("community_id");
        topicId     = args.getInt("topic_id");
        messageId   = args.getInt("message_id");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers for the event bus and subscribes the socket to this book and to alerts.
        // onPause only unregisters the bus, so the socket subscriptions remain.
        AppUtilsKt.registerSubscriber(this);
        SocketManager.getInstance().subscribeBook(bookId);
        SocketManager.getInstance().subscribeAlerts();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtilsKt.unregisterSubscriber(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketCommandModel event) {
        SocketManager socketManager = SocketManager.getInstance();

        // Events are dropped when the socket manager's current book differs from this fragment's
        // book.
        if (socketManager.bookId != bookId) {
            // event is for a different book than being viewed
            return;
        }

        if ("s/community/topicContentUpdated".equals(event.getCommand())) {
            SocketCommunityModel socketEvent = (SocketCommunityModel) event;
            if (socketEvent.getCommunityId() == communityId
                    && socketEvent.getTopicId() == topicId) {
                timber.log.Timber.d("received event TOPIC_UPDATED", new Object[0]);
                // A content change in this community and topic starts a polling load.
                loadMessages(null, true);
            }

        } else if ("s/media/updated".equals(event.getCommand())) {
            timber.log.Timber.d("received event MEDIA_UPDATED", new Object[0]);

            SocketMediaModel model = (SocketMediaModel) event;
            int mediaId = model.getMediaId();
            // A media change fetches that media's summary for this book and hands it to
            // MediaChangedObserver.
            mChatViewModel.mediaRepository.getMediaSummary(bookId, mediaId)
                    .observe(this, new MediaChangedObserver(this));

        } else if ("s/tagInfo/updated".equals(event.getCommand())) {
            timber.log.Timber.d("received event TAG_UPDATED", new Object[0]);
            SocketTagModel model = (SocketTagModel) event;
            // update tags in view
            EntityTagInfoSummaryModel tagInfo = model.getTagInfo();
            // Finds the first chat message model whose tag info has the same entity id and entity
            // type, and updates its tags in place. If none matches, the position stays -1 when the
            // change is notified.
            int viewHolderPosition = -1;
            for (int i = 0; i < mAdapter.getItems().size(); i++) {
                BaseAdapterDelegateModel item = (BaseAdapterDelegateModel) mAdapter.getItems().get(i);
                if (item instanceof ChatMessageDelegateModel) {
                    ChatMessageDelegateModel messageModel = (ChatMessageDelegateModel) item;
                    if (messageModel.getCommunityMessage() != null
                            && messageModel.getCommunityMessage().getTagInfo() != null) {
                        EntityTagInfoSummaryModel messageTagInfo = messageModel.getCommunityMessage().getTagInfo();
                        if (messageTagInfo.getEntityId() == tagInfo.getEntityId()
                                && messageTagInfo.getEntityTypeId() == tagInfo.getEntityTypeId()) {
                            messageTagInfo.setTags(tagInfo.getTags());
                            viewHolderPosition = i;
                            break;
                        }
                    }
                }
            }
            mAdapter.notifyItemChanged(viewHolderPosition);
            // update tags in database
            AppExecutors.getInstance().diskIO.execute(new UpdateMessageTagsRunnable(mChatViewModel, model.getTagInfo()));

        } else if ("s/community/topicConferenceUpdated".equals(event.getCommand())) {
            SocketConferenceModel conferenceModel = (SocketConferenceModel) event;
            // Only the topic id is compared here, not the community id. The banner is shown while
            // a conference is in progress and hidden otherwise.
            if (conferenceModel.getTopicId() == topicId) {

                timber.log.Timber.d("received event TOPIC_CONFERENCE_UPDATED", new Object[0]);
                boolean active = conferenceModel.isConferenceInProgress();
                showJoinConferenceBanner(getString(R.string.community_topic_meeting_join_text),
                        getString(R.string.community_topic_meeting_join_button),
                        active, new VideoConferenceClickListener(this));
            }
        }
    }

    /**
     * The click listener is attached only when the banner is shown. Hiding just sets the banner to
     * GONE.
     */
    public void showJoinConferenceBanner(final String message, final String buttonText,
                                         final boolean isVisible, final View.OnClickListener listener) {
        if (isVisible) {
            mBinding.searchAutocomplete.includedSearch.textView.setText(message);
            mBinding.searchAutocomplete.includedSearch.button.setText(buttonText);
            mBinding.searchAutocomplete.includedSearch.layout.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up);
            mBinding.searchAutocomplete.includedSearch.layout.startAnimation(animation);

            mBinding.searchAutocomplete.includedSearch.button.setOnClickListener(listener);
        } else {
            mBinding.searchAutocomplete.includedSearch.layout.setVisibility(View.GONE);
        }
    }

    public void onCommunityMessages(List<CommunityMessage> messages) {
        timber.log.Timber.d("onCommunityMessages", new Object[0]);

        // Removes itself, so later database emissions do not rebuild the list from the cache.
        mMessagesLiveData.removeObservers(this); // should only observe once

        if (messages.size() > 0) {
            // Only the newest 50 cached messages are kept, and hasMore marks that older ones
            // exist. Example: 120 cached gives subList(70, 120).
            if (messages.size() > 50) {
                mChatViewModel.hasMore = true;
                int fromIndex = messages.size() - 50;
                int toIndex = messages.size();
                messages = messages.subList(fromIndex, toIndex);
            }
            mChatViewModel.messages = messages;

            // An empty cache leaves the adapter untouched. Either way, a full network load
            // follows.
            mAdapter.setItems(null);
            mAdapter.setItems(buildDelegateModels());
        }

        loadMessages(null, false); // now that messages are displayed, check for new ones
    }

    public void updateMessages(List<CommunityMessage> messages, boolean isPolling) {
        // Results that arrive after the fragment is detached are ignored, because the views and
        // resources below need it attached.
        if (!isAdded()) {
            return;
        }

        // A positive pageSize marks a page-load result. With more pages available, the list is cut
        // to start 50 before the index indexOfMessage gives for pageSize, clamped at 0. Example:
        // index 80 keeps items 30 through the end. pageSize is then cleared.
        if (mChatViewModel.pageSize > 0) {
            int messageIndex = mChatViewModel.indexOfMessage(messages, mChatViewModel.pageSize);
            if (mChatViewModel.hasMore) {
                int fromIndex = messageIndex - 50;
                if (fromIndex <= 0) {
                    fromIndex = 0;
                }
                int toIndex = messages.size();
                messages = messages.subList(fromIndex, toIndex);
                mChatViewModel.messages = messages;
            }

            refreshMessageList();
            mChatViewModel.pageSize = 0;
        } else {
            // In target mode, a window of up to 20 messages on each side of the target is kept.
            // Example: target index 5 in 30 messages gives subList(0, 25).
            if (!isPolling && messageId > DEFAULT_ID) {
                // viewing messages around a target message
                int messageIndex = mChatViewModel.indexOfMessage(messages, messageId);

                int fromIndex = messageIndex - 20;
                if (fromIndex <= 0) {
                    fromIndex = 0;
                }

                int toIndex = messageIndex + 20;
                if (toIndex >= messages.size()) {
                    toIndex = messages.size();
                }

                messages = messages.subList(fromIndex, toIndex);
                mChatViewModel.messages = messages;

            } else if (!isPolling) {
                // merge messages updated since the last update into the existing set
                if (mChatViewModel.lastUpdateTime() > 0) {
                    long lastUpdateDate = mChatViewModel.lastUpdateTime();
                    ArrayList<CommunityMessage> newMessages = new ArrayList<>();
                    DateTime lastUpdateTime = new DateTime(lastUpdateDate);

                    for (CommunityMessage responseMessage : messages) {
                        DateTime messageTime = new DateTime(responseMessage.getDateLastUpdated());

                        if (messageTime.getMillis() > org.joda.time.DateTimeUtils.getInstantMillis(lastUpdateTime)
                                || messageTime.getMillis() == org.joda.time.DateTimeUtils.getInstantMillis(lastUpdateTime)) {
                            // add messages after or equal to last update date
                            // messages equal to last update will be checked for duplicates
                            newMessages.add(responseMessage);
                        }
                    }

                    for (CommunityMessage newMessage : newMessages) {
                        boolean containsMessage = false;
                        for (int i = 0; i < mChatViewModel.messages.size(); i++) {
                            if (mChatViewModel.messages.get(i).getId() == newMessage.getId()) {
                                containsMessage = true;
                                break;
                            }
                        }
                        if (containsMessage) {
                            int index = 0;
                            for (int i = 0; i < mChatViewModel.messages.size(); i++) {
                                if (mChatViewModel.messages.get(i).getId() == newMessage.getId()) {
                                    index = i;
                                    break;
                                }
                            }
                            mChatViewModel.messages.set(index, newMessage);
                        } else {
                            mChatViewModel.messages.add(newMessage);
                        }

                    }
                }

            } else {
                // A polling result replaces the whole list.
                mChatViewModel.messages = messages;
            }

            // After any branch except page loads, the list is rebuilt and the empty view is shown
            // only when the adapter holds no items.
            refreshMessageList();

            if (mAdapter.getItemCount() == 0) {
                mBinding.emptyView.setVisibility(View.VISIBLE);
            } else {
                mBinding.emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing when the fragment is not attached. Otherwise it hides the soft keyboard for the
     * input's window, collapses the content area and, while editing, scrolls to the last item.
     */
    public final void hideKeyboard() {
        if (!isAdded()) {
            return;
        }

        InputMethodManager imm = (InputMethodManager)requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.searchAutocomplete.cropImage.getWindowToken(), 0);
        }

        mBinding.searchAutocomplete.contentLayout.setVisibility(View.GONE);

        if (mChatViewModel.isEditing) {
            scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * Opens the conference screen for this book, community and topic, then applies the forward
     * transition.
     */
    public void openVideoConference() {
        Intent intent = VideoConferenceActivity.newIntent(requireContext(), bookId, communityId, topicId);
        startActivity(intent);
        AppUtilsKt.overridePendingTransitionForward(requireActivity());
    }

    public void setEmptyMessageText() {
        mBinding.emptyView.setMessageText(R.string.empty_community_messages);
    }

    public void updateLoadEarlierVisibility() {
        // The whole input bar is visible only in normal mode, when messageId is 0.
        mBinding.searchAutocomplete.getRoot().setVisibility(messageId == 0 ? View.VISIBLE : View.GONE);
    }

    public final void scrollToPosition(final int position) {
        // Negative positions are ignored, and no scrolling happens while the view model is
        // polling.
        if (position > -1 && !mChatViewModel.isPolling) {
            mBinding.recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Sends the message text, or uploads the attachment and sends it.
     *
     * @param message Chat message text related to the message.
     * @param attachment Any matching {@link Attachment} related to the chat message.
     */
    public final void sendMessage(String message, Attachment attachment) {
        // With empty text and no attachment, a dialog is shown and nothing is sent.
        if (TextUtils.isEmpty(message) && attachment == null) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
            dialog.setMessage(R.string.community_topic_add_message_empty);
            dialog.setPositiveButton(android.R.string.ok, null).show();
            return;
        }

        if (attachment == null) {
            // Text alone posts with no attachment id.
            postMessage(message, DEFAULT_ID);

        } else if ("TEXT".equalsIgnoreCase(attachment.getType()) && (attachment.getId() > 0)) {
            // add message with text attachment
            postMessage("", attachment.getId());
        } else {
            String fileName = attachment.getFilename();
            String filePath = attachment.getPath();

            // upload attachment, then add message with resulting attachment
            S3MediaUploader.getInstance().upload(fileName, filePath, new S3MediaUploader.UploadListener() {
                @Override
                public void onComplete(String objectKey, String contentUrl) {
                    // The progress bar is switched to indeterminate and then hidden once the
                    // upload has finished.
                    showIndeterminateProgress();
                    hideProgress();

                    boolean isAudioOnly = attachment.isAudioOnly();
                    CommunityMessagesViewModel viewModel = mChatViewModel;
                    int uploadBookId = bookId;
                    MediaScopeEnum scope = getMediaScope();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("scope", String.valueOf(scope));
                    params.put("objectKey", objectKey);
                    params.put("audioOnly", String.valueOf(isAudioOnly));
                    viewModel.mediaRepository.addMedia(uploadBookId, params)
                            .observe(ChatMessagesFragment.this, new AttachmentAddedObserver(ChatMessagesFragment.this));
                }

                @Override
                public void onProgress(String key, long progress, long total) {
                    // Upload progress is forwarded to the inherited progress display, together
                    // with the upload key.
                    ChatMessagesFragment.this.updateProgress(progress, total, key);
                }
            });
        }
    }

    /**
     * The link is only opened when an activity can handle the view intent. Otherwise a snackbar
     * reports it.
     */
    public final void openLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (AppUtilsKt.isIntentResolvable(requireContext(), intent)) {
            startActivity(intent);
        } else {
            AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.error_intent_action_view_not_found));
        }
    }

    /**
     * Builds a multipart form with a fixed modification date of "0", the text and "v" set to "2".
     * The attachment part is included only for ids above zero. AddMessageObserver receives the
     * result along with the attachment id.
     */
    public void postMessage(final String messageText, int attachmentId) {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        builder.setType(okhttp3.MultipartBody.FORM);
        builder.addFormDataPart("lastKnownModificationDate", "0");
        builder.addFormDataPart("text", messageText);
        builder.addFormDataPart("v", "2");
        if (attachmentId > 0) {
            builder.addFormDataPart("attachmentId", String.valueOf(attachmentId));
        }
        CommunityRepository repository = mChatViewModel.communityRepo;
        okhttp3.MultipartBody body = builder.build();
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        KnowledgeApp.apiService.addMessage(communityId, topicId, body)
                .enqueue(new RequestStatusCallback<>("REQUEST_ADD_MESSAGE", repository.viewState, repository.stateLiveData, liveData));
        liveData.observe(this, new AddMessageObserver(this, attachmentId));
    }

    /**
     * Does nothing when the fragment is not attached. Otherwise it focuses the input, asks for the
     * keyboard 100 ms later through a runnable posted on the input view, and shows the content
     * area, the opposite of hideKeyboard.
     */
    public final void focusInputAndShowKeyboard() {
        if (!isAdded()) {
            return;
        }

        InputMethodManager imm = (InputMethodManager)requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mBinding.searchAutocomplete.cropImage.requestFocus();
        mBinding.searchAutocomplete.cropImage.postDelayed(new KeyboardShowRunnable(this, imm), 100);
        mBinding.searchAutocomplete.contentLayout.setVisibility(View.VISIBLE);
    }

}
