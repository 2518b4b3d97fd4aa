/*
 * Plain mutable holder for one email message's sender, recipients, subject, title, body text and
 * send time, with one getter and one setter per field and no validation or defaults.
 */
package com.solvoto.devel.model.community;

public class EmailMessageModel {
    /**
     * Cc and To recipients are each kept as one string rather than a list, and this class does no
     * splitting into separate addresses.
     */
    private String ccRecipients;
    private String sender;
    /**
     * Primitive long, so an unset send time reads as 0 rather than null; the class does not fix
     * its unit.
     */
    private long sentDate;
    private String subject;
    private String text;
    private String title;
    private String toRecipients;

    //Getters and Setters

    public String getCcRecipients() {
        return ccRecipients;
    }

    public String getSender() {
        return sender;
    }

    public long getSentDate() {
        return sentDate;
    }

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getToRecipients() {
        return toRecipients;
    }

    public void setCcRecipients(String ccRecipients) {
        this.ccRecipients = ccRecipients;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSentDate(long sentDate) {
        this.sentDate = sentDate;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToRecipients(String toRecipients) {
        this.toRecipients = toRecipients;
    }
}
