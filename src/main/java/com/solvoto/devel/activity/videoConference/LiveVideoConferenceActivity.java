/*
 * Runs a live WebRTC video call for one topic of a community. onCreate reads the ids from the
 * launching intent and subscribes to the book's socket channel; initViews then asks for camera and
 * microphone permission, and once both are granted startCall builds the peer connection, lays out
 * a drop grid for the local preview, joins the conference over the API and runs the setup task.
 * Signalling arrives as socket command events in onMessageEvent, which drives the offer, answer
 * and ICE exchange on rtcClient; locally created SDP and candidates go back over the socket as
 * JSON. Pressing back leaves a running conference through the API before closing, and onDestroy
 * closes rtcClient.
 */
package com.solvoto.devel.activity.videoConference;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.solvoto.devel.activity.permission.PermissionActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.socket.SocketAnswerModel;
import com.solvoto.devel.model.socket.SocketCommandModel;
import com.solvoto.devel.model.socket.SocketICECandidateModel;
import com.solvoto.devel.model.socket.SocketLiveConferenceModel;
import com.solvoto.devel.model.socket.SocketLiveConferenceUpdatedModel;
import com.solvoto.devel.model.socket.SocketOfferModel;
import com.solvoto.devel.model.webrtc.WebrtcConferenceModel;
import com.solvoto.devel.repository.common.RequestStatus;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.webrtc.AppIceCandidate;
import com.solvoto.devel.webrtc.AppSdpObserver;
import com.solvoto.devel.webrtc.AppSessionDescription;
import com.solvoto.devel.webrtc.PeerConnectionObserver;
import com.solvoto.devel.webrtc.RTCClient;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseActivity;
import app.conference.listeners.AudioToggleClickListener;
import app.conference.listeners.ClipTextLongClickListener;
import app.conference.listeners.EndMeetingClickListener;
import app.conference.listeners.JoinStatusObserver;
import app.conference.listeners.LiveFlagToggleClickListener;
import app.conference.listeners.LiveStateToggleClickListener;
import app.conference.listeners.SlideToggleClickListener;
import app.conference.listeners.WebrtcModelObserver;
import app.databinding.MainBinding;
import app.request.RequestStatusCallback;
import e.j.a.session.RingtonePlayer;
import e.j.a.session.SessionManager;
import app.socket.SocketManager;
import app.storage.AppExecutors;
import app.sync.CommunityRepository;
import app.util.AppUtilsKt;
import app.viewmodel.LiveVideoConferenceSetupTask;
import app.viewmodel.LiveVideoConferenceViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;

public class LiveVideoConferenceActivity extends BaseActivity {
    /**
     * Index used in startCall to pick the first video track of a remote stream.
     */
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    public LiveVideoConferenceViewModel viewModel;
    public MainBinding binding;

    public RTCClient rtcClient;

    /**
     * Filled from the intent extras in onCreate; each is 0 when its extra is missing.
     */
    public int bookId, communityId, topicId, userId;
    /**
     * Restored from saved state in onCreate, or all true on a fresh start; updateControls and
     * updateRemoteViewLayout read them.
     */
    public boolean bottomBarVisible, audioEnabled, videoEnabled, fullscreenEnabled;

    /**
     * Runs LiveVideoConferenceSetupTask on the disk IO executor with a ConferenceListener wrapping
     * this screen. When there is no current session, nothing is scheduled and the callback is
     * never reached.
     */
    public final void loadLiveConference() {
        LiveVideoConferenceViewModel.ConferenceCallback callback = new ConferenceListener(this);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            AppExecutors.getInstance().diskIO.execute(new LiveVideoConferenceSetupTask(viewModel, bookId, session, callback, topicId, communityId, userId));
        }
    }

    /**
     * The callback the conference load tasks get; they reach this screen through it.
     */
    public static final class ConferenceListener implements LiveVideoConferenceViewModel.ConferenceCallback {
        public final LiveVideoConferenceActivity activity;

        public ConferenceListener(LiveVideoConferenceActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Needs binding from initData and granted camera and microphone permissions, which is why it
     * is only called from initViews or from onActivityResult after the permission screen.
     * rtcClient is created here, so every other use of rtcClient depends on this having run.
     */
    public final void startCall() {
        rtcClient = new RTCClient(this);
        // Incoming remote streams are routed to remoteVideo. Each locally gathered ICE candidate
        // is wrapped with the community, topic and user ids and sent as an iceCandidate command
        // over the socket.
        rtcClient.buildPeerConnection(new PeerConnectionObserver() {
            @Override
            public void onAddStream(MediaStream mediaStream) {
                super.onAddStream(mediaStream);
                // Only the first video track of the stream is rendered.
                mediaStream.videoTracks.get(defaultCode).addSink(binding.remoteVideo);
            }

            @Override
            public void onIceCandidate(IceCandidate candidate) {
                super.onIceCandidate(candidate);
                AppIceCandidate iceCandidate = new AppIceCandidate(candidate.sdp, candidate.sdpMid, candidate.sdpMLineIndex);
                SocketICECandidateModel candidateModel = new SocketICECandidateModel();
                candidateModel.setCommand("c/webrtcConference/iceCandidate");
                candidateModel.setCommunityId(communityId);
                candidateModel.setTopicId(topicId);
                candidateModel.setUserId(userId);
                candidateModel.setIceCandidate(iceCandidate.toString());
                // Serialised with the shared KnowledgeApp.gson and sent on the socket manager's
                // web socket.
                SocketManager.getInstance().webSocket.send(KnowledgeApp.gson.toJson(candidateModel));
                rtcClient.addIceCandidate(candidate);
            }
        });

        // Both renderers are initialised before capture starts or a remote stream can be attached
        // to them.
        rtcClient.initSurfaceView(binding.remoteVideo);
        rtcClient.initSurfaceView(binding.localVideo);

        VideoCapturer capturer = rtcClient.getVideoCapturer();
        // Without a capturer the method stops after a snackbar, so no grid is built, the
        // conference is not joined and the setup task is not run.
        if (capturer == null) {
            timber.log.Timber.e("No front facing camera found!", new Object[0]);
            AppUtilsKt.showSnackbar(LiveVideoConferenceActivity.this, getString(R.string.video_call_front_facing_camera_not_found));
            return;
        }

        // dragListener accepts a drag only when its clip description has plain text.
        binding.localVideo.setOnLongClickListener(ClipTextLongClickListener.instance);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Landscape uses 4 columns by 3 rows and portrait 3 columns by 4 rows, so both give 12
        // cells.
        int orientation = getResources().getConfiguration().orientation;
        int cols = 4;
        int rowCount = 3;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            cols = 3;
            rowCount = 4;
        }
        int totalViews = cols * rowCount;
        // Cell height is the screen height minus 44dp, split across the rows. For example, a
        // 1080x2340 portrait screen at density 2.75 gives (2340 - 121) / 4 = 554 px high and 1080
        // / 3 = 360 px wide.
        int height = displayMetrics.heightPixels - (int) (44.0f * getResources().getDisplayMetrics().density);
        height /= rowCount;

        int width = displayMetrics.widthPixels / cols;
        // Grid of drop targets the local preview can be dragged into
        for (int a = 0; a < totalViews; a++) {
            FrameLayout container = new FrameLayout(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            container.setLayoutParams(params);
            // Every cell shares the same dragListener, so the preview can be dropped into any of
            // the cells.
            container.setOnDragListener(dragListener);

            binding.flexContainer.addView(container);
        }

        // The local preview gets exactly one cell's size, so it fits whichever cell it is dropped
        // into.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
        binding.localVideo.setLayoutParams(params);

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning first keeps the layout's existing constraints. Only the local_view bottom edge
        // (onto the top of bottom_layout) and its end edge (onto the parent) are changed.
        constraintSet.clone(binding.root);
        constraintSet.connect(R.id.local_view, ConstraintSet.BOTTOM, R.id.bottom_layout, ConstraintSet.TOP, 0);
        constraintSet.connect(R.id.local_view, ConstraintSet.END, R.id.constraint_layout, ConstraintSet.END, 0);
        constraintSet.applyTo(binding.root);

        // Capture starts only after the local view has been sized and placed.
        rtcClient.startLocalVideoCapture(binding.localVideo);

        CommunityRepository repository = viewModel.topicRepository;
        MutableLiveData<WebrtcConferenceModel> joinResult = new MutableLiveData<>();
        // The join request is sent only when a session exists. RequestStatusCallback reports
        // progress through the repository's view state and posts the reply into joinResult.
        // Without a session the observer below is still attached, but joinResult never receives a
        // value.
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.joinWebrtcConference(communityId, topicId)
                    .enqueue(new RequestStatusCallback<>("REQUEST_JOIN_LIVE_CONFERENCE", repository.viewState, repository.stateLiveData, joinResult));
        }

        joinResult.observe(this, new WebrtcModelObserver(this));

        // Runs after the join request has been queued. Nothing here waits for the join reply
        // before this is called.
        loadLiveConference();
    }

    @Override
    public void onBackPressed() {
        // A conference that is in progress is ended through the leave API with endMeeting=true.
        // The screen then closes with RESULT_OK only after leaveResult gets a value. Without a
        // session no request is sent, so that back press does nothing.
        WebrtcConferenceModel conferenceModel = viewModel.conferenceModel;
        if (conferenceModel != null && conferenceModel.isConferenceInProgress()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("endMeeting", String.valueOf(true));
            CommunityRepository repository = viewModel.topicRepository;
            MutableLiveData<APIResponse> leaveResult = new MutableLiveData<>();
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                KnowledgeApp.apiService.leaveWebrtcConference(communityId, topicId, params)
                        .enqueue(new RequestStatusCallback<>("REQUEST_LEAVE_LIVE_CONFERENCE", repository.viewState, repository.stateLiveData, leaveResult));
            }
            leaveResult.observe(this, response -> {
                setResult(RESULT_OK);
                super.onBackPressed();
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Delivered by EventBus on the main thread. Events for a book other than the one SocketManager
     * is subscribed to are ignored. The command string picks the model subclass to cast to, so
     * each command must arrive as its matching type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketCommandModel commandModel) {
        if (SocketManager.getInstance().bookId != bookId) {
            return;
        }

        // The server asks this client to make an offer. The offer SDP is sent back as an offer
        // command carrying the ids from the request.
        if ("s/webrtcConference/offerRequest".equals(commandModel.getCommand())) {
            SocketLiveConferenceModel model = (SocketLiveConferenceModel) commandModel;

            timber.log.Timber.d("received event WEBRTC_CONFERENCE_OFFER_REQUEST", new Object[0]);

            rtcClient.call(new AppSdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription description) {
                    timber.log.Timber.d("onCreateSuccess", new Object[0]);
                    super.onCreateSuccess(description);
                    AppSessionDescription sessionDescription = new AppSessionDescription("offer", description.description);
                    SocketOfferModel offerModel = new SocketOfferModel();
                    offerModel.setCommand("c/webrtcConference/offer");
                    offerModel.setCommunityId(model.getCommunityId());
                    offerModel.setTopicId(model.getTopicId());
                    offerModel.setUserId(model.getUserId());
                    offerModel.setOffer(sessionDescription.toString());
                    SocketManager.getInstance().webSocket.send(KnowledgeApp.gson.toJson(offerModel));
                }
            });
            return;

        } else if ("s/webrtcConference/offerReceived".equals(commandModel.getCommand())) {
            SocketOfferModel model = (SocketOfferModel) commandModel;
            timber.log.Timber.d("received event WEBRTC_CONFERENCE_OFFER_RECEIVED", new Object[0]);

            rtcClient.setRemoteDescription(model.getOffer());
            rtcClient.answer(new AppSdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription description) {
                    super.onCreateSuccess(description);
                    AppSessionDescription sessionDescription = new AppSessionDescription("answer", description.description);
                    SocketAnswerModel answerModel = new SocketAnswerModel();
                    answerModel.setCommand("c/webrtcConference/answer");
                    answerModel.setCommunityId(model.getCommunityId());
                    answerModel.setTopicId(model.getTopicId());
                    answerModel.setUserId(model.getUserId());
                    answerModel.setAnswer(sessionDescription.toString());
                    SocketManager.getInstance().webSocket.send(new Gson().toJson(answerModel));
                }
            });

        } else if ("s/webrtcConference/answerReceived".equals(commandModel.getCommand())) {
            SocketAnswerModel model = (SocketAnswerModel) commandModel;
            timber.log.Timber.d("received event WEBRTC_CONFERENCE_ANSWER_RECEIVED", new Object[0]);

            // Completes an offer this client sent. Like the offerReceived branch, it falls through
            // to showContactName.
            rtcClient.setRemoteDescription(model.getAnswer());

        } else if ("s/webrtcConference/iceCandidateReceived".equals(commandModel.getCommand())) {
            SocketICECandidateModel model = (SocketICECandidateModel) commandModel;
            timber.log.Timber.d("received event WEBRTC_CONFERENCE_ICE_CANDIDATE_RECEIVED", new Object[0]);

            rtcClient.addIceCandidate(model.getIceCandidate());
            return;

        } else if ("s/webrtcConference/updated".equals(commandModel.getCommand())) {
            SocketLiveConferenceUpdatedModel model = (SocketLiveConferenceUpdatedModel) commandModel;
            timber.log.Timber.d("received event WEBRTC_CONFERENCE_ICE_CANDIDATE_RECEIVED", new Object[0]);

            boolean isInProgress = model.isInProgress();
            if (!isInProgress) {
                setResult(RESULT_OK);
                finish();
            }
            return;
        } else {
            return;
        }

        // Reached only from the offerReceived and answerReceived branches. Every other branch
        // returns first.
        showContactName();
    }

    /**
     * Does nothing until the view model holds liveVideoModel. Once it does, the secondary label
     * and progress are hidden and the contact's full name is shown in labelA.
     */
    public final void showContactName() {
        if (viewModel.liveVideoModel != null) {
            binding.labelB.setVisibility(View.GONE);
            binding.progressB.setVisibility(View.GONE);
            binding.labelA.setText(viewModel.liveVideoModel.getContact().getUser().getFullName());
            binding.labelA.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        binding.progressA.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressA.setVisibility(View.GONE);
    }

    /**
     * Drives the grid cells built in startCall. DRAG_STARTED returns true only for plain-text
     * clips, and a cell that returns false there gets no further events for that drag.
     */
    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent dragEvent) {
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    timber.log.Timber.d("ACTION_DRAG_STARTED", new Object[0]);
                    if (dragEvent.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        return true;
                    }
                    return false;
                case DragEvent.ACTION_DRAG_ENTERED:
                    timber.log.Timber.d("ACTION_DRAG_ENTERED", new Object[0]);
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    timber.log.Timber.d("ACTION_DRAG_LOCATION", new Object[0]);
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    timber.log.Timber.d("ACTION_DRAG_EXITED", new Object[0]);
                    return true;
                case DragEvent.ACTION_DROP:
                    timber.log.Timber.d("ACTION_DROP", new Object[0]);
                    // The local state is the dragged view itself. It is removed from its current
                    // parent before being added to this cell, because a view can have only one
                    // parent and addView throws IllegalStateException otherwise.
                    View view = (View) dragEvent.getLocalState();
                    ViewGroup owner = (ViewGroup) view.getParent();
                    owner.removeView(view);

                    FrameLayout container = (FrameLayout) v;
                    container.addView(view);
                    // Shown again in case it was hidden while being dragged.
                    view.setVisibility(View.VISIBLE);
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    timber.log.Timber.d("ACTION_DRAG_ENDED", new Object[0]);
                    return true;
                default:
                    break;
            }
            // Reached for any action not handled above; returning false means the event is not
            // handled.
            return false;
        }
    };

    @Override
    public void initViews() {
        // Both the book and topic LiveData feed the same kind of join status observer.
        viewModel = new ViewModelProvider(this).get(LiveVideoConferenceViewModel.class);
        viewModel.bookLiveData.observe(this, new JoinStatusObserver(this));
        viewModel.topicLiveData.observe(this, new JoinStatusObserver(this));

        // Only permissions not yet granted are requested. Request code 50 ties the permission
        // screen's result to onActivityResult. When both are already granted the call starts at
        // once.
        ArrayList<String> requiredPermissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requiredPermissions.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requiredPermissions.add(Manifest.permission.RECORD_AUDIO);
        }

        if (requiredPermissions.size() > 0) {
            Intent intent = PermissionActivity.createDefaultIntent(this, requiredPermissions, R.string.permissions_message_live_conference);
            startActivityForResult(intent, 50);
        } else {
            startCall();
        }
    }

    @Override
    public void initData() {
        // Sets up binding, which every later view access in this class relies on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_conference);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Click listeners on the controls get this screen and act on it.
        binding.topImage.setOnClickListener(new EndMeetingClickListener(this));
        binding.micIcon.setOnClickListener(new AudioToggleClickListener(this));
        binding.cameraIcon.setOnClickListener(new LiveFlagToggleClickListener(this));
        binding.remoteVideo.setOnClickListener(new SlideToggleClickListener(this));
        binding.bottomImage.setOnClickListener(new LiveStateToggleClickListener(this));

        // Stop notification
        NotificationManager notifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notifyManager != null) {
            // The notification id used here is the topic id.
            notifyManager.cancel(topicId);
        }

        // Stops any ringtone still playing when the call screen opens.
        RingtonePlayer ringtonePlayer = RingtonePlayer.getInstance(this);
        ringtonePlayer.stop();
    }

    /**
     * Each control icon follows its flag, and the audio and video states are pushed into
     * rtcClient, so rtcClient must exist. When video is off, the local preview is hidden.
     */
    public final void updateControls() {
        // fullscreenEnabled true shows ic_fullscreen, and false shows ic_fullscreen_exit.
        int id = fullscreenEnabled ? R.drawable.ic_fullscreen : R.drawable.ic_fullscreen_exit;
        binding.bottomImage.setImageDrawable(getDrawable(id));

        id = audioEnabled ? R.drawable.ic_mic : R.drawable.ic_mic_off;
        binding.micIcon.setImageDrawable(getDrawable(id));
        rtcClient.setAudioState(audioEnabled);

        id = videoEnabled ? R.drawable.ic_videocam : R.drawable.ic_videocam_off;
        binding.cameraIcon.setImageDrawable(getDrawable(id));
        rtcClient.setVideoState(videoEnabled);

        int visibility = videoEnabled ? View.VISIBLE : View.GONE;
        binding.localVideo.setVisibility(visibility);
    }

    /**
     * Resizes remoteVideo from the flags and orientation, then pins it to all four sides of the
     * parent, with the bottom edge sitting on top of bottom_layout.
     */
    public final void updateRemoteViewLayout() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels - (int) (44.0f * getResources().getDisplayMetrics().density);
        int width = displayMetrics.widthPixels;
        int orientation = getResources().getConfiguration().orientation;

        // Fullscreen uses the full width and the height minus 44dp. Otherwise one side is fixed at
        // 256dp: the height in portrait, the width in landscape. For example, at density 3 that
        // side is 768 px.
        if (fullscreenEnabled) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
            binding.remoteVideo.setLayoutParams(params);

        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            float right = 256.0f * getResources().getDisplayMetrics().density;

            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, (int) right);
            binding.remoteVideo.setLayoutParams(params);

        } else {
            float right = 256.0f * getResources().getDisplayMetrics().density;

            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams((int) right, height);
            binding.remoteVideo.setLayoutParams(params);
        }

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.root);
        constraintSet.connect(R.id.remote_view, ConstraintSet.BOTTOM, R.id.bottom_layout, ConstraintSet.TOP, 0);
        constraintSet.connect(R.id.remote_view, ConstraintSet.END, R.id.constraint_layout, ConstraintSet.END, 0);
        constraintSet.connect(R.id.remote_view, ConstraintSet.START, R.id.constraint_layout, ConstraintSet.START, 0);
        constraintSet.connect(R.id.remote_view, ConstraintSet.TOP, R.id.constraint_layout, ConstraintSet.TOP, 0);
        constraintSet.applyTo(binding.root);
    }

    /**
     * These extra keys are the ones onCreate reads. Missing ones become 0.
     */
    public static Intent createIntent(Context context, int bookId, int communityId, int topicId, int userId) {
        Intent intent = new Intent(context, LiveVideoConferenceActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("community_id", communityId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("user_id", userId);
        return intent;
    }

    /**
     * A null status counts as a failure.
     */
    public final boolean isRequestSuccessful(RequestStatus requestStatus) {
        if (requestStatus == null) {
            return false;
        }

        return requestStatus.isSuccess();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 50 is the permission request from initViews. OK starts the call, and cancel closes
        // this screen as cancelled. Other result codes for 50 change nothing.
        if (requestCode == 50 && resultCode == RESULT_OK) {
            startCall();
        } else if (requestCode == 50 && resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED);
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the ids are already set for anything super.onCreate
        // triggers.
        bookId = getIntent().getIntExtra("book_id", 0);
        communityId = getIntent().getIntExtra("community_id", 0);
        topicId = getIntent().getIntExtra("topic_id", 0);
        userId = getIntent().getIntExtra("user_id", 0);

        // Registration lets onMessageEvent receive socket events. Subscribing the book makes
        // SocketManager's bookId match, which the filter in onMessageEvent needs.
        AppUtilsKt.registerSubscriber(this);
        SocketManager.getInstance().subscribeBook(bookId);

        if (savedInstanceState != null) {
            // These keys match the ones written in onSaveInstanceState.
            bottomBarVisible = savedInstanceState.getBoolean("bottom_bar_visible");
            audioEnabled = savedInstanceState.getBoolean("audio_enabled");
            videoEnabled = savedInstanceState.getBoolean("video_enabled");
            fullscreenEnabled = savedInstanceState.getBoolean("fullscreen_enabled");
        } else {
            bottomBarVisible = true;
            audioEnabled = true;
            videoEnabled = true;
            fullscreenEnabled = true;
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerSubscriber in onCreate, so no socket events reach a destroyed screen.
        AppUtilsKt.unregisterSubscriber(this);
        // Null when the call never started, e.g. after the permission screen was cancelled.
        if (rtcClient != null) {
            rtcClient.close();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key names must stay in step with the reads in onCreate.
        outState.putBoolean("bottom_bar_visible", bottomBarVisible);
        outState.putBoolean("video_enabled", videoEnabled);
        outState.putBoolean("audio_enabled", audioEnabled);
        outState.putBoolean("fullscreen_enabled", fullscreenEnabled);
        super.onSaveInstanceState(outState);
    }
}
