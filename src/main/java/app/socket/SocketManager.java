/*
 * Holds the app-wide WebSocket state: it owns one WebSocketListener, records every subscribe
 * command as JSON so it can be replayed after a reconnect, and schedules reconnect and 30-second
 * ping tasks on one Handler. Subscribe methods send at once when the socket is open. Otherwise the
 * send is dropped, but the JSON stays in the set and the listener replays it once the state
 * becomes OPEN. The constructor does not open a connection.
 */
package app.socket;

import android.os.Handler;

import com.google.gson.Gson;
import com.solvoto.devel.model.socket.SocketBookModel;
import com.solvoto.devel.model.socket.SocketCommandModel;
import com.solvoto.devel.model.socket.SocketMediaModel;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * The Socket manager is a singleton that is responsible for connecting to
 * the server and the command structure for the different web socket events.
 */
public class SocketManager implements WebSocketListener.ConnectionOwner {

    public static SocketManager instance;

    public WebSocketListener webSocket;
    /**
     * Bound to the Looper of the thread that creates the manager, so the ping and reconnect tasks
     * run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Identical JSON strings collapse into one entry, so subscribing to book 5 twice stores one
     * entry. Books 5 and 6 are both kept and both replayed.
     */
    public Set<String> subscriptions = new HashSet<>();
    public int bookId;

    public final Runnable reconnectTask = new ReconnectTask(SocketManager.this);

    public final Runnable pingTask = new Runnable() {
        @Override
        public void run() {
            SocketManager manager = SocketManager.this;

            Objects.requireNonNull(manager);

            SocketCommandModel socketCommand = new SocketCommandModel();
            socketCommand.setCommand("c/ping");

            String json = new Gson().toJson(socketCommand);

            manager.webSocket.send(json);

            // Reposts itself, giving a ping every 30 s until the listener removes it on close, on
            // disconnect or on a server error.
            handler.postDelayed(this, 30000);
        }
    };

    public SocketManager() {
        this.webSocket = new WebSocketListener(this);
    }

    public static SocketManager getInstance() {
        synchronized (SocketManager.class) {
            if (instance == null) {
                instance = new SocketManager();
            }
        }

        return instance;
    }

    public void subscribeAlerts() {
        SocketCommandModel commandModel = new SocketCommandModel();

        commandModel.setCommand("c/alert/subscribe");
        String json = new Gson().toJson(commandModel);

        this.subscriptions.add(json);
        webSocket.send(json);
    }

    public void subscribeBook(int bookId) {
        SocketBookModel bookModel = new SocketBookModel();

        bookModel.setCommand("c/book/subscribe");
        bookModel.setBookId(bookId);
        String json = new Gson().toJson(bookModel);

        this.subscriptions.add(json);
        this.webSocket.send(json);
        this.bookId = bookId;
    }

    public void subscribeMedia(int mediaId) {
        SocketMediaModel mediaModel = new SocketMediaModel();

        mediaModel.setCommand("c/media/subscribeToEncoding");
        mediaModel.setMediaId(mediaId);
        String json = new Gson().toJson(mediaModel);
        this.subscriptions.add(json);
        this.webSocket.send(json);
    }
}
