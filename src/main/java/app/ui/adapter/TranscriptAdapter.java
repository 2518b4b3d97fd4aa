/*
 * Shows transcript rows and heading rows for a video player, choosing the row kind from each
 * model's view type. View type 0 inflates a transcript item, and view type 1 inflates a heading
 * whose text reports taps through the listener. Both kinds bind the model the same way.
 * findHeadingForTranscript maps a TranscriptModel back to the list model that contains it.
 */
package app.ui.adapter;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.media.TranscriptModel;
import com.solvoto.devel.model.ui.BaseVideoPlayerTranscriptModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.BaseTranscriptBinding;
import app.databinding.ItemVideoPlayerTranscriptBinding;
import e.j.holder.BindingViewHolder;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class TranscriptAdapter extends RecyclerView.Adapter {

  public TranscriptClickListener listener;
  public List<BaseVideoPlayerTranscriptModel> transcripts;

  public TranscriptAdapter(TranscriptClickListener listener) {
    this.transcripts = new ArrayList<>();
    this.listener = listener;
  }

  @Override
  public long getItemId(int position) {
    return transcripts.get(position).getId();
  }

  @Override
  public int getItemViewType(int position) {
    return transcripts.get(position).getViewType();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    // Only view types 0 and 1 produce a holder. Any other type returns null, so every model must
    // report 0 or 1.
    RecyclerView.ViewHolder viewHolder = null;
    switch (viewType) {
      case 0: {
        ItemVideoPlayerTranscriptBinding binding = (ItemVideoPlayerTranscriptBinding) AppStrings.inflateBinding(parent, R.layout.item_video_player_transcript, parent, false);
        viewHolder = new TranscriptViewHolder(binding.getRoot());
        break;
      }

      case 1: {
        BaseTranscriptBinding binding = (BaseTranscriptBinding) AppStrings.inflateBinding(parent, R.layout.item_video_player_transcript_heading, parent, false);
        viewHolder = new HeadingViewHolder(binding.getRoot(), listener);
        break;
      }

      default:
        break;
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    BindingViewHolder bindingHolder = (BindingViewHolder) holder;

    final BaseVideoPlayerTranscriptModel model = transcripts.get(position);

    // Both row kinds set the model as data-binding variable 1; any other type binds nothing.
    switch (model.getViewType()) {
      case 0:
      case 1:
        bindingHolder.binding.setVariable(1, model);
        break;

      default:
        break;
    }
  }

  @Override
  public int getItemCount() {
    return transcripts.size();
  }

  public static interface TranscriptClickListener {
  }

  public static class HeadingViewHolder extends BindingViewHolder {
    /**
     * The fully qualified app.ui.adapter.TranscriptClickListener is needed, because inside this
     * adapter the simple name resolves to the nested interface.
     */
    public HeadingViewHolder(View itemView, final TranscriptClickListener listener) {
      super(itemView);
      ((BaseTranscriptBinding) this.binding).textView.setOnClickListener(new app.ui.adapter.TranscriptClickListener(this, listener));
    }
  }

  public static class TranscriptViewHolder extends BindingViewHolder {
    public ItemVideoPlayerTranscriptBinding transcriptBinding;

    public TranscriptViewHolder(View itemView) {
      super(itemView);
      transcriptBinding = (ItemVideoPlayerTranscriptBinding) this.binding;
      // LinkMovementMethod lets link spans in the transcript text respond to taps.
      transcriptBinding.transcriptView.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  /**
   * Returns the first view-type-0 model whose transcript list holds an entry equal to transcript,
   * compared with equals. It returns null when no model matches or the list is empty.
   */
  public BaseVideoPlayerTranscriptModel findHeadingForTranscript(TranscriptModel transcript) {
    for (BaseVideoPlayerTranscriptModel model : transcripts) {
      if (model.getViewType() == 0) {
        List<TranscriptModel> modeltranscripts = model.getTranscriptModels();
        for (TranscriptModel modelTranscript : modeltranscripts) {
          if (modelTranscript.equals(transcript)) {
            return model;
          }
        }
      }
    }
    return null;
  }
}
