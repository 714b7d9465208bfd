/*
 * Holds one payment account entry, with an order number, an amount as text, an account id and a
 * type, as a Gson-mapped bean. Gson fills it through the @SerializedName keys, and callers chain
 * the fluent methods or use the setters. equals and hashCode reflect over all four fields, and
 * toString prints them one per line in declaration order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PaymentAccount {
  public static final String SERIALIZED_NAME_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_ORDER = null;
  public static final String SERIALIZED_NAME_TYPE = null;

  @SerializedName("order")
  private Integer order;

  @SerializedName("amount")
  private String amount;

  @SerializedName("accountId")
  private Integer accountId;

  /**
   * Starts with a value from StringTable rather than null; when Gson builds the object through the
   * no-arg constructor and the JSON has no "type" key, this value remains.
   */
  @SerializedName("type")
  private String type = StringTable.decode(16377);

  public PaymentAccount() { 
  }

  public PaymentAccount order(Integer order) {
   this.order = order;
   return this;
  }

   /**
   * Get order
   * @return order
  **/
  public Integer getOrder() {
    return order;
  }

  public void setOrder(Integer order) {
    this.order = order;
  }


  public PaymentAccount amount(String amount) {
   this.amount = amount;
   return this;
  }

   /**
   * Get amount
   * @return amount
  **/
  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }


  public PaymentAccount accountId(Integer accountId) {
   this.accountId = accountId;
   return this;
  }

   /**
   * Get accountId
   * @return accountId
  **/
  public Integer getAccountId() {
    return accountId;
  }

  public void setAccountId(Integer accountId) {
    this.accountId = accountId;
  }


  /**
   * Overwrites the default, and null is accepted, so getType can return null after this call.
   */
  public PaymentAccount type(String type) {
   this.type = type;
   return this;
  }

   /**
   * Get type
   * @return type
  **/
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  /**
   * Reflection-based comparison of order, amount, accountId and type; amount is compared as text,
   * so "1.0" and "1.00" are unequal.
   */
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
    sb.append(StringTable.decode(16381));
    sb.append(StringTable.decode(16382)).append(toIndentedString(order)).append(StringTable.decode(16383));
    sb.append(StringTable.decode(16384)).append(toIndentedString(amount)).append(StringTable.decode(16383));
    sb.append(StringTable.decode(16385)).append(toIndentedString(accountId)).append(StringTable.decode(16383));
    sb.append(StringTable.decode(16386)).append(toIndentedString(type)).append(StringTable.decode(16383));
    sb.append(StringTable.decode(16387));
    return sb.toString();
  }

  /**
   * Null fields print as a fixed table entry; other values go through toString with one table
   * string replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(16378);
    }
    return o.toString().replace(StringTable.decode(16379), StringTable.decode(16380));
  }

static {NativeBridge.register(PaymentAccount.class, 1323);}
}
