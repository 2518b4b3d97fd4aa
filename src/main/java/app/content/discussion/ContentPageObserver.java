/*
 * Finds the page whose id equals contentId across all chapters of the loaded content. It stores
 * that page on the activity's view model, sets the activity title from it and rebuilds the UI.
 * Null content or no matching page leaves the activity unchanged.
 */
package app.content.discussion;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.content.ContentDiscussionControllerActivity;
import com.solvoto.devel.database.model.Content;
import com.solvoto.devel.model.book.ContentChapterModel;
import com.solvoto.devel.model.book.ContentChapterPageModel;

/**
 * Observer for the content that selects the discussed page
 */
public final class ContentPageObserver implements Observer<Content> {

    // Activity
    public final ContentDiscussionControllerActivity activity;

    // Id of the page to show
    public final int contentId;

    /**
     * Constructor
     */
    public ContentPageObserver(ContentDiscussionControllerActivity activity, int contentId) {
        this.activity = activity;
        this.contentId = contentId;
    }

    @Override
    public final void onChanged(Content content) {

        if (content != null) {

            // Get current page
            ContentChapterPageModel page = null;
            // The label lets the inner loop leave both loops at the first match. With duplicate
            // ids, the earliest page in chapter order wins.
            search:
            for (ContentChapterModel chapter : content.getChapters()) {
                // Chapters without a page list are skipped instead of iterated.
                if (chapter.getPages() == null) {
                    continue;
                }
                for (ContentChapterPageModel candidate : chapter.getPages()) {
                    if (candidate.getId() == contentId) {
                        page = candidate;
                        break search;
                    }
                }
            }
            if (page != null) {

                activity.viewModel8.page = page;

                // Update UI
                activity.setTitle(page.getTitle());
                activity.buildUi();
            }
        }
    }
}
