/*
 * Handles the result of opening a topic's conversation. On success it stores the chat model,
 * builds the tab header adapter, stops observing topic request state and shows the selected tab.
 * On error it observes and reloads the book and the community topic, so loadIfReady can retry once
 * both succeed.
 */
package app.pathway2;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.ui.BaseTabModel;
import com.solvoto.devel.model.ui.ChatMessageControllerActivityModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.TabExpandableAdapter;
import app.viewmodel.BookTopicViewModel;

public class ControllerTabListener implements BookTopicViewModel.ChatMessageCallback
{
    public final PathwayControllerFragment controller;

    @Override public void onChatMessage(ChatMessageControllerActivityModel model)
    {
        PathwayControllerFragment controller = this.controller;
        controller.configViewModel.chatModel = model;
        timber.log.Timber.d("buildUi", new Object[0]);
        Context context = controller.requireContext();
        String[] titles = controller.getResources().getStringArray(R.array.pathway_tab_titles);
        // selectedTab must lie within the pathway_tab_titles array; it starts at 0.
        String title = titles[controller.selectedTab];
        BaseTabModel tabModel = new BaseTabModel(title, titles);
        TabExpandableAdapter adapter = controller.tabAdapter = new TabExpandableAdapter(context, tabModel, controller);
        controller.binding.expandableList.setAdapter(adapter);
        controller.hideLoading();
        // After these removals, topic details and topic state no longer show or hide the spinner
        // through ControllerStateObserver.
        controller.topicViewModel.topicDetails.removeObservers(controller);
        controller.topicViewModel.topicState.removeObservers(controller);
        controller.showTab(controller.selectedTab);
    }

    @Override public void onChatError()
    {
        PathwayControllerFragment controller = this.controller;
        // The observers are attached before the loads start. Each call of onChatError adds another
        // pair of observers.
        LiveData bookConfigLiveData = controller.configViewModel.getBookConfig(controller.bookId);
        bookConfigLiveData.observe(controller, new BookConfigObserver(controller));

        LiveData topicLiveData = controller.configViewModel.getCommunityTopic(
            controller.topicViewModel.topic.getId()
        );
        topicLiveData.observe(controller, new CommunityTopicObserver(controller));

        // Load full book data
        controller.configViewModel.loadBookAll(controller.bookId);

        // Load community topic model
        controller.configViewModel.getCommunityTopicModel(controller.communityId,
            controller.topicViewModel.topic.getId());
    }

    public ControllerTabListener(PathwayControllerFragment controller)
    {
        this.controller = controller;
    }
}
