/*
 * Response body carrying one UpdateQattahAction, read by Gson from the key "action" through the
 * enum's adapter, so an unknown action string makes parsing fail. The setters and the fluent
 * action method fill the field, and equals, hashCode and toString read it.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class UpdateQattahResponse {
  public static final String SERIALIZED_NAME_ACTION         =null ;
@SerializedName("action")
  private UpdateQattahAction action;

  static { NativeBridge.registerClass(UpdateQattahResponse.class, 2265); }

  public UpdateQattahResponse action(UpdateQattahAction action) {
    this.action = action;
    return this;
  }

  /**
   * A missing action prints as a fixed table string; a present one prints its stored value with
   * one table string replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(68719);
    }
    return o.toString().replace(StringTable.get(68720), StringTable.get(68721));
  }

  @Override
  public boolean equals(Object o) {
	  return EqualsBuilder.reflectionEquals(this, o);
  }

  public UpdateQattahAction getAction() {
    return action;
  }

  @Override
  public int hashCode() {
	  // The hash is built by reflection over the same field that equals compares, which keeps the
	  // two consistent in hash-based collections.
	  return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setAction(UpdateQattahAction action) {
    this.action = action;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(68722));
    sb.append(StringTable.get(68723)).append(toIndentedString(action)).append(StringTable.get(68724));
    sb.append(StringTable.get(68725));
    return sb.toString();
  }

}
