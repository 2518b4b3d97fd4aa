/*
 * Runs the screen for one community topic. It reads the book, community, topic and tab ids from
 * the launch intent and asks BookTopicViewModel to open the conversation. When a chat model
 * arrives, buildUi fills the feature drawer, the tab picker and the breadcrumb trail, then swaps
 * the selected tab's fragment into the container. If opening fails, it observes the book config
 * and requests the book and the topic again; once the config is non-null and both request statuses
 * read success, it resets both repositories and calls loadData again. chatModel, tabAdapter and
 * breadcrumbAdapter are filled by buildUi and read by later tab switches, breadcrumb clicks and
 * the back press.
 */
package com.solvoto.devel.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.BaseTabModel;
import com.solvoto.devel.model.ui.ChatMessageControllerActivityModel;
import com.solvoto.devel.repository.common.RequestStatus;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BreadcrumbAdapter;
import app.ui.adapter.TabExpandableAdapter;
import app.analytics.EventRecorder;
import app.base.BaseActivity;
import app.ui.callback.ActionRegistrar;
import app.community.chat.ChatMessagesFragment;
import app.community.chat.CommunityMembersFragment;
import app.community.chat.CommunityTopicObserver;
import app.community.chat.TopicAttachmentsFragment;
import app.community.chat.TopicSettingsFragment;
import app.databinding.MainLayoutBinding;
import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import app.viewmodel.BookTopicViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageControllerActivity extends BaseActivity
    implements NavigationView.OnNavigationItemSelectedListener, TabExpandableAdapter.TabListener, ActionRegistrar, BreadcrumbAdapter.OnBreadcrumbClickListener {

    /**
     * Read from the launch intent in onCreate and 0 when the extra is missing; onBackPressed
     * replaces a 0 community or topic id with the id from the loaded model.
     */
    public int bookId;
    public int communityId;
    public int topicId;
    /**
     * Index into the community tab titles array; onChildSelected changes it, and showTab and
     * buildTabModel read it.
     */
    public int selectedTab;

    public BookTopicViewModel viewModel;
    public RequestStatusTracker resource;
    public MainLayoutBinding binding;
    public TabExpandableAdapter tabAdapter;
    public BreadcrumbAdapter breadcrumbAdapter;
    /**
     * Makes sure the book config is observed only once, even when onChatError fires again after a
     * retry; without it each failure would add one more observer.
     */
    private boolean bookConfigObserved;

    /**
     * Opens the chat tab (index 0) with message id 0.
     */
    public static Intent createIntent(Context context, int bookId, int communityId, int topicId) {
        return createTabIntent(context, bookId, communityId, topicId, 0, 0);
    }

    public static Intent createMessageIntent(Context context, int bookId, int communityId, int topicId, int messageId) {
        return createTabIntent(context, bookId, communityId, topicId, messageId, 0);
    }

    /**
     * Every factory method ends here; these extra keys must match the ones onCreate and showTab
     * read.
     */
    public static Intent createTabIntent(Context context, int bookId, int communityId, int topicId, int messageId, int selectedTab) {
        Intent intent = new Intent(context, ChatMessageControllerActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("community_id", communityId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("message_id", messageId);
        intent.putExtra("selected_tab", selectedTab);
        return intent;
    }

    /** The names other screens use for createIntent, createMessageIntent and createTabIntent. */
    public static Intent newIntent(Context context, int bookId, int communityId, int topicId) {
        return createIntent(context, bookId, communityId, topicId);
    }

    public static Intent makeIntent(Context context, int bookId, int communityId, int topicId) {
        return createIntent(context, bookId, communityId, topicId);
    }

    public static Intent createIntentWithMessage(Context context, int bookId, int communityId, int topicId, int messageId) {
        return createMessageIntent(context, bookId, communityId, topicId, messageId);
    }

    public static Intent newIntent(Context context, int bookId, int communityId, int topicId, int messageId, int selectedTab) {
        return createTabIntent(context, bookId, communityId, topicId, messageId, selectedTab);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ids are set before super.onCreate so that any code run during the base class's
        // creation already sees the intent values.
        bookId = getIntent().getIntExtra("book_id", 0);
        communityId = getIntent().getIntExtra("community_id", 0);
        topicId = getIntent().getIntExtra("topic_id", 0);
        getIntent().getIntExtra("message_id", 0);
        selectedTab = getIntent().getIntExtra("selected_tab", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a view event on every resume, not only on creation, so coming back to this
        // screen counts again.
        EventRecorder.getInstance().recordEntityEvent(bookId, "VIEW", getFeatureType(), "COMMUNITY_TOPIC", topicId);
    }

    @Override
    public void initData() {
        // Every other method reads binding, so this inflation has to run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_controller);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // The drawer toggle is attached to the bottom toolbar, not the support action bar;
        // syncState matches its icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.bottomToolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        binding.navigationView.navigationView.setNavigationItemSelectedListener(this);
    }

    public int getFeatureType() {
        return 17;
    }

    @Override
    public void initViews() {
        setupViewModel();
        loadData();
    }

    public void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(BookTopicViewModel.class);
        // Both status streams feed the same handler, which drives the progress bar and error
        // snackbar; buildUi removes these two observers once the screen is built.
        viewModel.topicLiveData.observe(this, this::onResourceChanged);
        viewModel.featureLiveData.observe(this, this::onResourceChanged);
        viewModel.getCommunityTopic(topicId).observe(this, new CommunityTopicObserver(this));
    }

    public BaseTabModel buildTabModel() {
        // The header title is titles[selectedTab], so selectedTab must be a valid index; with four
        // titles, a tab value of 4 would throw ArrayIndexOutOfBoundsException.
        String[] titles = getResources().getStringArray(R.array.community_tab_titles);
        return new BaseTabModel(titles[selectedTab], titles);
    }

    public void loadData() {
        // Success stores the model and rebuilds the UI. Failure starts a book and topic reload,
        // and its completion is detected through onBookConfigChanged and loadDataWhenReady, which
        // calls this method again.
        viewModel.openConversation(bookId, topicId, new BookTopicViewModel.ChatMessageCallback() {
            @Override
            public void onChatMessage(ChatMessageControllerActivityModel chatModel) {
                // Stored before refresh because buildUi, showBookFeatures and buildBreadcrumbs all
                // read chatModel.
                viewModel.chatModel = chatModel;
                refresh();
            }

            @Override
            public void onChatError() {
                if (!bookConfigObserved) {
                    bookConfigObserved = true;
                    viewModel.getBookConfig(bookId).observe(ChatMessageControllerActivity.this,
                        (Observer<BookConfig>) config -> onBookConfigChanged(config));
                }
                viewModel.loadBookAll(bookId);
                viewModel.getCommunityTopicModel(communityId, topicId);
            }
        });
    }

    public void onBookConfigChanged(BookConfig bookConfig) {
        timber.log.Timber.d("onBookConfig", new Object[0]);
        // A null config is ignored; only a non-null value triggers the readiness check.
        if (bookConfig != null) {
            loadDataWhenReady();
        }
    }

    // Reloads the screen once both the book and the topic requests have completed.
    public final void loadDataWhenReady() {
        // The book request status is looked up in topicLiveData and the topic request status in
        // featureLiveData. A key that is not in the map gives null, which isSuccessful counts as
        // not finished.
        RequestStatus bookStatus = viewModel.topicLiveData.getValue().statuses.get("REQUEST_GET_BOOK_ALL");
        RequestStatus topicStatus = viewModel.featureLiveData.getValue().statuses.get("REQUEST_GET_TOPIC");
        // If either request is still running or has failed, nothing happens here; the next config
        // emission checks again.
        if (isSuccessful(bookStatus) && isSuccessful(topicStatus)) {
            viewModel.bookRepository.resetState();
            viewModel.topicRepository.resetState();
            loadData();
        }
    }

    public boolean isSuccessful(RequestStatus status) {
        // A null status means the request was never recorded, so it counts as not successful.
        return status != null && status.isSuccess();
    }

    /**
     * Call this only after onChatMessage has stored chatModel, because showBookFeatures and
     * buildBreadcrumbs dereference it. tabAdapter must be assigned before showTab, which writes to
     * tabAdapter.model.
     */
    public void buildUi() {
        timber.log.Timber.d("buildUi", new Object[0]);

        showBookFeatures();

        // A new adapter is made on each build, so a later refresh replaces the old one and its
        // state.
        tabAdapter = new TabExpandableAdapter(this, buildTabModel(), this);
        binding.expandableList.setAdapter(tabAdapter);

        breadcrumbAdapter = new BreadcrumbAdapter(buildBreadcrumbs(), this);
        binding.list.setAdapter(breadcrumbAdapter);
        // Scrolls to the last entry, the current topic; with the five entries from
        // buildBreadcrumbs that is position 4.
        binding.list.scrollToPosition(breadcrumbAdapter.getItemCount() - 1);

        hideLoading();

        // After the first build, later loading or error states on these two streams no longer
        // change the progress bar or show a snackbar.
        viewModel.topicLiveData.removeObservers(this);
        viewModel.featureLiveData.removeObservers(this);

        showTab(selectedTab);
    }

    public void onResourceChanged(RequestStatusTracker  tracker) {
        resource = tracker;
        // Success hides the progress bar. An error hides it and shows the first error message, or
        // the generic network text when that message is empty. A null tracker or any other state
        // shows the progress bar.
        if (resource != null && resource.isSuccess()) {
            hideLoading();
        } else if (resource != null && resource.isError()) {
            hideLoading();
            String error = resource.getFirstErrorMessage();
            AppUtilsKt.showSnackbar(this, !TextUtils.isEmpty(error) ? error : getString(R.string.network_generic_error));
        } else {
            showLoading();
        }
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    public void refresh() {
        buildUi();
    }

    public void showBookFeatures() {
        AppUtilsKt.populateFeatureMenu(binding.navigationView.navigationView,viewModel.chatModel.getBookFeatures(), BookFeatureTypeEnum.CHAT.getId());
    }

    public List<BaseBreadcrumbModel> buildBreadcrumbs() {
        List<BaseBreadcrumbModel> models = new ArrayList<>();
        // Builds five entries in order: the book title linking to the book screen, an empty entry,
        // the chat feature title linking to that feature, another empty entry, and the topic
        // title.
        models.add(new BaseBreadcrumbModel(viewModel.chatModel.getBookConfig().getTitle(), BookNavigationPagingActivity.createIntent(this, bookId)));
        models.add(new BaseBreadcrumbModel());

        int featureId = BookFeatureTypeEnum.CHAT.getId();
        models.add(new BaseBreadcrumbModel(viewModel.getFeatureTitle(featureId),
            BookNavigationPagingActivity.createIntentWithFeature(this, bookId, featureId)));
        models.add(new BaseBreadcrumbModel());

        models.add(new BaseBreadcrumbModel(viewModel.chatModel.getCommunityTopic().getTitle()));
        return models;
    }

    /********CallBack***************************************************/
    @Override
    public void onBreadcrumbClicked(int position) {
        // Only entries that carry an intent navigate. This screen is finished after starting the
        // target, so it leaves the back stack, and the backward animation pair plays.
        BaseBreadcrumbModel model = breadcrumbAdapter.breadcrumbs.get(position);
        Intent intent = model.getIntent();
        if (intent != null) {
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Unlike breadcrumb clicks, this leaves the activity running, so pressing back on the
        // feature screen returns here.
        int featureId = menuItem.getItemId();
        Intent intent = BookNavigationPagingActivity.createIntentWithFeature(this, bookId, featureId);
        startActivity(intent);
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void addAction(String title, View.OnClickListener clickListener) {
        // The action stays visible only until the next showTab call, which hides contentLayout
        // again.
        binding.titleText.setText(title);
        binding.contentLayout.setOnClickListener(clickListener);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChildSelected(int childPosition) {
        timber.log.Timber.d("childPosition", new Object[0]);
        // Choosing the tab that is already selected does nothing; any other choice swaps the
        // fragment and collapses the picker to its narrow centred form.
        if (selectedTab != childPosition) {
            selectedTab = childPosition;
            showTab(childPosition);
            applyNarrowLayout();
        }
    }

    @Override
    public void onGroupToggled() {
        timber.log.Timber.d("onTabExpanded", new Object[0]);
        // Works as a toggle: an expanded group collapses to the narrow layout, and a collapsed one
        // expands with animation and widens to full width.
        if (binding.expandableList.isGroupExpanded(0)) {
            applyNarrowLayout();
        } else {
            binding.expandableList.expandGroup(0,true);
            binding.expandableList.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Indexes 1 to 3 map to members, attachments and settings. 0 and any other value show the chat
     * tab, which is opened at the intent's message id.
     */
    public void showTab(int selectedTab) {
        Fragment fragment;
        switch(selectedTab) {
            case 1: {
                fragment = new CommunityMembersFragment();
                Bundle args = new Bundle();
                args.putInt("book_id", bookId);
                args.putInt("community_id", communityId);
                args.putInt("topic_id", topicId);
                fragment.setArguments(args);
                break;
            }
            case 2:
                fragment = TopicAttachmentsFragment.newInstance(bookId, communityId, topicId, getFeatureType());
                break;
            case 3: {
                fragment = new TopicSettingsFragment();
                Bundle args = new Bundle();
                args.putInt("book_id", bookId);
                args.putInt("community_id", communityId);
                args.putInt("topic_id", topicId);
                fragment.setArguments(args);
                break;
            }
            case 0:
            default: {
                fragment = new ChatMessagesFragment();
                Bundle args = new Bundle();
                args.putInt("book_id", bookId);
                args.putInt("community_id", communityId);
                args.putInt("topic_id", topicId);
                // The message id is read from the intent on each call, so it is still passed after
                // the user switches away from the chat tab and back.
                args.putInt("message_id", getIntent().getIntExtra("message_id", 0));
                fragment.setArguments(args);
            }
        }

        // The transaction is skipped while the activity is finishing; commitAllowingStateLoss lets
        // it commit even after state is saved, but then the change may not be restored.
        if (!isFinishing()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.commitAllowingStateLoss();
        }
        // Hides any action a previous tab registered. tabAdapter must already be set here, and the
        // rebuilt model makes the header show the new tab's title.
        binding.contentLayout.setVisibility(View.GONE);
        TabExpandableAdapter adapter = tabAdapter;
        adapter.model = buildTabModel();
        adapter.notifyDataSetChanged();
    }

    public final void applyNarrowLayout() {
        binding.expandableList.collapseGroup(0);
        // Converts 180 dp to pixels and truncates; at a density of 2.75 this gives 495 px.
        int width = (int)(180.0F * getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        binding.expandableList.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        // The ids are returned only when the chat model, its community config and its topic all
        // exist; otherwise no result is set before the normal back handling.
        if (viewModel != null && viewModel.chatModel != null) {
            if (viewModel.chatModel.getCommunityConfig() != null && viewModel.chatModel.getCommunityTopic() != null) {
                Intent data = new Intent();
                // An id that was 0 in the launch intent is filled from the loaded model, so the
                // caller gets real ids even when the screen was opened without them.
                if (communityId == 0) {
                    communityId = viewModel.chatModel.getCommunityConfig().getCommunityId();
                }
                if (topicId == 0) {
                    topicId = viewModel.chatModel.getCommunityTopic().getId();
                }
                data.putExtra("extra_community_id", communityId);
                data.putExtra("extra_topic_id", topicId);
                setResult(RESULT_OK, data);
            }
        }
        super.onBackPressed();
    }
}
