/*
 * Observes a book's user-state response and queues a BookUserStateSaveTask on the disk-IO executor
 * for each non-null value. The task gets the same session object and book id captured at
 * construction; a null value queues nothing.
 */
package app.sync;

import androidx.lifecycle.Observer;
import app.storage.AppExecutors;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.user.BookUserStateResponseHashModel;

public final class BookUserStateObserver implements Observer
{

	public final UserSession userSession;
    public final int         bookId;

	public BookUserStateObserver(final UserSession us, final int bookId)
	{
		super();
		this.userSession = us;
        this.bookId = bookId;
	}

	
	@Override
    public final void onChanged(final Object t) {
        UserSession us = this.userSession;
        int bId = this.bookId;
		BookUserStateResponseHashModel bus = (BookUserStateResponseHashModel)t;
		if (bus != null) { AppExecutors.getInstance().diskIO.execute(new BookUserStateSaveTask(us, bId, bus)); }
    }
}
