/*
 * Displays a book's pages in a ViewPager with one PageContentFragment per page, a breadcrumb trail
 * and a drawer of book features. The activity reads the book and page ids from its intent and
 * starts a background page load through BookPageViewModel. setupViews then builds the pager,
 * breadcrumbs and drawer from the loaded pages. The view model is shared with every page fragment
 * through the activity's ViewModelProvider. Its pageId holds the selected pager position, which
 * page changes, goToNextPage and onActivityResult use to find the current fragment. Page fragments
 * call back into the activity to move ahead when playback stops or a video result asks for
 * autoplay.
 */
package com.solvoto.devel.activity.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.request.status.RequestStatusTracker;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.book.ContentChapterPageModel;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.book.callbacks.BookPageDetailStateObserver;
import app.book.callbacks.CurrentItemRefreshRunnable;
import app.book.callbacks.DiscussionMenuClickListener;
import app.book.callbacks.ScrollToLastItemRunnable;
import app.book.callbacks.VideoSectionPlayRunnable;
import app.ui.adapter.BookFragmentPagerAdapter;
import app.ui.adapter.BreadcrumbAdapter;
import app.analytics.EventRecorder;
import app.base.BaseActivity;
import app.databinding.BookPageDetailLayoutBinding;
import app.databinding.MainActivityBinding;
import app.dialogs.AudioRequestedFragment;
import app.storage.AppExecutors;
import app.prefs.SharedPrefsHelper;
import app.attachment.ui.SeekUpdater;
import app.attachment.ui.SectionContainerFragment;
import e.j.a.session.SessionManager;
import app.ui.delegates.SectionVideoDelegate;
import app.util.AppUtilsKt;
import app.viewmodel.BookPageModelLoader;
import app.viewmodel.BookPageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pages of a book's content in a pager, with a navigation drawer
 * for the book features and a breadcrumb trail.
 */
public class BookPageDetailActivity extends BaseActivity
		implements
		NavigationView.OnNavigationItemSelectedListener, BreadcrumbAdapter.OnBreadcrumbClickListener {

	/**
	 * Fallback for missing book_id and page_id extras; also reused as the page fragment's
	 * container id and as its default seek position.
	 */
	public static final int defaultId = 0;

	/**
	 * Shared with every PageContentFragment, each of which gets the same instance from the
	 * activity's ViewModelProvider; its pageId field holds the pager position, not a page id.
	 */
	public BookPageViewModel viewModel;
	public MainActivityBinding binding;
	public BreadcrumbAdapter breadcrumbAdapter;
	public BookFragmentPagerAdapter pagerAdapter;
	public int bookId;
	/**
	 * Id of the page on screen: first from the page_id extra, then replaced with the selected
	 * page's id on each page change.
	 */
	public int pageId;
	/**
	 * The latest load status, stored by BookPageDetailStateObserver and read by BookConfigObserver.
	 */
	public RequestStatusTracker repository;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		Intent intent = getIntent();
		// Read before super.onCreate, so both ids are already set when the base class's onCreate
		// runs; a missing extra gives 0.
		this.bookId = intent.getIntExtra("book_id", defaultId);
		this.pageId = intent.getIntExtra("page_id", defaultId);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initViews() {
		viewModel = new ViewModelProvider(this).get(BookPageViewModel.class);
		// Both streams feed the same observer type, which stores the latest load status in
		// repository.
		viewModel.pageLiveData.observe(this, new BookPageDetailStateObserver(this));
		viewModel.topicLiveData.observe(this, new BookPageDetailStateObserver(this));
		// Loading starts only here, after viewModel exists, since loadContent hands it to the
		// background loader.
		loadContent();
	}

	@Override
	public void initData() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_book_contents);
		setSupportActionBar(binding.toolbar);

		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setDisplayShowTitleEnabled(false);
		}

		// The toggle is tied to the secondary toolbar, not the one set as support action bar;
		// syncState makes its icon match the drawer's current state.
		ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(
				this, binding.drawerLayout,
				binding.secondaryToolbar,
				R.string.navigation_drawer_open,
				R.string.navigation_drawer_close
		);
		binding.drawerLayout.addDrawerListener(mDrawerToggle);
		mDrawerToggle.syncState();

		binding.includedBinding.navigationView.setNavigationItemSelectedListener(this);
	}

	public final ViewPager.OnPageChangeListener pageChangeListener = new ContentScroller(this) {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			// Records the pager position; goToNextPage and onActivityResult read it to find the
			// current fragment.
			viewModel.pageId = position;

			ContentChapterPageModel pageModel = null;
			List<ContentChapterPageModel> pages = viewModel.getAllPages();
			// Picks the page at the selected position. pageModel stays null when the position is
			// outside the list, e.g. position 5 with 5 pages, and then the title and breadcrumb
			// are not updated.
			for (int i = 0; i < pages.size(); i++) {
				if (i == position) {
					pageModel = pages.get(i);
					break;
				}
			}

			if (pageModel != null) {
				pageId = pageModel.getId();

				binding.titleView.setText(pageModel.getTitle());

				List<BaseBreadcrumbModel> breadcrumbs = breadcrumbAdapter.breadcrumbs;
				// The last breadcrumb is the page title entry built in setupViews, so it follows
				// the page on each change.
				BaseBreadcrumbModel breadcrumb = breadcrumbs.get(breadcrumbs.size() - 1);
				breadcrumb.setText(pageModel.getTitle());
				breadcrumbAdapter.notifyItemChanged(breadcrumbs.size() - 1);

				// Scrolls the breadcrumb list after 500 ms; this refers to the anonymous
				// ContentScroller, through which the runnable reaches the activity.
				new Handler().postDelayed(new ScrollToLastItemRunnable(this), 500);
			}

			BookPageDetailActivity activity = BookPageDetailActivity.this;
			// getItem returns the fragment stored at this position in the adapter's list.
			Fragment frag = activity.pagerAdapter.getItem(activity.viewModel.pageId);
			if (frag instanceof PageContentFragment) {
				PageContentFragment contentFragment = (PageContentFragment) frag;
				if (SharedPrefsHelper.isAutoplayVideoEnabled()) {
					// The handler is kept on the fragment so the SeekUpdater post belongs to it;
					// this happens only while the autoplay setting is on.
					contentFragment.handler = new Handler();
					contentFragment.handler.postDelayed(new SeekUpdater(contentFragment), 500);
				}
				// Logs a VIEW event for the page, using the fragment's own book and page ids from
				// its arguments.
				EventRecorder.getInstance().recordEntityEvent(contentFragment.bookId, "VIEW", 0, "BOOK_PAGE",
						contentFragment.pageId);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	public final void setupViews() {
		List<ContentChapterPageModel> pageContent = viewModel.getAllPages();

		ArrayList<Fragment> fragments = new ArrayList<>();
		// One fragment per page, each given its book and page id through the arguments it reads in
		// its own onCreate.
		for (ContentChapterPageModel page : pageContent) {
			Fragment fragment = new PageContentFragment();
			Bundle extras = new Bundle();
			extras.putInt("book_id", bookId);
			extras.putInt("page_id", page.getId());
			fragment.setArguments(extras);
			fragments.add(fragment);
		}

		pagerAdapter = new BookFragmentPagerAdapter(getSupportFragmentManager(), fragments);
		binding.pager.setAdapter(pagerAdapter);

		// Converts the requested page id into its pager position.
		int index = viewModel.indexOfPage(pageId);

		// Keeps one page on each side of the current one alive.
		binding.pager.setOffscreenPageLimit(1);
		binding.pager.setCurrentItem(index);
		// The listener is added after setCurrentItem, so that first jump never reaches
		// onPageSelected; the runnable posted next runs later through the pager's message queue.
		binding.pager.addOnPageChangeListener(pageChangeListener);

		binding.pager.post(new CurrentItemRefreshRunnable(this));

		ContentChapterPageModel page = viewModel.findPage(pageId);
		if (page != null) {
			binding.titleView.setText(page.getTitle());
		}

		// Five entries: the book title opening the book, a no-argument entry, the content feature
		// title opening that feature, another no-argument entry, and the current page title, which
		// onPageSelected keeps up to date.
		ArrayList<BaseBreadcrumbModel> breadcrumbs = new ArrayList<>();
		String bookTitle = viewModel.pageModel.getBookConfig().getTitle();
		Intent bookIntent = BookNavigationPagingActivity.createIntent(this, bookId);
		breadcrumbs.add(new BaseBreadcrumbModel(bookTitle, bookIntent));
		breadcrumbs.add(new BaseBreadcrumbModel());

		// Title of the book's content feature, empty when the book has none
		int contentId = BookFeatureTypeEnum.CONTENT.getId();
		String contentTab = "";
		for (BookFeatureModel feature : viewModel.pageModel.getBookFeatures().getFeatures()) {
			// The first feature whose type id BookFeatureTypeEnum knows and that equals the
			// content id supplies the title.
			if (BookFeatureTypeEnum.findById(feature.getTypeId()) != null && feature.getTypeId() == contentId) {
				contentTab = feature.getTitle();
				break;
			}
		}

		Intent tabIntent = BookNavigationPagingActivity.createIntentWithFeature(
				this, bookId, BookFeatureTypeEnum.CONTENT.getId());
		BaseBreadcrumbModel tab = new BaseBreadcrumbModel(contentTab, tabIntent);
		breadcrumbs.add(tab);
		breadcrumbs.add(new BaseBreadcrumbModel());

		// An unknown pageId leaves the page title blank instead of failing.
		String pageTitle = page != null ? page.getTitle() : "";
		breadcrumbs.add(new BaseBreadcrumbModel(pageTitle));

		breadcrumbAdapter = new BreadcrumbAdapter(breadcrumbs, this);
		binding.recyclerView.setAdapter(breadcrumbAdapter);
		// Shows the end of the trail, where the page title sits.
		binding.recyclerView.scrollToPosition(breadcrumbAdapter.getItemCount() - 1);

		// Fills the drawer from the book features, passing the content feature id.
		AppUtilsKt.populateFeatureMenu(binding.includedBinding.navigationView,
				viewModel.pageModel.getBookFeatures(),
				BookFeatureTypeEnum.CONTENT.getId());

		// Setup ends by hiding the progress bar, once the loaded pages are in place.
		hideLoading();
	}

	/**
	 * The callback the page load tasks get; they reach this screen through it.
	 */
	public static final class BookPageDetailHolder implements BookPageViewModel.Callback {
		public final BookPageDetailActivity activity;

		public BookPageDetailHolder(BookPageDetailActivity activity) {
			this.activity = activity;
		}
	}

	/**
	 * Page change listener of the pager; ScrollToLastItemRunnable reaches this screen through it.
	 */
	public abstract static class ContentScroller implements ViewPager.OnPageChangeListener {
		public final BookPageDetailActivity activity;

		public ContentScroller(BookPageDetailActivity activity) {
			this.activity = activity;
		}
	}

	public final void loadContent() {
		BookPageViewModel model = viewModel;
		int id = bookId;
		BookPageViewModel.Callback callback = new BookPageDetailHolder(this);
		UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
		// Without a session nothing is loaded; otherwise the loader runs on the disk I/O executor
		// and reports back through the holder.
		if (session != null) {
			AppExecutors.getInstance().diskIO.execute(new BookPageModelLoader(model, id, session, callback));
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
	 * The extra keys here must match those read in onCreate.
	 */
	public static Intent createIntent(Context context, int bookId, int pageId) {
		Intent intent = new Intent(context, BookPageDetailActivity.class);
		intent.putExtra("book_id", bookId);
		intent.putExtra("page_id", pageId);

		return intent;
	}

	/** The name the alert callers use; same extras as createIntent. */
	public static Intent newIntent(Context context, int bookId, int pageId) {
		return createIntent(context, bookId, pageId);
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		int selectedId = item.getItemId();

		// The selected menu item id is passed on as the feature id for the navigation screen.
		Intent intent = BookNavigationPagingActivity.createIntentWithFeature(this, bookId, selectedId);
		startActivity(intent);
		overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);

		binding.drawerLayout.closeDrawer(GravityCompat.START);

		// Returning true marks the item as handled.
		return true;
	}

	public static class PageContentFragment extends SectionContainerFragment {
		public int pageId;
		public BookPageViewModel viewModel;
		public BookPageDetailLayoutBinding binding;

		@Override
		public void onCreate(@Nullable Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// bookId is a field of the parent fragment class; both ids come from the arguments set
			// in setupViews, so a fragment made without them fails here.
			bookId = getArguments().getInt("book_id");
			pageId = getArguments().getInt("page_id");
			setHasOptionsMenu(true);
		}

		@Override
		public void initViews() {
			// Scoped to the activity, so this is the same view model the activity loaded pages
			// into.
			viewModel = new ViewModelProvider(requireActivity()).get(BookPageViewModel.class);
		}

		@Override
		public int getContainerId() {
			return defaultId;
		}

		@Override
		public void onCreateOptionsMenu(@NonNull Menu menu, @Nullable MenuInflater inflater) {
			inflater.inflate(R.menu.cab_book_content, menu);

			MenuItem discussion = menu.findItem(R.id.discussion);
			discussion.setOnMenuItemClickListener(new DiscussionMenuClickListener(this));
			// The discussion item shows only when the page has a topic id above 0.
			discussion.setVisible(viewModel.findTopicId(pageId) > 0);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			binding = DataBindingUtil.inflate(inflater, R.layout.book_page_detail_layout, container, false);
			// Hands the inflated list to the parent class, which shows the section content in it.
			super.recyclerView = binding.list;

			return binding.getRoot();
		}

		@Override
		public void initData() {
			ContentChapterPageModel page = viewModel.findPage(pageId);
			if (page != null) {
				// Loads the page's section container; nothing loads if the page id is not among
				// the loaded pages.
				super.loadSectionContainer(page.getSectionContainer().getId());
			}
		}

		@Override
		public void onAudioRequested(int action, String title) {
			AudioRequestedFragment.newInstance(bookId, action, title, true)
					.show(getParentFragmentManager(), AudioRequestedFragment.TAG);
		}

		@Override
		public void onPlayingChanged(boolean playing) {
			// Move on to the next page once playback stops, if autoplay is enabled
			if (!playing && SharedPrefsHelper.isAutoplayVideoEnabled()) {
				BookPageDetailActivity activity = (BookPageDetailActivity) requireActivity();
				activity.goToNextPage(false);
			}
		}

		@Override
		public void onActivityResult(int requestCode, int responseCode, Intent intent) {
			// Only request 1 with RESULT_OK is handled here; everything else goes straight to the
			// super call.
			if (requestCode == 1 && responseCode == Activity.RESULT_OK) {
				SectionVideoDelegate.VideoSectionViewHolder viewHolder = super.getCurrentMediaHolder();
				boolean autoplayNext = intent.getBooleanExtra("autoplay_next", false);

				// With autoplay_next set, the next page opens and its video is started, and the
				// method returns before the super call.
				if (autoplayNext) {
					BookPageDetailActivity activity = (BookPageDetailActivity) requireActivity();
					activity.goToNextPage(true);
					return;
				}
				boolean isPlaying = intent.getBooleanExtra("is_playing", false);
				// Otherwise the returned position is restored: playback resumes from it, or the
				// player only seeks there; a missing result_seek gives 0.
				long seek = intent.getLongExtra("result_seek", defaultId);
				if (viewHolder != null) {
					if (isPlaying) {
						viewHolder.startPlaybackAt(seek);
					} else {
						viewHolder.player.seekTo(seek);
					}
				}
			}
			super.onActivityResult(requestCode, responseCode, intent);
		}
	}

	public void goToNextPage(boolean autoplay) {
		// Moves only if a page follows the current one: with 5 pages, index 3 gives 5 > 4 and
		// moves, index 4 gives 5 > 5 and stays.
		int index = viewModel.indexOfPage(pageId);

		boolean go = viewModel.getAllPages().size() > index + 1;
		if (go) {
			// Advances by pager position, viewModel.pageId, not by page id.
			binding.pager.setCurrentItem(viewModel.pageId + 1);
			// Start the video on the new page when autoplaying
			if (autoplay) {
				Fragment frag = pagerAdapter.getItem(viewModel.pageId);
				if (frag instanceof PageContentFragment) {
					PageContentFragment contentFragment = (PageContentFragment) frag;
					// The video start on the fragment at viewModel.pageId is posted 500 ms later.
					new Handler().postDelayed(new VideoSectionPlayRunnable(contentFragment), 500);
				}
			}
		}
	}

	@Override
	public void onBreadcrumbClicked(int position) {
		List<BaseBreadcrumbModel> breadcrumbs = breadcrumbAdapter.breadcrumbs;

		Intent intent = breadcrumbs.get(position).getIntent();
		// Entries without an intent do nothing; otherwise the target opens and this screen
		// finishes with a backward animation.
		if (intent != null) {
			startActivity(intent);
			finish();
			super.overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);

		Fragment fragCurrent = pagerAdapter.getItem(viewModel.pageId);
		// Results go to the current page fragment, found by pager position, which handles the
		// video result codes.
		fragCurrent.onActivityResult(requestCode, responseCode, intent);
	}
}
