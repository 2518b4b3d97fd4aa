package com.solvoto.devel.model.tags;

/**
 * One option of a tag on an entity: its value, and for date and location tags the date or the
 * coordinates, with who set it and whether the session user may take it off.
 */
public class EntityTagOptionDetailsModel {

    private int id;

    private String value;

    private long date;

    private double latitude;

    private double longitude;

    private String taggedByUserDisplayName;

    private boolean canUntag;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public long getDate() {
        return date;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTaggedByUserDisplayName() {
        return taggedByUserDisplayName;
    }

    public boolean isCanUntag() {
        return canUntag;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
