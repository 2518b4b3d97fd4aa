/*
 * API response for a page of contacts: the contact summaries plus flags for whether more contacts
 * exist and whether archived ones exist.
 */
package com.solvoto.devel.model.contact;

import com.solvoto.devel.model.error.APIResponse;

import java.util.ArrayList;
import java.util.List;

public class ContactListModel extends APIResponse {
    /**
     * Starts as an empty list so getContacts is non-null on a fresh object, though
     * setContacts(null) would still make it null.
     */
    private List<ContactSummaryModel> contacts = new ArrayList<>();
    private boolean hasArchived;
    private boolean hasMore;

    public List<ContactSummaryModel> getContacts() {
        return contacts;
    }

    public boolean isHasArchived() {
        return hasArchived;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setContacts(List<ContactSummaryModel> contacts) {
        this.contacts = contacts;
    }

    public void setHasArchived(boolean hasArchived) {
        this.hasArchived = hasArchived;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
