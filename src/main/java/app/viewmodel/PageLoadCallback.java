/*
 * Links a finished user fetch to the settings page load. onComplete queues a PageLoadTask with the
 * same SettingsViewModel, page, count and listener on the disk-IO executor, rather than running it
 * inline in the repository's completion callback.
 */
package app.viewmodel;

import app.storage.AppExecutors;
import app.sync.CommunityRepository;

import java.util.Objects;

public final class PageLoadCallback implements CommunityRepository.UsersCallback {

    public final SettingsViewModel cache;
    public final int page;
    public final int count;
    public final SettingsViewModel.SettingsCallback listener;

    public PageLoadCallback(SettingsViewModel cache, int page, int count, SettingsViewModel.SettingsCallback listener) {
        this.cache = cache;
        this.page = page;
        this.count = count;
        this.listener = listener;
    }

    @Override
    public final void onComplete() {
        SettingsViewModel cache = this.cache;
        int page = this.page;
        int count = this.count;
        SettingsViewModel.SettingsCallback listener = this.listener;
        Objects.requireNonNull(cache);
        { AppExecutors.getInstance().diskIO.execute(new PageLoadTask(cache, page, count, listener)); }
    }
}
