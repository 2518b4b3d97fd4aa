/*
 * Records one step in a storage folder path, a folder id and a folder name. It implements
 * Parcelable, so it can be written to an Android Parcel and rebuilt from one.
 */
package com.solvoto.devel.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class StorageNavigationBreadcrumb implements Parcelable
{
	/**
	 * Rebuilds breadcrumbs through the Parcel constructor. newArray returns an array whose slots
	 * are all null.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator()
	{
		@Override
		public StorageNavigationBreadcrumb createFromParcel(Parcel in)
		{
			return new StorageNavigationBreadcrumb(in);
		}

		@Override
		public StorageNavigationBreadcrumb[] newArray(int size)
		{
			return new StorageNavigationBreadcrumb[size];
		}
	};

	private int folderId;

	private String folderName;

	@Override
	public int describeContents()
	{
		// Returning 0 declares that the parcelled content holds no file descriptors.
		return 0;
	}

	public int getFolderId() {
		return folderId;
	}

	public String getFolderName() {
		return folderName;
	}

	public StorageNavigationBreadcrumb()
	{
		super();
	}

	public StorageNavigationBreadcrumb(final int folderId,
			final String folderName)
	{
		super();
		this.folderId = folderId;
		this.folderName = folderName;
	}

	/**
	 * Reads the int and then the string, the order writeToParcel writes them. Changing one order
	 * without the other would misread the data.
	 */
	public StorageNavigationBreadcrumb(final Parcel parcel)
	{
		super();
		folderId = parcel.readInt();
		folderName = parcel.readString();
	}

	public void setFolderId(final int folderId) {
		this.folderId = folderId;
	}

	public void setFolderName(final String folderName) {
		this.folderName = folderName;
	}

	/**
	 * The fields must be written in the order the Parcel constructor reads them.
	 */
	@Override
	public void writeToParcel(final Parcel parcel, final int flags)
	{
		parcel.writeInt(folderId);
		parcel.writeString(folderName);
	}
}
