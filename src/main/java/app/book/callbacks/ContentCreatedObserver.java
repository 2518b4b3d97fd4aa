/*
 * Once content creation responds, opens BookPageDetailActivity for the fragment's bookId and the
 * view model's pageId. It then finishes the add-page activity and applies the forward transition.
 */
package app.book.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.AddBookPageActivity.AddBookPageFragment;
import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.model.book.ContentResponseModel;

import app.util.AppUtilsKt;

public final class ContentCreatedObserver implements Observer {
  public final AddBookPageFragment fragment;

  public ContentCreatedObserver(final AddBookPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(final Object o) {
    final ContentResponseModel model = (ContentResponseModel) o;
    // pageId is the value ChapterPageLoadObserver stored on the view model from the
    // add-chapter-page response.
    fragment.startActivity(
        BookPageDetailActivity.createIntent(fragment.requireActivity(),
            fragment.bookId,
            fragment.viewModel.pageId));
    fragment.requireActivity().finish();
    AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
  }
}
