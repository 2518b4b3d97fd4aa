/*
 * Extends the chat message model with contact data: a profile config, a second community config, a
 * contacts config and two Contact records, one for the contact shown and one for the viewer. The
 * inherited book and community fields stay reachable through the parent's public fields and
 * accessors.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookUserProfileConfig;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.Contact;
import com.solvoto.devel.database.model.ContactsConfig;

public class ContactDetailsControllerActivityModel extends
		ChatMessageControllerActivityModel
{
	private BookUserProfileConfig bookUserProfileConfig;

	/**
	 * A CommunityConfig kept apart from the inherited communityConfig field, so setting one leaves
	 * the other unchanged.
	 */
	private CommunityConfig collaborateConfig;

	private Contact contact;

	private ContactsConfig contactsConfig;

	/**
	 * Same type as contact but a separate field; this class never links the two.
	 */
	private Contact viewer;

	public BookUserProfileConfig getBookUserProfileConfig() {
		return bookUserProfileConfig;
	}

	public CommunityConfig getCollaborateConfig() {
		return collaborateConfig;
	}

	public Contact getContact() {
		return contact;
	}

	public ContactsConfig getContactsConfig() {
		return contactsConfig;
	}

	public Contact getViewer() {
		return viewer;
	}

	/**
	 * Calls the parent constructor, which sets nothing, so all eleven fields start null.
	 */
	public ContactDetailsControllerActivityModel()
	{
		super();
	}

	public void setBookUserProfileConfig(
			final BookUserProfileConfig bookUserProfileConfig) {
		this.bookUserProfileConfig = bookUserProfileConfig;
	}

	public void setCollaborateConfig(final CommunityConfig collaborateConfig) {
		this.collaborateConfig = collaborateConfig;
	}

	public void setContact(final Contact contact) {
		this.contact = contact;
	}

	public void setContactsConfig(final ContactsConfig contactsConfig) {
		this.contactsConfig = contactsConfig;
	}

	public void setViewer(final Contact viewer) {
		this.viewer = viewer;
	}
}
