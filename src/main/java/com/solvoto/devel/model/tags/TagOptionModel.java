package com.solvoto.devel.model.tags;

/**
 * A tag option as a tag summary shows it: its value, its date, or its coordinates.
 */
public class TagOptionModel {

    private String value;

    private long date;

    private double latitude;

    private double longitude;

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
}
