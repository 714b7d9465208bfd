/*
 * Wraps one String, action, which Gson maps to the JSON key action, with a chainable setter, a
 * plain setter and a getter. Equality and hashing use reflection, and toString is built from
 * StringTable pieces.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Feature {
  public static final String SERIALIZED_NAME_ACTION = null;

  static {
    // Runs once on class initialization.
    NativeBridge.register(Feature.class, 1691);
  }

  @SerializedName(value = "action")
  private String action;

  /**
   * Null gives a fixed table entry; otherwise every occurrence of one table string in the text is
   * replaced by another.
   */
  private String toIndentedString(Object obj) {
    if (obj == null) {
      return StringTable.decode(62856);
    }
    return obj.toString().replace(StringTable.decode(62857), StringTable.decode(62858));
  }

  public Feature action(String action) {
    this.action = action;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get action
   * @return action
   **/
  public String getAction() {
    return action;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setAction(String action) {
    this.action = action;
  }

  @Override
  public String toString() {
    return StringTable.decode(62859) + StringTable.decode(62860) + toIndentedString(action) + StringTable.decode(62861) + StringTable.decode(62862);
  }

}
