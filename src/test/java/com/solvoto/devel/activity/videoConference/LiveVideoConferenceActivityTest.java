/*
 * Drives LiveVideoConferenceActivity against the stub server, with the WebRTC classes replaced by
 * stubs that expose state such as capturing, closed and remote candidates. Before each test the
 * user signs in, the ringtone resource is registered with Robolectric's media player, one front
 * camera is registered and camera and microphone permissions are granted. Each test starts the
 * activity for a community, topic and user id through createIntent, then polls with
 * StubServerRule.await, either the server's stored topic JSON or the activity's view model, until
 * the call has started. The two-client test adds a raw websocket client for a second user, REST
 * calls to the webrtc join and leave endpoints, and an EventBus subscriber that collects leave
 * events for one topic.
 */
package com.solvoto.devel.activity.videoConference;

import android.Manifest;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvoto.devel.model.socket.SocketLiveConferenceModel;
import com.solvoto.devel.webrtc.AppIceCandidate;
import com.solvoto.devel.webrtc.AppSessionDescription;
import com.solvoto.devel.webrtc.RTCClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.webrtc.Camera1Enumerator;

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app call runs against the stand-in WebRTC engine in stubs/org/webrtc: no camera, network media or rendering. */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoConferenceActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        SignIn.listed("ana@example.com", "secret", 1);
        // The ringtone the screen stops: Robolectric's media player plays what it is told exists.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
                + "/" + com.solvoto.free_retrieve_prod_0000.R.raw.ring_sound), new ShadowMediaPlayer.MediaInfo());
        // The device's front camera.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // With one CameraInfo added, the shadow reports a single camera with id 0, and it faces
        // front.
        ShadowCamera.addCameraInfo(0, front);
        // Granted up front, so the activity's permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void startingACallJoinsItAndTheMicrophoneToggles() {
        ActivityController<LiveVideoConferenceActivity> controller = Robolectric.buildActivity(LiveVideoConferenceActivity.class,
                LiveVideoConferenceActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2001, 2203, 12)).setup();
        // Looked up once: the await below can only succeed because the store updates this same
        // object in place as the call starts.
        JsonObject topic = stub.server.store.find("topics", "id", 2203);
        StubServerRule.await(() -> topic.has("conference") && topic.getAsJsonObject("conference").get("inProgress").getAsBoolean());
        // The participant check runs on the array's JSON text, so it is a substring match rather
        // than a comparison of ids.
        assertTrue(topic.getAsJsonObject("conference").getAsJsonArray("participants").toString().contains("11"));
        LiveVideoConferenceActivity activity = controller.get();
        assertTrue(activity.audioEnabled);
        activity.binding.micIcon.performClick();
        // Idling lets whatever the mic click posts to the main looper run before audioEnabled is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.audioEnabled);
        controller.pause().stop().destroy();
    }

    @Test
    public void joinedCallLeavesNoSpinnerOverIt() {
        ActivityController<LiveVideoConferenceActivity> controller = Robolectric.buildActivity(LiveVideoConferenceActivity.class,
                LiveVideoConferenceActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2003, 2206, 13)).setup();
        LiveVideoConferenceActivity activity = controller.get();
        // Both models must be loaded, so the spinner check runs after the screen has been filled
        // from them.
        StubServerRule.await(() -> activity.viewModel.conferenceModel != null && activity.viewModel.liveVideoModel != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.progressA.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void leavingTheCallStopsTheCameraAndClosesTheConnection() {
        ActivityController<LiveVideoConferenceActivity> controller = Robolectric.buildActivity(LiveVideoConferenceActivity.class,
                LiveVideoConferenceActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2003, 2206, 13)).setup();
        // The client is taken before teardown so its capturer and peer connection can still be
        // inspected after destroy.
        RTCClient client = controller.get().rtcClient;
        StubServerRule.await(() -> controller.get().viewModel.conferenceModel != null);
        // The cast relies on the capturer being the stub's Camera1Capturer, whose capturing flag
        // shows whether capture runs.
        Camera1Enumerator.Camera1Capturer camera = (Camera1Enumerator.Camera1Capturer) client.videoCapturer;
        assertTrue(camera.capturing);
        // Destroying the activity must both stop capture and close the peer connection, as the
        // next two assertions check.
        controller.pause().stop().destroy();
        assertFalse(camera.capturing);
        assertTrue(client.peerConnection.closed);
    }

    /**
     * Bob's app, as a plain client of the stand-in's websocket, joins Ana's call: the server asks
     * Ana's app for an offer and passes it to Bob, and passes Bob's answer and ICE candidate and
     * his leaving back to Ana's app.
     */
    @Test
    public void twoAppsInOneCallExchangeOfferAnswerAndCandidates() throws Exception {
        // Registered on the default bus before the activity starts, so no leave event posted
        // during the call can be missed.
        CommandCollector anaGets = new CommandCollector();
        EventBus.getDefault().register(anaGets);
        ActivityController<LiveVideoConferenceActivity> controller = Robolectric.buildActivity(LiveVideoConferenceActivity.class,
                LiveVideoConferenceActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2003, 2205, 12)).setup();
        LiveVideoConferenceActivity activity = controller.get();
        JsonObject topic = stub.server.store.find("topics", "id", 2205);
        // Waits both for the server to list the participant and for the view model to have its
        // live video data, since the offer exchange below needs both sides ready.
        StubServerRule.await(() -> topic.has("conference") && topic.getAsJsonObject("conference").getAsJsonArray("participants").toString().contains("11")
                && activity.viewModel.liveVideoModel != null);
        // The book's subscription may stand on the connection an earlier sign-in left open: both feed the app's listener.
        Map<WebSocket, Set<String>> subscribed = ReflectionHelpers.getField(stub.server.socket, "subscriptions");
        // Any open socket subscribed to book/501 counts, since signals for the book reach the app
        // through whichever connection holds it.
        StubServerRule.await(() -> subscribed.entrySet().stream().anyMatch(e -> e.getKey().isOpen() && e.getValue().contains("book/501")));

        // The session id serves twice: as the websocket's query parameter and as the Basic
        // credential of the REST calls.
        String bobsSession = SignIn.sessionOf("bob@example.com", "hunter2");
        // onMessage runs on the websocket client's own thread while the test thread reads the
        // list, so a copy-on-write list keeps the reads consistent.
        List<JsonObject> bobGets = new CopyOnWriteArrayList<>();
        // Every incoming message is parsed as a JSON object and kept; the other callbacks are left
        // empty because the test only checks what arrives.
        WebSocketClient bob = new WebSocketClient(URI.create(stub.server.store.websocketUrl + "?sessionId=" + bobsSession)) {
            @Override
            public void onMessage(String message) {
                bobGets.add(JsonParser.parseString(message).getAsJsonObject());
            }

            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
        // connectBlocking waits up to 30 seconds and returns false if the handshake does not
        // complete, which fails the test here.
        assertTrue(bob.connectBlocking(30, TimeUnit.SECONDS));
        // The server takes a client's commands in order: once the alert counts are back, the book subscription holds.
        bob.send("{\"command\":\"c/book/subscribe\",\"bookId\":501}");
        bob.send("{\"command\":\"c/alert/subscribe\"}");
        StubServerRule.await(() -> received(bobGets, "s/alert/unseenCountsUpdated") != null);
        // Joining over REST makes the server ask the app for an offer to this client, which
        // arrives below as offerReceived.
        webrtcCall(bobsSession, "join-conference");

        // Ana's app is asked for an offer to Bob; it reaches Bob from Ana with her tracks.
        StubServerRule.await(() -> received(bobGets, "s/webrtcConference/offerReceived") != null);
        // The await above guarantees a match, so received returns the first offer rather than
        // null.
        JsonObject offer = received(bobGets, "s/webrtcConference/offerReceived");
        // Comparing two lists checks the sender's user, community and topic ids in one assertion.
        assertEquals(Arrays.asList(11, 2003, 2205), Arrays.asList(offer.get("userId").getAsInt(), offer.get("communityId").getAsInt(), offer.get("topicId").getAsInt()));
        // The offer field is a JSON string holding another JSON object, so it is parsed again to
        // reach its sdp, which must carry the app's local stream and video track.
        assertTrue(JsonParser.parseString(offer.get("offer").getAsString()).getAsJsonObject().get("sdp").getAsString().contains("a=msid:local_stream local_video_track"));

        // Bob answers Ana and sends his candidate.
        String sdp = "v=0\r\ns=-\r\nt=0 0\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\na=msid:bob_stream bob_video\r\n";
        String candidate = "candidate:1 1 udp 2122260223 192.0.2.7 50000 typ host";
        // The answer and candidate are sent as the signal helper builds them, with the description
        // and candidate serialized by their own toString.
        bob.send(signal("c/webrtcConference/answer", "answer", new AppSessionDescription("answer", sdp).toString()).toString());
        bob.send(signal("c/webrtcConference/iceCandidate", "iceCandidate", new AppIceCandidate(candidate, "0", 0).toString()).toString());
        // (Where an earlier test of the class left Ana's app a second connection, each signal comes twice.)
        StubServerRule.await(() -> !activity.rtcClient.peerConnection.remoteCandidates.isEmpty());
        assertEquals(sdp, activity.rtcClient.peerConnection.remoteDescription.description);
        // Only the first remote candidate is checked, since the signal may arrive twice.
        assertEquals(candidate, activity.rtcClient.peerConnection.remoteCandidates.get(0).sdp);
        // Connected, Ana's screen names Bob.
        assertEquals(View.VISIBLE, activity.binding.labelA.getVisibility());
        assertEquals("Bob Jones", activity.binding.labelA.getText().toString());

        // Bob hangs up: Ana's app is told.
        webrtcCall(bobsSession, "leave-conference");
        // The leave is confirmed through the EventBus collector rather than the websocket, because
        // the app receives it as a SocketLiveConferenceModel event.
        StubServerRule.await(() -> anaGets.left.contains(12));
        // The default bus outlives the test, so the collector is unregistered before later tests
        // post to it.
        EventBus.getDefault().unregister(anaGets);
        bob.closeBlocking();
        controller.pause().stop().destroy();
    }

    public static class CommandCollector {
        /**
         * Events may be delivered off the test thread, so the list is copy-on-write.
         */
        final List<Integer> left = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(SocketLiveConferenceModel command) {
            if ("s/webrtcConference/userLeft".equals(command.getCommand()) && command.getTopicId() == 2205) {
                left.add(command.getUserId());
            }
        }
    }

    /**
     * Returns the first message whose command equals the name, or null, which is what the awaits
     * poll on; a message without a command field would throw.
     */
    private static JsonObject received(List<JsonObject> commands, String name) {
        return commands.stream().filter(c -> name.equals(c.get("command").getAsString())).findFirst().orElse(null);
    }

    /** A signal from Bob to Ana in topic 2205, as the app words it. */
    private static JsonObject signal(String command, String field, String value) {
        JsonObject signal = new JsonObject();
        signal.addProperty("command", command);
        signal.addProperty("communityId", 2003);
        signal.addProperty("topicId", 2205);
        signal.addProperty("userId", 11);
        signal.addProperty(field, value);
        return signal;
    }

    private static void webrtcCall(String session, String call) throws Exception {
        // The base URL comes from the api.base.url system property and must end with a slash, as
        // the path is appended directly; the form carries endMeeting=true for both join and leave.
        Request request = new Request.Builder().url(System.getProperty("api.base.url") + "api/communities/2003/topics/2205/webrtcs/" + call)
                .header("Authorization", "Basic " + session).post(new FormBody.Builder().add("endMeeting", "true").build()).build();
        // try-with-resources closes the response body, and any non-2xx status fails the test.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }
}
