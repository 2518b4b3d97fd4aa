package app.book.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;

import java.util.List;

/**
 * Once the tutorials are received, they are applied to the navigation model of the view model.
 */
public final class TutorialsObserver implements Observer {

    public final BookNavigationPagingActivity activity;

    public TutorialsObserver(BookNavigationPagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        List tutorialList = (List) data;
        timber.log.Timber.d("onTutorials", new Object[0]);
        // Tutorials that arrive before navigationModel exists are dropped, not queued. A later
        // emission is needed to apply them.
        if (tutorialList != null && activity.viewModel.navigationModel != null) {
            activity.viewModel.navigationModel.setTutorials(tutorialList);
        }
    }
}
