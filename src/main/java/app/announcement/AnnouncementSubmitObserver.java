/*
 * Runs when a submit response arrives. It creates a fresh holder LiveData from the repository.
 * When a session exists, it requests the book's announcements, handing RequestStatusCallback the
 * request key, the repository's viewState and stateLiveData, and the holder. The holder is then
 * observed forever by AnnouncementSummaryListListener for the book, and by
 * AnnouncementSummaryObserver bound to the fragment.
 */
package app.announcement;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.sync.AnnouncementSummaryListListener;
import app.sync.KnowledgeRepository;
import app.viewmodel.AddAnnouncementViewModel;
import util.AppStrings;

public final class AnnouncementSubmitObserver implements Observer {
    public final AddAnnouncementFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AddAnnouncementFragment activity = this.fragment;
        APIResponse response = (APIResponse) obj;
        AddAnnouncementViewModel viewModel = activity.viewModel;
        int bookId = activity.bookId2;
        KnowledgeRepository repository = viewModel.repository;
        androidx.lifecycle.MutableLiveData setHolder = AppStrings.createHolder(repository);
        // Without a session no request is sent, but the fragment-bound observer below is still
        // attached to the holder.
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getBookAnnouncements(bookId).enqueue(new RequestStatusCallback<>("REQUEST_GET_BOOK_ANNOUNCEMENTS", repository.viewState, repository.stateLiveData, setHolder));
            setHolder.observeForever(new AnnouncementSummaryListListener(bookId));
        }
        // Using the fragment as lifecycle owner removes this observer when the fragment is
        // destroyed.
        setHolder.observe(activity, new AnnouncementSummaryObserver(activity));
    }

    public AnnouncementSubmitObserver(AddAnnouncementFragment activity) {
        this.fragment = activity;
    }
}
