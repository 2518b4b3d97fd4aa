/*
 * Shows a book's assessments in a list and opens an assessment's details screen on request. The
 * book id comes from the fragment arguments in onCreate. initViews creates the view models,
 * watches request state and starts a load, which runs an AssessmentDataLoadTask on the disk
 * executor with the current session and an AssessmentFragmentAction wrapping this fragment. Each
 * resume observes the book's assessments in the repository and schedules a list-view event, and
 * each pause cancels scheduled events.
 */
package app.assessment.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseFragment;
import app.databinding.AssessmentFragmentBinding;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.ui.adapter.AssessmentListAdapter;
import app.util.AppUtilsKt;
import app.viewmodel.AssessmentActivityViewModel;
import app.viewmodel.AssessmentDataLoadTask;
import app.viewmodel.BookViewModel;
import app.analytics.EventRecorder;

/**
 * Displays a list of all the assessments in this book.
 */
public class AssessmentListFragment extends BaseFragment implements AssessmentListAdapter.AssessmentClickListener {
    public AssessmentFragmentBinding binding;
    /**
     * Scoped to this fragment and created in initViews; the load task and the repository
     * observation both go through it.
     */
    public AssessmentActivityViewModel viewModel;
    public BookViewModel bookViewModel;
    public AssessmentListAdapter adapter;
    /**
     * Set from the book_id argument in onCreate; every load, observation, event and details intent
     * here uses it.
     */
    public int bookId;

    /**
     * Builds a fresh action object on each call, so each load task reports back through its own
     * wrapper around this fragment.
     */
    public void loadAssessments() {
        AssessmentFragmentAction action = new AssessmentFragmentAction( this );
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Without a session no task is queued, and the list keeps whatever it already shows.
        if( session != null ) {
            // The load runs on the disk I/O executor, off the main thread.
            AppExecutors.getInstance().diskIO.execute( new AssessmentDataLoadTask( viewModel, bookId, session, action ) );
        }
    }

    /**
     * The server returned assessments: the empty view goes and the list loads again from storage.
     */
    public void showAssessments() {
        binding.emptyView.setVisibility( View.GONE );
        loadAssessments();
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate( inflater, R.layout.assessment_fragment, container, false );
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observed with this fragment as lifecycle owner, so updates reach
        // AssessmentsChangedObserver only while the fragment is started and stop when it is
        // destroyed.
        viewModel.repository.getBookAssessments( bookId ).observe( this, new AssessmentsChangedObserver( this ) );
        // Schedules a LIST_VIEW event for this book with the argument 3; onPause calls
        // cancelScheduled, pairing each resume's schedule with a cancel.
        EventRecorder.getInstance().scheduleRecord( bookId, "LIST_VIEW", 3 );
    }

    @Override
    public void initViews() {
        // Must be assigned before loadAssessments below, which passes this view model to the load
        // task.
        viewModel = new ViewModelProvider( this ).get( AssessmentActivityViewModel.class );
        // The book, with the user's author state, is shared with the hosting book activity.
        bookViewModel = new ViewModelProvider( requireActivity() ).get( BookViewModel.class );
        // Request state is observed before the first load starts, so RequestStateObserver sees
        // that load's loading and error states.
        viewModel.liveData.observe( this, new RequestStateObserver( this ) );
        loadAssessments();
    }

    /**
     * Opens the details screen for the given assessment of this book, then applies the forward
     * transition to that start.
     */
    public void openAssessmentDetails( int assessmentId ) {
        Intent intent = AssessmentDetailsActivity.createIntent( requireActivity(), bookId, assessmentId );
        startActivity( intent );
        AppUtilsKt.overridePendingTransitionForward( requireActivity() );
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        // Read before super.onCreate, so bookId is set for anything the base onCreate triggers.
        // The fragment needs an arguments bundle, and getInt gives 0 when book_id is missing.
        bookId = getArguments().getInt( "book_id" );

        super.onCreate( savedInstanceState );
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels what onResume scheduled, so an event is scheduled only while the list is in the
        // foreground.
        EventRecorder.getInstance().cancelScheduled();
    }

    @Override
    public void initData() {
        adapter = new AssessmentListAdapter( this );
        // Stable ids require the adapter to return a fixed id per item, which lets the list keep
        // item views across data changes.
        adapter.setHasStableIds( true );
        binding.list.setAdapter( adapter );
        hideLoading();
    }
}
