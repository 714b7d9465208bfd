/*
 * Holds one operation on a customer account for Gson: an id plus three nullable nested objects for
 * shared accounts, credit cards and loyalty accounts. Each field has a getter, a void setter and a
 * chaining method that returns this. Nothing here enforces which nested object is present. equals
 * and hashCode compare by reflection over the four instance fields, and toString joins labelled
 * values through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerAccountOperation {
  public static final String SERIALIZED_NAME_CREDIT_CARD = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_LOYALTY_ACCOUNT_OPERATION = null;
  public static final String SERIALIZED_NAME_SHARED_ACCOUNT_OPERATION = null;

  /**
   * This is a boxed Integer, so an operation built without an id, or read from JSON lacking the
   * key, returns null from getId.
   */
  @SerializedName("id")
  private Integer id;

  @SerializedName("sharedAccountOperation")
  private CustomerSharedAccountOperation sharedAccountOperation = null;

  @SerializedName("creditCard")
  private CreditCard creditCard = null;

  @SerializedName("loyaltyAccountOperation")
  private LoyaltyAccountOperation loyaltyAccountOperation = null;

  /**
   * Assigns and returns this. For example, new CustomerAccountOperation().id(7).creditCard(card)
   * sets two fields in one expression.
   */
  public CustomerAccountOperation creditCard(CreditCard creditCard) {
    this.creditCard = creditCard;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public CreditCard getCreditCard() {
    return creditCard;
  }

  public Integer getId() {
    return id;
  }

  public LoyaltyAccountOperation getLoyaltyAccountOperation() {
    return loyaltyAccountOperation;
  }

  public CustomerSharedAccountOperation getSharedAccountOperation() {
    return sharedAccountOperation;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CustomerAccountOperation id(Integer id) {
    this.id = id;
    return this;
  }

  public CustomerAccountOperation loyaltyAccountOperation(
      LoyaltyAccountOperation loyaltyAccountOperation) {
    this.loyaltyAccountOperation = loyaltyAccountOperation;
    return this;
  }

  public void setCreditCard(CreditCard creditCard) {
    this.creditCard = creditCard;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setLoyaltyAccountOperation(
      LoyaltyAccountOperation loyaltyAccountOperation) {
    this.loyaltyAccountOperation = loyaltyAccountOperation;
  }

  public void setSharedAccountOperation(
      CustomerSharedAccountOperation sharedAccountOperation) {
    this.sharedAccountOperation = sharedAccountOperation;
  }

  public CustomerAccountOperation sharedAccountOperation(
      CustomerSharedAccountOperation sharedAccountOperation) {
    this.sharedAccountOperation = sharedAccountOperation;
    return this;
  }

  @Override
  public String toString() {
    // Starts with a header entry, then for id, sharedAccountOperation, creditCard and
    // loyaltyAccountOperation adds a label, the value via toIndentedString and the shared
    // separator, then a closing entry. Nested objects add their own toString text.
    return StringTable.decode(43173) + StringTable.decode(43174) + toIndentedString(id) + StringTable.decode(43175) + StringTable.decode(43176) + toIndentedString(sharedAccountOperation) + StringTable.decode(43175) + StringTable.decode(43177) + toIndentedString(creditCard) + StringTable.decode(43175) + StringTable.decode(43178) + toIndentedString(loyaltyAccountOperation) + StringTable.decode(43175) + StringTable.decode(43179);
  }

  /**
   * Returns a fixed table string for null. Otherwise it returns the value's toString with one
   * table string replaced throughout by another.
   */
  private String toIndentedString(Object obj) {
    return obj == null ? StringTable.decode(43170) : obj.toString().replace(StringTable.decode(43171), StringTable.decode(43172));
  }

  static {
    // Registers the class with NativeBridge once, at class initialization.
    NativeBridge.register(CustomerAccountOperation.class, 1349);
  }
}
