/*
 * Handles a tap on a session row's options area. It looks up the row's session by id in
 * SessionManager. If the session is found, it closes an open web socket and makes that session
 * current. Analytics reporting work is enqueued on every tap, whether or not the session was
 * found.
 */
package app.library.options;

import android.content.Intent;
import android.view.View;

import app.dialogs.LibraryOptionsFragment;
import e.j.a.session.SessionManager;
import app.socket.SocketManager;
import app.socket.WebSocketListener;
import app.ui.adapter.LibraryOptionsAdapter;

import com.neovisionaries.ws.client.WebSocketState;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;
import com.solvoto.devel.service.AnalyticsReportingJobService;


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
        final BaseLibraryOptionsModel model = fragment.adapter.options.get(adapterPosition);
        final UserSession session = SessionManager.getInstance().findSessionById(model.getUserSession().getSessionId());
        // A session id that SessionManager does not know skips both the socket close and the
        // session switch.
        if (session != null) {
            final SocketManager socketManager = SocketManager.getInstance();
            timber.log.Timber.d("Socket disconnect");
            // Only an OPEN socket is closed; in any other state the session switch still happens.
            if (socketManager.webSocket.state == WebSocketState.OPEN) {
                // The scheduled ping is removed before closing.
                socketManager.handler.removeCallbacks(socketManager.pingTask);
                final WebSocketListener listener = socketManager.webSocket;
                // Starts the closing handshake from the client side and stops the socket threads.
                listener.socket.disconnect();
            }
            SessionManager.getInstance().setCurrentSession(session);
        }
        // The Intent is empty, so this call gives the job no extras.
        AnalyticsReportingJobService.enqueueWork(fragment.requireContext(), new Intent());
    }
}
