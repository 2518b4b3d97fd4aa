/*
 * Holds an AttachmentModel plus book, section and container ids for a section video item. Its two
 * constructors differ in how much context they record, and the getters return stored values
 * unchanged.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.model.book.AttachmentModel;

public class SectionContentVideoSectionDelegateModel extends BaseAdapterDelegateModel
{
    private int bookId;
    private int sectionId;
    private int containerId;
    private AttachmentModel attachmentModel;

    public SectionContentVideoSectionDelegateModel(int bookId, int sectionId, int containerId, AttachmentModel attachmentModel)
    {
        this.bookId = bookId;
        this.sectionId = sectionId;
        this.containerId = containerId;
        this.attachmentModel = attachmentModel;
    }

    /**
     * Sets only the attachment, so bookId, sectionId and containerId keep Java's int default of 0.
     * Callers cannot tell that 0 from a real id of 0.
     */
    public SectionContentVideoSectionDelegateModel(AttachmentModel attachmentModel)
    {
        this.attachmentModel = attachmentModel;
    }

    public AttachmentModel getAttachmentModel()
    {
        return attachmentModel;
    }

    public int getBookId()
    {
        return bookId;
    }

    public int getContainerId()
    {
        return containerId;
    }

    public int getSectionId()
    {
        return sectionId;
    }
}
