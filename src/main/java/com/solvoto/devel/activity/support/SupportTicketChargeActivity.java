/*
 * Implements the charge step shown before a support ticket can be written. The activity reads the
 * book and community ids and sets up the toolbar and drawer. When a session exists, it loads the
 * community config in two ways: by observing the repository and by calling the API directly. It
 * also runs SupportTicketChargeLoader on the disk IO executor. TicketChargeFragment shares the
 * activity's view model, loads the config's topic creation overview page, and adds a free-topics
 * row or a PayPal row to the list. A result with request code 11 and RESULT_OK opens
 * SupportCreateTicketActivity and finishes this screen.
 */
package com.solvoto.devel.activity.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.delegate.SupportTicketChargeDelegateModel;
import com.solvoto.devel.model.delegate.SupportTicketChargePaypalDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.attachment.ui.SectionContainerFragment;
import app.base.BaseActivity;
import app.community.support.ChargeStatusObserver;
import app.community.support.CommunityConfigObserver;
import app.community.support.PaymentStatusRefresher;
import app.community.support.TicketChargeCallback;
import app.community.support.TicketChargeStateObserver;
import app.databinding.DrawerScreenBinding;
import app.databinding.BasicListFragmentBinding;
import app.request.RequestStatusCallback;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.ui.adapter.BreadcrumbAdapter;
import app.ui.adapter.DiffDelegateAdapter;
import app.util.AppUtilsKt;
import app.viewmodel.SupportTicketChargeLoader;
import app.viewmodel.SupportTicketChargeViewModel;

import java.util.ArrayList;
import java.util.List;

public class SupportTicketChargeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BreadcrumbAdapter.OnBreadcrumbClickListener {

    public static final int defaultId = 0;

    public DrawerScreenBinding binding;

    public SupportTicketChargeViewModel ticketViewModel;

    public BreadcrumbAdapter drawerAdapter;

    public RequestStatusTracker requestStatus;

    /**
     * Both ids are 0 when the intent lacks the "book_id" or "community_id" extra.
     */
    public int bookId, communityId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the ids are set for anything that call triggers.
        bookId = getIntent().getIntExtra("book_id", 0);
        communityId = getIntent().getIntExtra("community_id", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,
                binding.drawer, binding.actionBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        binding.drawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Drawer choices go to onNavigationItemSelected, which opens the chosen book feature.
        binding.header.navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void initViews() {
        // Activity scope lets TicketChargeFragment get this instance through requireActivity().
        ticketViewModel = new ViewModelProvider(this).get(SupportTicketChargeViewModel.class);
        ticketViewModel.topicState.observe(this, new TicketChargeStateObserver(this));

        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Observing the stored config needs the session's user id, so it is skipped without a
        // session.
        if (session != null)
            ticketViewModel.topicRepository.observeCommunityConfig(bookId, communityId, session.getUserId())
                    .observe(this, new CommunityConfigObserver(this));

        CommunityRepository repository = ticketViewModel.topicRepository;
        // The direct API response lands in this LiveData. The callback is tagged
        // "REQUEST_GET_CONFIG" and also updates the repository's viewState and stateLiveData.
        MutableLiveData configLiveData = new MutableLiveData<>();
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getCommunityConfig(communityId)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_CONFIG", repository.viewState, repository.stateLiveData, configLiveData));
            // observeForever ties this observer to no lifecycle, so it stays registered
            // independently of this activity.
            configLiveData.observeForever(new app.sync.CommunityConfigObserver(bookId));
        }

        TicketChargeCallback chargeCallback = new TicketChargeCallback(this);
        UserSession chargeSession = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (chargeSession != null) {
            // The charge model loads off the main thread and reports back to this activity through
            // chargeCallback.
            AppExecutors.getInstance().diskIO.execute(
                    new SupportTicketChargeLoader(ticketViewModel, bookId, chargeSession, communityId, chargeCallback));
        }
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBreadcrumbClicked(int position) {
        // Entries with no intent are ignored. Otherwise this screen finishes and plays the
        // backward animation.
        Intent intent = drawerAdapter.breadcrumbs.get(position).getIntent();
        if (intent != null) {
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        Intent intent = BookNavigationPagingActivity.createIntentWithFeature(this, bookId, id);
        startActivity(intent);
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        binding.drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The list of charge options. The section container's own rows come first, followed by one
     * payment row, and the fragment reacts to payment state and to the payment result.
     */
    public static class TicketChargeFragment extends SectionContainerFragment
            implements DiffDelegateAdapter.Listener {

        public BasicListFragmentBinding binding;

        public SupportTicketChargeViewModel ticketViewModel;

        public DiffDelegateAdapter chargeAdapter;

        public RequestStatusTracker paymentManager;

        public int communityId;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The arguments bundle must be present with both id keys, or this line fails.
            bookId = getArguments().getInt("book_id");
            communityId = getArguments().getInt("community_id");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            timber.log.Timber.d("onCreateView called", new Object[0]);
            // Inflate the layout for this fragment
            binding = DataBindingUtil.inflate(inflater, R.layout.basic_list_fragment, container, false);
            recyclerView = binding.recyclerView;
            return binding.getRoot();
        }

        @Override
        public void initViews() {
            ticketViewModel = new ViewModelProvider(requireActivity()).get(SupportTicketChargeViewModel.class);
            // The view lifecycle owner removes these observers when the view is destroyed, even if
            // the fragment lives on.
            ticketViewModel.ticketState.observe(getViewLifecycleOwner(), new ChargeStatusObserver(this));
            ticketViewModel.surveyState.observe(getViewLifecycleOwner(), new PaymentStatusRefresher(this));
        }

        @Override
        public void initData() {
            // Expects ticketChargeModel to be loaded and its config to have a topic creation
            // overview page, whose id selects the section to load.
            CommunityConfig communityConfig = ticketViewModel.ticketChargeModel.getCommunityConfig();
            loadSectionContainer(communityConfig.getTopicCreationOverviewPage().getId());
        }

        @Override
        public int getContainerId() {
            return 12;
        }

        @Override
        public void setupAdapter() {
            // The section's delegate models are copied so the payment row can be added as the last
            // item.
            List delegateModels = buildDelegateModels();
            ArrayList models = new ArrayList<>(delegateModels);
            // With 3 free topics left, the last row is SupportTicketChargeDelegateModel(3). With 0
            // or fewer, it is the PayPal row.
            int freeCount = ticketViewModel.ticketChargeModel.getCommunityConfig().getUserState().getFreeTopicsRemainingCount();
            if (freeCount > 0)
                models.add(new SupportTicketChargeDelegateModel(freeCount));
            else
                models.add(new SupportTicketChargePaypalDelegateModel());
            // The adapter receives this fragment, which also implements
            // DiffDelegateAdapter.Listener, and the assembled models. The spinner is hidden once
            // the list is set.
            chargeAdapter = new DiffDelegateAdapter(this, this, models);
            binding.recyclerView.setAdapter(chargeAdapter);
            hideLoading();
        }

        /**
         * While a payment request is loading the spinner shows. Once it stops, the first error
         * message, if there is one, appears in a snackbar.
         */
        public final void handlePaymentState() {
            if (paymentManager.isLoading()) {
                showLoading();
            } else {
                hideLoading();
                String message = paymentManager.getFirstErrorMessage();
                if (!TextUtils.isEmpty(message))
                    AppUtilsKt.showSnackbar(requireActivity(), message);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Request code 11 is the code logged as RC_PAYPAL_COMPLETE. Only a successful result
            // moves on to the ticket form, and the host activity is finished so that back does not
            // return to this step.
            if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
                timber.log.Timber.d("RC_PAYPAL_COMPLETE received", new Object[0]);
                startActivity(SupportCreateTicketActivity.createIntent(requireContext(), bookId, communityId));
                requireActivity().finish();
                AppUtilsKt.overridePendingTransitionForward(requireActivity());
            }
        }
    }

}
