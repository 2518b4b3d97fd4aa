/*
 * Shows one image section. A VideoThumbnailView is built and added to the flexbox layout once, and
 * each bind points it at the section's attachment. Selecting the thumbnail is reported as
 * onImageRemove, and a tap on the frame layout is reported as onImageMove.
 */
package ui.section.edit;

import android.view.View;

import com.solvoto.devel.model.ui.BaseAddSectionModel;

import app.camera.thumbnail.VideoThumbnailView;
import app.databinding.FlexboxFrameBinding;
import e.j.holder.BindingViewHolder;

public class ImageSectionViewHolder extends BindingViewHolder {
    public final FlexboxFrameBinding flexboxBinding;
    public final ImageSectionListener listener;
    public final VideoThumbnailView thumbnailView;

    public interface ImageSectionListener {
        void onImageRemove(int i);

        void onImageMove(int i);
    }

    public ImageSectionViewHolder(View view, ImageSectionListener imageListener) {
        super(view);
        this.listener = imageListener;
        this.flexboxBinding = (FlexboxFrameBinding) this.binding;
        // Built and added here rather than in bindSection, so rebinding a recycled holder doesn't
        // add a second thumbnail view.
        this.thumbnailView = new VideoThumbnailView(view);
        this.flexboxBinding.flexboxLayout.addView(this.thumbnailView);
    }

    public void bindSection(BaseAddSectionModel section, boolean isLastPosition) {
        applyBottomMargin(isLastPosition);
        // New listener objects are created on every bind. Each one holds only this holder, so
        // replacing them does not change behaviour.
        this.thumbnailView.bind(section.getAttachment(), new AttachmentSelectedListener(this));
        this.flexboxBinding.frameLayout.setOnClickListener(new ImageSectionClickListener(this));
    }
}
