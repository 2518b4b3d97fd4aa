/*
 * Adapter delegate that shows editable video attachments backed by AttachmentModel, inflating a
 * layout chosen by the caller. It claims EditableVideoAttachmentDelegateModel items. Each holder
 * adds one VideoThumbnailView to the layout's flexbox container. On bind, the thumbnail's
 * selection goes straight to the holder's Listener.onAttachmentSelected, and the delete area gets
 * an EditableVideoRemoveListener for the current holder and model.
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
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.EditableVideoAttachmentDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class VideoAttachmentDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

  /**
   * Inflated for every row; it must contain delete_layout and a FlexboxLayout attachment_layout.
   */
  public final int layoutResId;
  public Listener listener;

  public VideoAttachmentDelegate(int layoutResId, Listener listener) {
    this.layoutResId = layoutResId;
    this.listener = listener;
  }

  @Override
  public boolean isForViewType(Object items, int position) {
    Object genericItem = ((List) items).get(position);
    // Only EditableVideoAttachmentDelegateModel rows are handled here; the local-file video models
    // are a different type.
    return genericItem instanceof EditableVideoAttachmentDelegateModel;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // Application context and attachToRoot false; RecyclerView attaches the row itself.
    View view = LayoutInflater.from(KnowledgeApp.appContext)
        .inflate(layoutResId, parent, false);
    return new VideoAttachmentHolder(view, listener);
  }

  @Override
  public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
    List itemList = (List) items;

    EditableVideoAttachmentDelegateModel model =
        (EditableVideoAttachmentDelegateModel) itemList.get(position);
    VideoAttachmentHolder viewHolder = (VideoAttachmentHolder) holder;

    // Recomputed per bind because recycled holders change position.
    viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(itemList, position));

    // The method reference binds to the listener stored on the holder, so a selected thumbnail's
    // AttachmentModel reaches onAttachmentSelected without a wrapper.
    viewHolder.attachmentView.bind(model.getAttachmentModel(), viewHolder.listener::onAttachmentSelected);

    // Rebound on every bind so that removal targets the current model.
    viewHolder.deleteLayout.setOnClickListener(new EditableVideoRemoveListener(viewHolder, model));
  }

  public interface Listener {

    void onAttachmentSelected(AttachmentModel attachmentModel);

    void onAttachmentUpdated(int position, AttachmentModel attachmentModel);
  }

  public static class VideoAttachmentHolder extends BindingViewHolder {

    public final VideoThumbnailView attachmentView;
    public final FrameLayout deleteLayout;
    public final Listener listener;

    public VideoAttachmentHolder(View itemView, Listener listener) {
      super(itemView);
      this.listener = listener;

      deleteLayout = (FrameLayout) itemView.findViewById(R.id.delete_layout);
      // The view is cast to FlexboxLayout, so attachment_layout must be one, although only
      // ViewGroup's addView is used.
      ViewGroup imageLayout = (FlexboxLayout) itemView.findViewById(R.id.attachment_layout);

      // Created and added once per holder; binds reuse it.
      attachmentView = new VideoThumbnailView(itemView);
      imageLayout.addView(attachmentView);
    }
  }
}
