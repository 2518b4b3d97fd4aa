/*
 * Describes one tutorial record tied to a user, a book and an entity, with header and body text,
 * an attachment, a state string and a viewed flag. equals and hashCode append the same eleven
 * fields in the same order, so equality is full value equality: marking a tutorial viewed makes it
 * unequal to its unviewed copy and changes its hash.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.AttachmentModel;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Tutorial
{
  private AttachmentModel attachment;
  private int bookId;
  private int entityId;
  /**
   * A String, unlike the int typeId below; the two are separate fields and each takes part in
   * equality on its own.
   */
  private String entityTypeId;
  private int id;
  private String state;
  private String text;
  private String textHeader;
  private int typeId;
  private int userId;
  private boolean viewed;

  @Override
  public boolean equals(Object yoyo)
  {
    if (this == yoyo) return true;
    if (yoyo == null || getClass() != yoyo.getClass()) return false;

    Tutorial other = (Tutorial) yoyo;
    EqualsBuilder ec = new EqualsBuilder();
    // The six primitive fields go first, so a mismatch there makes EqualsBuilder skip the string
    // and attachment comparisons.
    ec.append(id, other.id);
    ec.append(userId, other.userId);
    ec.append(bookId, other.bookId);
    ec.append(entityId, other.entityId);
    ec.append(typeId, other.typeId);
    ec.append(viewed, other.viewed);
    ec.append(entityTypeId, other.entityTypeId);
    ec.append(state, other.state);
    ec.append(text, other.text);
    ec.append(textHeader, other.textHeader);
    // Compared with AttachmentModel.equals; two null attachments are equal, one null is not.
    ec.append(attachment, other.attachment);
    return ec.isEquals();
  }

  @Override
  public int hashCode()
  {
    HashCodeBuilder calc = new HashCodeBuilder(17, 37);
    calc.append(id);
    calc.append(userId);
    calc.append(bookId);
    calc.append(entityId);
    calc.append(typeId);
    // viewed adds 0 when true and 1 when false, so a running total t becomes t*37 for a viewed
    // tutorial and t*37+1 otherwise.
    calc.append(viewed);
    calc.append(entityTypeId);
    calc.append(state);
    calc.append(text);
    calc.append(textHeader);
    calc.append(attachment);
    return calc.toHashCode();
  }

  public AttachmentModel getAttachment() { return attachment; }
  public int getBookId() { return bookId; }
  public int getEntityId() { return entityId; }
  public String getEntityTypeId() { return entityTypeId; }
  public int getId() { return id; }
  public String getState() { return state; }
  public String getText() { return text; }
  public String getTextHeader() { return textHeader; }
  public int getTypeId() { return typeId; }
  public int getUserId() { return userId; }
  public boolean isViewed() { return viewed; }
  public void setAttachment(AttachmentModel v) { attachment = v; }
  public void setBookId(int v) { bookId = v; }
  public void setEntityId(int v) { entityId = v; }
  public void setEntityTypeId(String v) { entityTypeId = v; }
  public void setId(int v) { id = v; }
  public void setState(String v) { state = v; }
  public void setText(String v) { text = v; }
  public void setTextHeader(String v) { textHeader = v; }
  public void setTypeId(int v) { typeId = v; }
  public void setUserId(int v) { userId = v; }
  public void setViewed(boolean v) { viewed = v; }
}
