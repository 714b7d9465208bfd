/*
 * Carries the validation result as a boxed Boolean read from the "TokenStatus" key. The value is
 * null until Gson or a setter assigns it, so it has three states: true, false or unset. Equality
 * and hashing are reflective over that single field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MarketPlaceValidateJWTTokenResponse {
  /**
   * A boxed type, so a reply without this key leaves it null rather than false.
   */
  @SerializedName("TokenStatus")
  private Boolean tokenStatus;

  static {
    NativeBridge.register(MarketPlaceValidateJWTTokenResponse.class, 588);
  }

  /**
   * Null gives a fixed table string, so an unset status still prints.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(68100);
    }
    return o.toString().replace(StringTable.decode(68101), StringTable.decode(68102));
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  /**
   * Returns the boxed value; a caller that unboxes it into a boolean gets a NullPointerException
   * when it is unset.
   */
  public Boolean isTokenStatus() {
    return tokenStatus;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setTokenStatus(Boolean tokenStatus) {
    this.tokenStatus = tokenStatus;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Both null and false are printed, so the text tells an unset status apart from a false one.
    sb.append(StringTable.decode(68103) + StringTable.decode(68104) + toIndentedString(tokenStatus) + StringTable.decode(68105));
    sb.append(StringTable.decode(68106));
    return sb.toString();
  }

  /**
   * Sets the status and returns this for chaining.
   */
  public MarketPlaceValidateJWTTokenResponse tokenStatus(Boolean tokenStatus) {
    this.tokenStatus = tokenStatus;
    return this;
  }
public static final String SERIALIZED_NAME_TOKEN_STATUS = null;
}
