/*
 * Screen for composing a new announcement in a book, made of an activity and the nested form
 * fragment that share one AddAnnouncementViewModel scoped to the activity. The activity reads the
 * book and segment ids, starts a background AnnouncementTask to fill the view model, and in
 * initBreadcrumbsAndFragment builds the breadcrumb trail from the loaded book data and places the
 * form in R.id.container. The fragment keeps an ordered list of section models in its
 * AnnouncementAdapter. When the user saves, uploadMediaAndSubmit uploads pending media one item
 * per call and then creates the announcement. publishSections sends one section per call and, once
 * none are left, marks the announcement published. Each step hands the fragment to a listener or
 * observer from app.announcement.
 */
package com.solvoto.devel.activity.announcement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import util.AppStrings;
import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.announcements.AnnouncementPublishStateEnum;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.segment.UserSegmentModel;
import com.solvoto.devel.model.ui.BaseAddAnnouncementModel;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import app.announcement.ActivityStateObserver;
import app.announcement.AddAnnouncementCallbacks;
import app.announcement.AddAnnouncementStateObserver;
import app.announcement.AnnouncementSavedObserver;
import app.announcement.AnnouncementSubmitObserver;
import app.announcement.AddAnnouncementUploadListener;
import app.announcement.SaveClickListener;
import app.announcement.SectionAddedObserver;
import app.attachment.ui.UploadProgressFragment;
import app.base.BaseActivity;
import app.databinding.ActivityAddAnnouncementBinding;
import app.databinding.MediaUploadProgressLayoutBinding;
import app.databinding.AddAnnouncementFragmentBinding;
import app.download.S3MediaUploader;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.storage.ListDiffCallback;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import app.ui.adapter.AnnouncementAdapter;
import app.ui.adapter.BreadcrumbAdapter;
import app.util.AppUtilsKt;
import app.viewmodel.AddAnnouncementViewModel;
import app.viewmodel.AnnouncementTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class AddAnnouncementActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, BreadcrumbAdapter.OnBreadcrumbClickListener {


    /** Id value used when none is set. */
    public static final int NO_ID = 0;

    public RequestStatusTracker mediaHelper;


    public ActivityAddAnnouncementBinding binding;
    
    public BreadcrumbAdapter breadcrumbAdapter;
    
    public AddAnnouncementViewModel viewModel;

    /**
     * Book and segment ids from the launching intent, NO_ID (0) when an extra is missing; both are
     * passed on to the form fragment as arguments.
     */
    public int bookId;	    // input
    public int segmentId;	// input

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the ids are already set when the base class does its own
        // onCreate work.
        bookId = getIntent().getIntExtra("book_id", NO_ID);
        segmentId = getIntent().getIntExtra("segment_id", NO_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(AddAnnouncementViewModel.class);
        // Both LiveData sources get their own ActivityStateObserver bound to this activity, so
        // updates from either stop when the activity is destroyed.
        viewModel.folderLiveData.observe(this, new ActivityStateObserver(this));
        viewModel.announcementLiveData.observe(this, new ActivityStateObserver(this));

        // load the book's segment in the background when a user is signed in
        AddAnnouncementCallbacks callbacks = new AddAnnouncementCallbacks(this);
        // With no session the task is never started, and viewModel.model is not filled by it;
        // initBreadcrumbsAndFragment reads that model, so it depends on this load having
        // completed.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            // Runs on the diskIO executor. The callbacks object holds this activity so the task
            // can report back to the screen.
            AppExecutors.getInstance().diskIO.execute(new AnnouncementTask(viewModel, bookId, session, callbacks));
        }
    }

    @Override
    public void initData() {
        // Every later binding access in this activity depends on this inflate having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_announcement);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The drawer toggle is tied to footerToolbar, not the action-bar toolbar, so the drawer
        // indicator shows on the footer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.footerToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState makes the indicator match whether the drawer is currently open or closed.
        toggle.syncState();
        binding.navigationView.setNavigationItemSelectedListener(this);

        binding.titleText.setText(getString(R.string.announcement_new));
    }

    /** Populates recycler-view with the breadcrumb-models and adds the form fragment. */
    public final void initBreadcrumbsAndFragment() {
        // Five entries are built in order: book title (opens the book), an entry from the
        // no-argument constructor, the announcements feature (opens that feature), another
        // no-argument entry, and the current page name, which has no intent.
        ArrayList<BaseBreadcrumbModel> breadcrumbs = new ArrayList<>();

        // populates drawer menu-items from supported features
        AppUtilsKt.populateFeatureMenu(binding.navigationView, viewModel.model.getBookFeatures(), BookFeatureTypeEnum.ANNOUNCEMENTS.getId());

        // create and set breadcrumb-models with a parent and the current item for position-indication
        final String title = viewModel.model.getBookConfig().getTitle();
        Intent parentIntent = BookNavigationPagingActivity.createIntent(AddAnnouncementActivity.this, bookId);
        breadcrumbs.add(new BaseBreadcrumbModel(title, parentIntent));
        breadcrumbs.add(new BaseBreadcrumbModel());

        // title of the announcements feature, empty if the book has none
        String featureTitle = "";
        // Picks the title of the first feature whose type id is ANNOUNCEMENTS; the findById check
        // skips type ids the enum does not know. If no feature matches, the breadcrumb gets the
        // empty title.
        for (BookFeatureModel feature : viewModel.model.getBookFeatures().getFeatures()) {
            if (BookFeatureTypeEnum.findById(feature.getTypeId()) != null
                    && feature.getTypeId() == BookFeatureTypeEnum.ANNOUNCEMENTS.getId()) {
                featureTitle = feature.getTitle();
                break;
            }
        }
        Intent intent3 = BookNavigationPagingActivity.createIntentWithFeature(AddAnnouncementActivity.this, bookId, BookFeatureTypeEnum.ANNOUNCEMENTS.getId());
        breadcrumbs.add(new BaseBreadcrumbModel(featureTitle, intent3));
        breadcrumbs.add(new BaseBreadcrumbModel());

        final String name = getString(R.string.announcement_new);
        breadcrumbs.add(new BaseBreadcrumbModel(name));
        breadcrumbAdapter = new BreadcrumbAdapter(breadcrumbs, this);
        binding.recyclerView.setAdapter(breadcrumbAdapter);
        // Scrolls to the last entry; with the five entries above that is position 4, so the
        // current page stays visible in a long trail.
        binding.recyclerView.scrollToPosition(breadcrumbAdapter.getItemCount() - 1);

        // The progress bar is hidden here, because this runs once the book data the trail needs is
        // available.
        hideLoading();

        // replace, not add, so the container holds a single form; the ids reach the fragment only
        // through these arguments.
        Fragment fragment = new AddAnnouncementFragment();
        Bundle args = new Bundle();
        args.putInt("book_id", bookId);
        args.putInt("segment_id", segmentId);
        fragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The tapped menu item's id is passed on as the feature id to open for this book.
        Intent intent = BookNavigationPagingActivity.createIntentWithFeature(this, bookId, itemId);
        startActivity(intent);
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBreadcrumbClicked(int breadcrumbIndex) {
        // Entries whose intent is null do nothing. Otherwise this screen finishes after starting
        // the target, so the unfinished form does not stay on the back stack.
        Intent intent = breadcrumbAdapter.breadcrumbs.get(breadcrumbIndex).getIntent();
        if (null != intent) {
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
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

    /**
     * Form for composing a new announcement.
     */

    public static class AddAnnouncementFragment extends UploadProgressFragment implements AnnouncementAdapter.AnnouncementListener {

        public RequestStatusTracker mediaHelper;

        public AddAnnouncementViewModel viewModel;
        public AddAnnouncementFragmentBinding binding;
        public AnnouncementAdapter announcementAdapter;

        /**
         * Book id taken from the fragment arguments; every server call in this fragment is made
         * with it.
         */
        public int bookId2;
        public int segmentId;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.add_announcement_fragment, container,false);
            // The views in the upload progress row are assigned to fields declared in
            // UploadProgressFragment, which shows upload progress through them.
            MediaUploadProgressLayoutBinding progressBinding = binding.progressRow;
            progressLayout = progressBinding.rootLayout;
            progressBar = progressBinding.progressBar;
            timeText = progressBinding.messageText;
            progressText = progressBinding.titleText;
            return binding.getRoot();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // getArguments must not be null, so the fragment has to be created with the bundle
            // built in initBreadcrumbsAndFragment.
            bookId2 = getArguments().getInt("book_id");
            segmentId = getArguments().getInt("segment_id");
            setHasOptionsMenu(true);
        }

        @Override
        public void initViews() {
            // Scoped to requireActivity, so this is the same view model instance the activity
            // created and the background task filled.
            viewModel = new ViewModelProvider(requireActivity()).get(AddAnnouncementViewModel.class);
            viewModel.folderLiveData.observe(this, new AddAnnouncementStateObserver(this));
        }

        @Override
        public void initData() {
            announcementAdapter = new AnnouncementAdapter(this);
            binding.recyclerView.setAdapter(announcementAdapter);

            ArrayList<BaseAddAnnouncementModel> items = new ArrayList<>();
            // The list starts as three rows: a type-1 row, the segment row and a type-6 row. The
            // type-6 row is kept last, because attachments are always inserted just before it.
            items.add(new BaseAddAnnouncementModel(1));
            // bind to segment-item
            UserSegmentModel userSegmentModel = viewModel.model.getUserSegmentModel();
            if (null != userSegmentModel) {
                // Shows the segment title, or the segment id as text when the title is empty. With
                // no segment model, the int constructor is called with NO_ID instead.
                items.add(!TextUtils.isEmpty(userSegmentModel.getTitle()) ?
                        new BaseAddAnnouncementModel(userSegmentModel.getTitle()) : new BaseAddAnnouncementModel(String.valueOf(userSegmentModel.getId())));
            } else {
                items.add(new BaseAddAnnouncementModel(NO_ID));
            }
            items.add(new BaseAddAnnouncementModel(6));
            AnnouncementAdapter adapter = announcementAdapter;
            // The old adapter list is diffed against the new one before it is replaced, and
            // notifyDataSetChanged then redraws every row.
            DiffUtil.calculateDiff(new ListDiffCallback<>(items, adapter.items)).dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
            adapter.items = items;
            announcementAdapter.notifyDataSetChanged();
        }

        /** Adds the create button to the options menu. */
        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
            inflater.inflate(R.menu.cab_solid_button, menu);
            MenuItem item = menu.findItem(R.id.action_button);
            View view = item.getActionView();
            ColoredButtonView coloredButtonView = view.findViewById(R.id.button);
            coloredButtonView.setButtonText(R.string.button_create);
            // The create button sits in the menu item's action view; tapping it passes this
            // fragment to SaveClickListener.
            coloredButtonView.setOnClickListener(new SaveClickListener(this));
        }

        /**
         * Adds the attachment's model before the last item of the content-list and notifies the adapter.
         */
        @Override
        public void onAttachmentReady(Attachment attachment) {
            // VIDEO attachments become type-3 rows, and FILE attachments become type-4 rows unless
            // they are video files, which only show a snackbar. Any other type is ignored.
            if ("VIDEO".equalsIgnoreCase(attachment.getType())) {
                // add the attachment-view and its model to select-list
                AnnouncementAdapter adapter = announcementAdapter;
                List<BaseAddAnnouncementModel> items = adapter.items;
                // Inserting at size-1 keeps the trailing row last. Example: with 3 rows, the new
                // row goes to index 2, the size becomes 4, and notifyItemInserted(4 - 2) reports
                // index 2.
                items.add(items.size() - 1, new BaseAddAnnouncementModel(3, attachment));
                adapter.notifyItemInserted(adapter.items.size() - 2);
            } else if ("FILE".equalsIgnoreCase(attachment.getType())) {
                // add the attachment-view and its model to select-list
                if (attachment.isVideoFile()) {
                    AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.add_book_page_video_file_attachment_error));
                } else {
                    AnnouncementAdapter adapter = announcementAdapter;
                    List<BaseAddAnnouncementModel> items = adapter.items;
                    items.add(items.size() - 1, new BaseAddAnnouncementModel(4, attachment));
                    adapter.notifyItemInserted(adapter.items.size() - 2);
                }
            }
        }

        /** Uploads the first media not yet uploaded, if any; otherwise saves the announcement. */
        public final void uploadMediaAndSubmit() {
            // Stays true only when no section has media waiting to be uploaded; only then is the
            // announcement created.
            boolean uploadEnded = true;
            viewModel.saving = true;
            // The cast requires getSectionModels to return an ArrayList.
            ArrayList<BaseAddAnnouncementModel> items = (ArrayList<BaseAddAnnouncementModel>) announcementAdapter.getSectionModels();
            for (BaseAddAnnouncementModel model : items) {
                String videoPath = null;
                // 3: video section, 4: file section
                if (!model.isUploadedMedia() && 3 == model.getViewType()) {
                    videoPath = model.getAttachment().getVideoFilePath();
                } else if (!model.isUploadedMedia() && 4 == model.getViewType()) {
                    videoPath = model.getAttachment().getFilePath();
                }
                if (!TextUtils.isEmpty(videoPath)) {
                    uploadEnded = false;
                    // The id of the section being uploaded is kept in viewModel.communityId while
                    // the upload runs.
                    viewModel.communityId = model.getId();
                    String uniqueId = model.getAttachment().getFilename();
                    S3MediaUploader.getInstance().upload(uniqueId, videoPath, new AddAnnouncementUploadListener(this));
                    // Only the first pending upload starts; any other pending media stay for a
                    // later call of this method.
                    break;
                }
            }
            if (uploadEnded) {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("title", viewModel.title);
                // segmentId is sent only when non-zero, so an announcement opened without a
                // segment extra posts just the title.
                if (segmentId != 0) {
                    builder.addFormDataPart("segmentId", String.valueOf(segmentId));
                }
                KnowledgeRepository repository = viewModel.repository;
                MultipartBody body = builder.build();
                MutableLiveData liveData = AppStrings.createHolder(repository);
                // The request is enqueued only with a session, but the observer is attached either
                // way; without a session it gets no status from a request.
                if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                    KnowledgeApp.apiService.addAnnouncement(bookId2, body)
                            .enqueue(new RequestStatusCallback<>("REQUEST_ADD_ANNOUNCEMENT", repository.viewState, repository.stateLiveData, liveData));
                }
                liveData.observe(this, new AnnouncementSavedObserver(this));
            }
        }

        /** Adds the next section not yet added; once all are added, publishes the announcement. */
        public final void publishSections() {
            boolean finished = true;

            ArrayList<BaseAddAnnouncementModel> items = (ArrayList<BaseAddAnnouncementModel>) announcementAdapter.getSectionModels();
            for (int i = 0; i < items.size(); i++) {
                BaseAddAnnouncementModel model = items.get(i);
                // Rows already sent are skipped, so repeated calls walk through the list one
                // unsent section at a time.
                if (model.isSectionAdded()) {
                    continue;
                }

                int id = model.getId();
                String linkUrl = null;
                String textTitle = null, textContent = null;
                int videoId = NO_ID, attachmentId = NO_ID;
                // 2: text, 3: video, 4: file, 5: link
                if (2 == model.getViewType()) {
                    textTitle = model.getTextSectionHeader();
                    textContent = model.getTextSectionContent();
                } else if (3 == model.getViewType()) {
                    // The id sent for video and file rows comes from viewModel.selectedIds under
                    // the row's own id, not from the attachment.
                    videoId = viewModel.selectedIds.get(id);
                } else if (4 == model.getViewType()) {
                    attachmentId = viewModel.selectedIds.get(id);
                } else if (5 == model.getViewType()) {
                    linkUrl = model.getAttachment().getPath();
                }

                // add this section only; one section is added per call
                int sectionType = model.getSectionType();
                finished = false;
                // Records which row is in flight so it can be identified when the section result
                // arrives.
                viewModel.pendingSectionItemId = model.getId();
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                // Optional parts are added only when set. Example: a type-2 row with header
                // "Intro" and empty content sends just typeId and title; ids are sent only when
                // greater than 0.
                builder.addFormDataPart("typeId", String.valueOf(sectionType));
                if (!TextUtils.isEmpty(textTitle)) {
                    builder.addFormDataPart("title", textTitle);
                }
                if (!TextUtils.isEmpty(textContent)) {
                    builder.addFormDataPart("bodyHtml", textContent);
                }
                if (!TextUtils.isEmpty(linkUrl)) {
                    builder.addFormDataPart("linkUrl", linkUrl);
                }
                if (attachmentId > 0) {
                    builder.addFormDataPart("attachmentIds", String.valueOf(attachmentId));
                }
                if (videoId > 0) {
                    builder.addFormDataPart("videoId", String.valueOf(videoId));
                }
                // viewModel.endYear is passed as the second argument of addSection, and the result
                // is observed with SectionAddedObserver for this fragment.
                viewModel.repository.addSection(bookId2, viewModel.endYear, builder.build())
                        .observe(this, new SectionAddedObserver(this));
                break;
            }

            // Reached when every row is already added, including an empty list. The status sent is
            // the PUBLISHED label in upper case, with viewModel.startYear as the second argument
            // of updateAnnouncement.
            if (finished) {
                KnowledgeRepository repository = viewModel.repository;
                HashMap<String, String> params = new HashMap<>();
                params.put("status", AnnouncementPublishStateEnum.PUBLISHED.getLabel().toUpperCase());
                MutableLiveData liveData = AppStrings.createHolder(repository);
                if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                    KnowledgeApp.apiService.updateAnnouncement(bookId2, viewModel.startYear, params)
                            .enqueue(new RequestStatusCallback<>("REQUEST_UPDATE_ANNOUNCEMENT", repository.viewState, repository.stateLiveData, liveData));
                }
                liveData.observe(this, new AnnouncementSubmitObserver(this));
            }
        }

    } // AddAnnouncementFragment


}
