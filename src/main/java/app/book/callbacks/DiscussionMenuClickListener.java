/*
 * Opens the discussion screen from a page's menu item. The intent is built from the fragment's
 * bookId, the page model's feature config id and the topic id found for the fragment's pageId. It
 * then starts that activity and applies the forward transition.
 */
package app.book.callbacks;

import android.view.MenuItem;

import com.solvoto.devel.activity.book.BookPageDetailActivity.PageContentFragment;
import com.solvoto.devel.activity.content.ContentDiscussionControllerActivity;

import app.util.AppUtilsKt;

public final class DiscussionMenuClickListener implements MenuItem.OnMenuItemClickListener {
  public final PageContentFragment fragment;

  public DiscussionMenuClickListener(final PageContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(final MenuItem item) {
    fragment.startActivity(
        ContentDiscussionControllerActivity
            .createIntent(fragment.requireContext(),
                fragment.bookId,
                fragment.viewModel
                    .pageModel
                    .getContentFeatureModel()
                    .getConfigId(),
                fragment.viewModel.findTopicId(fragment.pageId)));
    AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
    // Returning false reports the click as not consumed, so the menu's default handling for the
    // item can still run.
    return false;
  }
}
