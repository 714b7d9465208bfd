/*
 * Combines a list of DailySnapshot entries with one MoneyPathPulse object, bound by Gson to the
 * keys dailySnapshots and Pulse, the latter with a capital P. The list starts empty and the pulse
 * starts null. Either can be replaced wholesale through the fluent methods or setters, and the
 * list can also be grown one item at a time with addDailySnapshotsItem. equals, hashCode and
 * toString cover both fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import io.swagger.client.models.MoneyPathPulse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MoneyPath {
  public static final String SERIALIZED_NAME_DAILY_SNAPSHOTS = null;
  public static final String SERIALIZED_NAME_PULSE = null;

  @SerializedName("dailySnapshots")
  private List<DailySnapshot> dailySnapshots = new ArrayList<DailySnapshot>();

  @SerializedName("Pulse")
  private MoneyPathPulse pulse = null;

  // Registers the class under its index.
  static {
    NativeBridge.register(MoneyPath.class, 1429);
  }

  public MoneyPath dailySnapshots(List<DailySnapshot> dailySnapshots) {
    // Stores the caller's list itself, not a copy, so later changes to that list show up here;
    // null is accepted.
    this.dailySnapshots = dailySnapshots;
    return this;
  }

  public MoneyPath addDailySnapshotsItem(DailySnapshot dailySnapshotsItem) {
    // Recreates the list when it is null, e.g. after setDailySnapshots(null) or a JSON null, so
    // adding never hits a null list.
    if (this.dailySnapshots == null) {
      this.dailySnapshots = new ArrayList<DailySnapshot>();
    }
    // Items are appended in call order, and a null item is added like any other.
    this.dailySnapshots.add(dailySnapshotsItem);
    return this;
  }

  /**
   * Get dailySnapshots
   * @return dailySnapshots
  **/
  public List<DailySnapshot> getDailySnapshots() {
    return dailySnapshots;
  }

  public MoneyPath pulse(MoneyPathPulse pulse) {
    this.pulse = pulse;
    return this;
  }

  /**
   * Get pulse
   * @return pulse
  **/
  public MoneyPathPulse getPulse() {
    return pulse;
  }

  public void setDailySnapshots(List<DailySnapshot> dailySnapshots) {
    this.dailySnapshots = dailySnapshots;
  }

  public void setPulse(MoneyPathPulse pulse) {
    this.pulse = pulse;
  }


  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    String separator = StringTable.get(80122);
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(80120));
    sb.append(StringTable.get(80121)).append(toIndentedString(pulse)).append(separator);
    sb.append(StringTable.get(80123)).append(toIndentedString(dailySnapshots)).append(separator);
    sb.append(StringTable.get(80124));
    return sb.toString();
  }

  /**
   * Renders a field value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(80117);
    }
    return o.toString().replace(StringTable.get(80118), StringTable.get(80119));
  }

}
