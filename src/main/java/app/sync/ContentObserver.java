/*
 * LiveData observer that queues a ContentConfigTask on the disk-IO executor for each non-null
 * content response. It passes the response first, then the book and content ids captured at
 * construction. Null values are ignored.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.book.ContentResponseModel;

public final class ContentObserver implements Observer {
    public final int bookId;
    public final int contentId;

    @Override
    public final void onChanged(Object obj) {
        int bookId2 = bookId;
        int contentId2 = contentId;
        ContentResponseModel response = (ContentResponseModel) obj;
        if (response != null) {
            AppExecutors.getInstance().diskIO.execute(new ContentConfigTask(response, bookId2, contentId2));
        }

    }

    public ContentObserver(int bookId, int contentId) {
        this.bookId = bookId;
        this.contentId = contentId;
    }
}
