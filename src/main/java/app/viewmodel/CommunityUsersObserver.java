/*
 * Observes a stream of community user lists for one page. Each non-empty list is sent to the disk
 * I/O executor as a CommunityUserLoadTask, which carries the view model, the list, the page index
 * and the callback.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.community.CommunityUserListModel;

public final class CommunityUsersObserver implements Observer {
    public final CommunityMessagesViewModel presenter;
    public final int pageIndex;
    public final CommunityMessagesViewModel.UsersCallback callback;

    public CommunityUsersObserver(CommunityMessagesViewModel presenter, int pageIndex, CommunityMessagesViewModel.UsersCallback callback) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        CommunityMessagesViewModel presenter = this.presenter;
        int pageIndex = this.pageIndex;
        CommunityMessagesViewModel.UsersCallback callback = this.callback;
        // The raw Observer hands over an Object, so anything other than a CommunityUserListModel
        // fails at this cast.
        CommunityUserListModel model = (CommunityUserListModel)it;
        // A null model, a null user list or an empty list are all ignored, so the callback hears
        // nothing for those emissions.
        if (model != null && (model.getUsers() != null) && model.getUsers().size() > 0) {
            AppExecutors.getInstance().diskIO.execute(new CommunityUserLoadTask(presenter, model, pageIndex, callback));
        }
    }
}
