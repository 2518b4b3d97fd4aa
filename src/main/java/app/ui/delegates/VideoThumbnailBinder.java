/*
 * Shows a video thumbnail row for VideoThumbnailDelegateModel items. Each holder adds one
 * VideoThumbnailView to its flexbox layout when it is created. Each bind binds that view to the
 * model's attachment model with a new VideoSelectListener around the holder's listener, so a
 * selection reported by the view opens the video player.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.VideoThumbnailDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.camera.thumbnail.VideoThumbnailView;
import app.databinding.FlexboxBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.List;

public class VideoThumbnailBinder extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate
{
    /**
     * Passed into each holder at creation and kept there; each bind reads the holder's copy, not
     * this field.
     */
    public VideoThumbnailListener listener;
    
    public VideoThumbnailBinder(final VideoThumbnailListener listener) {
        this.listener = listener;
    }
    
    @Override
    public boolean isForViewType(final Object items, final int n) {
        return ((List) items).get(n) instanceof VideoThumbnailDelegateModel;
    }
    
    @Override
    public void onBindViewHolder(final Object items, final int n, final RecyclerView.ViewHolder holder, final List payloads) {
        final List list = (List) items;
        final VideoThumbnailDelegateModel videoThumbnailDelegateModel = (VideoThumbnailDelegateModel)list.get(n);
        final VideoThumbnailViewHolder videoThumbnailViewHolder = (VideoThumbnailViewHolder)holder;
        // The last-row flag is passed on every bind, so a recycled holder that was last before is
        // reset.
        videoThumbnailViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(list, n));
        final VideoThumbnailView attachmentView = videoThumbnailViewHolder.attachmentView;
        final AttachmentModel attachmentModel = videoThumbnailDelegateModel.getAttachmentModel();
        // A new listener is made on each bind. It holds only the holder's listener and no
        // position, so it stays correct after the holder is recycled.
        attachmentView.bind(attachmentModel, new VideoSelectListener(videoThumbnailViewHolder.listener));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        final FlexboxBinding flexboxBinding = (FlexboxBinding) AppStrings.inflateBinding(viewGroup, R.layout.survey_thumbnail_item, viewGroup, false);
        return new VideoThumbnailViewHolder(flexboxBinding.getRoot(), this.listener);
    }
    
    public static class VideoThumbnailViewHolder extends BindingViewHolder
    {
        public final VideoThumbnailListener listener;
        public final VideoThumbnailView attachmentView;
        
        public VideoThumbnailViewHolder(final View view, final VideoThumbnailListener listener) {
            super(view);
            this.listener = listener;
            final FlexboxBinding flexboxBinding = (FlexboxBinding)this.binding;
            // The thumbnail view is added only here, in the constructor, so rebinding a recycled
            // holder reuses it rather than adding more views to the flex layout.
            flexboxBinding.flexLayout.addView((View)(this.attachmentView = new VideoThumbnailView(view)));
        }
    }
    
    public interface VideoThumbnailListener
    {
    }
}
