package app.viewmodel;

import app.storage.AppExecutors;
import com.solvoto.devel.database.model.CommunityUser;

import java.util.List;

/**
 * Background step that reads one page of topic members through the SettingsViewModel's repository. It
 * posts them to BuildMemberListTask on the main thread.
 */
public final class PageLoadTask implements Runnable {

    public final SettingsViewModel repository;

    public final int topicId;

    public final int pageSize;

    public final SettingsViewModel.SettingsCallback callback;

    public PageLoadTask(SettingsViewModel repository, int topicId, int pageSize, SettingsViewModel.SettingsCallback callback) {
        this.repository = repository;
        this.topicId = topicId;
        this.pageSize = pageSize;
        this.callback = callback;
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
        SettingsViewModel repository = this.repository;
        int topicId = this.topicId;
        int pageSize = this.pageSize;
        SettingsViewModel.SettingsCallback callback = this.callback;

        List<CommunityUser> members = repository.repository.getCommunityUsers(topicId, pageSize);

        // The page is posted without any check. An empty page leaves the adapter with no rows.
        AppExecutors.getInstance().mainThread.execute(new BuildMemberListTask(callback, members));
    }
}
