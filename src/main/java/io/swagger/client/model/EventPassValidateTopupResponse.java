/*
 * Holds four String values, amount, fee, holderName and vat, which Gson binds to JSON keys of the
 * same names. Each value has a chainable method returning this, a getter and a void setter. The
 * values are kept as given text with no parsing or checks, so a null or any string is stored
 * unchanged. equals and hashCode compare reflectively over all instance fields, and toString joins
 * StringTable pieces around each field passed through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class EventPassValidateTopupResponse {
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_FEE = null;
  public static final String SERIALIZED_NAME_HOLDER_NAME = null;
  public static final String SERIALIZED_NAME_VAT = null;

  static {
    // Runs once at class initialization, before the first instance is made.
    NativeBridge.register(EventPassValidateTopupResponse.class, 743);
  }

  @SerializedName(value = "amount")
  private String amount;

  @SerializedName(value = "fee")
  private String fee;

  @SerializedName(value = "holderName")
  private String holderName;

  @SerializedName(value = "vat")
  private String vat;

  /**
   * Null yields a fixed table entry rather than an exception; for other values, every occurrence
   * of one table string in their toString text is replaced by another.
   */
  private String toIndentedString(Object obj) {
    if (obj == null) {
      return StringTable.decode(66351);
    }
    return obj.toString().replace(StringTable.decode(66352), StringTable.decode(66353));
  }

  public EventPassValidateTopupResponse amount(String amount) {
    this.amount = amount;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Compares every instance field by reflection, so two responses are equal only when all four
    // strings match or are both null.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public EventPassValidateTopupResponse fee(String fee) {
    this.fee = fee;
    return this;
  }

  /**
   * Get amount
   * @return amount
   **/
  public String getAmount() {
    return amount;
  }

  /**
   * Get fee
   * @return fee
   **/
  public String getFee() {
    return fee;
  }

  /**
   * Get holderName
   * @return holderName
   **/
  public String getHolderName() {
    return holderName;
  }

  /**
   * Get vat
   * @return vat
   **/
  public String getVat() {
    return vat;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so two responses with equal strings hash the same.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public EventPassValidateTopupResponse holderName(String holderName) {
    this.holderName = holderName;
    return this;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setFee(String fee) {
    this.fee = fee;
  }

  public void setHolderName(String holderName) {
    this.holderName = holderName;
  }

  public void setVat(String vat) {
    this.vat = vat;
  }

  @Override
  public String toString() {
    // Prints amount, holderName, vat, fee in that order; a new field must be added here by hand,
    // unlike in equals and hashCode.
    return StringTable.decode(66354) + StringTable.decode(66355) + toIndentedString(amount) + StringTable.decode(66356) + StringTable.decode(66357) + toIndentedString(holderName) + StringTable.decode(66356) + StringTable.decode(66358) + toIndentedString(vat) + StringTable.decode(66356) + StringTable.decode(66359) + toIndentedString(fee) + StringTable.decode(66356) + StringTable.decode(66360);
  }

  public EventPassValidateTopupResponse vat(String vat) {
    this.vat = vat;
    return this;
  }

}
