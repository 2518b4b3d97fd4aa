/*
 * Builds a two-part screen for adding a page to a book: the activity hosts a drawer and toolbar
 * and starts loading the book data, and the nested fragment holds the editable list and runs the
 * save. Both obtain the same AddBookPageViewModel, because the fragment scopes it to its activity,
 * so ids, chapter choice, page id and upload state pass between them through it. Saving is a chain
 * of single network steps: each call to uploadMediaOrAddPage uploads one pending media file or
 * else creates the page. Each call to addSectionsAndPublish then adds one section or, once none
 * remain, publishes the page.
 */
package com.solvoto.devel.activity.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.ui.BaseAddBookPageModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import okhttp3.MultipartBody;

import app.ui.adapter.AddBookPageAdapter;
import app.ui.adapter.BreadcrumbAdapter;
import app.base.BaseActivity;
import app.book.callbacks.AddBookPageListener;
import app.book.callbacks.AddBookPageLoadObserver;
import app.book.callbacks.AddBookPageResultObserver;
import app.book.callbacks.AddPageCallback;
import app.book.callbacks.ChapterLoadObserver;
import app.book.callbacks.ChapterPageLoadObserver;
import app.book.callbacks.ContentCreatedObserver;
import app.book.callbacks.SaveBookPageClickListener;
import app.book.callbacks.SectionAddedObserver;
import app.sync.ContentObserver;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import app.databinding.ListIncludeBinding;
import app.databinding.ActivityAddBookPageBinding;
import app.dialogs.SelectPageChapterDialogFragment;
import app.attachment.ui.UploadProgressFragment;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.download.S3MediaUploader;
import app.storage.AppExecutors;
import app.storage.ListDiffCallback;
import app.viewmodel.AddBookPageViewModel;
import app.viewmodel.LoadAddBookPageDataTask;
import util.AppStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Screen for adding a new page to a book.
 */
public class AddBookPageActivity
        extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,
                BreadcrumbAdapter.OnBreadcrumbClickListener {
    /**
     * Marks an attachment or video id as not set; the section form only sends such ids when they
     * are greater than this value.
     */
    public static final int DEFAULT_VALUE = 0;
    public ActivityAddBookPageBinding binding;
    public BreadcrumbAdapter breadcrumbAdapter;
    public int bookId;
    public int contentId;
    public RequestStatusTracker statusTracker;
    public AddBookPageViewModel viewModel;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer item's id is passed straight on as the feature type of the navigation screen
        // for the same book.
        int type = item.getItemId();
        Intent intent = BookNavigationPagingActivity
                .createIntentWithFeature(this, bookId, type);
        startActivity(intent);
        overridePendingTransition(
                R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        // The drawer is closed after starting the next screen, so it is not left open when the
        // user returns here.
        binding.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBreadcrumbClicked(int position) {
        // A breadcrumb without an intent does nothing; otherwise this screen is finished so it
        // does not stay under the target in the back stack.
        Intent intent = breadcrumbAdapter.breadcrumbs.get(position).getIntent();
        if (intent != null) {
            startActivity(intent);
            finish();
            overridePendingTransition(
                    R.anim.backward_left_to_right,
                    R.anim.backward_right_to_left);
        }
    }

    @Override
    public void initViews() {
        // Scoped to this activity, so the fragment's ViewModelProvider(requireActivity()) call
        // returns this same instance and sees the data loaded here.
        viewModel = new ViewModelProvider(this).get(AddBookPageViewModel.class);
        viewModel.pageLiveData.observe(this, new AddBookPageLoadObserver(this));
        AddBookPageViewModel model = viewModel;
        int bookId = this.bookId;
        int contentId = this.contentId;
        AddBookPageListener listener = new AddBookPageListener(this);
        Objects.requireNonNull(model);
        // Without a session the load task is never queued and pageLiveData stays unfilled for this
        // screen.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            // The load runs on the disk executor rather than the main thread; the listener is
            // built from this activity so the task can report back to it.
            AppExecutors.getInstance().diskIO.execute(
                    new LoadAddBookPageDataTask(model, bookId, session, contentId, listener));
        }
    }

    @Override
    public void initData() {
        // Every binding access in this activity depends on this assignment, so showLoading and
        // hideLoading must not run before initData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_book_page);
        // setup toolbar
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The drawer toggle is tied to the bottom toolbar, not the top one set as the action bar,
        // so the hamburger control appears there.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                binding.drawerLayout,
                binding.bottomToolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState aligns the toggle icon with whether the drawer is currently open or closed.
        toggle.syncState();
        binding.navigationView.setNavigationItemSelectedListener(this);
        binding.titleText.setText(getString(R.string.add_book_page_title));
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both ids default to 0 when the extra is absent, and they are read before super.onCreate
        // so they are already set when the base class runs.
        bookId = getIntent().getIntExtra("book_id", 0);
        contentId = getIntent().getIntExtra("content_id", 0);
        super.onCreate(savedInstanceState);
    }

    /**
     * Form for composing a new book page and its sections.
     */
    public static class AddBookPageFragment
            extends UploadProgressFragment
            implements AddBookPageAdapter.Listener {
        /**
         * Copied from the fragment arguments in onCreate; contentId is used for every content
         * request and bookId when adding sections.
         */
        public int bookId;
        public int contentId;
        public ListIncludeBinding binding;
        public AddBookPageAdapter adapter;
        public AddBookPageViewModel viewModel;
        public RequestStatusTracker statusTracker;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // getArguments() must not be null here, so the fragment has to be created with a
            // bundle holding both ids.
            bookId = getArguments().getInt("book_id");
            contentId = getArguments().getInt("content_id");
            // Needed so onCreateOptionsMenu is called and the create button is added to the
            // toolbar.
            setHasOptionsMenu(true);
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
            inflater.inflate(R.menu.cab_solid_button, menu);
            // The menu item's action view holds a ColoredButtonView under R.id.button; the cast
            // fails if the layout changes.
            ColoredButtonView saveModuleButton = (ColoredButtonView) menu.findItem(
                    R.id.action_button).getActionView().findViewById(R.id.button);
            saveModuleButton.setButtonText(R.string.button_create);
            // Tapping the create button starts the save flow through SaveBookPageClickListener.
            saveModuleButton.setOnClickListener(new SaveBookPageClickListener(this));
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                ViewGroup container,
                Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.add_book_page_fragment, container, false);
            // These fields are inherited from UploadProgressFragment, which uses them to show
            // upload progress inside this form's included layout.
            progressLayout = binding.mediaUploadProgress.rootLayout;
            progressText = binding.mediaUploadProgress.titleText;
            timeText = binding.mediaUploadProgress.messageText;
            progressBar = binding.mediaUploadProgress.progressBar;
            return binding.getRoot();
        }

        @Override
        public void initViews() {
            // Both observers use the same result handler, so page data and chapter data trigger
            // the same refresh of this form.
            viewModel = new ViewModelProvider(requireActivity()).get(AddBookPageViewModel.class);
            viewModel.pageLiveData.observe(this, new AddBookPageResultObserver(this));
            viewModel.chapterLiveData.observe(this, new AddBookPageResultObserver(this));
        }

        @Override
        public void initData() {
            adapter = new AddBookPageAdapter(this);
            binding.list.setAdapter(adapter);
            // Row types in order: 0 is the title row, 1 the chapter row (only when the content
            // uses chapters), 2 a further fixed row, and 7 the last row, which new attachments are
            // always inserted before. Example: with chapters the list is [0, 1, 2, 7]; without it
            // is [0, 2, 7].
            List<BaseAddBookPageModel> items = new ArrayList<>();
            items.add(new BaseAddBookPageModel(0));
            // viewModel.model must already be loaded, so initViews has to run before initData.
            if (viewModel.model.getContentConfig().isUsesChapters()) {
                items.add(new BaseAddBookPageModel(1, viewModel.chapterName));
            }
            items.add(new BaseAddBookPageModel(2));
            items.add(new BaseAddBookPageModel(7));
            // The diff is computed against the adapter's old list before the list is replaced, so
            // the update callback sees old and new in the right order.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback<>(items,
                    adapter.items));
            result.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }

        public final void loadContent() {
            KnowledgeRepository repository = viewModel.repository;
            // A holder is created even with no session, so the ContentCreatedObserver below is
            // always attached but gets nothing when no request is sent.
            MutableLiveData liveData = AppStrings.createHolder(repository);
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                // The request's status is reported to the repository's shared view state under the
                // key REQUEST_GET_CONTENT.
                KnowledgeApp.apiService.getContent(contentId).enqueue(new RequestStatusCallback<>(
                        "REQUEST_GET_CONTENT", repository.viewState, repository.stateLiveData,
                        liveData));
                // The response is saved under the book and content ids by ContentObserver.
                liveData.observeForever(new ContentObserver(bookId, contentId));
            }
            liveData.observe(this, new ContentCreatedObserver(this));
        }

        public void showChapterPicker() {
            // The dialog is told which content to list chapters for, and its result comes back
            // through onActivityResult.
            SelectPageChapterDialogFragment dialog = new SelectPageChapterDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("content_id", contentId);
            dialog.setArguments(arguments);
            // Request code 201 is the code onActivityResult checks for, so the two must match.
            dialog.setTargetFragment(this, 201);
            dialog.show(getParentFragmentManager(), SelectPageChapterDialogFragment.TAG);
        }

        public final void uploadMediaOrAddPage() {
            // Marks a save in progress on the shared view model before any upload or request
            // starts.
            viewModel.saving = true;
            // upload the first media file that is not uploaded yet, else create the page
            boolean noMedia = true;
            // At most one file is uploaded per call. The scan restarts from the first item each
            // time, so an item is only passed over once isUploadedMedia reports true for it.
            for (BaseAddBookPageModel model: adapter.getMediaItems()) {
                String mediaPath = null;
                // Type 4 (video) uploads the video file path, and type 5 (file) uploads the plain
                // file path. Other types, and items with an empty path, are skipped.
                if (!model.isUploadedMedia() && 4 == model.getViewType()) {
                    mediaPath = model.getAttachment().getVideoFilePath();
                } else if (!model.isUploadedMedia() && 5 == model.getViewType()){
                    mediaPath = model.getAttachment().getFilePath();
                }
                if (!TextUtils.isEmpty(mediaPath)) {
                    noMedia = false;
                    // Records which list item is being uploaded so the upload callback can tie the
                    // result back to it.
                    viewModel.communityId = model.getId();
                    // upload media item
                    S3MediaUploader.getInstance().upload(model.getAttachment().getFilename(),
                            mediaPath, new AddPageCallback(this));
                    break;
                }
            }
            // Reached only when no item needs uploading, so the page itself is created now.
            if (noMedia) {
                // The title comes from row 0, the title row that initData always puts first.
                String title = adapter.items.get(0).getPageTitle();
                if (!viewModel.model.getContentConfig().isUsesChapters()
                        && viewModel.model.getContent().getChapters() != null
                        && viewModel.model.getContent().getChapters().size() > 0) {
                    viewModel.chapterId = viewModel.getChapterId();
                }
                int chapterId = viewModel.getChapterId();
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("title", title);
                KnowledgeRepository repository = viewModel.repository;
                MultipartBody body = builder.build();
                MutableLiveData liveData = AppStrings.createHolder(repository);
                // The page is created in the chapter from the view model, and the title is the
                // only form field. The result goes to ChapterPageLoadObserver, and its status is
                // reported as REQUEST_ADD_PAGE.
                KnowledgeApp.apiService.addContentChapterPage(contentId, chapterId, Boolean.FALSE, body)
                        .enqueue(new RequestStatusCallback<>("REQUEST_ADD_PAGE",
                                repository.viewState, repository.stateLiveData, liveData));
                liveData.observe(this, new ChapterPageLoadObserver(this));
            }
        }

        public final void addSectionsAndPublish() {
            // add the next section that is not added yet
            boolean noSection = true;
            // Adds one section per call and then stops. Items already marked as added are skipped,
            // so repeated calls walk through the list in order.
            for (BaseAddBookPageModel model: adapter.getMediaItems()) {
                // skip sections that were already added
                if (model.isSectionAdded()) {
                    continue;
                }
                String text = null;
                String content = null;
                int attachmentId = DEFAULT_VALUE;
                int videoId = DEFAULT_VALUE;
                String filePath = null;
                // Type 3 is a text section with a header and HTML body. Types 4 and 5 use the
                // server id stored in pageIndexes for the item, and type 6 sends its attachment
                // path as a link.
                if (3 == model.getViewType()) {
                    text = model.getTextSectionHeader();
                    content = model.getTextSectionContent();
                } else if (4 == model.getViewType()) {
                    videoId = viewModel.pageIndexes.get(model.getId());
                } else if (5 == model.getViewType()) {
                    attachmentId = viewModel.pageIndexes.get(model.getId());
                } else if (6 == model.getViewType()) {
                    String link = model.getAttachment().getPath();
                    if (!TextUtils.isEmpty(link)) {
                        filePath = link;
                    }
                }
                // Remembers which item this request is for, so the result observer knows which
                // item to mark as added.
                viewModel.pendingSectionItemId = model.getId();
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                // typeId is always sent, and every other part only when it has a value. Example: a
                // text section with header "Intro" and empty content sends typeId and title only.
                builder.addFormDataPart("typeId", String.valueOf(model.getSectionType()));
                if (!TextUtils.isEmpty(text)) {
                    builder.addFormDataPart("title", text);
                }
                if (!TextUtils.isEmpty(content)) {
                    builder.addFormDataPart("bodyHtml", content);
                }
                if (!TextUtils.isEmpty(filePath)) {
                    builder.addFormDataPart("linkUrl", filePath);
                }
                // Ids still at DEFAULT_VALUE (0) are left out, so a video section never sends
                // attachmentIds and a file section never sends videoId.
                if (attachmentId > 0) {
                    builder.addFormDataPart("attachmentIds", String.valueOf(attachmentId));
                }
                if (videoId > 0) {
                    builder.addFormDataPart("videoId", String.valueOf(videoId));
                }
                // The section is added under bookId at viewModel.lastPosition, and
                // SectionAddedObserver handles the result.
                viewModel.repository.addSection(bookId, viewModel.lastPosition, builder.build())
                        .observe(this, new SectionAddedObserver(this));
                noSection = false;
                break;
            }
            // all sections are added, publish page
            if (noSection) {
                int chapterId = viewModel.getChapterId();
                int pageId = viewModel.pageId;
                LiveData data = null;
                // Without a session no publish request is sent and nothing is observed.
                if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                    HashMap<String, String> params = new HashMap<>();
                    // The publish flag goes as the string "true" in the update parameters for the
                    // page in viewModel.pageId.
                    params.put("publish", String.valueOf(true));
                    KnowledgeRepository repository = viewModel.repository;
                    MutableLiveData liveData = AppStrings.createHolder(repository);
                    KnowledgeApp.apiService.updateContentPage(contentId, chapterId, pageId, params)
                            .enqueue(new RequestStatusCallback<>("REQUEST_UPDATE_PAGE",
                                    repository.viewState, repository.stateLiveData, liveData));
                    data = liveData;
                }
                if (data != null) {
                    data.observe(this, new ChapterLoadObserver(this));
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only results from the chapter picker with RESULT_OK are handled. A missing intent, a
            // chapter id of 0 or less, or an empty name leaves the current chapter unchanged.
            if (requestCode == 201 &&
                    resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    int chapterId = data.getIntExtra("chapter_id", 0);
                    String chapterName = data.getStringExtra("chapter_name");
                    if (chapterId > 0 && !TextUtils.isEmpty(chapterName)) {
                        viewModel.chapterId = chapterId;
                        viewModel.chapterName = chapterName;
                        // Replaces position 1, which is the chapter row only when the content uses
                        // chapters, as built in initData.
                        adapter.items.set(1, new BaseAddBookPageModel(1, chapterName));
                        adapter.notifyItemChanged(1);
                    }
                }
            }
        }

        @Override
        public void onAttachmentReady(Attachment attachment) {
            // VIDEO attachments become type 4 rows and FILE attachments type 5 rows; any other
            // type is ignored.
            if ("VIDEO".equalsIgnoreCase(attachment.getType())) {
                BaseAddBookPageModel model = new BaseAddBookPageModel(4, attachment);
                // New rows go just before the last (type 7) row. Example: with 4 items the row is
                // added at index 3, the size becomes 5, and size minus 2 gives 3 as the position
                // to report.
                adapter.items.add(adapter.items.size() - 1, model);
                adapter.notifyItemInserted(adapter.items.size() - 2);
            } else if ("FILE".equalsIgnoreCase(attachment.getType())) {
                // A FILE that is a video file is refused with a snackbar, so videos only enter
                // through the VIDEO path.
                if (attachment.isVideoFile()) {
                    AppUtilsKt.showSnackbar(requireActivity(),
                            getString(R.string.add_book_page_video_file_attachment_error));
                } else {
                    BaseAddBookPageModel model = new BaseAddBookPageModel(5, attachment);
                    adapter.items.add(adapter.items.size() - 1, model);
                    adapter.notifyItemInserted(adapter.items.size() - 2);
                }
            }
        }
    }
}
