/*
 * Shows the current user's search history in a RecyclerView. onCreateView inflates the layout
 * through data binding. initViews sets up a BookStateViewModel and observes its state. When a
 * session exists, it also requests the history through the API, and the request callback feeds a
 * new LiveData that SearchHistoryObserver watches. initData attaches a SearchHistoryAdapter with
 * this fragment as its listener.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseFragment;
import app.databinding.RecyclerViewBinding;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.ui.adapter.SearchHistoryAdapter;
import app.viewmodel.BookStateViewModel;

/**
 * A fragment representing a list of Items.
 */
public class SearchHistoryFragment extends BaseFragment implements SearchHistoryAdapter.SearchHistoryListener {
    /**
     * Set in onCreateView, so initData needs it to be called after the view is inflated.
     */
    public RecyclerViewBinding binding;
    public SearchHistoryAdapter adapter;
    public BookStateViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_history_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Scoped to this fragment, so its repository's viewState and stateLiveData are the ones
        // the history request reports into.
        viewModel = new ViewModelProvider(this).get(BookStateViewModel.class);
        viewModel.stateLiveData.observe(this, new StateObserver(this));
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Holds the history result when a request is made; it stays null when there is no session.
        MutableLiveData historyLiveData;
        if (session != null) {
            historyLiveData = new MutableLiveData<>();
            // The callback is tagged "REQUEST_SEARCH". It receives the view model's repository
            // state holders as well as historyLiveData, so one call updates both the screen state
            // and the list data.
            KnowledgeApp.apiService.getUserSearchHistory(session.getUserId(), 3).enqueue(new RequestStatusCallback<>("REQUEST_SEARCH", viewModel.repository.viewState, viewModel.repository.stateLiveData, historyLiveData));
        } else {
            historyLiveData = null;
        }
        // With no session, no request is made and no observer is attached, so the list keeps
        // whatever the adapter starts with.
        if (historyLiveData != null) {
            historyLiveData.observe(this, new SearchHistoryObserver(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments, because getArguments() is
        // dereferenced directly.
        getArguments().getInt("book_id", 0);
    }

    @Override
    public void initData() {
        binding.recyclerView.setAdapter(adapter = new SearchHistoryAdapter(this));
    }
}
