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
  private EnablementState storeEnabled;
  private String title;

  /**
   * All twelve fields take part, so two summaries with the same id are still unequal if any text,
   * URL or store flag differs.
   */
  @Override
  public boolean equals(Object yoyo)
  {
    if (this == yoyo) return true;
    if (yoyo == null || getClass() != yoyo.getClass()) return false;

    SiteSummary other = (SiteSummary) yoyo;
    a ec = new a();
    ec.a(id, other.id);
    ec.d(storeAvailable, other.storeAvailable);
    ec.c(backgroundColor, other.backgroundColor);
    ec.c(description, other.description);
    ec.c(domain, other.domain);
    ec.c(faviconUrl, other.faviconUrl);
    ec.c(iconUrl, other.iconUrl);
    ec.c(logoUrl, other.logoUrl);
    ec.c(roundedIconUrl, other.roundedIconUrl);
    ec.c(shortTitle, other.shortTitle);
    ec.c(title, other.title);
    ec.c(storeEnabled, other.storeEnabled);
    return ec.a;
  }

  @Override
  public int hashCode()
  {
    // Takes the same twelve fields as equals; keep the two methods in step when adding or removing
    // a field. Every field takes part, so changing any field after the object is stored in a
    // HashSet or used as a HashMap key leaves it filed under its old hash.
    b calc = new b(17, 37);
    calc.a(id);
    calc.c(backgroundColor);
    calc.c(description);
    calc.c(domain);
    calc.c(faviconUrl);
    calc.c(iconUrl);
    calc.c(logoUrl);
    calc.c(roundedIconUrl);
    calc.c(shortTitle);
    calc.c(title);
    calc.d(storeAvailable);
    calc.c(storeEnabled);
    return calc.a;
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
