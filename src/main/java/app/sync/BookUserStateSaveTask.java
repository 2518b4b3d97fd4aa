/*
 * Turns a fetched book user state response into a BookUserState row for the session's user and the
 * given book, then inserts it through the book user state DAO. All inputs are fixed at
 * construction, and session and stateResponse are read without null checks. The row copies role
 * and notification flags, away-message data, assignment and expiry dates, the days until expiry,
 * the video call ring count, profile fields and the location sharing status from the model one by
 * one. A model field is stored only if it has a matching setter call here.
 */
package app.sync;

import com.solvoto.devel.database.model.BookUserState;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.user.BookUserStateModel;
import com.solvoto.devel.model.user.BookUserStateResponseHashModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.BookUserStateDaoImpl;

public final class BookUserStateSaveTask implements Runnable {
    public final UserSession session;
    public final int bookId;
    public final BookUserStateResponseHashModel stateResponse;


    @Override public final void run() {
        UserSession session2 = this.session;
        int bookId2 = this.bookId;
        BookUserStateResponseHashModel stateResponse2 = this.stateResponse;
        // The user id comes from the session and not from the response, which decides whose state
        // row this becomes.
        int userId = session2.getUserId();
        BookUserState state = null;
        if (stateResponse2.getData() != null) {
            BookUserStateModel stateModel = stateResponse2.getData();
            state = new BookUserState();
            // The user and book ids come from the session and the constructor rather than from the
            // model.
            state.setUserId(userId);
            state.setBookId(bookId2);
            state.setAuthor(stateModel.isAuthor());
            state.setAwayMessageEnabled(stateModel.isAwayMessageEnabled());
            state.setDisplayRegistrationPage(stateModel.isDisplayRegistrationPage());
            state.setContactsNotificationsEnabled(stateModel.isContactsNotificationsEnabled());
            state.setAwayMessageAttachment(stateModel.getAwayMessageAttachment());
            state.setDateAssigned(stateModel.getDateAssigned());
            state.setDateExpires(stateModel.getDateExpires());
            state.setDaysUntilExpire(stateModel.getDaysUntilExpire());
            state.setVideoCallRingCount(stateModel.getVideoCallRingCount());
            state.setProfileFields(stateModel.getProfileFields());
            state.setUserLocationSharingStatus(stateModel.getUserLocationSharingStatus());
        }
        ((BookUserStateDaoImpl) KnowledgeApp.retrieveDb.bookUserStateDao()).insert(state);
    }

    public BookUserStateSaveTask(UserSession userSession, int bookId, BookUserStateResponseHashModel bookUserStateResponseHashModel) {
        this.session = userSession;
        this.bookId = bookId;
        this.stateResponse = bookUserStateResponseHashModel;
    }
}
