/*
 * Ends the editing branch of ChapterLoadObserver: once the addTopic request emits a response, it
 * calls loadContent on the fragment.
 */
package app.book.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.AddBookPageActivity.AddBookPageFragment;
import com.solvoto.devel.model.community.CommunityUserAddTopicResponseModel;

public final class TopicAddedObserver implements Observer {
  public final AddBookPageFragment fragment;

  public TopicAddedObserver(final AddBookPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(final Object o) {
    final CommunityUserAddTopicResponseModel model = (CommunityUserAddTopicResponseModel) o;
    fragment.loadContent();
  }
}
