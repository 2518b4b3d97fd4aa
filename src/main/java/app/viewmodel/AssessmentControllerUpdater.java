/*
 * Hands a loaded chat model and assessment config to the live assessment controller screen, then
 * rebuilds its UI. The selector must be a LiveAssessmentCallback, because the activity is reached
 * through that type.
 */
package app.viewmodel;

import app.assessment.callbacks.LiveAssessmentCallback;

import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;
import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.model.ui.ChatMessageControllerActivityModel;

public final class AssessmentControllerUpdater implements Runnable {
  public final AssessmentViewModel.Selector selector;
  public final ChatMessageControllerActivityModel model;
  public final AssessmentConfig assessmentConfig;

  @Override
  public void run() {
    LiveAssessmentControllerActivity activity = ((LiveAssessmentCallback) selector).activity;
    activity.viewModel.chatModel = model;
    // selectedIndex is set from the activity's userId, not from a list position.
    activity.liveViewModel.selectedIndex = activity.userId;
    activity.liveViewModel.assessmentConfig = assessmentConfig;
    // buildUi runs last so that it sees the model, index and config set just above.
    activity.buildUi();
  }

  public AssessmentControllerUpdater(AssessmentViewModel.Selector selector,
                                     ChatMessageControllerActivityModel model,
                                     AssessmentConfig assessmentConfig) {
    this.selector = selector;
    this.model = model;
    this.assessmentConfig = assessmentConfig;
  }
}
