/*
 * Observer that runs once an attachment has been added: it posts a chat message with empty text
 * that carries the new attachment's id, through the fragment's postMessage.
 */
package app.community.chat;

import com.solvoto.devel.model.book.AttachmentModel;

import java.util.Objects;

public final class AttachmentAddedObserver implements androidx.lifecycle.Observer {
    public final ChatMessagesFragment fragment;

    @Override
    public void onChanged(Object obj) {
        AttachmentModel model = (AttachmentModel) obj;
        int defaultId = ChatMessagesFragment.DEFAULT_ID;
        Objects.requireNonNull(fragment);
        fragment.postMessage("", model.getId());
    }

    public AttachmentAddedObserver(final ChatMessagesFragment fragment) {
        this.fragment = fragment;
    }
}
