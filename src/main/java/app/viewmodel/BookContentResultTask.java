/*
 * Applies loaded book contents to a BookContentsFragment and chooses how to show them. With usable
 * contents, the resume banner and click handlers are wired. The chapters are then shown either as
 * an expandable tree of chapter groups holding pages (flipper child 0) or as a flat RecyclerView
 * list or grid of pages (flipper child 1). Authors also get an add-page action registered on the
 * host activity. Missing configuration, missing or empty chapters, or chapters without any pages
 * show the empty view instead.
 */
package app.viewmodel;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.callback.ActionRegistrar;
import app.ui.adapter.BookContentsAdapter;
import app.ui.adapter.BookContentsTreeAdapter;
import app.book.callbacks.BookContentsFragment;
import app.book.callbacks.ContentsLoadCallback;
import app.book.callbacks.HideBannerListener;
import app.book.callbacks.OpenAddPageListener;
import app.book.callbacks.OpenPageDetailListener;
import app.storage.ListDiffCallback;
import app.util.AppUtilsKt;
import com.solvoto.devel.model.book.ContentChapterModel;
import com.solvoto.devel.model.book.ContentChapterPageModel;
import com.solvoto.devel.model.book.ContentConfigLayoutDisplayTypeEnum;
import com.solvoto.devel.model.book.ContentConfigLayoutModel;
import com.solvoto.devel.model.book.ContentConfigLayoutTypeEnum;
import com.solvoto.devel.model.ui.BaseBookContentsModel;
import com.solvoto.devel.model.ui.BaseBookContentsTreeModel;
import com.solvoto.devel.model.ui.BookContentActivityModel;
import com.solvoto.free_retrieve_prod_0000.R;
import util.AppStrings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BookContentResultTask implements Runnable {

    public final BookContentViewModel.Callback callback;
    public final BookContentActivityModel contentModel;

    public BookContentResultTask(BookContentViewModel.Callback callback, BookContentActivityModel contentModel) {
        this.callback = callback;
        this.contentModel = contentModel;
    }

    @Override
    public final void run() {
        // The fragment is reached by casting the callback to ContentsLoadCallback; any other
        // callback type throws ClassCastException.
        BookContentsFragment frag = ((ContentsLoadCallback) this.callback).fragment;

        timber.log.Timber.d("onBookContentModels", new Object[0]);

        // Stored on the view model first; everything below reads the contents back through
        // frag.viewModel.bookContent.
        frag.viewModel.bookContent = contentModel;

        frag.hideLoading();

        BookContentActivityModel bookContent = frag.viewModel.bookContent;
        // Config, content and chapter list must all be present and the list non-empty; otherwise
        // the outer else shows the empty view.
        if (null != bookContent.getContentConfig()
                && (null != bookContent.getContent() && null != bookContent.getContent().getChapters())
                && bookContent.getContent().getChapters().size() != 0) {

            // Check for any chapter with pages
            Iterator<ContentChapterModel> chapterIterator = AppStrings.chapterIterator(bookContent);
            boolean hasPages = false;
            // Stops at the first chapter whose page list is non-null and non-empty; chapters with
            // null or empty pages do not count.
            while (chapterIterator.hasNext()) {
                ContentChapterModel chapter = chapterIterator.next();
                if (null != chapter.getPages() && chapter.getPages().size() > 0) {
                    hasPages = true;
                    break;
                }
            }

            if (hasPages) {

                // The resume banner becomes visible only when a saved reading position exists, and
                // its button then names that page's title; the click listener below is attached
                // either way.
                if (null != bookContent.getBookSavedState()) {
                    frag.binding.resumeLayout.setVisibility(View.VISIBLE);
                    frag.binding.button.setText(frag.getString(R.string.book_details_resume, bookContent.getBookSavedState().getPageTitle()));
                }

                frag.binding.button.setOnClickListener(new OpenPageDetailListener(frag));

                //tint
                frag.binding.resumeLayout.getBackground().mutate()
                        .setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.color_gray_1), PorterDuff.Mode.SRC_IN);

                frag.binding.container.setOnClickListener(new HideBannerListener(frag));

                // The expandable tree is used only for TREE layouts whose config uses chapters; a
                // TREE layout without chapters falls through to the flat list. The size test
                // repeats the earlier non-empty check, so it always holds here.
                ContentConfigLayoutTypeEnum layoutType = frag.viewModel.bookContent.getContentConfig().getLayout().getType();
                if (ContentConfigLayoutTypeEnum.TREE == layoutType
                        && frag.viewModel.bookContent.getContentConfig().isUsesChapters()
                        && frag.viewModel.bookContent.getContent().getChapters().size() > 0) {
                    // children are pages
                    ArrayList<BaseBookContentsTreeModel> groupList = new ArrayList<>();
                    // One group per chapter, in iterator order, titled by the chapter and holding
                    // its page list as children; chapters with null or empty pages still get a
                    // group.
                    String title = null;
                    ArrayList<ContentChapterPageModel> pages = null;
                    Iterator<ContentChapterModel> chIterator = AppStrings.chapterIterator(frag.viewModel.bookContent);
                    while(chIterator.hasNext()) {
                        ContentChapterModel model = chIterator.next();
                        title = model.getTitle();
                        pages = model.getPages();
                        groupList.add(new BaseBookContentsTreeModel(title, pages));
                    }
                    frag.listAdapter = new BookContentsTreeAdapter(frag.requireContext(),
                            groupList, frag);
                    // setting list adapter
                    frag.binding.expandableList.setAdapter(frag.listAdapter);
                    // Every group is expanded after the adapter is set, so all pages show without
                    // tapping a chapter.
                    for (int i = 0; i < frag.listAdapter.getGroupCount(); i++) {
                        frag.binding.expandableList.expandGroup(i);
                    }
                    // Child 0 of the flipper holds the expandable list; the flat layouts below
                    // switch to child 1.
                    frag.binding.flipper.setDisplayedChild(0);
                } else {
                    // A new adapter is created on every run. newItems is filled by exactly one of
                    // the three layout branches and stays empty for any other layout type.
                    frag.pageAdapter = new BookContentsAdapter(frag);
                    ArrayList<BaseBookContentsModel> newItems = new ArrayList<>();
                    ContentConfigLayoutModel layout = frag.viewModel.bookContent.getContentConfig().getLayout();
                    // Reached for TREE only when chapters are not used: every page of every
                    // chapter becomes a plain id-and-title row, with no image required.
                    if (ContentConfigLayoutTypeEnum.TREE == layout.getType()) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(frag.getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        frag.binding.list.setLayoutManager(layoutManager);
                        Iterator<ContentChapterModel> chapterIterator1 = AppStrings.chapterIterator(frag.viewModel.bookContent);
                        while (chapterIterator1.hasNext()) {
                            ContentChapterModel chapterModel = chapterIterator1.next();
                            if(chapterModel.getPages() != null) {
                                for (ContentChapterPageModel pageModel : chapterModel.getPages()) {
                                    newItems.add(
                                            new BaseBookContentsModel(pageModel.getId(), pageModel.getTitle())
                                    );
                                }
                            }
                        }
                    } else if (ContentConfigLayoutTypeEnum.LIST == layout.getType()) {

                        // LIST layout: only pages with a TOC image become rows. Display type
                        // DEFAULT or COMPACT picks the row size, and any other display type adds
                        // nothing.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(frag.getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                        frag.binding.list.setLayoutManager(layoutManager);

                        Iterator<ContentChapterModel> chapterIterator1 = AppStrings.chapterIterator(frag.viewModel.bookContent);
                        while (chapterIterator1.hasNext()) {
                            ContentChapterModel chapterModel = chapterIterator1.next();
                            if(chapterModel.getPages() != null) {
                                for (ContentChapterPageModel pageModel : chapterModel.getPages()) {
                                    if (null != pageModel.getTocImage()) {
                                        if(ContentConfigLayoutDisplayTypeEnum.DEFAULT == layout.getDisplayType()) {
                                            // DEFAULT rows take the full screen width. Their
                                            // height is the screen height minus two action bars,
                                            // the status bar and 16dp, divided by 3 in portrait or
                                            // 2 otherwise. For example, 2000px tall, a 150px
                                            // action bar, a 70px status bar and 16dp as 48px give
                                            // (2000 - 300 - 70 - 48) / 3 = 527 with integer
                                            // division.
                                            newItems.add(new BaseBookContentsModel(
                                                    2,
                                                    pageModel.getId(),
                                                    pageModel.getTitle(),
                                                    pageModel.getTocImage(),
                                                    frag.getResources().getDisplayMetrics().widthPixels,
                                                    (frag.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ?
                                                            (frag.getResources().getDisplayMetrics().heightPixels - (AppUtilsKt.getActionBarHeight(frag.requireContext()) * 2) - AppUtilsKt.getStatusBarHeight(frag.requireContext()) - (int) AppUtilsKt.dpToPx(frag.requireContext(), 16.0f)) / 3:
                                                            (frag.getResources().getDisplayMetrics().heightPixels - (AppUtilsKt.getActionBarHeight(frag.requireContext())* 2) - AppUtilsKt.getStatusBarHeight(frag.requireContext()) - (int) AppUtilsKt.dpToPx(frag.requireContext(), 16.0f)) / 2,
                                                    frag.viewModel.bookContent.getContentConfig().getLayout().isHideTitles()));
                                        } else if (ContentConfigLayoutDisplayTypeEnum.COMPACT == layout.getDisplayType()) {
                                            // COMPACT rows use the same width but drop the 16dp
                                            // margin and divide by 6 in portrait or 3 otherwise;
                                            // with the numbers above, (2000 - 300 - 70) / 6 = 271.
                                            newItems.add(new BaseBookContentsModel(
                                                    3,
                                                    pageModel.getId(),
                                                    pageModel.getTitle(),
                                                    pageModel.getTocImage(),
                                                    frag.getResources().getDisplayMetrics().widthPixels,
                                                    (frag.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ?
                                                            (frag.getResources().getDisplayMetrics().heightPixels - (AppUtilsKt.getActionBarHeight(frag.requireContext()) * 2) - AppUtilsKt.getStatusBarHeight(frag.requireContext())) / 6:
                                                            (frag.getResources().getDisplayMetrics().heightPixels - (AppUtilsKt.getActionBarHeight(frag.requireContext()) * 2)- AppUtilsKt.getStatusBarHeight(frag.requireContext())) / 3,
                                                    layout.isHideTitles()));
                                        }
                                    }
                                }
                            }
                        }
                    } else if (ContentConfigLayoutTypeEnum.GRID == frag.viewModel.bookContent.getContentConfig().getLayout().getType()) {

                        // GRID layout: the configured column count sizes both the grid manager and
                        // each cell.
                        int columnNumber = frag.viewModel.bookContent.getContentConfig().getLayout().getColumnCount();
                        GridLayoutManager layoutManager = new GridLayoutManager(frag.getActivity(), columnNumber);
                        frag.binding.list.setLayoutManager(layoutManager);
                        Iterator<ContentChapterModel> chapterIterator1 = AppStrings.chapterIterator(frag.viewModel.bookContent);
                        while (chapterIterator1.hasNext()) {
                            ContentChapterModel chapterModel = chapterIterator1.next();
                            if(chapterModel.getPages() != null) {
                                for (ContentChapterPageModel pageModel : chapterModel.getPages()) {
                                    // Pages without a TOC image are skipped. With a 1080px-wide
                                    // screen and 3 columns, each cell gets 1080 / 3 = 360 for both
                                    // its width and height arguments.
                                    if (null != pageModel.getTocImage()) {
                                        // square cells, one column wide
                                        newItems.add(
                                                new BaseBookContentsModel(
                                                        1,
                                                        pageModel.getId(),
                                                        pageModel.getTitle(),
                                                        pageModel.getTocImage(),
                                                        frag.getResources().getDisplayMetrics().widthPixels / layout.getColumnCount(),
                                                        frag.getResources().getDisplayMetrics().widthPixels / layout.getColumnCount(),
                                                        layout.isHideTitles()));
                                    }
                                }
                            }
                        }
                    }
                    // The adapter is attached before its items change. The diff then compares
                    // newItems against the adapter's current items, so the dispatched updates
                    // describe the change from the old list.
                    frag.binding.list.setAdapter(frag.pageAdapter);
                    final BookContentsAdapter adapter = frag.pageAdapter;
                    final List<BaseBookContentsModel> oldItems = adapter.items;
                    ListDiffCallback<BaseBookContentsModel> diff = new ListDiffCallback<>(newItems, oldItems);
                    androidx.recyclerview.widget.DiffUtil.calculateDiff(diff).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
                    // Items are replaced only after the diff has been dispatched;
                    // notifyDataSetChanged then refreshes every row as well.
                    adapter.items = newItems;
                    frag.pageAdapter.notifyDataSetChanged();
                    // Child 1 of the flipper holds the RecyclerView used by the list, the
                    // tree-without-chapters and the grid layouts.
                    frag.binding.flipper.setDisplayedChild(1);
                }
                // Runs after both the tree and the flat views. Only authors get the add-page
                // action, and the host activity must implement ActionRegistrar or the cast throws
                // ClassCastException.
                if(null != frag.viewModel.bookContent.getBookUserState() && frag.viewModel.bookContent.getBookUserState().isAuthor()) {
                    ((ActionRegistrar) frag.requireActivity()).addAction(
                            frag.getString(R.string.book_details_add_page),
                            new OpenAddPageListener(frag));
                }
            } else {
                // Contents exist, but no chapter has any page.
                frag.binding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // Config, content or chapters are missing, or the chapter list is empty.
            frag.binding.emptyView.setVisibility(View.VISIBLE);
        }

    }
}
