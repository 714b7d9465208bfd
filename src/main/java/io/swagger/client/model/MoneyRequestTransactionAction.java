/*
 * Holds one string, action, bound by Gson to the JSON key "action"; MoneyRequestDetail keeps these
 * in its availableActions list. equals and hashCode use reflection over this single field, so two
 * such objects are equal exactly when their action strings match or are both null.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MoneyRequestTransactionAction {
  @SerializedName("action")
  private String action;

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(21114);
    }
    return o.toString().replace(StringTable.decode(21115), StringTable.decode(21116));
  }

  public static final String SERIALIZED_NAME_ACTION = null;

  public MoneyRequestTransactionAction action(String action) {
    this.action = action;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get action
   @return action
  **/
  public String getAction() {
    return action;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Set action
   @param action 
  **/
  public void setAction(String action) {
    this.action = action;
  }

  @Override
  public String toString() {
    // Wraps the action between table strings; a null action prints as the fixed null text from
    // toIndentedString.
    return StringTable.decode(21117) + StringTable.decode(21118) + toIndentedString(action) + StringTable.decode(21119) + StringTable.decode(21120);
  }

  static {
    NativeBridge.register(MoneyRequestTransactionAction.class, 773);
  }
}
