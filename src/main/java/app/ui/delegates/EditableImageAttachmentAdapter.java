/*
 * Shows each EditableImageAttachmentDelegateModel as an attachment thumbnail with a separate
 * tappable delete area. The holder builds an AttachmentThumbnailView once and places it in the
 * layout's attachment container. Each bind gives that view the item's attachment and sets click
 * handlers built from the current item. Views are inflated with the application-wide
 * KnowledgeApp.appContext.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import app.camera.thumbnail.AttachmentThumbnailView;
import com.google.android.flexbox.FlexboxLayout;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.EditableImageAttachmentDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class EditableImageAttachmentAdapter extends AdapterDelegate {

      /**
       * This listener is handed to every holder created after construction. Reassigning the field
       * affects only holders created later.
       */
      public EditableImageListener listener;

      public EditableImageAttachmentAdapter(int maxThumbnails, EditableImageListener listener) {
    super(); this.listener = listener;
  }

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    // The items argument must be a List, and position must be in range, or this throws.
    return ((List<?>) items).get(position) instanceof EditableImageAttachmentDelegateModel;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new EditableImageViewHolder(
        LayoutInflater.from(KnowledgeApp.appContext)
            .inflate(R.layout.assessment_editable_image_thumbnail_item, parent, false), listener);
  }

  @Override
  public void onBindViewHolder(@NonNull Object items, int position,
                                  @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payloads) {
    // The cast is unchecked. The element becomes an EditableImageAttachmentDelegateModel on
    // assignment, which matches what isForViewType checked.
    EditableImageAttachmentDelegateModel item = ((List<EditableImageAttachmentDelegateModel>) items).get(position);
    EditableImageViewHolder holder = (EditableImageViewHolder) viewHolder;

    // The margin is set on each bind, so a recycled holder picks up the value for its new
    // position.
    holder.applyBottomMargin(AppUtilsKt.isLastIndex((List<?>) items, position));

    // The click handler is created on every bind because it captures the item. A handler made once
    // per holder would keep pointing at the first model after recycling.
    holder.attachmentView.setAttachment(item.getAttachmentModel(), new ImageAttachmentClickHandler(holder, item));
    // The delete area's listener is replaced on each bind with one tied to the current holder and
    // item, for the same recycling reason.
    holder.deleteLayout.setOnClickListener(new ReplaceImageClickListener(holder, item));
  }

  /**
   * Declares no methods. It is only carried from the adapter into each holder.
   */
  public interface EditableImageListener {

  }

  public static class EditableImageViewHolder extends BindingViewHolder {

    public final AttachmentThumbnailView attachmentView;
    public final FrameLayout deleteLayout;

    public final EditableImageListener listener;

    /**
     * The thumbnail view is created in code and added to the container once per holder. Binds then
     * only change its attachment and never add more views.
     */
    public EditableImageViewHolder(View view, EditableImageListener listener) {
      super(view);
      this.listener = listener;
      // attachment_layout must exist and be a FlexboxLayout. Otherwise the cast throws
      // ClassCastException, or the later addView fails on null.
      ViewGroup attachmentLayout = (FlexboxLayout) view.findViewById(R.id.attachment_layout);
      deleteLayout = view.findViewById(R.id.delete_layout);

      attachmentView = new AttachmentThumbnailView(view);
      attachmentLayout.addView(attachmentView);
    }
  }
}
