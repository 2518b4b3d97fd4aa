/*
 * Converts a fetched contact list into Contact rows for one book and inserts them one by one
 * through the contact DAO. Each row is stamped with the current session user id and the archived
 * flag. The whole loop runs while holding the ModelSaver class lock.
 */
package app.sync;

import app.database.dao.ContactDaoImpl;
import e.j.a.session.SessionManager;
import com.solvoto.devel.database.model.Contact;
import com.solvoto.devel.model.contact.ContactListModel;
import com.solvoto.devel.model.contact.ContactSummaryModel;
import com.solvoto.devel.singleton.KnowledgeApp;

/**
 * Saves the contacts into Room
 */
public final class ContactsSyncTask implements Runnable
{

	public final int              bookId;
	public final ContactListModel contacts;
	public final boolean          archived;

	public ContactsSyncTask(final int bookId,
	                        final ContactListModel contacts,
	                        final boolean archive)
	{
		super();
		this.bookId = bookId;
		this.contacts = contacts;
		this.archived = archive;
	}

	
	@Override
	public final void run()
	{
		int id = this.bookId;
		ContactListModel cntcts = this.contacts;
		boolean archive = this.archived;
		
		// Locking on the ModelSaver class object serialises this loop with other
		// code that synchronises on the same class.
		synchronized (ModelSaver.class)
		{
			// A null list wrapper, a null contact list or an empty list inserts nothing.
			if (cntcts != null && cntcts.getContacts() != null && cntcts.getContacts().size() > 0)
			{
				for (ContactSummaryModel cSrc : cntcts.getContacts())
				{
					Contact cDest = new Contact();
                    // The id is parsed for every contact; a non-numeric session user id throws
                    // NumberFormatException, which ends the loop with earlier rows already
                    // inserted and releases the lock.
                    cDest.setSessionUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
					cDest.setBookId(id);
					// The row id is taken from the contact's user, so each contact needs a
					// non-null user here.
					cDest.setId(cSrc.getUser().getId());
					cDest.setMatchProfileFieldId(cSrc.getMatchProfileFieldId());
					cDest.setMatchString(cSrc.getMatchString());
					cDest.setPendingFieldRequestCount(cSrc.getPendingFieldRequestCount());
					cDest.setProfilePicture(cSrc.getProfilePicture());
					cDest.setSubtitle(cSrc.getSubtitle());
					cDest.setUser(cSrc.getUser());
					cDest.setArchived(archive);

					((ContactDaoImpl) KnowledgeApp.retrieveDb.contactDao()).insert(cDest);
				}
			}
		}
	}
	
}
