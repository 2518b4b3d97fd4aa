/*
 * Pairs a site id with its list of feature models and gives the pair value equality: equals and
 * hashCode read the same two fields, so equal objects hash alike.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.site.SiteFeatureModel;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SiteFeatures
{
  private ArrayList<SiteFeatureModel> features;
  private int siteId;

  {
    // Runs before any constructor, so a new instance holds an empty list rather than null, though
    // setFeatures may still store null here.
    features = new ArrayList<>();
  }

  @Override
  public boolean equals(Object yoyo)
  {
    if (this == yoyo) return true;
    if (yoyo == null || getClass() != yoyo.getClass()) return false;

    SiteFeatures other = (SiteFeatures) yoyo;
    EqualsBuilder ec = new EqualsBuilder();
    ec.append(siteId, other.siteId);
    ec.append(features, other.features);
    return ec.isEquals();
  }

  @Override
  public int hashCode()
  {
    // For example, siteId 5 with an empty list gives 17*37+5 = 634, then 634*37+1 = 23459, because
    // an empty ArrayList hashes to 1.
    HashCodeBuilder calc = new HashCodeBuilder(17, 37);
    calc.append(siteId);
    calc.append(features);
    return calc.toHashCode();
  }

  public ArrayList<SiteFeatureModel> getFeatures() { return features; }
  public int getSiteId() { return siteId; }
  public void setFeatures(ArrayList<SiteFeatureModel> v) { features = v; }
  public void setSiteId(int v) { siteId = v; }
}
