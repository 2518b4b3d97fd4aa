/*
 * Observes a contact list and queues a ContactsSyncTask on the disk-IO executor for each non-null
 * value. The task carries the book id and the archived flag given at construction, and the flag is
 * stored on every saved contact.
 */
package app.sync;

import androidx.lifecycle.Observer;
import app.storage.AppExecutors;
import com.solvoto.devel.model.contact.ContactListModel;

public final class ContactListObserver implements Observer
{

	public final int     bookId;
	public final boolean archived;

	public ContactListObserver(final int bookId, final boolean archive)
	{
		super();
		this.bookId = bookId;
		this.archived = archive;
	}

	
	@Override
	public final void onChanged(final Object t)
	{
        int id = this.bookId;
        boolean archive = this.archived;
		ContactListModel contacts = (ContactListModel)t;
		
		if (contacts != null) { AppExecutors.getInstance().diskIO.execute(new ContactsSyncTask(id, contacts, archive)); }
    }
}
