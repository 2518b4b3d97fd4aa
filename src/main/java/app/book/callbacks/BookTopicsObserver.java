/*
 * Copies the topic list from each ContentPageTopicListModel emission into the page model of
 * BookPageDetailActivity's view model. It then calls setupViews so the screen is rebuilt after the
 * new topics are in place.
 */
package app.book.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.model.book.ContentPageTopicListModel;

import timber.log.Timber;

public final class BookTopicsObserver implements Observer {
  public final BookPageDetailActivity activity;

  public BookTopicsObserver(final BookPageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(final Object o) {
    final ContentPageTopicListModel model = (ContentPageTopicListModel) o;
    Timber.d("onContentTopics", new Object[0]);
    activity.viewModel.pageModel.setContentPageTopicModels(
        model.getContentPageTopicModels());
    activity.setupViews();
  }
}
