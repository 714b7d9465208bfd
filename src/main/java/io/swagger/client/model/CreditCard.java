/*
 * Card-detail model mapped by Gson: card number, expiry year and month, CVV, name on card, a
 * display string, an alias and a saveCard flag. Every field has a fluent method and a setter
 * except cardDisplay, which has only a getter, so it gets a value only when Gson or other
 * reflection writes the field. equals, hashCode and toString all cover the eight fields.
 */
package io.swagger.client.model;

import static app.support.NativeBridge.registerAsManifestEntity;
import static app.support.StringTable.decode;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CreditCard {
  public static final String SERIALIZED_NAME_ALIAS = null;
  public static final String SERIALIZED_NAME_CARD_DISPLAY = null;
  public static final String SERIALIZED_NAME_CARD_NUMBER = null;
  public static final String SERIALIZED_NAME_CVV = null;
  public static final String SERIALIZED_NAME_EXPIRY_MONTH = null;
  public static final String SERIALIZED_NAME_EXPIRY_YEAR = null;
  public static final String SERIALIZED_NAME_NAME_ON_CARD = null;
  public static final String SERIALIZED_NAME_SAVE_CARD = null;

  @SerializedName("cardNumber")
  private String cardNumber;

  /**
   * Expiry year and month are stored as given with no range check, e.g. a month of 13 passes
   * through unchanged.
   */
  @SerializedName("expiryYear")
  private Integer expiryYear;

  @SerializedName("expiryMonth")
  private Integer expiryMonth;

  /**
   * cardNumber and cvv are Strings, so leading zeros survive: "012" stays three characters, where
   * an Integer would hold 12.
   */
  @SerializedName("cvv")
  private String cvv;

  @SerializedName("nameOnCard")
  private String nameOnCard;

  /**
   * cardDisplay has no setter or fluent method, so an instance built in code always keeps it null.
   */
  @SerializedName("cardDisplay")
  private String cardDisplay;

  @SerializedName("alias")
  private String alias;

  /**
   * Initialized to false, so new cards and Gson-built cards without a saveCard key carry false;
   * saveCard(null) can still make it null.
   */
  @SerializedName("saveCard")
  private Boolean saveCard = false;

  public CreditCard cardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
    return this;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public CreditCard expiryYear(Integer expiryYear) {
    this.expiryYear = expiryYear;
    return this;
  }

  public Integer getExpiryYear() {
    return expiryYear;
  }

  public void setExpiryYear(Integer expiryYear) {
    this.expiryYear = expiryYear;
  }

  public CreditCard expiryMonth(Integer expiryMonth) {
    this.expiryMonth = expiryMonth;
    return this;
  }

  public Integer getExpiryMonth() {
    return expiryMonth;
  }

  public void setExpiryMonth(Integer expiryMonth) {
    this.expiryMonth = expiryMonth;
  }

  public CreditCard cvv(String cvv) {
    this.cvv = cvv;
    return this;
  }

  public String getCvv() {
    return cvv;
  }

  public void setCvv(String cvv) {
    this.cvv = cvv;
  }

  public CreditCard nameOnCard(String nameOnCard) {
    this.nameOnCard = nameOnCard;
    return this;
  }

  public String getNameOnCard() {
    return nameOnCard;
  }

  public void setNameOnCard(String nameOnCard) {
    this.nameOnCard = nameOnCard;
  }

  public String getCardDisplay() {
    return cardDisplay;
  }

  public CreditCard alias(String alias) {
    this.alias = alias;
    return this;
  }

  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public CreditCard saveCard(Boolean saveCard) {
    this.saveCard = saveCard;
    return this;
  }

  /**
   * Returns the boxed Boolean, so after saveCard(null) it returns null and using it directly in an
   * if throws NullPointerException.
   */
  public Boolean isSaveCard() {
    return saveCard;
  }

  public void setSaveCard(Boolean saveCard) {
    this.saveCard = saveCard;
  }

  /**
   * cardDisplay takes part in the comparison too, so a card read from JSON with a display value is
   * unequal to one built in code with the same other seven fields.
   */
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
    sb.append(decode(63209)).append(decode(63210)).append(toIndentedString(cardNumber)).append(decode(63211))
        .append(decode(63212))
        .append(toIndentedString(expiryYear)).append(decode(63211)).append(decode(63213))
        .append(toIndentedString(expiryMonth)).append(decode(63211)).append(decode(63214))
        .append(toIndentedString(cvv)).append(decode(63211)).append(decode(63215))
        .append(toIndentedString(nameOnCard)).append(decode(63211)).append(decode(63216))
        .append(toIndentedString(cardDisplay)).append(decode(63211)).append(decode(63217))
        .append(toIndentedString(alias)).append(decode(63211)).append(decode(63218))
        .append(toIndentedString(saveCard)).append(decode(63211)).append(decode(63219));
    return sb.toString();
  }

  /**
   * Null becomes table entry 63206; otherwise entry 63207 is replaced with entry 63208 in the
   * value's text.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return decode(63206);
    }
    return o.toString().replace(decode(63207), decode(63208));
  }

  static {
    // Runs once at class initialization with the fixed number 1046.
    registerAsManifestEntity(CreditCard.class, 1046);
  }
}
