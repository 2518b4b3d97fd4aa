/*
 * Continues the add-page flow once a chapter arrives. When editing, it posts the pageId as a
 * multipart form to addTopic for the feature's config id and observes the reply with
 * TopicAddedObserver, which calls loadContent. Otherwise it calls loadContent directly. Both
 * branches end in loadContent; the editing branch first waits for a topic request.
 */
package app.book.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.AddBookPageActivity.AddBookPageFragment;
import com.solvoto.devel.model.book.ContentChapterModel;

import okhttp3.MultipartBody;

public final class ChapterLoadObserver implements Observer {
  public final AddBookPageFragment fragment;

  public ChapterLoadObserver(final AddBookPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(final Object o) {
    final ContentChapterModel model = (ContentChapterModel) o;
    if (fragment.viewModel.isEditing) {
      final MultipartBody requestBody = new MultipartBody.Builder()
          .setType(MultipartBody.FORM)
          .addFormDataPart("pageId",
              Integer.toString(fragment.viewModel.pageId))
          .build();
      fragment.viewModel.pageRepository
          .addTopic(fragment.viewModel.model.getContentFeatureModel().getConfigId(),
              requestBody)
          .observe(fragment, new TopicAddedObserver(fragment));
    } else {
      fragment.loadContent();
    }
  }
}
