/*
 * Adapter delegate that renders survey image thumbnails. It claims ImageThumbnailDelegateModel
 * items, inflates a fixed survey thumbnail layout, and gives each holder one
 * AttachmentThumbnailView placed in the layout's flexbox. On bind, the thumbnail receives the
 * model's attachment model and a SurveyQuestionSubmitListener that wraps the holder's listener.
 * The Listener passed to the constructor reaches every holder.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.thumbnail.AttachmentThumbnailView;
import app.databinding.FlexboxBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import com.solvoto.devel.model.delegate.ImageThumbnailDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class ImageThumbnailDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

  public interface Listener {

  }

  public Listener listener;

  public ImageThumbnailDelegate(Listener listener) {
    this.listener = listener;
  }

  @Override
  public boolean isForViewType(Object items, int position) {
    Object genericItem = ((List) items).get(position);
    // Only rows whose model is an ImageThumbnailDelegateModel are handled here; the adapter sends
    // other rows to other delegates.
    return genericItem instanceof ImageThumbnailDelegateModel;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // Application context and attachToRoot false, since RecyclerView attaches the row itself.
    View view = LayoutInflater.from(KnowledgeApp.appContext).inflate(R.layout.survey_thumbnail_item, parent, false);
    return new ImageThumbnailHolder(view, listener);
  }

  @Override
  public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
    List itemList = (List) items;

    ImageThumbnailDelegateModel model = (ImageThumbnailDelegateModel) itemList.get(position);
    ImageThumbnailHolder viewHolder = (ImageThumbnailHolder) holder;

    // Recomputed per bind because recycled holders change position.
    viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(itemList, position));

    // A new submit listener is made on each bind, but it wraps the listener stored on the holder
    // when the holder was created.
    viewHolder.attachmentView.bind(model.getAttachmentModel(),
        new SurveyQuestionSubmitListener(viewHolder.listener));
  }

  public static class ImageThumbnailHolder extends BindingViewHolder {

    public final AttachmentThumbnailView attachmentView;
    public final Listener listener;

    public ImageThumbnailHolder(View itemView, Listener listener) {
      super(itemView);
      this.listener = listener;

      // The inherited binding is cast to FlexboxBinding, so survey_thumbnail_item must bind to
      // that type or holder creation throws ClassCastException.
      FlexboxBinding binding = (FlexboxBinding) super.binding;

      // Added once per holder; binds reuse it.
      attachmentView = new AttachmentThumbnailView(itemView);
      binding.flexLayout.addView(attachmentView);
    }
  }

}
