package app.library.options;

import android.content.Intent;
import android.view.View;

import app.dialogs.LibraryOptionsFragment;
import e.j.a.session.SessionManager;
import app.socket.SocketManager;
import app.socket.WebSocketListener;
import app.ui.adapter.LibraryOptionsAdapter;

import com.neovisionaries.ws.client.StateManager;
import com.neovisionaries.ws.client.WebSocketState;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;
import com.solvoto.devel.service.AnalyticsReportingJobService;

import e.h.a.a.e0;
import e.h.a.a.i0;
import e.h.a.a.n0;
import e.h.a.a.x;

/**
 * On a session row tap: closes the open socket, selects the tapped session, then queues analytics
 * reporting.
 */
public final class SessionDisconnectClickListener implements View.OnClickListener {
    public final SessionItemViewHolder holder;
    public final LibraryOptionsAdapter.OptionsListener callback;

    public SessionDisconnectClickListener(final SessionItemViewHolder holder, final LibraryOptionsAdapter.OptionsListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        final int adapterPosition = holder.getAdapterPosition();
        final LibraryOptionsFragment fragment = (LibraryOptionsFragment) callback;
        final BaseLibraryOptionsModel model = fragment.adapter.items.get(adapterPosition);
        // The session is looked up by id; if it is not found, only the analytics work runs.
        final UserSession session = SessionManager.getInstance().findSessionById(model.getUserSession().getSessionId());
        if (session != null) {
            final SocketManager socketManager = SocketManager.getInstance();
            final o.a.a.b logger = o.a.a.d;
            logger.a("Socket disconnect");
            // Teardown happens only when the socket is OPEN; otherwise the session is selected
            // straight away.
            if (socketManager.listener.state == WebSocketState.OPEN) {
                // Queued messages are dropped and the scheduled runnable removed before closing.
                socketManager.pendingMessages.clear();
                socketManager.handler.removeCallbacks(socketManager.scheduledRunnable);
                final WebSocketListener listener = socketManager.listener;
                logger.a("Socket disconnect");
                final e0 webSocket = listener.webSocket;
                final StateManager stateManager = webSocket.b_3;
                boolean closing = false;
                // State is read and changed under the state manager's lock; thread shutdown runs
                // after it is released, only if the close was started.
                synchronized (stateManager) {
                    final int ordinal = webSocket.b_3.a.ordinal();
                    if (ordinal == 0) {
                        final e.h.a.a.i_2 finishThread = new e.h.a.a.i_2(webSocket);
                        finishThread.a();
                        finishThread.start();
                    } else if (ordinal == 2) {
                        // start the closing handshake from the client side
                        webSocket.b_3.a(StateManager.CloseInitiator.CLIENT);
                        webSocket.e(i0.c(1000, null));
                        closing = true;
                    }
                }
                if (closing) {
                    webSocket.d.c(WebSocketState.CLOSING);
                    final x readingThread;
                    final n0 writingThread;
                    // Both thread references are taken and cleared under one lock, so only one
                    // caller stops each thread.
                    synchronized (webSocket.g) {
                        readingThread = webSocket.j;
                        writingThread = webSocket.k;
                        webSocket.j = null;
                        webSocket.k = null;
                    }
                    if (readingThread != null) {
                        final boolean alreadyStopping;
                        synchronized (readingThread) {
                            alreadyStopping = readingThread.d;
                            readingThread.d = true;
                        }
                        // A thread already marked is not interrupted again.
                        if (!alreadyStopping) {
                            readingThread.interrupt();
                            readingThread.k = 10000L;
                            readingThread.g();
                        }
                    }
                    if (writingThread != null) {
                        synchronized (writingThread) {
                            writingThread.f = true;
                            // Wakes any thread waiting on the writing thread's monitor once the
                            // flag is set.
                            writingThread.notifyAll();
                        }
                    }
                }
            }
            // Selection happens whether or not a socket was closed.
            SessionManager.getInstance().selectSession(session);
        }
        AnalyticsReportingJobService.enqueueWork(fragment.requireContext(), new Intent());
    }
}
