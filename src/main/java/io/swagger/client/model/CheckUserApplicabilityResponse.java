/*
 * Carries the result of a user applicability check: a Boolean status and a transaction date kept
 * as raw text. Gson maps them under capitalised JSON keys. Both fields are nullable, and each has
 * a setter and a fluent method that returns this.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CheckUserApplicabilityResponse {
  public static final String SERIALIZED_NAME_TRANSACTION_DATE = null;
  public static final String SERIALIZED_NAME_USER_STATUS = null;

  static {
        // Runs once, on class initialisation.
        NativeBridge.register(CheckUserApplicabilityResponse.class, 1087);
    }

  /**
   * The JSON keys here start with a capital letter, unlike most model keys. A lowercase
   * "transactionDate" in the JSON would not fill this field.
   */
  @SerializedName("TransactionDate")
  private String transactionDate;

  @SerializedName("UserStatus")
  private Boolean userStatus;



  public String getTransactionDate() {
    return transactionDate;
  }

  /**
   * Returns the boxed value, which is null when the JSON omitted the key. Auto-unboxing it into a
   * boolean would then throw NullPointerException.
   */
  public Boolean isUserStatus() {
    return userStatus;
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setTransactionDate(String transactionDate) {
    this.transactionDate = transactionDate;
  }

  public void setUserStatus(Boolean userStatus) {
    this.userStatus = userStatus;
  }

  public CheckUserApplicabilityResponse transactionDate(String transactionDate) {
    this.transactionDate = transactionDate;
    return this;
  }

  public CheckUserApplicabilityResponse userStatus(Boolean userStatus) {
    this.userStatus = userStatus;
    return this;
  }



  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // userStatus comes first in the output, ahead of transactionDate, whatever the order of the
    // fields.
    sb.append(StringTable.decode(82958)).append(StringTable.decode(82959)).append(toIndentedString(userStatus)).append(StringTable.decode(82960));
    sb.append(StringTable.decode(82961)).append(toIndentedString(transactionDate)).append(StringTable.decode(82960));
    sb.append(StringTable.decode(82962));
    return sb.toString();
  }

  /**
   * Null maps to a fixed table string. Other values have one table string replaced by another in
   * their text.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(82955);
    }
    return o.toString().replace(StringTable.decode(82956), StringTable.decode(82957));
  }

}
