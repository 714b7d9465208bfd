/*
 * Carries a single UpdateParticipantAction that Gson maps to the JSON key "action". The fluent
 * action method and setAction both replace the field. equals and hashCode compare it by
 * reflection, and toString prints it through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class UpdateParticipantResponse {
  public static final String SERIALIZED_NAME_ACTION         =null ;
@SerializedName("action")
  private UpdateParticipantAction action;

  static { NativeBridge.registerClass(UpdateParticipantResponse.class, 1599); }

  /**
   * A null action prints as a fixed table string; otherwise the action's toString has one table
   * string replaced by another before it is added.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(33559);
    }
    return o.toString().replace(StringTable.get(33560), StringTable.get(33561));
  }

  public UpdateParticipantResponse action(UpdateParticipantAction action) {
    this.action = action;
    return this;
  }

  @Override
  public boolean equals(Object o) {
	  // Only the action field takes part, because reflection skips static fields; a null action on
	  // both sides counts as equal.
	  return EqualsBuilder.reflectionEquals(this, o);
  }

  public UpdateParticipantAction getAction() {
    return action;
  }

  @Override
  public int hashCode() {
	  return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setAction(UpdateParticipantAction action) {
    this.action = action;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(33562));
    sb.append(StringTable.get(33563)).append(toIndentedString(action)).append(StringTable.get(33564));
    sb.append(StringTable.get(33565));
    return sb.toString();
  }
}
