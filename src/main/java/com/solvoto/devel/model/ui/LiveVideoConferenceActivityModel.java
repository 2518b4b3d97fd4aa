/*
 * Carries the book config, one contact and one community topic for a live video conference screen.
 * Nothing is set at construction.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.database.model.Contact;

public class LiveVideoConferenceActivityModel
{
	private BookConfig bookConfig;

	private Contact contact;

	/**
	 * Null until setTopic is called; the class does not require that a contact and a topic both be
	 * present.
	 */
	private CommunityTopic topic;

	public BookConfig getBookConfig() {
		return bookConfig;
	}

	public Contact getContact() {
		return contact;
	}

	public CommunityTopic getTopic() {
		return topic;
	}

	public LiveVideoConferenceActivityModel()
	{
		super();
	}

	public void setBookConfig(final BookConfig bookConfig) {
		this.bookConfig = bookConfig;
	}

	public void setContact(final Contact contact) {
		this.contact = contact;
	}

	public void setTopic(final CommunityTopic topic) {
		this.topic = topic;
	}
}
