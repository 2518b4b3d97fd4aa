package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.AttachmentModel;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Tutorial
{
  private AttachmentModel attachment;
  private int bookId;
  private int entityId;
  private String entityTypeId;
  private int id;
  private String state;
  private String text;
  private String textHeader;
  private int typeId;
  private int userId;
  private boolean viewed;

  /**
   * The getClass() comparison means a subclass instance is never equal to a Tutorial, which keeps
   * equality symmetric.
   */
  @Override
  public boolean equals(Object yoyo)
  {
    if (this == yoyo) return true;
    if (yoyo == null || getClass() != yoyo.getClass()) return false;

    Tutorial other = (Tutorial) yoyo;
    a ec = new a();
    ec.a(id, other.id);
    ec.a(userId, other.userId);
    ec.a(bookId, other.bookId);
    ec.a(entityId, other.entityId);
    ec.a(typeId, other.typeId);
    ec.d(viewed, other.viewed);
    ec.c(entityTypeId, other.entityTypeId);
    ec.c(state, other.state);
    ec.c(text, other.text);
    ec.c(textHeader, other.textHeader);
    ec.c(attachment, other.attachment);
    return ec.a;
  }

  @Override
  public int hashCode()
  {
    // Takes the same eleven fields as equals, in the same order. A field added to one method must
    // also go in the other, or two equal tutorials can hash differently. Because viewed takes
    // part, calling setViewed on an instance held in a HashSet leaves it under its old hash.
    b calc = new b(17, 37);
    calc.a(id);
    calc.a(userId);
    calc.a(bookId);
    calc.a(entityId);
    calc.a(typeId);
    calc.d(viewed);
    calc.c(entityTypeId);
    calc.c(state);
    calc.c(text);
    calc.c(textHeader);
    calc.c(attachment);
    return calc.a;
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
