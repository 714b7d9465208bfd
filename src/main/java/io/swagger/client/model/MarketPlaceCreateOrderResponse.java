/*
 * Holds three text values Gson reads from an order-creation reply: a payment reference, a payment
 * date and an order id, with no parsing or checks. Values come in through Gson's field mapping,
 * the setters, or the chaining methods that return the same instance. Equality and hashing both
 * walk the fields by reflection, so they stay consistent with each other. toString builds a
 * multi-line description from table strings and each field's value.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MarketPlaceCreateOrderResponse {
  /**
   * The annotation gives the exact JSON key Gson maps to this field, so key case must match the
   * payload.
   */
  @SerializedName("PaymentReference")
  private String paymentReference;

  @SerializedName("PaymentDate")
  private String paymentDate;

  @SerializedName("OrderId")
  private String orderId;

  static {
    // Runs once at class initialization, before any instance exists.
    NativeBridge.register(MarketPlaceCreateOrderResponse.class, 1797);
  }

  /**
   * Null gives a fixed table string instead of throwing; any other value has each occurrence of
   * one table substring in its text replaced by another.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(827);
    }
    return o.toString().replace(StringTable.decode(828), StringTable.decode(829));
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    // Compares every non-static, non-transient field, so two replies are equal only when all three
    // strings match, nulls included.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public String getPaymentReference() {
    return paymentReference;
  }

  public String getPaymentDate() {
    return paymentDate;
  }

  public String getOrderId() {
    return orderId;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Stores the value and returns this, e.g. new
   * MarketPlaceCreateOrderResponse().orderId(a).paymentDate(b).
   */
  public MarketPlaceCreateOrderResponse orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public MarketPlaceCreateOrderResponse paymentDate(String paymentDate) {
    this.paymentDate = paymentDate;
    return this;
  }

  public MarketPlaceCreateOrderResponse paymentReference(String paymentReference) {
    this.paymentReference = paymentReference;
    return this;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setPaymentDate(String paymentDate) {
    this.paymentDate = paymentDate;
  }

  public void setPaymentReference(String paymentReference) {
    this.paymentReference = paymentReference;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The first field is followed by lineEnd in a separate append; the later fields reuse that
    // same lineEnd value.
    sb.append(StringTable.decode(830) + StringTable.decode(831) + toIndentedString(paymentReference));
    String lineEnd = StringTable.decode(832);
    sb.append(lineEnd);
    sb.append(StringTable.decode(833) + toIndentedString(paymentDate) + lineEnd);
    sb.append(StringTable.decode(834) + toIndentedString(orderId) + lineEnd);
    sb.append(StringTable.decode(835));
    return sb.toString();
  }
public static final String SERIALIZED_NAME_PAYMENT_REFERENCE = null;
public static final String SERIALIZED_NAME_PAYMENT_DATE = null;
public static final String SERIALIZED_NAME_ORDER_ID = null;
}
