/*
 * Continues setting up the add-announcement screen once its model is ready. The activity is
 * reached through the callback, the model is stored on the activity's view model, and then either
 * a user segment is requested first or the screen's breadcrumbs and fragment are initialized
 * directly.
 */
package app.viewmodel;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity;
import com.solvoto.devel.model.ui.AddAnnouncementActivityModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import app.announcement.AddAnnouncementCallbacks;
import app.announcement.UserSegmentObserver;

public final class AnnouncementModelTask implements Runnable {

    public final AddAnnouncementViewModel.Callback callback;
    public final AddAnnouncementActivityModel model;


    public AnnouncementModelTask(AddAnnouncementViewModel.Callback callback, AddAnnouncementActivityModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void run() {
        // The cast requires the callback to be an AddAnnouncementCallbacks; any other
        // implementation throws ClassCastException here.
        final AddAnnouncementActivity activity = ((AddAnnouncementCallbacks) callback).activity;
        final AddAnnouncementViewModel viewModel = activity.viewModel;
        // Stored before either branch, so the model is already in place when the screen continues
        // down either path.
        viewModel.model = model;
        final int userSegmentId = activity.segmentId;
        // With a positive userSegmentId the segment is fetched first and UserSegmentObserver
        // continues from there. Zero or negative goes straight to initBreadcrumbsAndFragment.
        if (userSegmentId > 0) {
            final Integer segmentId = userSegmentId;
            final Integer bookId = activity.bookId;
            final BaseViewModel repository = viewModel.folderRepository;
            // A fresh holder on every run, so the observer only sees this request's result, while
            // the request's status also flows into the repository's viewState and stateLiveData.
            final androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
            KnowledgeApp.apiService.getUserSegment(segmentId, bookId)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_USER_SEGMENT", repository.viewState, repository.stateLiveData, liveData));
            liveData.observe(activity, new UserSegmentObserver(activity));
        } else {
            activity.initBreadcrumbsAndFragment();
        }
    }
}
