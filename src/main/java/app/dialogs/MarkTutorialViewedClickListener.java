/*
 * Click handler that marks the view model's tutorial as viewed, saves it on the disk executor, and
 * closes the tutorial dialog.
 */
package app.dialogs;

import android.view.View;

import com.solvoto.devel.database.model.Tutorial;

import app.storage.AppExecutors;
import app.sync.TutorialSaveTask;
import app.viewmodel.TutorialViewModel;

public final class MarkTutorialViewedClickListener implements View.OnClickListener {
    public final TutorialFragment owner;

    public MarkTutorialViewedClickListener(TutorialFragment owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        TutorialFragment fragment = owner;
        TutorialViewModel viewModel = fragment.viewModel;
        Tutorial tutorial = viewModel.tutorial;
        // With no tutorial loaded, the dialog just closes.
        if(tutorial != null) {
            tutorial.setViewed(true);
            // The save runs off the main thread, and the dialog is dismissed without waiting for
            // it.
            AppExecutors.getInstance().diskIO.execute(new TutorialSaveTask(viewModel.tutorial));
        }

        fragment.dismiss();
    }
}
