/*
 * Receives a page of topic attachments once their poster details are loaded and appends it to the
 * attachments fragment's adapter. The entries are added to the adapter's own list, and the empty
 * view is toggled on the resulting size. The list is then handed back to the adapter and redrawn,
 * and the view model's loading flag is cleared.
 */
package app.community.chat;

import android.view.View;

import com.solvoto.devel.model.community.CommunityTopicAttachmentListModel;
import com.solvoto.devel.model.community.CommunityTopicAttachmentModel;

import androidx.recyclerview.widget.AdapterListUpdateCallback;

import app.ui.adapter.TopicAttachmentAdapter;
import app.storage.ListDiffCallback;
import app.viewmodel.TopicAttachmentsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class AttachmentDetailsCallback implements TopicAttachmentsViewModel.Listener {
    public final TopicAttachmentsFragment fragment;

    public void onAttachmentDetailsLoaded(final CommunityTopicAttachmentListModel listModel) {
        TopicAttachmentsFragment topicAttachmentsFragment = fragment;
        Objects.requireNonNull(topicAttachmentsFragment);
        Timber.d("fetchAttachmentDetails", new Object[0]);

        List list = topicAttachmentsFragment.adapter.attachments;
        ArrayList<CommunityTopicAttachmentModel> arrayList = new ArrayList<>();
        // A null attachment list adds nothing, so the adapter keeps its current items. The empty
        // view shows only when the adapter held no items before and the page brought none.
        if (listModel.getAttachments() != null) {
            arrayList.addAll(listModel.getAttachments());
        }
        list.addAll(arrayList);

        if (list.size() == 0) {
            topicAttachmentsFragment.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            topicAttachmentsFragment.binding.emptyView.setVisibility(View.GONE);
        }

        TopicAttachmentAdapter adapter = topicAttachmentsFragment.adapter;
        androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(list, adapter.attachments)).dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        adapter.attachments = list;
        topicAttachmentsFragment.adapter.notifyDataSetChanged();
        topicAttachmentsFragment.topicViewModel.loading = false;
    }

    public AttachmentDetailsCallback(final TopicAttachmentsFragment fragment) {
        this.fragment = fragment;
    }
}
