package app.community.support;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;
import com.solvoto.devel.model.book.AttachmentModel;

import java.util.Objects;

/**
 * Sends the ticket once an attachment model arrives.
 */
public final class AttachmentUploadObserver implements androidx.lifecycle.Observer {
    public final SupportCreateTicketActivity.TicketFormFragment.AttachmentListener attachmentParent;

    @Override
    public final void onChanged(Object obj) {
        SupportCreateTicketActivity.TicketFormFragment.AttachmentListener attachmentListener = this.attachmentParent;
        AttachmentModel attachmentModel = (AttachmentModel) obj;
        SupportCreateTicketActivity.TicketFormFragment ticketFormFragment = attachmentListener.this$0;
        Objects.requireNonNull(ticketFormFragment);
        // Sends an empty string together with the id of the uploaded attachment.
        ticketFormFragment.sendTicket("", attachmentModel.getId());
    }

    public AttachmentUploadObserver(SupportCreateTicketActivity.TicketFormFragment.AttachmentListener attachmentListener) {
        this.attachmentParent = attachmentListener;
    }
}
