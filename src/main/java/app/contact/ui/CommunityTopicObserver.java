/*
 * On each community topic update, stores the topic's id as the detail activity's page index and
 * then reloads the activity's data.
 */
package app.contact.ui;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.model.community.CommunityTopicModel;

public final class CommunityTopicObserver implements Observer {
    public final /* synthetic */ ContactDetailsControllerActivity.Callback handler;

    public CommunityTopicObserver(ContactDetailsControllerActivity.Callback handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object result) {
        ContactDetailsControllerActivity.Callback handler = this.handler;
        CommunityTopicModel topicModel = (CommunityTopicModel) result;
        // Only the id is taken from the topic. A null topic would fail here with a
        // NullPointerException.
        handler.activity.viewModel.pageIndex = topicModel.getId();
        handler.activity.loadData();
    }
}
