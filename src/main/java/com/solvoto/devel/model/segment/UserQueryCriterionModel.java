/*
 * Holds one criterion of a saved user query, renders it as display text, and passes it between
 * Android components as a Parcelable. generateExample joins the category title, the entity name,
 * the resolved left expression, the operator label and the resolved right expression. Each
 * expression getter fills a "%s" placeholder from the readable values first and the raw values
 * second. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order, or every later field is read from the wrong position.
 */
package com.solvoto.devel.model.segment;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class UserQueryCriterionModel implements Parcelable {
  private int criterionTypeId;
  private int entityId;
  private int entityTypeId;
  private String entityName;
  private String leftExpression;
  private List<Object> leftValues;
  private CriterionOperatorModel operator;
  private CriterionCategoryModel category;
  private List<String> readableLeftValues;
  private List<String> readableRightValues;
  private String rightExpression;
  private List<Object> rightValues;

  /**
   * Leaves ints at 0 and references at null, so a category must be set before generateExample is
   * called.
   */
  public UserQueryCriterionModel() {

  }

  /**
   * Reads fields back in the exact order writeToParcel writes them: three ints, three strings, two
   * parcelables, then four lists. Each list is created first because readList appends into an
   * existing list rather than returning a new one.
   */
  private UserQueryCriterionModel(Parcel in) {
    criterionTypeId = in.readInt();
    entityId = in.readInt();
    entityTypeId = in.readInt();
    entityName = in.readString();
    leftExpression = in.readString();
    rightExpression = in.readString();
    category = in.readParcelable(CriterionCategoryModel.class.getClassLoader());
    operator = in.readParcelable(CriterionOperatorModel.class.getClassLoader());

    leftValues = new ArrayList<>();
    in.readList(leftValues, Object.class.getClassLoader());

    rightValues = new ArrayList<>();
    in.readList(rightValues, Object.class.getClassLoader());

    readableLeftValues = new ArrayList<>();
    in.readList(readableLeftValues, Object.class.getClassLoader());

    readableRightValues = new ArrayList<>();
    in.readList(readableRightValues, Object.class.getClassLoader());
  }

  /**
   * Builds a one-line summary with category as the first part, appended without a null check.
   * Example: category title "Purchases", entity "Shoes", no left expression, operator label "more
   * than" and right expression "3". Entity adds " - Shoes". The empty left side makes the operator
   * use " - ". The operator then makes the right side use a space. The result is "Purchases -
   * Shoes - more than 3".
   */
  public String generateExample() {
    StringBuilder sb = new StringBuilder();
    sb.append(category.getTitle());
    if (!TextUtils.isEmpty(entityName)) {
      sb.append(new StringBuilder(" - ").append(entityName).toString());
    }

    if (!TextUtils.isEmpty(getLeftExpression())) {
      sb.append(new StringBuilder(" - ").append(getLeftExpression()).toString());
    }

    // The operator is joined with " - " only when no left expression precedes it. Otherwise a
    // single space makes it read as a phrase after the left side.
    if (operator != null) {
      if (TextUtils.isEmpty(getLeftExpression())) {
        sb.append(" - ");
      } else {
        sb.append(" ");
      }

      sb.append(operator.getLabel());
    }

    // Mirrors the operator rule: the right side starts a new " - " part only when no operator
    // label sits before it.
    if (!TextUtils.isEmpty(getRightExpression())) {
      if (operator == null) {
        sb.append(" - ");
      } else {
        sb.append(" ");
      }

      sb.append(getRightExpression());
    }

    return sb.toString();
  }

  public CriterionCategoryModel getCategory() {
    return category;
  }

  public int getCriterionTypeId() {
    return criterionTypeId;
  }

  public int getEntityId() {
    return entityId;
  }

  public String getEntityName() {
    return entityName;
  }

  public int getEntityTypeId() {
    return entityTypeId;
  }

  /**
   * With a non-empty expression containing "%s", this fills the placeholder with the first
   * readable value, or with the first raw value if there are no readable values. Example: "in the
   * last %s days" with leftValues [30] gives "in the last 30 days". Without "%s", the expression
   * is returned unchanged. Without an expression, it returns the first readable value, then the
   * first raw value's toString, and otherwise null. Only the first element of any list is used.
   */
  public String getLeftExpression() {
    if (!TextUtils.isEmpty(leftExpression)) {
      if (leftExpression.contains("%s") && getReadableLeftValues() != null && getReadableLeftValues().size() > 0) {
        return String.format(leftExpression, getReadableLeftValues().get(0));
      } else if (leftExpression.contains("%s") && getLeftValues() != null && getLeftValues().size() > 0) {
        return String.format(leftExpression, getLeftValues().get(0));
      } else {
        return leftExpression;
      }
    } else {
      if (getReadableLeftValues() != null && getReadableLeftValues().size() > 0) {
        return getReadableLeftValues().get(0);
      } else if (getLeftValues() != null && getLeftValues().size() > 0) {
        return getLeftValues().get(0).toString();
      } else {
        return null;
      }
    }
  }

  public List<Object> getLeftValues() {
    return leftValues;
  }

  public CriterionOperatorModel getOperator() {
    return operator;
  }

  public List<String> getReadableLeftValues() {
    return readableLeftValues;
  }

  public List<String> getReadableRightValues() {
    return readableRightValues;
  }

  /**
   * Same resolution order as getLeftExpression, but raw values come through getRightValues, which
   * turns Doubles into ints. A raw 5.0 shows as "5" here, while on the left it would show as
   * "5.0".
   */
  public String getRightExpression() {
    if (!TextUtils.isEmpty(rightExpression)) {
      if (rightExpression.contains("%s") && getReadableRightValues() != null && getReadableRightValues().size() > 0) {
        return String.format(rightExpression, getReadableRightValues().get(0));
      } else if (rightExpression.contains("%s") && getRightValues() != null && getRightValues().size() > 0) {
        return String.format(rightExpression, getRightValues().get(0));
      } else {
        return rightExpression;
      }
    } else {
      if (getReadableRightValues() != null && getReadableRightValues().size() > 0) {
        return getReadableRightValues().get(0);
      } else if (getRightValues() != null && getRightValues().size() > 0) {
        return getRightValues().get(0).toString();
      } else {
        return null;
      }
    }
  }

  /**
   * Builds a new list on every call, so changing the result leaves the stored list untouched. A
   * null field stays null rather than becoming an empty list.
   */
  public List<Object> getRightValues() {
    if (rightValues == null) {
      return null;
    }

    List<Object> values = new ArrayList<>();

    for (Object value : rightValues) {
      // Decimal numbers are reduced to their whole-number part
      if (value instanceof Double) {
        // intValue truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2. NaN becomes 0, and
        // values outside the int range clamp to Integer.MAX_VALUE or MIN_VALUE. Only Double is
        // converted, so Float and Long pass through unchanged.
        value = ((Double) value).intValue();
      }

      values.add(value);
    }

    return values;
  }

  public void setCategory(CriterionCategoryModel category) {
    this.category = category;
  }

  public void setCriterionTypeId(int criterionTypeId) {
    this.criterionTypeId = criterionTypeId;
  }

  public void setEntityId(int entityId) {
    this.entityId = entityId;
  }

  public void setEntityName(String entityName) {
    this.entityName = entityName;
  }

  public void setEntityTypeId(int entityTypeId) {
    this.entityTypeId = entityTypeId;
  }

  public void setLeftExpression(String leftExpression) {
    this.leftExpression = leftExpression;
  }

  public void setLeftValues(List<Object> leftValues) {
    this.leftValues = leftValues;
  }

  public void setOperator(CriterionOperatorModel operator) {
    this.operator = operator;
  }

  public void setReadableLeftValues(List<String> readableLeftValues) {
    this.readableLeftValues = readableLeftValues;
  }

  public void setReadableRightValues(List<String> readableRightValues) {
    this.readableRightValues = readableRightValues;
  }

  public void setRightExpression(String rightExpression) {
    this.rightExpression = rightExpression;
  }

  public void setRightValues(List<Object> rightValues) {
    this.rightValues = rightValues;
  }

  /**
   * Returns 0 to declare that the parcel holds no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The order must match the Parcel constructor. The raw rightValues field is written, not the
   * converted getter result, so Doubles survive a round trip unchanged. Every list element must be
   * a type that Parcel.writeList can handle.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(criterionTypeId);
    dest.writeInt(entityId);
    dest.writeInt(entityTypeId);
    dest.writeString(entityName);
    dest.writeString(leftExpression);
    dest.writeString(rightExpression);

    dest.writeParcelable(category, flags);
    dest.writeParcelable(operator, flags);

    dest.writeList(leftValues);
    dest.writeList(rightValues);
    dest.writeList(readableLeftValues);
    dest.writeList(readableRightValues);
  }

  /**
   * Android looks up this static field by name to rebuild instances. It delegates to the private
   * Parcel constructor and sizes arrays on request.
   */
  public static final Parcelable.Creator<UserQueryCriterionModel> CREATOR = new Parcelable.Creator<UserQueryCriterionModel>() {
    @Override
    public UserQueryCriterionModel createFromParcel(Parcel in) {
      return new UserQueryCriterionModel(in);
    }

    @Override
    public UserQueryCriterionModel[] newArray(int size) {
      return new UserQueryCriterionModel[size];
    }
  };
}
