/*
 * Lists community topic attachments as cards. Binding picks an icon from the attachment type,
 * loads a thumbnail for images and videos, and tints the icon white. It then fills the title,
 * domain, poster name and posted date. Rows are inflated from community_topic_attachment_item
 * through data binding and wrapped in AttachmentViewHolder with the listener. The adapter reads
 * the public attachments list directly, so callers must notify after replacing or editing it.
 */
package app.ui.adapter;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardDetailBinding;
import app.attachment.listener.AttachmentViewHolder;
import app.util.AppUtilsKt;
import com.solvoto.devel.model.community.CommunityTopicAttachmentModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

public class TopicAttachmentAdapter extends RecyclerView.Adapter {

  /**
   * Starts empty, so getItemCount is zero until a list is supplied. Every position in this adapter
   * indexes this list.
   */
  public List<CommunityTopicAttachmentModel> attachments = new ArrayList<>();

  public Listener listener;

  /**
   * Uses the message id as the row id; RecyclerView relies on it only when stable ids are switched
   * on.
   */
  @Override
  public long getItemId(int position) {
    return attachments.get(position).getMessageId();
  }

  public TopicAttachmentAdapter(Listener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return attachments.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    CardDetailBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.community_topic_attachment_item, parent, false);
    return new AttachmentViewHolder(binding.getRoot(), listener);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CommunityTopicAttachmentModel attachment = attachments.get(position);
    AttachmentViewHolder binder = (AttachmentViewHolder) holder;
    // Tells the holder whether this row is the last index of attachments.
    binder.applyBottomMargin(AppUtilsKt.isLastIndex(attachments, position));

    // Type matching ignores case, so "image" takes this branch. A type matching none of the three,
    // including null, gets the link icon.
    if ("IMAGE".equalsIgnoreCase(attachment.getAttachment().getType())) {
      binder.attachmentBinding.icon.setBackground(
          binder.itemView.getContext().getDrawable(R.mipmap.ic_photo_24dp));
      // A thumbnail is loaded only when one exists with a non-empty URL; otherwise the logo view
      // is left as it is.
      if (attachment.getAttachment().getThumbnail() != null
          && !TextUtils.isEmpty(attachment.getAttachment().getThumbnail().getUrl())) {
        com.bumptech.glide.Glide.with(binder.itemView.getContext())
            .load(attachment.getAttachment().getThumbnail().getUrl())
            .into(binder.attachmentBinding.logo);
      }
    } else if ("VIDEO".equalsIgnoreCase(attachment.getAttachment().getType())) {
      binder.attachmentBinding.icon.setBackground(
          binder.itemView.getContext().getDrawable(R.mipmap.ic_video_24dp));
      if (attachment.getAttachment().getThumbnail() != null
          && !TextUtils.isEmpty(attachment.getAttachment().getThumbnail().getUrl())) {
        com.bumptech.glide.Glide.with(binder.itemView.getContext())
            .load(attachment.getAttachment().getThumbnail().getUrl())
            .into(binder.attachmentBinding.logo);
      }
    } else if ("FILE".equalsIgnoreCase(attachment.getAttachment().getType())) {
      binder.attachmentBinding.icon.setBackground(
          binder.itemView.getContext().getDrawable(R.mipmap.ic_attachment_24dp));
    } else {
      binder.attachmentBinding.icon.setBackground(
          binder.itemView.getContext().getDrawable(R.mipmap.ic_link_24dp));
    }

    // The tint runs after the branch, so every icon is drawn white whatever its type. SRC_IN keeps
    // the drawable's shape and replaces its colours.
    binder.attachmentBinding.icon.getBackground().setColorFilter(
        androidx.core.content.ContextCompat.getColor(binder.itemView.getContext(), R.color.color_white), PorterDuff.Mode.SRC_IN);
    String title = attachment.getAttachment().getTitle();
    // The attachment title is shown in the view bound as count.
    binder.attachmentBinding.count.setText(title);

    // The domain is shown only when a link exists and hidden otherwise, so a recycled card never
    // keeps a previous row's domain visible.
    if (attachment.getAttachment().getLink() != null) {
      binder.attachmentBinding.title.setVisibility(View.VISIBLE);
      binder.attachmentBinding.title.setText(attachment.getAttachment().getDomain());
    } else {
      binder.attachmentBinding.title.setVisibility(View.GONE);
    }
    // The poster's full name follows the same show-or-hide pattern, which likewise clears it from
    // recycled cards.
    if (attachment.getPostedBy() != null) {
      String postedByName = attachment.getPostedBy().getData().getFullName();
      binder.attachmentBinding.window.setText(postedByName);
      binder.attachmentBinding.window.setVisibility(View.VISIBLE);
    } else {
      binder.attachmentBinding.window.setVisibility(View.GONE);
    }
    // The date is always made visible and is formatted from getDatePosted() with the given
    // pattern.
    binder.attachmentBinding.date.setVisibility(View.VISIBLE);
    binder.attachmentBinding.date.setText(
        AppUtilsKt.formatTimestamp(attachment.getDatePosted(), "MMM-dd hh:mm a"));
  }

  public interface Listener {

  }
}
