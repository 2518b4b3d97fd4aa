/*
 * Parcelable holder of one criterion category title. Because the constructor is private, outside
 * classes get instances only from CREATOR, which reads back the single string that writeToParcel
 * wrote.
 */
package com.solvoto.devel.model.segment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Category of a user segment criterion. Parcelable, as UserQueryCriterionModel writes it into its own parcel.
 */
public class CriterionCategoryModel implements Parcelable {

  public static final Creator<CriterionCategoryModel> CREATOR = new Creator<CriterionCategoryModel>() {
    @Override
    public CriterionCategoryModel createFromParcel(Parcel in) {
      return new CriterionCategoryModel(in);
    }

    @Override
    public CriterionCategoryModel[] newArray(int size) {
      return new CriterionCategoryModel[size];
    }
  };

  private String title;

  private CriterionCategoryModel(Parcel in) {
    // Reads the one string that writeToParcel writes. If fields are added, both methods must
    // handle them in the same order.
    title = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
  }

  public String getTitle() {
    return title;
  }
}
