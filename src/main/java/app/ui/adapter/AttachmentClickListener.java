/*
 * Reacts to taps in the attachment section of the technical assistance screen by reaching the
 * owning fragment through owner.listener, which must be a TechnicalAssistanceFragment. One handler
 * opens the attachment at a list position: images go to the in-app image viewer and other files go
 * to an external app through a content URI. The other handler passes its value on to the
 * fragment's removeAttachment.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.solvoto.devel.activity.image.ImageViewerActivity;
import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity;
import com.solvoto.devel.model.ui.BaseTechnicalAssistanceModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;
import ui.section.edit.AttachmentSectionViewHolder;

import java.io.File;

public class AttachmentClickListener implements AttachmentSectionViewHolder.AttachmentSectionListener {

    public final TechnicalAssistanceAdapter owner;

    public AttachmentClickListener(TechnicalAssistanceAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onAttachmentRemove(int position) {
        TechnicalAssistanceActivity.TechnicalAssistanceFragment fragment = (TechnicalAssistanceActivity.TechnicalAssistanceFragment) owner.listener;
        BaseTechnicalAssistanceModel baseModel = fragment.adapter.items.get(position);
        if (baseModel.getAttachment().isImageFile()) {
            Intent intent = ImageViewerActivity.createIntent(fragment.requireContext(), Uri.parse(baseModel.getAttachment().getFilePath()), true);
            fragment.startActivity(intent);
            AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
        }
        else {
            File file = new File(baseModel.getAttachment().getFilePath());
            // The authority is the package name plus ".provider", so it must match a FileProvider
            // declared under that authority. getUriForFile throws IllegalArgumentException for a
            // file outside the provider's configured paths.
            Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getApplicationContext().getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, baseModel.getAttachment().getContentType());
            // Launching only when some app can handle this type avoids the
            // ActivityNotFoundException that startActivity would throw; otherwise a snackbar is
            // shown.
            if (AppUtilsKt.isIntentResolvable(fragment.requireActivity(), intent)) {
                fragment.startActivity(intent);
            }
            else {
                AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.error_intent_action_view_not_found));
            }
        }
    }

    @Override
    public void onAttachmentMove(int viewType) {
        TechnicalAssistanceActivity.TechnicalAssistanceFragment host = (TechnicalAssistanceActivity.TechnicalAssistanceFragment) owner.listener;
        host.removeAttachment(viewType);
    }
}
