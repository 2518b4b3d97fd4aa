/*
 * Describes one row of a library options menu: a header, an account, or an action such as
 * settings, QR scan, help or logout. Rows built from only a view type or a name carry no session
 * or site; the account constructor fills both. Equality and hashing use all five fields, including
 * the id.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.devel.database.model.UserSession;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BaseLibraryOptionsModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    public static final int ACCOUNT = 1;
    public static final int ACCOUNT_SETTINGS = 3;
    public static final int ADD_ACCOUNT = 2;
    public static final int EULA = 6;
    public static final int HEADER = 0;
    public static final int LIBRARY_SETTINGS = 4;
    public static final int LOGOUT = 9;
    public static final int ORGANIZE_LIBRARY = 7;
    public static final int SCAN_QR_CODE = 5;
    public static final int TECHNICAL_ASSISTANCE = 8;

    @Retention(RetentionPolicy.SOURCE)
    public @interface LibraryOptionsViewType {

    }

    private final int id;
    private String name;
    private SiteSummary siteSummary;
    private UserSession userSession;
    private final int viewType;

    /**
     * For rows that need only a kind; name, userSession and siteSummary stay null.
     */
    public BaseLibraryOptionsModel(@LibraryOptionsViewType int viewType)
    {
        this.id = UniqueIdGenerator.nextId();
        this.viewType = viewType;
    }

    public BaseLibraryOptionsModel(@LibraryOptionsViewType int viewType, String name)
    {
        this.id = UniqueIdGenerator.nextId();
        this.viewType = viewType;

        this.name = name;
    }

    /**
     * Always builds an ACCOUNT row and is the only way to set siteSummary, which getDomain()
     * needs.
     */
    public BaseLibraryOptionsModel(UserSession userSession, SiteSummary siteSummary)
    {
        this.id = UniqueIdGenerator.nextId();
        this.viewType = ACCOUNT;

        this.userSession = userSession;
        this.siteSummary = siteSummary;
    }

    public String getDomain()
    {
        return siteSummary.getDomain().replace("https://", "");
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public SiteSummary getSiteSummary()
    {
        return siteSummary;
    }

    public UserSession getUserSession()
    {
        return userSession;
    }

    public int getViewType()
    {
        return viewType;
    }

    /**
     * Two rows are equal only if they are the same class and match on id, view type, name, session
     * and site. The session and site comparisons rely on those classes' own equals. Because the id
     * is compared, two rows built with the same data but different ids are not equal.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) {return true;}
        if (o == null || getClass() != o.getClass()) {return false;}
        final BaseLibraryOptionsModel other = (BaseLibraryOptionsModel) o;
        final EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.id, other.id);
        equalsBuilder.append(this.viewType, other.viewType);
        equalsBuilder.append(this.name, other.name);
        equalsBuilder.append(this.userSession, other.userSession);
        equalsBuilder.append(this.siteSummary, other.siteSummary);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same five fields that equals compares, so equal rows get equal hash codes. 17
        // and 37 are the builder's starting value and multiplier.
        final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(17, 37);
        hashCodeBuilder.append(this.id);
        hashCodeBuilder.append(this.viewType);
        hashCodeBuilder.append(this.name);
        hashCodeBuilder.append(this.userSession);
        hashCodeBuilder.append(this.siteSummary);
        return hashCodeBuilder.toHashCode();
    }
}
