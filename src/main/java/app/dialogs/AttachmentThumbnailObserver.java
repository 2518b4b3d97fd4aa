/*
 * Reacts to each attachment emitted by the observed LiveData for a MediaReadyDialogFragment. When
 * the attachment and its thumbnail are both present, it stores the model in the fragment's view
 * model and loads the thumbnail URL into the empty-state video thumbnail view with Glide. A null
 * attachment, or one without a thumbnail, changes nothing.
 */
package app.dialogs;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.solvoto.devel.model.book.AttachmentModel;

import java.util.Objects;

public final class AttachmentThumbnailObserver implements Observer {
    public final MediaReadyDialogFragment fragment;

    public AttachmentThumbnailObserver(MediaReadyDialogFragment mediaReadyDialogFragment) {
        this.fragment = mediaReadyDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MediaReadyDialogFragment mediaReadyDialogFragment = this.fragment;
        AttachmentModel attachmentModel = (AttachmentModel) obj;
        Objects.requireNonNull(mediaReadyDialogFragment);
        if (attachmentModel != null && attachmentModel.getThumbnail() != null) {
            mediaReadyDialogFragment.viewModel.attachmentModel = attachmentModel;
            Glide.with(mediaReadyDialogFragment.requireContext()).load(attachmentModel.getThumbnail().getUrl()).into(mediaReadyDialogFragment.binding.emptyState.videoThumbnail);
        }
    }
}
