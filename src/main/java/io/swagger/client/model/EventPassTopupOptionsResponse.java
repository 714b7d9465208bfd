/*
 * Holds the list of PassTopupOption entries that Gson maps from the JSON key passTopupOptions. The
 * list can be replaced through the chaining method or the setter, or grown one item at a time;
 * equals and hashCode reflect over it, and toString renders it through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class EventPassTopupOptionsResponse {
  public static final String SERIALIZED_NAME_PASS_TOPUP_OPTIONS = null;
  @SerializedName("passTopupOptions")
  private List<PassTopupOption> passTopupOptions = new ArrayList<PassTopupOption>();

  /**
   * Appends one option and returns this; a null list is first replaced with a new empty one, so
   * adding after setPassTopupOptions(null) still works.
   */
  public EventPassTopupOptionsResponse addPassTopupOptionsItem(PassTopupOption passTopupOptionsItem) {
    if (this.passTopupOptions == null) {
      this.passTopupOptions = new ArrayList<PassTopupOption>();
    }
    this.passTopupOptions.add(passTopupOptionsItem);
    return this;
  }

  @Override
  public boolean equals(Object o)
  {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Returns the live list, so changes made by the caller also change this object's equals and
   * hashCode results.
   */
  public List<PassTopupOption> getPassTopupOptions()
  {
    return this.passTopupOptions;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Keeps the caller's list by reference; null is accepted and stored.
   */
  public EventPassTopupOptionsResponse passTopupOptions(List<PassTopupOption> passTopupOptions)
  {

    this.passTopupOptions = passTopupOptions;
    return this;
  }

  public void setPassTopupOptions(List<PassTopupOption> passTopupOptions)
  {
    this.passTopupOptions = passTopupOptions;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(2643));

    sb.append(StringTable.decode(2644)).append(toIndentedString(this.passTopupOptions)).append(StringTable.decode(2645));
    sb.append(StringTable.decode(2646));
    return sb.toString();
  }

  /**
   * Null yields a fixed table string; any other value has every occurrence of one table string in
   * its text replaced by another.
   */
  private String toIndentedString(Object o)
  {
    if (o == null)
      return StringTable.decode(2640);
    return o.toString().replace(StringTable.decode(2641), StringTable.decode(2642));
  }

  static
  {
    NativeBridge.register(EventPassTopupOptionsResponse.class, 2163);
  }
}
