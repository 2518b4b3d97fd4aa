/*
 * Carries caption details for one language, namely a type id, a language name and two URLs. It
 * implements Android's Parcelable so that instances can be written to a Parcel and rebuilt from
 * one.
 */
package com.solvoto.devel.model.book;

import android.os.Parcel;
import android.os.Parcelable;

public class CaptionDataModel implements Parcelable {

	private int languageTypeId;

	private String language;

	private String srtUrl;

	private String jsonUrl;

	/**
	 * Reads the fields in the same order that writeToParcel writes them. Changing the order, or
	 * adding a field on only one side, shifts every later value.
	 */
	public CaptionDataModel(Parcel in) {
		languageTypeId = in.readInt();
		language = in.readString();
		srtUrl = in.readString();
		jsonUrl = in.readString();
	}

	public String getJsonUrl() {
		return jsonUrl;
	}

	public String getLanguage() {
		return language;
	}

	public int getLanguageTypeId() {
		return languageTypeId;
	}

	public String getSrtUrl() {
		return srtUrl;
	}

	public void setJsonUrl(String jsonUrl) {
		this.jsonUrl = jsonUrl;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setLanguageTypeId(int languageTypeId) {
		this.languageTypeId = languageTypeId;
	}

	public void setSrtUrl(String srtUrl) {
		this.srtUrl = srtUrl;
	}

	@Override
	public int describeContents()
	{
		// Returning 0 declares no special contents, such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(languageTypeId);
		dest.writeString(language);
		dest.writeString(srtUrl);
		dest.writeString(jsonUrl);
	}

	/**
	 * Android uses this CREATOR field to rebuild instances from a Parcel. newArray only allocates,
	 * leaving every slot null.
	 */
	public static final Creator<CaptionDataModel> CREATOR = new Creator<CaptionDataModel>() {

		@Override
		public CaptionDataModel createFromParcel(Parcel in) {
			return new CaptionDataModel(in);
		}

		@Override
		public CaptionDataModel[] newArray(int size) {
			return new CaptionDataModel[size];
		}
	};
}
