/*
 * When an attachment model arrives, sends the ticket with an empty first argument and the
 * attachment's id as the second.
 */
package app.community.support;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;
import com.solvoto.devel.model.book.AttachmentModel;

import java.util.Objects;

public final class AttachmentUploadObserver implements androidx.lifecycle.Observer {
    public final SupportCreateTicketActivity.TicketFormFragment attachmentParent;

    @Override
    public final void onChanged(Object obj) {
        SupportCreateTicketActivity.TicketFormFragment attachmentListener = this.attachmentParent;
        AttachmentModel attachmentModel = (AttachmentModel) obj;
        SupportCreateTicketActivity.TicketFormFragment ticketFormFragment = attachmentListener;
        Objects.requireNonNull(ticketFormFragment);
        // Only the attachment id comes from the observed value; the first argument is a fixed
        // empty string.
        ticketFormFragment.sendTicket("", attachmentModel.getId());
    }

    public AttachmentUploadObserver(SupportCreateTicketActivity.TicketFormFragment attachmentListener) {
        this.attachmentParent = attachmentListener;
    }
}
