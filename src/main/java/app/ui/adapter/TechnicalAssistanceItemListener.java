/*
 * Handles the image section of the technical assistance screen through the
 * TechnicalAssistanceFragment held as owner.listener. One handler plays the video file of the item
 * at a given position, and the other passes its value on to the fragment's removeAttachment.
 */
package app.ui.adapter;

import android.content.Intent;

import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity;
import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.devel.model.ui.BaseTechnicalAssistanceModel;

import app.util.AppUtilsKt;
import ui.section.edit.ImageSectionViewHolder;

public class TechnicalAssistanceItemListener implements ImageSectionViewHolder.ImageSectionListener {

    public final TechnicalAssistanceAdapter owner;

    public TechnicalAssistanceItemListener(TechnicalAssistanceAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onImageRemove(int position) {
        TechnicalAssistanceActivity.TechnicalAssistanceFragment fragment = (TechnicalAssistanceActivity.TechnicalAssistanceFragment) owner.listener;
        BaseTechnicalAssistanceModel baseModel = fragment.adapter.items.get(position);
        // Uses the attachment's video file path, not its general file path, and the screen
        // transition runs right after the launch.
        Intent intent = VideoPlayerActivity.createFilePathIntent(fragment.requireContext(), baseModel.getAttachment().getVideoFilePath());
        fragment.startActivity(intent);
        AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
    }

    @Override
    public void onImageMove(int viewType) {
        TechnicalAssistanceActivity.TechnicalAssistanceFragment host = (TechnicalAssistanceActivity.TechnicalAssistanceFragment) owner.listener;
        host.removeAttachment(viewType);
    }
}
