/*
 * Holds the ChatAdapter it was built with and acts as a GroupFolderHolder listener, overriding no
 * methods of its own.
 */
package app.ui.adapter;

import app.chat.holder.GroupFolderHolder;

public final class TopicPresenterHolder implements GroupFolderHolder.GroupFolderListener {

  public final ChatAdapter presenter;

  public TopicPresenterHolder(ChatAdapter presenter) {
    this.presenter = presenter;
  }
}
