/*
 * Wraps one Boolean that Gson reads from the JSON key "Response". The field is a boxed Boolean, so
 * it stays null when the key is absent. The getter is isResponse, and the setter and fluent
 * response method both replace the value.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class UpdateTicketResponse {
  public static final String SERIALIZED_NAME_RESPONSE         =null ;
@SerializedName("Response")
  private Boolean response;

  static { NativeBridge.registerClass(UpdateTicketResponse.class, 1738); }

  public UpdateTicketResponse response(Boolean response) {
    this.response = response;
    return this;
  }

  /**
   * A null response prints as a fixed table string; true or false prints as its text with one
   * table string replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(82438);
    }
    return o.toString().replace(StringTable.get(82439), StringTable.get(82440));
  }

  @Override
  public boolean equals(Object o) {
	  return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
	  return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Returns the boxed value, so a caller that unboxes it to boolean gets a NullPointerException
   * when it was never set.
   */
  public Boolean isResponse() {
    return response;
  }

  public void setResponse(Boolean response) {
    this.response = response;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(82441));
    sb.append(StringTable.get(82442)).append(toIndentedString(response)).append(StringTable.get(82443));
    sb.append(StringTable.get(82444));
    return sb.toString();
  }

}
