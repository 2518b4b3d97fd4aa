/*
 * Lists a book's surveys. initViews creates the view model, observes its status LiveData and
 * starts a first load, and initData sets up the adapter and shows the loading view. Each onResume
 * observes the repository's surveys for the book and schedules a LIST_VIEW event that onPause
 * cancels. SurveyFragmentSurveysObserver calls fetchSurveys again when the book has surveys and
 * otherwise shows the empty view.
 */
package app.survey;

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
import app.databinding.BaseEmptyRecyclerBinding;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.ui.adapter.SurveyListAdapter;
import app.viewmodel.SurveyActivityModelLoader;
import app.viewmodel.SurveyViewModel;

/**
 * Lists the surveys of a book.
 */
public class SurveyFragment extends BaseFragment implements SurveyListAdapter.SurveyListener {

    public BaseEmptyRecyclerBinding binding;
    public SurveyViewModel viewModel;
    public SurveyListAdapter adapter;

    public int bookId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.survey_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments must be present; a missing "book_id" yields 0.
        bookId = getArguments().getInt("book_id");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The observer is bound to this fragment's lifecycle and reacts to the surveys the
        // repository returns for bookId.
        viewModel.surveyRepository.getBookSurveys(bookId).observe(this, new SurveyFragmentSurveysObserver(this));

        EventRecorder.getInstance().scheduleRecord(bookId, "LIST_VIEW", 7);
    }

    @Override
    public void onPause() {
        super.onPause();

        EventRecorder.getInstance().cancelScheduled();
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(SurveyViewModel.class);

        // After the viewmodel is instantiated and available, we can add our observer for it
        viewModel.surveyLiveData.observe(this, new SurveyFragmentStatusObserver(this));

        // Loads once when the views are set up, independently of the reload triggered from
        // onResume.
        fetchSurveys();
    }

    /**
     * Queues a SurveyActivityModelLoader on the disk-I/O executor, and nothing is loaded when no
     * session is available. viewModel must already be set by initViews, because the loader
     * receives it.
     */
    public final void fetchSurveys() {
        SurveyFragmentCallback callback = new SurveyFragmentCallback(this);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            AppExecutors.getInstance().diskIO.execute(new SurveyActivityModelLoader(viewModel, bookId, session, callback));
        }
    }

    @Override
    public void initData() {
        adapter = new SurveyListAdapter(this);
        adapter.setHasStableIds(true);

        binding.recyclerView.setAdapter(adapter);
        // The loading view stays until SurveyFragmentStatusObserver sees a success or an error.
        showLoading();
    }
}
