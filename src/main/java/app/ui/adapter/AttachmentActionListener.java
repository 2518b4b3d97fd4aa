/*
 * Handles the two taps from an attachment row in the add-page list and reaches the hosting
 * fragment through the owning adapter's listener field. An image attachment opens in the in-app
 * image viewer. Any other file goes to an external app through a FileProvider content URI. The
 * move callback drops the row from the fragment adapter's items and tells the RecyclerView.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.solvoto.devel.activity.book.AddBookPageActivity;
import com.solvoto.devel.activity.image.ImageViewerActivity;
import com.solvoto.devel.model.ui.BaseAddBookPageModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;
import ui.section.edit.AttachmentSectionViewHolder;

import java.io.File;

public class AttachmentActionListener implements AttachmentSectionViewHolder.AttachmentSectionListener {

    // region Fields

    public final AddBookPageAdapter owner;

    // endregion

    // region Constructor

    public AttachmentActionListener(AddBookPageAdapter owner) {
        this.owner = owner;
    }

    // endregion

    // region AttachmentSectionListener Impl

    @Override
    public void onAttachmentRemove(int position) {
        // The adapter's listener must be an AddBookPageFragment, or this cast throws
        // ClassCastException. The item at position must be a BaseAddBookPageModel.
        AddBookPageActivity.AddBookPageFragment fragment = (AddBookPageActivity.AddBookPageFragment)owner.listener;

        BaseAddBookPageModel model = (BaseAddBookPageModel)fragment.adapter.items.get(position);

        if (model.getAttachment().isImageFile()) {
            fragment.startActivity(ImageViewerActivity.createIntent(fragment.requireContext(), Uri.parse(model.getAttachment().getFilePath()), true));
            AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
        } else {
            File file = new File(model.getAttachment().getFilePath());

            // The authority is the app's package name plus ".provider", so a FileProvider must be
            // registered under exactly that authority. getUriForFile throws
            // IllegalArgumentException if the file lies outside the provider's configured paths.
            Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getApplicationContext().getPackageName() + ".provider", file);

            Intent intent = new Intent(Intent.ACTION_VIEW);

            // Without this grant the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, model.getAttachment().getContentType());

            // Checked first so that when no app handles this content type the user sees a
            // snackbar, instead of startActivity throwing ActivityNotFoundException.
            if (AppUtilsKt.isIntentResolvable(fragment.requireActivity(), intent)) {
                fragment.startActivity(intent);
            } else {
                AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.error_intent_action_view_not_found));
            }
        }
    }

    @Override
    public void onAttachmentMove(int position) {
        AddBookPageActivity.AddBookPageFragment fragment = (AddBookPageActivity.AddBookPageFragment)owner.listener;
        AddBookPageAdapter adapter = fragment.adapter;

        // The same position is removed from the list and then announced, which keeps the
        // RecyclerView's view of the data in step with items.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
