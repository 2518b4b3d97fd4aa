/*
 * Wraps one nv-websocket-client connection and routes its events back to the SocketManager that
 * owns it. connect() builds a socket for the current user session and opens it asynchronously.
 * onStateChanged mirrors the library state into the state field, which send() checks before
 * writing. When the state becomes OPEN, stored subscriptions are replayed on a network thread and
 * pinging starts. Connect errors, and disconnects with most close codes, schedule another
 * connect() two seconds later through the manager's Handler. Incoming text messages are matched by
 * their command string, parsed into a matching model and posted on the default EventBus.
 */
package app.socket;

import com.google.gson.Gson;
import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketState;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.socket.SocketAlertUpdatedModel;
import com.solvoto.devel.model.socket.SocketAnswerModel;
import com.solvoto.devel.model.socket.SocketAudioVariationModel;
import com.solvoto.devel.model.socket.SocketBookModel;
import com.solvoto.devel.model.socket.SocketCommandModel;
import com.solvoto.devel.model.socket.SocketCommunityModel;
import com.solvoto.devel.model.socket.SocketConferenceModel;
import com.solvoto.devel.model.socket.SocketErrorModel;
import com.solvoto.devel.model.socket.SocketICECandidateModel;
import com.solvoto.devel.model.socket.SocketLiveConferenceModel;
import com.solvoto.devel.model.socket.SocketLiveConferenceUpdatedModel;
import com.solvoto.devel.model.socket.SocketMediaModel;
import com.solvoto.devel.model.socket.SocketOfferModel;
import com.solvoto.devel.model.socket.SocketStructureUpdatedModel;
import com.solvoto.devel.model.socket.SocketTagModel;
import com.solvoto.devel.model.socket.SocketTopicModel;
import com.solvoto.devel.model.socket.SocketTopicReadModel;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import e.j.a.session.SessionManager;

import org.greenrobot.eventbus.EventBus;

import app.storage.AppExecutors;

import util.AppStrings;

import java.net.URI;
import java.util.HashSet;
import java.util.Objects;

/**
 * The WebSocket listener manages the actual connection to the websocket and listens for socket events.
 */
public class WebSocketListener extends WebSocketAdapter {

    /**
     * Replaced on every connect() call; send() writes to whichever socket was created last.
     */
    public WebSocket socket;
    /**
     * Set to CREATED by connect(), updated by onStateChanged and cleared to null on disconnect;
     * send() writes only while it is OPEN.
     */
    public WebSocketState state;
    /**
     * Every callback casts this to SocketManager, so an owner of any other ConnectionOwner type
     * fails with ClassCastException when an event arrives.
     */
    public ConnectionOwner owner;

    public interface ConnectionOwner {

    }

    public WebSocketListener(ConnectionOwner owner) {
        this.owner = owner;
    }

    /**
     * Connects to the web socket
     */
    public void connect() {
        timber.log.Timber.d("prepareWebSocket");

        WebSocket newClient = null;
        // With no session, no socket is created and no retry is scheduled, so nothing connects
        // until connect() is called again.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();

        if (session == null) {
            timber.log.Timber.d("User Session not found");
        } else {
            try {
                // The session id travels as a query parameter appended to the base URL; only the
                // base URL is logged below.
                String endpoint = session.getPlatformConfig().getWebsocketUrl() + "?sessionId=" + session.getSessionId();

                timber.log.Timber.d("WebSocketClient endpoint: %s", session.getPlatformConfig().getWebsocketUrl());

                WebSocket client = new WebSocketFactory().createSocket(new URI(endpoint));
                WebSocket listenerManager = client;
                Objects.requireNonNull(listenerManager);

                synchronized (listenerManager) {
                    // Registering before connectAsynchronously lets this listener receive the
                    // state and error callbacks for this attempt.
                    listenerManager.addListener(this);
                    newClient = client;
                }
            } catch (Exception e) {
                // URI syntax and factory failures end up here and leave newClient null, so the
                // only thing that follows is the log below.
                timber.log.Timber.d("Error connecting to Web Socket: %s", e.getMessage());
            }
        }

        if (newClient == null) {
            timber.log.Timber.d("Failed to create WebSocket instance");
        } else {
            socket = newClient;
            // Set before the asynchronous connect, so send() rejects messages until onStateChanged
            // reports OPEN.
            state = WebSocketState.CREATED;

            Objects.requireNonNull(newClient);
            // A new connect thread is made for every attempt.
            newClient.connectAsynchronously();
        }

    }

    /**
     * Sends the message through the web socket.
     *
     * @param message text to send
     */
    public void send(String message) {
        // Messages sent while connecting or after a disconnect are logged and dropped. Subscribe
        // commands come back only through the subscription set, which is replayed on OPEN.
        if (state == WebSocketState.OPEN) {
            timber.log.Timber.d("Socket sending: %s", message);

            WebSocket serverFrame = socket;

            Objects.requireNonNull(serverFrame);
            WebSocketFrame frame = new WebSocketFrame();
            // One final frame carries the whole message; an empty or null message goes out as a
            // frame with no payload.
            frame.setFin(true);
            frame.setOpcode(1);

            if (message != null && message.length() != 0) {
                frame.setPayload(message);
            } else {
                frame.setPayload((byte[]) null);
            }

            serverFrame.sendFrame(frame);
        } else {
            timber.log.Timber.e("UNABLE TO SEND: %s", message);
        }
    }

    @Override
    public void onError(WebSocket client, WebSocketException e) {
        timber.log.Timber.d("Socket onError Cause: %s", e.getError());
        timber.log.Timber.d("Socket onError Message: %s", e.getMessage());
    }

    @Override
    public void onDisconnected(WebSocket client, WebSocketFrame serverData, WebSocketFrame clientData, boolean closedByServer) {
        timber.log.Timber.d("Socket onDisconnected");
        timber.log.Timber.d("Socket Close Code = %s", clientData.getCloseCode());
        timber.log.Timber.d("Socket Close Reason = %s", clientData.getCloseReason());

        // Clearing state makes send() drop messages until the next connection reports OPEN.
        state = null;
        // Any close code other than 1003 stops pinging and schedules reconnectTask after 2000 ms.
        // A close with 1003 leaves the connection down with no retry.
        if (clientData.getCloseCode() != 1003) {
            SocketManager socketManager = (SocketManager) owner;
            socketManager.handler.removeCallbacks(socketManager.pingTask);
            socketManager.handler.postDelayed(socketManager.reconnectTask, 2000);
        }
    }

    @Override
    public void onConnectError(WebSocket client, WebSocketException e) {
        timber.log.Timber.d("Socket onConnectError");
        SocketManager socketManager = (SocketManager) owner;
        // Each failed attempt schedules another 2 s later, so an unreachable server keeps being
        // retried after every failure.
        socketManager.handler.postDelayed(socketManager.reconnectTask, 2000);
    }

    @Override
    public void onTextMessage(WebSocket client, String text) {
        timber.log.Timber.d("Socket onTextMessage: %s", text);

        SocketManager socketManager = (SocketManager) owner;

        Objects.requireNonNull(socketManager);

        // This first parse reads only the command field, to pick the target model. The text is
        // then parsed again into that model, and each of those models is assignable to
        // SocketCommandModel.
        SocketCommandModel command = new Gson().fromJson(text, SocketCommandModel.class);
        SocketCommandModel model;
        Gson gson;

        if ("s/system/error".equals(command.getCommand())) {
            timber.log.Timber.e(((SocketErrorModel) AppStrings.fromJson(text, SocketErrorModel.class)).getMessage());
            // A server error stops the ping loop, but it neither closes the socket nor posts an
            // event.
            socketManager.handler.removeCallbacks(socketManager.pingTask);
        } else {
            if ("s/community/topicContentUpdated".equals(command.getCommand())) {
                model = (SocketCommunityModel) AppStrings.fromJson(text, SocketCommunityModel.class);
            } else if ("s/community/topicRead".equals(command.getCommand())) {
                model = (SocketTopicReadModel) AppStrings.fromJson(text, SocketTopicReadModel.class);
            } else if ("s/community/topicMembersUpdated".equals(command.getCommand())) {
                model = (SocketTopicModel) AppStrings.fromJson(text, SocketTopicModel.class);
            } else if ("s/community/topicConferenceUpdated".equals(command.getCommand())) {
                model = (SocketConferenceModel) AppStrings.fromJson(text, SocketConferenceModel.class);
            } else if ("s/media/updated".equals(command.getCommand())) {
                model = (SocketMediaModel) AppStrings.fromJson(text, SocketMediaModel.class);
            } else if ("s/media/audioVariation".equals(command.getCommand())) {
                model = (SocketAudioVariationModel) AppStrings.fromJson(text, SocketAudioVariationModel.class);
            } else if ("s/tagInfo/updated".equals(command.getCommand())) {
                model = (SocketTagModel) AppStrings.fromJson(text, SocketTagModel.class);
            } else if ("s/book/updated".equals(command.getCommand())) {
                model = (SocketBookModel) AppStrings.fromJson(text, SocketBookModel.class);
            } else if ("s/alert/unseenCountsUpdated".equals(command.getCommand())) {
                SocketAlertUpdatedModel alertModel = (SocketAlertUpdatedModel) AppStrings.fromJson(text, SocketAlertUpdatedModel.class);

                model = alertModel;
                // The count is stored on SessionManager before the event is posted.
                SessionManager.getInstance().unreadAlertCount = alertModel.getAlertCount();
            } else if ("s/community/structureUpdated".equals(command.getCommand())) {
                model = (SocketStructureUpdatedModel) AppStrings.fromJson(text, SocketStructureUpdatedModel.class);
            } else if ("s/webrtcConference/answerReceived".equals(command.getCommand())) {
                model = (SocketAnswerModel) AppStrings.fromJson(text, SocketAnswerModel.class);
            } else if ("s/webrtcConference/iceCandidateReceived".equals(command.getCommand())) {
                model = (SocketICECandidateModel) AppStrings.fromJson(text, SocketICECandidateModel.class);
            } else if ("s/webrtcConference/offerReceived".equals(command.getCommand())) {
                model = (SocketOfferModel) AppStrings.fromJson(text, SocketOfferModel.class);
            } else if ("s/webrtcConference/offerRequest".equals(command.getCommand())) {
                gson = new Gson();
                // Parsed with a fresh Gson instead of AppStrings. offerRequest and userLeft share
                // SocketLiveConferenceModel, so subscribers tell them apart by the command field.
                model = gson.fromJson(text, SocketLiveConferenceModel.class);
            } else if ("s/webrtcConference/updated".equals(command.getCommand())) {
                model = (SocketLiveConferenceUpdatedModel) AppStrings.fromJson(text, SocketLiveConferenceUpdatedModel.class);
            } else if ("s/webrtcConference/userLeft".equals(command.getCommand())) {
                gson = new Gson();
                model = gson.fromJson(text, SocketLiveConferenceModel.class);
            } else {
                // Unknown commands are ignored and nothing is posted.
                return;
            }

            // EventBus routes by the model's class, so subscribers select messages by type.
            EventBus.getDefault().post(model);
        }
    }

    @Override
    public void onStateChanged(WebSocket websocket, WebSocketState newState) {
        timber.log.Timber.d("onStateChanged : %s", newState);

        // Stored first so that send() calls made by the replay below already see OPEN.
        state = newState;
        SocketManager socketManager = (SocketManager)owner;

        Objects.requireNonNull(socketManager);
        if (newState == WebSocketState.OPEN) {
            if (socketManager.subscriptions.size() > 0) {
                // The background replay gets a copy, so it does not iterate the live set while
                // subscribe methods add to it.
                HashSet commands = new HashSet<>(socketManager.subscriptions);
                timber.log.Timber.d("Restoring commands: %s", commands);
                // CommandReplayTask sleeps 500 ms between sends; with four subscriptions that is
                // about two seconds, spent on the network executor rather than here.
                AppExecutors.getInstance().networkIO.execute(new CommandReplayTask(socketManager, commands));
            }
            // The first ping goes out 30 s after the socket opens, and pingTask then reposts
            // itself.
            socketManager.handler.postDelayed(socketManager.pingTask, 30000);
        } else if (newState == WebSocketState.CLOSED) {
            // Pings stop on CLOSED because send() would drop them while the socket is down.
            socketManager.handler.removeCallbacks(socketManager.pingTask);
        }
    }
}
