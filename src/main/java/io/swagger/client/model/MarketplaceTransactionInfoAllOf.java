/*
 * Carries only a returnUrl, the same key that MarketplaceTransactionInfo binds, as a standalone
 * Gson model with a fluent method and a plain setter. equals and hashCode reflect over this single
 * field, and toString prints it between table strings.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MarketplaceTransactionInfoAllOf {
  public static final String SERIALIZED_NAME_RETURN_URL = null;

  @SerializedName("returnUrl")
  private String returnUrl;

  // Registers the class under its index.
  static {
    NativeBridge.register(MarketplaceTransactionInfoAllOf.class, 1751);
  }

  public MarketplaceTransactionInfoAllOf returnUrl(String returnUrl) {
    this.returnUrl = returnUrl;
    return this;
  }

  /**
   * Get returnUrl
   * @return returnUrl
  **/
  public String getReturnUrl() {
    return returnUrl;
  }

  public void setReturnUrl(String returnUrl) {
    this.returnUrl = returnUrl;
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
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(45247));
    // The terminator after the field is fetched inline rather than held in a separator variable. A
    // null returnUrl prints the placeholder from toIndentedString.
    sb.append(StringTable.get(45248)).append(toIndentedString(returnUrl)).append(StringTable.get(45249));
    sb.append(StringTable.get(45250));
    return sb.toString();
  }

  /**
   * Renders a field value for toString.
   */
  private String toIndentedString(Object o) {
    // The null check comes first, so toString is never called on null.
    if (o == null) {
      return StringTable.get(45244);
    }
    return o.toString().replace(StringTable.get(45245), StringTable.get(45246));
  }

}
