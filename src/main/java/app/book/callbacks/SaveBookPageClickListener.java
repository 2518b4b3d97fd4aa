/*
 * Checks the add-page form before saving. The title is read from the first adapter item and the
 * sections from getMediaItems. uploadMediaOrAddPage is called only when both are present and no
 * save is already running.
 */
package app.book.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.solvoto.devel.activity.book.AddBookPageActivity.AddBookPageFragment;
import com.solvoto.devel.model.ui.BaseAddBookPageModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

import app.util.AppUtilsKt;

public final class SaveBookPageClickListener implements View.OnClickListener {
  public final AddBookPageFragment fragment;

  public SaveBookPageClickListener(final AddBookPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {
    boolean canSave = true;
    // Item 0 is expected to carry the page title, so the adapter must hold at least one item or
    // get(0) throws.
    final String pageTitle = fragment.adapter.items.get(0).getPageTitle();
    final List<BaseAddBookPageModel> mediaItems = fragment.adapter.getMediaItems();
    // A page needs a title and at least one section.
    if (TextUtils.isEmpty(pageTitle)) {
      canSave = false;
      AppUtilsKt.showSnackbar(fragment.requireActivity(),
          fragment.getString(R.string.add_book_page_invalid_title));
    } else if (mediaItems.size() == 0) {
      canSave = false;
      AppUtilsKt.showSnackbar(fragment.requireActivity(),
          fragment.getString(R.string.add_book_page_sections_required));
    } else if (fragment.viewModel.saving) {
      // A save already in progress blocks the click without any message.
      canSave = false;
    }
    // Only the first failed check is reported, checked in this order: title, sections, saving.
    if (canSave) {
      fragment.uploadMediaOrAddPage();
    }
  }
}
