/*
 * Holds a ChatExpandableAdapter and serves as a TopicFolderHolder.TopicFolderListener, declaring
 * no methods of its own.
 */
package app.ui.adapter;

import app.chat.holder.TopicFolderHolder;

public final class TopicViewBinder implements TopicFolderHolder.TopicFolderListener {

    public final ChatExpandableAdapter delegate;

    public TopicViewBinder(ChatExpandableAdapter delegate) {
        this.delegate = delegate;
    }
}
