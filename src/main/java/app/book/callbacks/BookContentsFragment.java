/*
 * Shows a book's table of contents. The book id comes from the fragment arguments, and
 * BookResultObserver turns the view model's state stream into loading and error UI. Each resume
 * starts a BookContentLoader on the disk executor when a session exists. Tapping a page records it
 * as the book's saved state before opening the page detail screen. A LIST_VIEW event for the book
 * is scheduled on resume and cancelled on pause.
 */
package app.book.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BaseBookContentsModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BookContentsAdapter;
import app.ui.adapter.BookContentsTreeAdapter;
import app.analytics.EventRecorder;
import app.base.BaseFragment;
import app.databinding.ScreenContentBinding;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.util.AppUtilsKt;
import app.viewmodel.BookContentLoader;
import app.viewmodel.BookContentViewModel;

public class BookContentsFragment extends BaseFragment implements
        BookContentsTreeAdapter.BookContentsListener,
        BookContentsAdapter.BookContentsListener {

    public BookContentsTreeAdapter listAdapter;
    public BookContentsAdapter pageAdapter;
    public BookContentViewModel viewModel;
    public int bookId;
    /**
     * Latest request status, written by BookResultObserver; it stays null until the first
     * emission.
     */
    public RequestStatusTracker bookResult;
    public ScreenContentBinding binding;

    /**
     * position is an index into pageAdapter.items, so it must come from that adapter's list.
     */
    public void openPage(int position) {
        BaseBookContentsModel contentItem = pageAdapter.items.get(position);

        // The page is saved as the current reading position before navigation starts.
        viewModel.saveBookState(bookId,
                contentItem.getPageId(), contentItem.getPageTitle());

        startActivity(BookPageDetailActivity.createIntent(requireActivity(), bookId, contentItem.getPageId()));
        AppUtilsKt.overridePendingTransitionForward(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.book_contents_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh loader runs on every resume, so returning to this screen reloads the contents.
        // With no session, nothing is loaded, but the event below is still scheduled.
        ContentsLoadCallback callback = new ContentsLoadCallback(this);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            AppExecutors.getInstance().diskIO.execute(new BookContentLoader(viewModel, bookId, session, callback));
        }

        // Paired with cancelScheduled in onPause.
        EventRecorder.getInstance().scheduleRecord(bookId, "LIST_VIEW", 0);
    }

    @Override
    public void initViews() {
        // ViewModelProvider(this) scopes the view model to this fragment rather than to its
        // activity.
        viewModel = new ViewModelProvider(this)
                .get(BookContentViewModel.class);

        viewModel.stateLiveData.observe(this, new BookResultObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Bundle.getInt returns 0 when book_id is absent.
        bookId = args.getInt("book_id");
    }

    @Override
    public void onPause() {
        super.onPause();

        EventRecorder.getInstance().cancelScheduled();
    }
}
