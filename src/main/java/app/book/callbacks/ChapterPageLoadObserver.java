/*
 * Handles the response to adding a chapter page. It stores the returned pageId and the last page's
 * section-container id as lastPosition on the view model. It then calls addSectionsAndPublish.
 */
package app.book.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.AddBookPageActivity.AddBookPageFragment;
import com.solvoto.devel.model.book.AddContentChapterPageResponseModel;
import com.solvoto.devel.model.book.ContentChapterPageModel;

public final class ChapterPageLoadObserver implements Observer {
  public final AddBookPageFragment fragment;

  public ChapterPageLoadObserver(final AddBookPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(final Object o) {
    final AddContentChapterPageResponseModel addContentChapterPageResponseModel =
        (AddContentChapterPageResponseModel) o;
    fragment.viewModel.pageId = addContentChapterPageResponseModel.getPageId();
    // Section container of the chapter's last page, or 0 when there is none.
    final int lastPosition;
    // Each check guards the next one. A null chapter, a null page list or an empty list all give
    // 0.
    if (addContentChapterPageResponseModel.getChapter() != null
        && addContentChapterPageResponseModel.getChapter().getPages() != null
        && addContentChapterPageResponseModel.getChapter().getPages().size() > 0) {
      final int size = addContentChapterPageResponseModel.getChapter().getPages().size();
      // Example: with three pages, size is 3 and the page at index 2 supplies the
      // section-container id.
      lastPosition = ((ContentChapterPageModel) addContentChapterPageResponseModel.getChapter()
          .getPages().get(size - 1)).getSectionContainer().getId();
    } else {
      lastPosition = 0;
    }
    fragment.viewModel.lastPosition = lastPosition;
    fragment.addSectionsAndPublish();
  }
}
