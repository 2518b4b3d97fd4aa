/*
 * Adapter delegate that shows local, editable image attachments inside a mixed RecyclerView list.
 * isForViewType claims only EditableLocalImageAttachmentDelegateModel items; onCreateViewHolder
 * inflates a fixed thumbnail layout, and the holder builds one AttachmentThumbnailView and adds it
 * to the layout's flexbox container. onBindViewHolder then loads the image with Glide and sets a
 * thumbnail click listener and a delete-area click listener. Because holders are recycled, every
 * bind replaces both listeners with new ones tied to the current model.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.thumbnail.AttachmentThumbnailView;
import app.camera.thumbnail.ThumbnailClickListener;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.devel.model.delegate.EditableLocalImageAttachmentDelegateModel;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class EditableImageAttachmentDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

  public interface Listener {
  }

  /**
   * Handed to every holder this delegate creates.
   */
  public Listener listener;

  public EditableImageAttachmentDelegate(int layoutResId, Listener listener) {
    this.listener = listener;
  }

  @Override
  public boolean isForViewType(Object items, int position) {
    // items is the adapter's whole mixed list; the cast assumes a java.util.List, and the
    // instanceof check picks out this delegate's rows.
    Object genericItem = ((List) items).get(position);
    return genericItem instanceof EditableLocalImageAttachmentDelegateModel;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // Inflated with the application context and attachToRoot false, because RecyclerView attaches
    // the row view itself.
    View view = LayoutInflater.from(KnowledgeApp.appContext)
        .inflate(R.layout.assessment_editable_image_thumbnail_item, parent, false);
    return new EditableImageAttachmentHolder(view, listener);
  }

  @Override
  public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
    List itemList = (List) items;
    EditableLocalImageAttachmentDelegateModel model = (EditableLocalImageAttachmentDelegateModel) itemList.get(position);
    EditableImageAttachmentHolder viewHolder = (EditableImageAttachmentHolder) holder;

    // The last-row flag is recomputed on every bind, since a recycled holder can move from the end
    // of the list to the middle.
    viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(itemList, position));

    AttachmentThumbnailView attachmentView = viewHolder.attachmentView;
    Attachment attachment = model.getAttachment();

    // A new handler per bind ties thumbnail clicks to this model, not to whatever item the holder
    // showed before.
    EditableLocalImageClickHandler handler = new EditableLocalImageClickHandler(
        viewHolder, model);

    // Glide loads the local file path into the thumbnail's image view, scoped to that view's
    // context.
    Glide.with(attachmentView.getContext())
        .load(attachment.getImageFilePath())
        .into(attachmentView.binding.imageView);

    attachmentView.binding.imageView.setOnClickListener(
        new ThumbnailClickListener(handler, attachment));

    // A tap on the delete area goes to ReplaceLocalImageClickListener with this holder and the
    // current model.
    viewHolder.deleteLayout.setOnClickListener(
        new ReplaceLocalImageClickListener(viewHolder, model));
  }

  public static class EditableImageAttachmentHolder extends BindingViewHolder {

    public final AttachmentThumbnailView attachmentView;
    public final FrameLayout deleteLayout;

    public final Listener listener;

    public EditableImageAttachmentHolder(View itemView, Listener listener) {
      super(itemView);
      this.listener = listener;

      // The inflated layout must contain attachment_layout as a FlexboxLayout and delete_layout as
      // a FrameLayout; otherwise the casts or the addView call fail when the holder is created.
      FlexboxLayout imageLayout = (FlexboxLayout) itemView.findViewById(R.id.attachment_layout);
      deleteLayout = (FrameLayout) itemView.findViewById(R.id.delete_layout);

      // The thumbnail view is created and added once per holder, so later binds reuse it instead
      // of stacking new views.
      attachmentView = new AttachmentThumbnailView(itemView);
      imageLayout.addView(attachmentView);
    }
  }

}
