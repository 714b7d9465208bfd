/*
 * Models one participant of a CreateQattahRequest's participant list, carrying a mobile number, an
 * amount kept as text and a BigDecimal percentage that Gson maps through @SerializedName keys.
 * Fluent methods and setters assign one field each. equals and hashCode work by reflection over
 * all four instance fields, while toString prints only the three annotated ones.
 */
package io.swagger.client.model;

import static app.support.NativeBridge.registerAsManifestEntity;
import static app.support.StringTable.decode;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CreateQattahParticipant {
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
  public static final String SERIALIZED_NAME_PERCENTAGE = null;

  @SerializedName("mobileNumber")
  private String mobileNumber;

  @SerializedName("amount")
  private String amount;

  @SerializedName("percentage")
  private BigDecimal percentage;

  private String exactAmount;

  public String getExactAmount() {
    return exactAmount;
  }

  public void setExactAmount(String exactAmount) {
    this.exactAmount = exactAmount;
  }

  public CreateQattahParticipant mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public CreateQattahParticipant amount(String amount) {
    this.amount = amount;
    return this;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  /**
   * equals reaches this field through BigDecimal.equals, which counts scale, so percentages 0.5
   * and 0.50 make otherwise identical participants unequal.
   */
  public CreateQattahParticipant percentage(BigDecimal percentage) {
    this.percentage = percentage;
    return this;
  }

  public BigDecimal getPercentage() {
    return percentage;
  }

  public void setPercentage(BigDecimal percentage) {
    this.percentage = percentage;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(decode(31928)).append(decode(31929)).append(toIndentedString(mobileNumber)).append(decode(31930))
        .append(decode(31931))
        .append(toIndentedString(amount)).append(decode(31930)).append(decode(31932))
        .append(toIndentedString(percentage)).append(decode(31930)).append(decode(31933));
    return sb.toString();
  }

  /**
   * Null becomes table entry 31925; otherwise each occurrence of entry 31926 in the value's text
   * is replaced with entry 31927.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return decode(31925);
    }
    return o.toString().replace(decode(31926), decode(31927));
  }

  static {
    // Runs once at class initialization, passing the class and 915 through as written.
    registerAsManifestEntity(CreateQattahParticipant.class, 915);
  }
}
