/*
 * Carries a single mobile number as a Gson-mapped bean, with a getter, a void setter and a
 * chainable setter that returns this.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CollectEidyaPlayerDto {
  public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
  @SerializedName("mobileNumber")
  private String mobileNumber;

  static {

    // Runs once, when the class is initialised.
    NativeBridge.register(CollectEidyaPlayerDto.class, 2139);
  }

  private String toIndentedString(Object object) {
    if (object == null) {
      // A null mobile number is printed as a fixed table string instead of throwing.
      return StringTable.decode(12901);
    }
    return object.toString().replace(StringTable.decode(12902), StringTable.decode(12903));
  }

  @Override
  public boolean equals(Object obj) {
    // With one field, two instances are equal exactly when their mobileNumber values are equal or
    // both null.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public String getMobileNumber() {
    return this.mobileNumber;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CollectEidyaPlayerDto mobileNumber(String str) {
    this.mobileNumber = str;
    return this;
  }

  public void setMobileNumber(String str) {
    this.mobileNumber = str;
  }

  @Override
  public String toString() {
    // The table fragments are concatenated inline, and the only value printed is mobileNumber.
    return StringTable.decode(12904) + StringTable.decode(12905) + toIndentedString(mobileNumber)
        + StringTable.decode(12906) + StringTable.decode(12907);
  }
}
