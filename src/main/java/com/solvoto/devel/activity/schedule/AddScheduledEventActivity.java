/*
 * Hosts a form for adding a scheduled event. The activity sets up its layout and toolbar, copies
 * the book, community and topic ids from its launch intent into the arguments of an
 * EventFormFragment, and places that fragment in its container. The fragment reads those ids in
 * onCreate and gets its own CommunityConfigViewModel. It observes the book and community state and
 * the community config for the current user. It also wires its first and third inputs to date and
 * time pickers and puts a save button in the toolbar menu.
 */
package com.solvoto.devel.activity.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import app.schedule.event.CommunityConfigObserver;
import app.schedule.event.OpenDatePickerListener;
import app.schedule.event.OpenTimePickerListener;
import app.schedule.event.SaveClickListener;
import app.schedule.event.ScheduleStatusObserver;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.FourInputBinding;
import app.databinding.ToolbarScreenBinding;
import e.j.a.session.SessionManager;
import app.viewmodel.CommunityConfigViewModel;

public class AddScheduledEventActivity extends BaseActivity {
    // constants (common) -------------------------------------------------------------------------

    public static final int DEFAULT_ID = 0;

    // dependencies (view) ------------------------------------------------------------------------

    public ToolbarScreenBinding binding;

    // BaseActivity (superclass) ------------------------------------------------------------------

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The content view must be set before the toolbar is taken from binding.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_base_content);

        setSupportActionBar(this.binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }

        // Missing extras become DEFAULT_ID, 0, and are passed on to the fragment unchanged.
        int bookId = this.getIntent().getIntExtra("book_id", DEFAULT_ID);
        int communityId = this.getIntent().getIntExtra("community_id", DEFAULT_ID);
        int topicId = this.getIntent().getIntExtra("topic_id", DEFAULT_ID);

        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        bundle.putInt("community_id", communityId);
        bundle.putInt("topic_id", topicId);
        Fragment fragment = new EventFormFragment();
        fragment.setArguments(bundle);

        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in R.id.container, so each initData call leaves one
        // form fragment there.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    // inner classes (worker) ---------------------------------------------------------------------

    public static class EventFormFragment extends BaseFragment {

        /// dependencies (parameters) --------------------------------------------------------------

        public int bookId;
        public int communityId;
        public int topicId;

        /// dependencies (view) --------------------------------------------------------------------

        public FourInputBinding binding;

        /// dependencies (view model) --------------------------------------------------------------

        public CommunityConfigViewModel viewModel;

        // BaseFragment (superclass) --------------------------------------------------------------

        @Override
        public void initViews() {
            // The view model is scoped to this fragment, not to the activity, so it lives as long
            // as the fragment.
            this.viewModel = new ViewModelProvider(this).get(CommunityConfigViewModel.class);
            // Book and community state each get their own ScheduleStatusObserver instance.
            this.viewModel.bookLiveData.observe(this, new ScheduleStatusObserver(this));
            this.viewModel.communityLiveData.observe(this, new ScheduleStatusObserver(this));
            UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
            if (session != null) {
                // The config is looked up by book id, community id and the session's user id.
                // Without a session it is not requested. topicId is not used here.
                this.viewModel.communityRepository.observeCommunityConfig(this.bookId, this.communityId, session.getUserId())
                        .observe(this, new CommunityConfigObserver(this));
            }
        }

        @Override
        public void initData() {
            // Only the first and third inputs get listeners here.
            this.binding.firstInput.setOnClickListener(new OpenDatePickerListener(this));
            this.binding.thirdInput.setOnClickListener(new OpenTimePickerListener(this));
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.activity_scheduled_event,
                    container, false);

            return this.binding.getRoot();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // getArguments() must be non-null; absent keys read as 0.
            this.bookId = getArguments().getInt("book_id");
            this.communityId = getArguments().getInt("community_id");
            this.topicId = getArguments().getInt("topic_id");
            // Without setHasOptionsMenu(true), onCreateOptionsMenu below would not be called for
            // this fragment.
            this.setHasOptionsMenu(true);
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);

            inflater.inflate(R.menu.cab_solid_button, menu);
            MenuItem save = menu.findItem(R.id.action_button);
            // The save item shows a custom action view, so the click listener goes on the
            // ColoredButtonView inside it rather than on the MenuItem.
            View rootView = save.getActionView();
            ColoredButtonView button = rootView.findViewById(R.id.button);
            button.setButtonText(R.string.toolbar_save);
            button.setOnClickListener(new SaveClickListener(this));
        }
    }
}
