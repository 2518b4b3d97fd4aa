/*
 * Holds what a user enters for a new section: a header, body text and an optional attachment. The
 * text getters turn a null field into an empty string, while the fields themselves stay public and
 * can still hold null.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.media.Attachment;

public class BaseAddSectionModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    public Attachment attachment;
    public String textSectionContent;
    public String textSectionHeader;

    /********************************************************************
     * GETTERS/SETTERS
     *******************************************************************/

    public Attachment getAttachment()
    {
        return attachment;
    }

    public String getTextSectionContent()
    {
        // Returns "" instead of null, so callers can measure or display the text without a null
        // check; the header getter below does the same.
        return textSectionContent == null ? "" : textSectionContent;
    }

    public String getTextSectionHeader()
    {
        return textSectionHeader == null ? "" : textSectionHeader;
    }

    public void setTextSectionContent(String textSectionContent)
    {
        this.textSectionContent = textSectionContent;
    }

    public void setTextSectionHeader(String textSectionHeader)
    {
        this.textSectionHeader = textSectionHeader;
    }

}
