/*
 * Reacts to a BookConfig emission on BookPageDetailActivity. A null value is ignored. A non-null
 * value triggers loadContent only when the tracker's REQUEST_GET_BOOK_ALL status exists and
 * reports success.
 */
package app.book.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.repository.common.RequestStatus;

import timber.log.Timber;

public final class BookConfigObserver implements Observer {
  public final BookPageDetailActivity activity;

  public BookConfigObserver(final BookPageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(final Object o) {
    final BookConfig bookConfig = (BookConfig) o;
    Timber.d("onBookConfig", new Object[0]);
    if (bookConfig != null) {
      // A missing entry for this key is treated the same as a pending or failed request:
      // loadContent is not called.
      final RequestStatus status = activity.repository.statuses.get("REQUEST_GET_BOOK_ALL");
      if (status != null && status.isSuccess()) {
        activity.loadContent();
      }
    }
  }
}
