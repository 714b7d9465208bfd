/*
 * Holds the result of a top-up as two strings, the amount and the payment status, mapped by Gson.
 * Both can be set by chaining or by setters; equals and hashCode reflect over them, and toString
 * lists them through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class EventPassTopupResponse {
  public static final String SERIALIZED_NAME_AMOUNT = null;
  @SerializedName("amount")
  private String amount;

  public static final String SERIALIZED_NAME_PAYMENT_STATUS = null;
  @SerializedName("paymentStatus")
  private String paymentStatus;

  public EventPassTopupResponse amount(String amount)
  {
    this.amount = amount;
    return this;
  }

  @Override
  public boolean equals(Object o)
  {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getAmount()
  {
    return this.amount;
  }

  public String getPaymentStatus()
  {
    return this.paymentStatus;
  }

  @Override
  public int hashCode()
  {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public EventPassTopupResponse paymentStatus(String paymentStatus)
  {

    this.paymentStatus = paymentStatus;
    return this;
  }

  public void setAmount(String amount)
  {
    this.amount = amount;
  }

  public void setPaymentStatus(String paymentStatus) {
    this.paymentStatus = paymentStatus;
  }

  /**
   * Writes the amount and then the payment status, each followed by the same trailing piece.
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(43564));

    sb.append(StringTable.decode(43565)).append(toIndentedString(this.amount)).append(StringTable.decode(43566));
    sb.append(StringTable.decode(43567)).append(toIndentedString(this.paymentStatus)).append(StringTable.decode(43566));
    sb.append(StringTable.decode(43568));
    return sb.toString();
  }

  private String toIndentedString(Object o)
  {
    if (o == null) {
      return StringTable.decode(43561);
    }
    return o.toString().replace(StringTable.decode(43562), StringTable.decode(43563));
  }

  static {
    NativeBridge.register(EventPassTopupResponse.class, 1539);
  }
}
