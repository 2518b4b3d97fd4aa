/*
 * Adapter delegate that shows local, editable video attachments, inflating a layout chosen by the
 * caller. It claims EditableLocalVideoAttachmentDelegateModel items. Each holder adds one
 * VideoThumbnailView to the layout's flexbox container. On bind, that view receives the model's
 * attachment with a VideoAttachmentListener, and the delete area receives an
 * EditableVideoClickListener; both are tied to the current holder and model. The Listener declared
 * here is stored by every holder.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.thumbnail.VideoThumbnailView;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import com.google.android.flexbox.FlexboxLayout;
import com.solvoto.devel.model.delegate.EditableLocalVideoAttachmentDelegateModel;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class EditableVideoAttachmentDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

  public interface Listener {
    /**
     * Callback for choosing an attachment.
     */
    void onAttachmentSelected(Attachment attachment);

    /**
     * Callback for an attachment that changed at a given list position.
     */
    void onAttachmentUpdated(int position, Attachment attachment);
  }

  public Listener listener;

  /**
   * Inflated for every row, so it must contain delete_layout and a FlexboxLayout
   * attachment_layout.
   */
  private final int layoutResId;

  public EditableVideoAttachmentDelegate(int layoutResId, Listener listener) {
    this.layoutResId = layoutResId;
    this.listener = listener;
  }

  @Override
  public boolean isForViewType(Object items, int position) {
    Object genericItem = ((List) items).get(position);
    return genericItem instanceof EditableLocalVideoAttachmentDelegateModel;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // Application context and attachToRoot false; RecyclerView attaches the row itself.
    View view = LayoutInflater.from(KnowledgeApp.appContext)
        .inflate(layoutResId, parent, false);
    return new EditableVideoAttachmentHolder(view, listener);
  }

  @Override
  public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
    List itemList = (List) items;

    EditableLocalVideoAttachmentDelegateModel model =
        (EditableLocalVideoAttachmentDelegateModel) itemList.get(position);
    EditableVideoAttachmentHolder viewHolder = (EditableVideoAttachmentHolder) holder;

    // Recomputed on every bind because a recycled holder may no longer be the last row.
    viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(itemList, position));

    // The listener is rebuilt per bind so thumbnail events refer to the current model, not a
    // previous occupant of the holder.
    viewHolder.attachmentView.bindAttachment(model.getAttachment(),
            new VideoAttachmentListener(viewHolder, model));

    // The delete tap is rebound each time for the same reason.
    viewHolder.deleteLayout.setOnClickListener(new EditableVideoClickListener(viewHolder, model));
  }

  public static class EditableVideoAttachmentHolder extends BindingViewHolder {

    public final VideoThumbnailView attachmentView;
    public final FrameLayout deleteLayout;

    public final Listener listener;

    public EditableVideoAttachmentHolder(View itemView, Listener listener) {
      super(itemView);
      this.listener = listener;

      deleteLayout = (FrameLayout) itemView.findViewById(R.id.delete_layout);
      FlexboxLayout imageLayout = (FlexboxLayout) itemView.findViewById(R.id.attachment_layout);

      // Created once per holder and added to the flexbox container, so binds reuse the same
      // thumbnail view.
      attachmentView = new VideoThumbnailView(itemView);
      imageLayout.addView(attachmentView);
    }


  }

}
