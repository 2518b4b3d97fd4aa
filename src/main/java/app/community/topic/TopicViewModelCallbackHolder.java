/*
 * Implements the view model's topic callback interface while holding the create-topic activity it
 * was built with, and defines no methods of its own.
 */
package app.community.topic;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;

import app.viewmodel.CommunityCreateTopicViewModel;

public final class TopicViewModelCallbackHolder implements CommunityCreateTopicViewModel.TopicCallback {
  public final CommunityCreateTopicActivity activity;

  public TopicViewModelCallbackHolder(CommunityCreateTopicActivity activity) {
    this.activity = activity;
  }
}
