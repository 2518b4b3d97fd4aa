package app.viewmodel;

import app.dialogs.ListCallbackAdapter;
import app.dialogs.LibraryOptionsFragment;
import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

/**
 * Appends library options to the list held by the callback and passes that list to the fragment.
 */
public final class SiteSummaryDeliverer implements Runnable {

    public final LibraryHomeViewModel.Listener callback;

    public final List options;

    public SiteSummaryDeliverer(LibraryHomeViewModel.Listener callback, List options) {
        this.callback = callback;
        this.options = options;
    }

    /**
     * When an object implementing interface <code>Runnable</code> is used
     * to create a thread, starting the thread causes the object's
     * <code>run</code> method to be called in that separately executing
     * thread.
     * <p>
     * The general contract of the method <code>run</code> is that it may
     * take any action whatsoever.
     *
     * @see Thread#run()
     */
    @Override
    public final void run() {
        LibraryHomeViewModel.Listener callback = this.callback;
        List options = this.options;

        // The callback must be a ListCallbackAdapter. Its items list is changed in place, so each
        // run appends again.
        LibraryOptionsFragment fragment = ((ListCallbackAdapter) callback).owner;
        List dataList = ((ListCallbackAdapter) callback).items;

        // Resulting order: the accounts header, the given options, then the trailing item built
        // with 2.
        dataList.add(new BaseLibraryOptionsModel(
                0,
                fragment.getString(R.string.library_options_accounts))
        );

        dataList.addAll(options);

        dataList.add(new BaseLibraryOptionsModel(2));

        fragment.addOptions(dataList);
    }
}
