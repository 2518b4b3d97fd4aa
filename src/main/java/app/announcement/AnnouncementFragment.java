/*
 * Shows a book's announcements in a recycler view. onCreate reads the book id from the arguments,
 * and initViews creates the view model and observes its status LiveData. Each onResume queues an
 * AnnouncementLoadTask on the disk-I/O executor and schedules a LIST_VIEW event, which onPause
 * cancels. AnnouncementStatusObserver drives the loading and error display and writes the latest
 * status into result.
 */
package app.announcement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.free_retrieve_prod_0000.R;

import app.analytics.EventRecorder;
import app.base.BaseFragment;
import app.databinding.ListEmptyBinding;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.ui.adapter.AnnouncementListAdapter;
import app.viewmodel.AnnouncementLoadTask;
import app.viewmodel.AnnouncementViewModel;

/**
 * Shows the announcements for the current book.
 */
public class AnnouncementFragment extends BaseFragment implements AnnouncementListAdapter.AnnouncementClickListener {

    public ListEmptyBinding binding;
    public AnnouncementViewModel viewModel;
    public AnnouncementListAdapter adapter;

    /**
     * Latest status from the view model, set by AnnouncementStatusObserver; it stays null until
     * the first emission.
     */
    public RequestStatusTracker result;

    /**
     * Used both for the load task and for the recorded list-view event.
     */
    public int bookId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.announcement_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments must be present and should carry "book_id": with no arguments this throws,
        // and a missing key yields 0.
        bookId = getArguments().getInt("book_id");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new callback and task are made on every resume, so returning to the screen loads the
        // announcements again. With no session nothing is loaded, but the event is still
        // scheduled.
        AnnouncementCallback callback = new AnnouncementCallback(this);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            AppExecutors.getInstance().diskIO.execute(new AnnouncementLoadTask(viewModel, bookId, session, callback));
        }

        EventRecorder.getInstance().scheduleRecord(bookId, "LIST_VIEW", 1);
    }

    @Override
    public void onPause() {
        super.onPause();

        EventRecorder.getInstance().cancelScheduled();
    }

    @Override
    public void initViews() {
        // The view model is scoped to this fragment, and the observer below needs it to exist
        // before it can be attached.
        viewModel = new ViewModelProvider(this).get(AnnouncementViewModel.class);

        // After the viewmodel is instantiated and available, we can add our observer for it
        viewModel.announcementLiveData.observe(this, new AnnouncementStatusObserver(this));
    }

    @Override
    public void initData() {
        adapter = new AnnouncementListAdapter(this);
        // Stable ids let the list keep item views across updates, which depends on the adapter
        // supplying an id per item.
        adapter.setHasStableIds(true);

        binding.recyclerView.setAdapter(adapter);
    }
}
