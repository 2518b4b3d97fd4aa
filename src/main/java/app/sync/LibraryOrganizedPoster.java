/*
 * A shared Runnable that, each time it runs, posts a new LibraryOrganizedEvent on the default
 * EventBus. ApiErrorListener runs it on the main thread.
 */
package app.sync;

import com.solvoto.devel.model.events.LibraryOrganizedEvent;

import org.greenrobot.eventbus.EventBus;

public final class LibraryOrganizedPoster implements Runnable {
    public static final LibraryOrganizedPoster INSTANCE = new LibraryOrganizedPoster();

    @Override
    public final void run() {
        EventBus.getDefault().post(new LibraryOrganizedEvent());
    }
}
