/*
 * Holds a site's registration settings: the site id, an integer registration mode and an
 * introduction model. Equality and hashing cover all three fields in the same order, so two
 * registrations loaded from the same data compare equal. An instance should not be changed while
 * it sits in a hash-based collection, because any setter changes its hash.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.site.SiteRegistrationIntroductionModel;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SiteRegistration
{
  private SiteRegistrationIntroductionModel registrationIntroductionModel;
  private int registrationMode;
  private int siteId;

  @Override
  public boolean equals(Object yoyo)
  {
    if (this == yoyo) return true;
    if (yoyo == null || getClass() != yoyo.getClass()) return false;

    SiteRegistration other = (SiteRegistration) yoyo;
    EqualsBuilder ec = new EqualsBuilder();
    // The two ints are compared first, and once EqualsBuilder has seen a mismatch later appends
    // return at once, so the introduction model's equals runs only when both ids match.
    ec.append(siteId, other.siteId);
    ec.append(registrationMode, other.registrationMode);
    ec.append(registrationIntroductionModel, other.registrationIntroductionModel);
    return ec.isEquals();
  }

  @Override
  public int hashCode()
  {
    HashCodeBuilder calc = new HashCodeBuilder(17, 37);
    calc.append(siteId);
    calc.append(registrationMode);
    // A null introduction model does not throw here; HashCodeBuilder just multiplies the running
    // total by 37, so a registration without one still hashes.
    calc.append(registrationIntroductionModel);
    return calc.toHashCode();
  }

  public SiteRegistrationIntroductionModel getRegistrationIntroductionModel()
  {
    return registrationIntroductionModel;
  }

  public int getRegistrationMode()
  {
    return registrationMode;
  }

  public int getSiteId()
  {
    return siteId;
  }

  public void setRegistrationIntroductionModel(SiteRegistrationIntroductionModel registrationIntroductionModel)
  {
    this.registrationIntroductionModel = registrationIntroductionModel;
  }

  public void setRegistrationMode(int registrationMode)
  {
    this.registrationMode = registrationMode;
  }

  public void setSiteId(int siteId)
  {
    this.siteId = siteId;
  }
}
