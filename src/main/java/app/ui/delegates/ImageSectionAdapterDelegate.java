/*
 * Adapter delegate that shows image section items as thumbnails in a RecyclerView list. It accepts
 * positions holding SectionContentImageDelegateModel, creates ImageSectionViewHolder from the
 * layout passed in, and on bind loads the thumbnail URL with Glide and attaches a click listener
 * for that item.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.SectionContentImageDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class ImageSectionAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {
    /**
     * Callback receiving the AttachmentModel of a pressed image.
     */
    public interface ImagePressListener {
        void onImagePressed(AttachmentModel image);
    }

    public ImagePressListener listener;

    private final int layout;

    public ImageSectionAdapterDelegate(ImagePressListener listener, int layout) {
        this.listener = listener;
        this.layout = layout;
    }

    @Override
    public boolean isForViewType(Object obj, int pos) {
        List items = (List) obj;

        return items.get(pos) instanceof SectionContentImageDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object obj, int pos, RecyclerView.ViewHolder holder, List payloads){
        List items = (List) obj;
        SectionContentImageDelegateModel item = (SectionContentImageDelegateModel) items.get(pos);
        ImageSectionViewHolder questionCell = (ImageSectionViewHolder) holder;

        questionCell.applyBottomMargin(AppUtilsKt.isLastIndex(items, pos));
        // Glide ties the request to the row's context; loading into the same ImageView drops any
        // earlier request for it in a recycled holder.
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(item.getAttachmentModel().getThumbnail().getUrl()).into(questionCell.thumbnail);
        // The listener is rebuilt per bind so a click refers to the item bound now.
        questionCell.thumbnail.setOnClickListener(new SectionContentImageClickListener(questionCell, item));
    }

    public static class ImageSectionViewHolder extends BindingViewHolder {
        public ImagePressListener listener;
        public ImageView thumbnail;

        public ImageSectionViewHolder(View view, ImagePressListener listener) {
            super(view);

            this.listener = listener;

            thumbnail = view.findViewById(R.id.image_thumbnail);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Uses the application context and attachToRoot false; the layout needs an image_thumbnail
        // view for the holder's lookup.
        View view = LayoutInflater.from(KnowledgeApp.appContext).inflate(layout, viewGroup, false);
        return new ImageSectionAdapterDelegate.ImageSectionViewHolder(view, listener);
    }
}
