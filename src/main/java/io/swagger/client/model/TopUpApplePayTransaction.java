/*
 * Carries a top-up amount, kept as a String, and an ApplePaymentToken. Gson maps them to the JSON
 * keys amount and paymentToken. Each field has a fluent method that returns this for chaining and
 * a void setter, and equals and hashCode reflect over both fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TopUpApplePayTransaction {
  public static final String SERIALIZED_NAME_AMOUNT = null;

  public static final String SERIALIZED_NAME_PAYMENT_TOKEN = null;

  @SerializedName("amount")
  private String amount;

  @SerializedName("paymentToken")
  private ApplePaymentToken paymentToken = null;

  static {
    NativeBridge.register(TopUpApplePayTransaction.class, 900);
  }

  /**
   * Used by toString. A null value becomes a fixed table string. Otherwise every occurrence of one
   * table string in the value's toString output is replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(13292);
    }
    return o.toString().replace(StringTable.decode(13293), StringTable.decode(13294));
  }

  public TopUpApplePayTransaction amount(String amount) {
    this.amount = amount;
    return this;
  }

  @Override
  public boolean equals(Object annotationEntity) {
    // Compares amount and paymentToken by reflection. A null or unrelated argument gives false.
    return EqualsBuilder.reflectionEquals(this, annotationEntity);
  }

  /**
   * Get amount
   */
  public String getAmount() {
    return amount;
  }

  /**
   * Get paymentToken
   */
  public ApplePaymentToken getPaymentToken() {
    return paymentToken;
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so equal transactions hash alike.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public TopUpApplePayTransaction paymentToken(ApplePaymentToken paymentToken) {
    this.paymentToken = paymentToken;
    return this;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setPaymentToken(ApplePaymentToken paymentToken) {
    this.paymentToken = paymentToken;
  }

  @Override
  public String toString() {
    // Prints amount before paymentToken. A null field shows as the table string from
    // toIndentedString rather than throwing.
    return StringTable.decode(13295) + StringTable.decode(13296) + toIndentedString(amount) + StringTable.decode(13297) + StringTable.decode(13298) + toIndentedString(paymentToken) + StringTable.decode(13297) + StringTable.decode(13299);
  }
}
