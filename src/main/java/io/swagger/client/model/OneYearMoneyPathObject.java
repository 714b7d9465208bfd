/*
 * Groups a month and year with a list of DailySnapshot entries, as Gson decodes them from the
 * month, year and dailySnapshots keys. month and year are nullable Integers with getters, setters
 * and chainable setters. The list starts empty and can be replaced or grown with
 * addDailySnapshotsItem. equals, hashCode and toString cover all three fields, with the list
 * compared element by element.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class OneYearMoneyPathObject {
  public static final String SERIALIZED_NAME_DAILY_SNAPSHOTS = null;
  public static final String SERIALIZED_NAME_MONTH = null;
  public static final String SERIALIZED_NAME_YEAR = null;

  static {
    NativeBridge.register(OneYearMoneyPathObject.class, 897);
  }
  
  /**
   * Nothing here checks the range of month or year; the values are stored as decoded.
   */
  @SerializedName("month")
  private Integer month = null;

  @SerializedName("year")
  private Integer year = null;

  /**
   * Starts as an empty list so adding and reading work on a new object without a null check; the
   * setters can still replace it with null.
   */
  @SerializedName("dailySnapshots")
  private List<DailySnapshot> dailySnapshots = new ArrayList<DailySnapshot>();

  public OneYearMoneyPathObject month(Integer month) {
    this.month = month;
    return this;
  }

   
  public Integer getMonth() {
    return month;
  }

  public void setMonth(Integer month) {
    this.month = month;
  }

  public OneYearMoneyPathObject year(Integer year) {
    this.year = year;
    return this;
  }

   
  public Integer getYear() {
    return year;
  }

  public void setYear(Integer year) {
    this.year = year;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show here.
   */
  public OneYearMoneyPathObject dailySnapshots(List<DailySnapshot> dailySnapshots) {
    this.dailySnapshots = dailySnapshots;
    return this;
  }

  public OneYearMoneyPathObject addDailySnapshotsItem(DailySnapshot dailySnapshotsItem) {
    // Recreates the list when a setter left it null, so adding a snapshot never fails on a null
    // list.
    if (this.dailySnapshots == null) {
      this.dailySnapshots = new ArrayList<DailySnapshot>();
    }
    this.dailySnapshots.add(dailySnapshotsItem);
    return this;
  }

   
  public List<DailySnapshot> getDailySnapshots() {
    return dailySnapshots;
  }

  public void setDailySnapshots(List<DailySnapshot> dailySnapshots) {
    this.dailySnapshots = dailySnapshots;
  }


  @Override
  public boolean equals(Object o) {
    // Reflective comparison in which the list uses List.equals, so two objects holding the same
    // snapshots in a different order are not equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(61370));
    // Prints year before month, then the list, whose text goes through toIndentedString.
    sb.append(StringTable.decode(61371)).append(toIndentedString(year)).append(StringTable.decode(61372));
    sb.append(StringTable.decode(61373)).append(toIndentedString(month)).append(StringTable.decode(61372));
    sb.append(StringTable.decode(61374)).append(toIndentedString(dailySnapshots)).append(StringTable.decode(61372));
    sb.append(StringTable.decode(61375));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(61367);
    }
    return o.toString().replace(StringTable.decode(61368), StringTable.decode(61369));
  }

}
