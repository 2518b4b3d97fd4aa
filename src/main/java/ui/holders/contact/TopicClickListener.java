/*
 * Opens a community topic from the shared-contact list. On tap it looks up the child by the
 * holder's group and child position and takes that child's topic id. It then submits an
 * OpenTopicChatTask to the app's diskIO executor rather than doing the work inside the click
 * handler.
 */
package ui.holders.contact;

import android.view.View;

import com.solvoto.devel.model.ui.BaseSharedContactChild;

import app.contact.ui.ContactSharedFragment;
import app.contact.ui.SharedFieldListener;
import app.storage.AppExecutors;
import app.ui.adapter.SharedContactExpandableAdapter;
import app.viewmodel.ContactProfileViewModel;
import app.viewmodel.OpenTopicChatTask;

public final class TopicClickListener implements View.OnClickListener {
    public final TopicViewHolder holder;
    public final SharedContactExpandableAdapter.SharedContactListener callback;

    public TopicClickListener(TopicViewHolder holder, SharedContactExpandableAdapter.SharedContactListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // The holder is read through its SharedChildViewHolder base, where the positions are kept.
        SharedChildViewHolder sharedChildViewHolder = holder;
        SharedContactExpandableAdapter.SharedContactListener listener = callback;
        int groupPosition = sharedChildViewHolder.groupPosition;
        int childPosition = sharedChildViewHolder.childPosition;

        ContactSharedFragment sharedFragment = (ContactSharedFragment) listener;
        BaseSharedContactChild baseSharedContactChild = sharedFragment.adapter.getChild(groupPosition, childPosition);
        ContactProfileViewModel viewModel = sharedFragment.sharedViewModel;
        int topicId = baseSharedContactChild.getCommunityTopicModel().getId();
        // A new SharedFieldListener is built on each tap, bound to this fragment and this child,
        // and is passed to the task together with the view model and the topic id.
        SharedFieldListener fieldListener = new SharedFieldListener(sharedFragment, baseSharedContactChild);
        AppExecutors.getInstance().diskIO.execute(new OpenTopicChatTask(viewModel, fieldListener, topicId));
    }
}
