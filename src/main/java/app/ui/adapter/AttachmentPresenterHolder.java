/*
 * Holds the ChatExpandableAdapter it was built with and acts as a GroupSelectHolder listener,
 * overriding no methods of its own.
 */
package app.ui.adapter;

import app.chat.holder.GroupSelectHolder;

public final class AttachmentPresenterHolder implements GroupSelectHolder.GroupSelectListener {

  public final ChatExpandableAdapter presenter;

  public AttachmentPresenterHolder(ChatExpandableAdapter presenter) {
    this.presenter = presenter;
  }
}
