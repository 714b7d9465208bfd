/*
 * Request body with one UpdateQattahAction field, which Gson writes under the key "action" using
 * the enum's own adapter, so CANCEL goes out as the string "CANCEL". The fluent action method and
 * setAction set the field, and equals, hashCode and toString read it.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class UpdateQattahRequest {
  public static final String SERIALIZED_NAME_ACTION         =null ;
@SerializedName("action")
  private UpdateQattahAction action;

  static { NativeBridge.registerClass(UpdateQattahRequest.class, 2314); }

  public UpdateQattahRequest action(UpdateQattahAction action) {
    this.action = action;
    return this;
  }

  /**
   * Null prints as a fixed table string. Otherwise the action's toString, which is its stored
   * value, has one table string replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(47460);
    }
    return o.toString().replace(StringTable.get(47461), StringTable.get(47462));
  }

  @Override
  public boolean equals(Object o) {
	  // Reflection compares the single action field; enum constants are equal only to themselves.
	  return EqualsBuilder.reflectionEquals(this, o);
  }

  public UpdateQattahAction getAction() {
    return action;
  }

  @Override
  public int hashCode() {
	  return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setAction(UpdateQattahAction action) {
    this.action = action;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(47463));
    sb.append(StringTable.get(47464)).append(toIndentedString(action)).append(StringTable.get(47465));
    sb.append(StringTable.get(47466));
    return sb.toString();
  }

}
