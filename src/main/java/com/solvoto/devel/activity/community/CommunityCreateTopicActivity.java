/*
 * Runs the form for creating a community topic. The activity sets up the toolbar, drawer and
 * title, gets CommunityCreateTopicViewModel, observes its topic and community request streams, and
 * passes bookId with a callback holder to createTopic. The nested CreateTopicFragment gets the
 * same view model from the activity scope and writes the form into it: title and body as the user
 * types, member ids and folder type from picker results. The options menu holds a custom create
 * button whose click listener receives this activity. Drawer items open the book navigation screen
 * at a feature, and breadcrumb entries that carry an intent replace this screen.
 */
package com.solvoto.devel.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BreadcrumbAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.community.topic.FolderAddStateObserver;
import app.community.topic.FolderMenuClickListener;
import app.community.topic.MemberMenuClickListener;
import app.community.topic.RequestStateObserver;
import app.community.topic.SubmitTopicClickListener;
import app.community.topic.TopicViewModelCallbackHolder;
import app.databinding.DrawerListBinding;
import app.databinding.EditTextGroupBinding;
import app.request.status.RequestStatusTracker;
import app.viewmodel.CommunityCreateTopicViewModel;

import java.util.ArrayList;

public class CommunityCreateTopicActivity extends BaseActivity
    implements NavigationView.OnNavigationItemSelectedListener,BreadcrumbAdapter.OnBreadcrumbClickListener {

    /**
     * Used as the community id when the launch intent has no community_id extra.
     */
    public static final int DEFAULT_ID = 0;

    public DrawerListBinding binding;
    public int bookId;
    public int communityId;

    public RequestStatusTracker resource;
    public CommunityCreateTopicViewModel viewModel;
    public BreadcrumbAdapter breadcrumbAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both ids are set before super.onCreate so that code run during base setup sees them.
        bookId = getIntent().getIntExtra("book_id", 0);
        communityId = getIntent().getIntExtra("community_id", DEFAULT_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(CommunityCreateTopicViewModel.class);
        viewModel.topicLiveData.observe(this, new RequestStateObserver(this));
        viewModel.communityLiveData.observe(this, new RequestStateObserver(this));
        // Runs as soon as the views are set up and passes only bookId; results return through the
        // callback holder bound to this activity.
        viewModel.createTopic(bookId, new TopicViewModelCallbackHolder(this));
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The menu item id is used as the feature id; this screen is not finished, so back returns
        // to the form.
        int featureId = menuItem.getItemId();
        Intent intent = BookNavigationPagingActivity.createIntentWithFeature(this, bookId, featureId);
        startActivity(intent);
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Form fragment whose input goes straight into the activity's shared view model rather than
     * into fields of its own.
     */
    public static class CreateTopicFragment extends BaseFragment {

        public CommunityCreateTopicViewModel viewModel;
        public EditTextGroupBinding binding;
        public int communityId;
        public RequestStatusTracker resource;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.community_create_topic_fragment, container, false);
            return binding.getRoot();
        }

        @Override
        public void initViews() {
            // The view model is scoped to the activity, not the fragment, so this gets the
            // instance the host activity already uses; a fragment-scoped lookup would give a
            // separate, empty one.
            viewModel = new ViewModelProvider(requireActivity()).get(CommunityCreateTopicViewModel.class);
            viewModel.communityLiveData.observe(this, new FolderAddStateObserver(this));
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fragment must be created with an arguments bundle; if it has none, getArguments
            // returns null and this line throws.
            communityId = getArguments().getInt("community_id");
        }

        @Override
        public void initData() {
            // The member and folder fields get click listeners bound to this fragment;
            // onActivityResult reads member ids under request code 200 and a folder under 201.
            binding.thirdField.setOnClickListener(new MemberMenuClickListener(this));
            binding.secondField.setOnClickListener(new FolderMenuClickListener(this));
            binding.fourthField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Copies the whole text after each edit, so the view model holds the latest
                    // title with no separate save step.
                    viewModel.topicTitle = s.toString();
                }
            });
            binding.firstField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same pattern for the body field, which fills topicBody.
                    viewModel.topicBody = s.toString();
                }
            });
        }


        /**
         * Result for member select request
         * Result for folder select request
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Stays null unless a result is accepted, so cancelled results, other request codes
            // and rejected data write nothing to either field.
            EditText editText = null;
            String text = null;
            if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
                if (data == null) return;
                ArrayList<Integer> entityIds = data.getIntegerArrayListExtra("members");
                // A null or empty member list leaves the earlier selection and field text as they
                // were; a non-empty one replaces the ids and shows a fixed label, not the member
                // names.
                if (entityIds != null && entityIds.size() > 0) {
                    viewModel.entityIds = entityIds;
                    editText = binding.thirdField;
                    text = getString(R.string.community_create_topic_user_list);
                }
            } else if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
                if (data == null) return;
                int type = data.getIntExtra("folder_id", 0);
                text = data.getStringExtra("folder_name");
                // A folder needs a positive id and a non-empty name; for example folder_id 0 or a
                // blank name leaves topicType and the field unchanged.
                if (type > 0 && !TextUtils.isEmpty(text)) {
                    viewModel.topicType = type;
                    editText = binding.secondField;
                }
            }
            if (editText != null)
                editText.setText(text);
        }
    }

    @Override
    public void onBreadcrumbClicked(int position) {
        // Entries without an intent do nothing; otherwise the target starts, this form is
        // finished, and the backward animation pair plays.
        BaseBreadcrumbModel model = breadcrumbAdapter.breadcrumbs.get(position);
        Intent intent = model.getIntent();
        if (intent != null) {
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The create button is a custom action view inside the menu item, so its click has to be
        // wired here rather than in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.cab_solid_button, menu);
        MenuItem saveMenuItem = menu.findItem(R.id.action_button);
        View buttonLayout = saveMenuItem.getActionView();
        ColoredButtonView button = (ColoredButtonView) buttonLayout.findViewById(R.id.button);
        button.setButtonText(R.string.button_create);
        button.setOnClickListener(new SubmitTopicClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void initData() {
        // Inflates the layout and keeps the binding, which the drawer, the progress methods and
        // navigation all read later.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_create_topic);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // The drawer toggle uses the navigation toolbar; syncState matches its icon to the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.navigationToolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        binding.navigationBinding.navigationView.setNavigationItemSelectedListener(this);

        binding.titleView.setText(getString(R.string.community_create_topic));
    }
}
