/*
 * Holds the repositories and the current BookPageActivityModel for a book page screen, and answers
 * lookups over that model's chapters, pages and page-to-topic links. pageModel must be assigned
 * before any lookup runs. pageLiveData and topicLiveData expose the stateLiveData of the content
 * and page repositories. getAllPages flattens chapters in order and indexOfPage searches that flat
 * list, while findPage walks the chapters directly.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.model.book.ContentChapterModel;
import com.solvoto.devel.model.book.ContentChapterPageModel;
import com.solvoto.devel.model.book.ContentPageTopicModel;
import com.solvoto.devel.model.ui.BookPageActivityModel;

import java.util.ArrayList;
import java.util.List;

public class BookPageViewModel extends BaseAndroidViewModel {

    public KnowledgeRepository contentRepository;
    public CommunityRepository pageRepository;
    public BookPageActivityModel pageModel;
    public int pageId;

    public LiveData<RequestStatusTracker> pageLiveData;
    public LiveData<RequestStatusTracker> topicLiveData;

    public BookPageViewModel(Application application) {
        super(application);
        this.contentRepository = new KnowledgeRepository();
        this.pageRepository = new CommunityRepository();

        this.pageLiveData = contentRepository.stateLiveData;
        this.topicLiveData = pageRepository.stateLiveData;
    }

    /**
     * Returns the position in the flattened page order. For example, chapters with pages [5, 7]
     * and [9] give 2 for page 9. An unknown id also gives 0, the same as the first page.
     */
    public int indexOfPage(int pageId) {
        List<ContentChapterPageModel> pageModels = getAllPages();

        for (int i = 0; i < pageModels.size(); i++) {
            if (pageModels.get(i).getId() == pageId) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Returns the first page with a matching id, or null. Chapters whose page list is null are
     * skipped, but content and its chapter list are read without a null check.
     */
    public ContentChapterPageModel findPage(int pageId) {
        for (ContentChapterModel chapterModel : pageModel.getContent().getChapters()) {
            if (chapterModel.getPages() != null) {
                // The loop variable hides the pageModel field inside this loop.
                for (ContentChapterPageModel pageModel : chapterModel.getPages()) {
                    if (pageModel.getId() == pageId) {
                        return pageModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the topic id of the first link whose page id matches, or 0 when there is none.
     */
    public int findTopicId(int pageId) {
        for (ContentPageTopicModel pageTopicModel : pageModel.getContentPageTopicModels()) {
            if (pageTopicModel.getPageId() == pageId) {
                return pageTopicModel.getTopicId();
            }
        }
        return 0;
    }

    /**
     * Builds a new list on each call, in chapter order and then page order. Null content, a null
     * chapter list or null page lists add nothing, so the result may be empty but is never null.
     */
    public List<ContentChapterPageModel> getAllPages() {
        List<ContentChapterPageModel> allPages = new ArrayList<>();

        if (pageModel.getContent() != null && pageModel.getContent().getChapters() != null) {
            for (ContentChapterModel chapterModel : pageModel.getContent().getChapters()) {
                if (chapterModel.getPages() != null) {
                    allPages.addAll(chapterModel.getPages());
                }
            }
        }

        return allPages;
    }

    public interface Callback {
    }
}
