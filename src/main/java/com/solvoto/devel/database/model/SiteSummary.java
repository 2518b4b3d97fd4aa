/*
 * Carries one site's display data as a plain bean: identity, titles and description, domain,
 * colour, several image URLs and two separate store fields. equals and hashCode both cover all
 * twelve fields, so a difference in even one URL makes two summaries unequal. The two methods
 * visit the fields in different orders; that keeps them consistent, because equal objects still
 * feed identical values into the hash in its own fixed order.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.EnablementState;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SiteSummary
{
  private String backgroundColor;
  private String description;
  private String domain;
  private String faviconUrl;
  private String iconUrl;
  private int id;
  private String logoUrl;
  private String roundedIconUrl;
  private String shortTitle;
  private boolean storeAvailable;
  /**
   * Independent of storeAvailable: each has its own setter and each is compared on its own in
   * equals and hashCode.
   */
  private EnablementState storeEnabled;
  private String title;

  @Override
  public boolean equals(Object yoyo)
  {
    if (this == yoyo) return true;
    if (yoyo == null || getClass() != yoyo.getClass()) return false;

    SiteSummary other = (SiteSummary) yoyo;
    EqualsBuilder ec = new EqualsBuilder();
    // Primitive fields are compared first; after the first mismatch EqualsBuilder ignores later
    // appends, so the string comparisons run only when id and storeAvailable agree.
    ec.append(id, other.id);
    ec.append(storeAvailable, other.storeAvailable);
    ec.append(backgroundColor, other.backgroundColor);
    ec.append(description, other.description);
    ec.append(domain, other.domain);
    ec.append(faviconUrl, other.faviconUrl);
    ec.append(iconUrl, other.iconUrl);
    ec.append(logoUrl, other.logoUrl);
    ec.append(roundedIconUrl, other.roundedIconUrl);
    ec.append(shortTitle, other.shortTitle);
    ec.append(title, other.title);
    // Compared with the EnablementState's equals; a null on either side counts as equal only when
    // both sides are null.
    ec.append(storeEnabled, other.storeEnabled);
    return ec.isEquals();
  }

  @Override
  public int hashCode()
  {
    // The order of appends here differs from equals; the hash depends on order, but equal
    // summaries append identical values in this same order, so they still hash alike.
    HashCodeBuilder calc = new HashCodeBuilder(17, 37);
    calc.append(id);
    calc.append(backgroundColor);
    calc.append(description);
    calc.append(domain);
    calc.append(faviconUrl);
    calc.append(iconUrl);
    calc.append(logoUrl);
    calc.append(roundedIconUrl);
    calc.append(shortTitle);
    calc.append(title);
    // A boolean adds 0 for true and 1 for false after the multiply by 37, so flipping
    // storeAvailable alone changes the hash.
    calc.append(storeAvailable);
    calc.append(storeEnabled);
    return calc.toHashCode();
  }

  public String getBackgroundColor() { return backgroundColor; }
  public String getDescription() { return description; }
  public String getDomain() { return domain; }
  public String getFaviconUrl() { return faviconUrl; }
  public String getIconUrl() { return iconUrl; }
  public int getId() { return id; }
  public String getLogoUrl() { return logoUrl; }
  public String getRoundedIconUrl() { return roundedIconUrl; }
  public String getShortTitle() { return shortTitle; }
  public EnablementState getStoreEnabled() { return storeEnabled; }
  public String getTitle() { return title; }
  public boolean isStoreAvailable() { return storeAvailable; }
  public void setBackgroundColor(String v) { backgroundColor = v; }
  public void setDescription(String v) { description = v; }
  public void setDomain(String v) { domain = v; }
  public void setFaviconUrl(String v) { faviconUrl = v; }
  public void setIconUrl(String v) { iconUrl = v; }
  public void setId(int v) { id = v; }
  public void setLogoUrl(String v) { logoUrl = v; }
  public void setRoundedIconUrl(String v) { roundedIconUrl = v; }
  public void setShortTitle(String v) { shortTitle = v; }
  public void setStoreAvailable(boolean v) { storeAvailable = v; }
  public void setStoreEnabled(EnablementState v) { storeEnabled = v; }
  public void setTitle(String v) { title = v; }
}
