/*
 * Stores each received library summary on the launcher view model, where LauncherStateObserver
 * reads it to decide whether site registration is incomplete.
 */
package app.ui.launcher;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.launcher.LauncherActivity;
import com.solvoto.devel.model.library.LibrarySummaryModel;

/**
 * Observes the {@link LibrarySummaryModel} object that is retrieved
 */
public final class LibraryObserver implements Observer<LibrarySummaryModel> {
    public final LauncherActivity activity;

    public LibraryObserver(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(LibrarySummaryModel librarySummaryModel) {
        activity.viewModel.librarySummary = librarySummaryModel;
    }
}
