/*
 * Shows the details of one assessment in a book. The activity reads the book, assessment and
 * payment ids from its launch intent and sets up the toolbar, the navigation drawer and the
 * breadcrumbs. On every resume it queues a details load on the disk executor for the current
 * session. The nested fragment shares the activity's view model, builds its list from the loaded
 * details and opens the answer, discussion and live screens. A result with request code 11 stores
 * the returned payment id in currentTitle and rebuilds the list, so the regular header replaces
 * the payment header.
 */
package com.solvoto.devel.activity.assessment.viewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivity;
import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.delegate.AssessmentDetailsHeaderDelegateModel;
import com.solvoto.devel.model.delegate.AssessmentDetailsInformationDelegateModel;
import com.solvoto.devel.model.delegate.AssessmentDetailsPaymentHeaderDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.AssessmentDetailsAdapter;
import app.ui.adapter.BreadcrumbAdapter;
import app.base.BaseActivity;
import app.databinding.AssessmentDetailFragmentBinding;
import app.databinding.ListScreenBinding;
import app.storage.AppExecutors;
import app.attachment.ui.SectionContainerFragment;
import app.prefs.SharedPrefsHelper;
import app.request.status.RequestStatusTracker;
import e.j.a.b.c.assessment.AssessmentResponseObserver;
import e.j.a.b.c.assessment.AssessmentStateObserver;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.viewmodel.AssessmentDetailsLoadTask;
import app.viewmodel.AssessmentDetailsViewModel;

import java.util.ArrayList;

public class AssessmentDetailsActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, BreadcrumbAdapter.OnBreadcrumbClickListener {
    /**
     * Fallback used when the "book_id" or "assessment_id" extra is missing, so a launch without
     * them works with id 0.
     */
    public static final int defaultValue = 0;
    public ListScreenBinding binding;
    public int bookId;
    public int assessmentId;
    public AssessmentDetailsViewModel viewModel;
    public BreadcrumbAdapter breadcrumbAdapter;
    public RequestStatusTracker requestStatusTracker;


    /**
     * Null when the screen was opened through createIntent or newIntent; initViews copies it into
     * the view model's currentTitle.
     */
    public String paymentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are filled before super.onCreate, so any setup that call triggers already
        // sees bookId, assessmentId and paymentId.
        bookId = this.getIntent().getIntExtra("book_id", defaultValue);
        assessmentId = this.getIntent().getIntExtra("assessment_id", defaultValue);
        paymentId = this.getIntent().getStringExtra("payment_id");
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not only on create, refreshes the details after the user
        // returns from a screen opened here.
        loadAssessment();
    }

    public final void loadAssessment() {
        // The holder gives the background task a reference back to this activity.
        AssessmentDetailsViewModel.Callback callback = new AssessmentDetailsHolder(this);
        // Details are only loaded for a signed-in user, off the main thread
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // With no session, no task is queued and the screen keeps whatever it showed before.
        if (session != null) {
            AppExecutors.getInstance().diskIO.execute(
                    new AssessmentDetailsLoadTask(viewModel, bookId, session, callback, assessmentId));
        }
    }

    @Override
    public void initData() {
        // The binding has to exist before the toolbar, drawer and navigation view below can be
        // reached through it.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_assessment_details);
        setSupportActionBar(binding.toolbar);
        final androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The drawer toggle is tied to the secondary toolbar, not the support action bar;
        // syncState sets its icon to the drawer's current open or closed state.
        androidx.appcompat.app.ActionBarDrawerToggle mToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, binding.drawerLayout, binding.secondaryToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();
        binding.emptyView.navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void initViews() {
        // The view model is scoped to the activity, so the fragment's
        // ViewModelProvider(requireActivity()) gets this same instance with its details and
        // currentTitle.
        viewModel = new ViewModelProvider(this).get(AssessmentDetailsViewModel.class);
        // A payment handed on in payment_id counts as paid, like one PayPal returns to this screen.
        if (viewModel.currentTitle == null) {
            // Copying only while currentTitle is null means a view model kept across recreation
            // keeps a value that onActivityResult set later.
            viewModel.currentTitle = paymentId;
        }
        // Both live values feed the same kind of observer, one instance each.
        viewModel.detailsState.observe(this, new AssessmentStateObserver(this));
        viewModel.progressState.observe(this, new AssessmentStateObserver(this));
    }




    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The selected menu item id is passed on as the feature to open for this book.
        Intent intentClicked = BookNavigationPagingActivity.createIntentWithFeature(this, bookId, itemId);
        startActivity(intentClicked);
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        // The drawer is closed after the next screen starts, so it is shut when the user comes
        // back.
        binding.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * The callback the details load tasks get; they reach this screen through it.
     */
    public static final class AssessmentDetailsHolder implements AssessmentDetailsViewModel.Callback {
        /**
         * A strong reference to the activity; the holder lives as long as the load task that holds
         * it.
         */
        public final AssessmentDetailsActivity activity;

        public AssessmentDetailsHolder(AssessmentDetailsActivity activity) {
            this.activity = activity;
        }
    }

    public static Intent createIntent(Context context, int bookId, int assessmentId) {
        // A null payment id leaves currentTitle empty, so the payment header can still be chosen.
        return createIntentWithPayment(context, bookId, assessmentId, null) ;
    }

    /** The name the alert callers use; same extras as createIntent. */
    public static Intent newIntent(Context context, int bookId, int assessmentId) {
        return createIntent(context, bookId, assessmentId);
    }

    /**
     * For example, bookId 5, assessmentId 9 and paymentId null give extras book_id=5,
     * assessment_id=9 and payment_id=null, which onCreate reads back.
     */
    public static Intent createIntentWithPayment(Context context, int bookId, int assessmentId, String paymentId) {
        Intent intent = new Intent(context, AssessmentDetailsActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("assessment_id", assessmentId);
        intent.putExtra("payment_id", paymentId);

        return intent;

    }
    @Override
    public void onBreadcrumbClicked(int position) {
        // The position indexes the adapter's breadcrumbs list; an entry without an intent is
        // ignored.
        Intent previousPageIntent = breadcrumbAdapter.breadcrumbs.get(position).getIntent();
        if (previousPageIntent != null) {
                startActivity(previousPageIntent);
                // Finishing keeps this screen off the back stack when the user jumps back through
                // a breadcrumb.
                finish();
                overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
        }
    }


    public static class AssessmentDetailsFragment extends SectionContainerFragment implements AssessmentDetailsAdapter.Host {
        public AssessmentDetailsViewModel viewModel;

        @Override
        public int getContainerId() {
            return 3;
        }

        public AssessmentDetailFragmentBinding binding;
        public AssessmentDetailsAdapter listAdapter;
        public int assessmentId;

        public String paymentId;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            this.binding = (AssessmentDetailFragmentBinding) DataBindingUtil.inflate(inflater,
                    R.layout.assessment_detail_fragment, container, false);
            // Hands the list to the inherited recyclerView field so the base fragment works with
            // the same view.
            recyclerView = this.binding.list;
            return binding.getRoot();
        }

        @Override
        public void setupAdapter() {
            // The order is the header, then the optional information row, then the models from
            // buildDelegateModels.
            ArrayList headerDelegateModels = new ArrayList<>();

            // The payment header is used only while charging is on, payment is not completed and
            // currentTitle is empty. Once a payment id is in currentTitle (handed on, or from onActivityResult),
            // the regular header is built instead and receives paymentId.
            headerDelegateModels.add(viewModel.details.getAssessmentConfig().isChargeEnabled()
                            && !viewModel.details.getAssessmentProgress().isPaymentCompleted()
                            && TextUtils.isEmpty(viewModel.currentTitle)
                    ? new AssessmentDetailsPaymentHeaderDelegateModel
                    (viewModel.details.getAssessmentConfig(),
                            viewModel.details.getAssessmentProgress())
                    :new AssessmentDetailsHeaderDelegateModel
                    (viewModel.details.getAssessmentConfig(),
                            viewModel.details.getAssessmentProgress(),
                            paymentId));

            // For example, charging on, payment not completed and an empty currentTitle give the
            // payment header; after a payment id arrives, the same details give the regular
            // header. The information row is added only for an assessment that is not live and has
            // discussion topic id 0.
            if (!viewModel.details.getAssessmentConfig().isLiveAssessment()
                    && viewModel.details.getAssessmentConfig().getDiscussionTopicId() == 0) {
                headerDelegateModels.add(new AssessmentDetailsInformationDelegateModel
                        (viewModel.details.getAssessmentConfig(),
                                viewModel.details.getAssessmentProgress()));
            }

            headerDelegateModels.addAll(buildDelegateModels());
            // A new adapter is made on each call, so a rebuild from onActivityResult replaces the
            // whole list.
            listAdapter = new AssessmentDetailsAdapter(this, this, headerDelegateModels);
            binding.list.setAdapter(listAdapter);
        }

        @Override
        public void initViews() {
            // The details are read without a check, so they must already be loaded in the shared
            // view model when this runs.
            viewModel = new ViewModelProvider(requireActivity()).get(AssessmentDetailsViewModel.class);
            loadSectionContainer(viewModel.details.getAssessmentConfig().getOverviewPage().getId());
        }



        public final void openAnswerQuestion(int questionId){
            startActivity(AssessmentAnswerQuestionControllerActivity.createIntent(requireActivity(), bookId, assessmentId, questionId));
            AppUtilsKt.overridePendingTransitionForward(requireActivity());
        }

        public final void openDiscussionBoard(){
            startActivity(DiscussionBoardControllerActivity.createIntentWithMessage(requireContext(),
                    bookId, assessmentId,
                    viewModel.details.getAssessmentConfig().getCommunityId(),
                    viewModel.details.getAssessmentConfig().getDiscussionTopicId()));
            AppUtilsKt.overridePendingTransitionForward(requireActivity());
        }

        public final void openLiveAssessment(){
            startActivity(LiveAssessmentControllerActivity.newAssessmentIntent(getContext(),
                    bookId, assessmentId,
                    viewModel.details.getAssessmentConfig().getCommunityId(),
                    viewModel.details.getAssessmentProgress().getTopicId(),
                    SessionManager.getInstance().getCurrentSessionOrDefault().getUserId()));
            AppUtilsKt.overridePendingTransitionForward(requireActivity());
        }

        public final void loadPaymentProgress() {

            // The stored authorization id is sent only when it is positive; for example, a stored
            // 0 sends null instead.
            viewModel.dataRepository.startAssessment(bookId, assessmentId,
                    SharedPrefsHelper.getPaymentAuthorizationId(assessmentId) > 0
                            ? SharedPrefsHelper.getPaymentAuthorizationId(assessmentId) : null)
                    .observe(this, new AssessmentResponseObserver(this));
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fragment must be created with arguments holding these keys, because they are
            // read on every create.
            bookId =getArguments().getInt("book_id");
            assessmentId =getArguments().getInt("assessment_id");
            paymentId = getArguments().getString("payment_id");
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only a successful result with request code 11 updates the payment; a cancelled
            // result leaves the header as it was.
            if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
                timber.log.Timber.d("RC_PAYPAL_COMPLETE received", new Object[0]);
                paymentId = data.getStringExtra("paymentId");
                viewModel.currentTitle = paymentId;
                // setupAdapter now finds a non-empty currentTitle, so it builds the regular header
                // with the new paymentId.
                setupAdapter(); // rebuild the list with the new payment id
            }
        }


    }


}
