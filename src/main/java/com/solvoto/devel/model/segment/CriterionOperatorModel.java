/*
 * Parcelable holder of one criterion operator label. Because the constructor is private, outside
 * classes get instances only from CREATOR, which reads back the single string that writeToParcel
 * wrote.
 */
package com.solvoto.devel.model.segment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Operator of a user segment criterion. Parcelable, as UserQueryCriterionModel writes it into its own parcel.
 */
public class CriterionOperatorModel implements Parcelable {

  public static final Creator<CriterionOperatorModel> CREATOR = new Creator<CriterionOperatorModel>() {
    @Override
    public CriterionOperatorModel createFromParcel(Parcel in) {
      return new CriterionOperatorModel(in);
    }

    @Override
    public CriterionOperatorModel[] newArray(int size) {
      return new CriterionOperatorModel[size];
    }
  };

  private String label;

  private CriterionOperatorModel(Parcel in) {
    // Reads the one string that writeToParcel writes. If fields are added, both methods must
    // handle them in the same order.
    label = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(label);
  }

  public String getLabel() {
    return label;
  }
}
