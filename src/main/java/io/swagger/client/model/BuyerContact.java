/*
 * Holds a buyer's contact details as a Gson model: an email, a recipient-not-buyer flag, a
 * FullName and two PhoneNumber objects, each bound to its JSON key by @SerializedName. Each field
 * has a getter, a void setter and a chained method returning this. equals and hashCode reflect
 * over all five fields, and toString prints them in a fixed order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BuyerContact {
  public static final String SERIALIZED_NAME_ADDITIONAL_PHONE_NUMBER = null;
  public static final String SERIALIZED_NAME_EMAIL = null;
  public static final String SERIALIZED_NAME_FULL_NAME = null;
  public static final String SERIALIZED_NAME_PHONE_NUMBER = null;
  public static final String SERIALIZED_NAME_RECIPIENT_NOT_BUYER = null;

  @SerializedName("email")
  private String email;

  /**
   * A boxed Boolean has three states: true, false, or null when the key was absent or never set.
   */
  @SerializedName("recipientNotBuyer")
  private Boolean recipientNotBuyer;

  @SerializedName("fullName")
  private FullName fullName = null;

  @SerializedName("phoneNumber")
  private PhoneNumber phoneNumber = null;

  /**
   * Uses the same PhoneNumber type as phoneNumber, but the two are independent, and either may be
   * null.
   */
  @SerializedName("additionalPhoneNumber")
  private PhoneNumber additionalPhoneNumber = null;

  static {
    // Runs once at class initialization, passing this class and the fixed number 276 to
    // NativeBridge.register.
    NativeBridge.register(BuyerContact.class, 276);
  }

  public BuyerContact additionalPhoneNumber(PhoneNumber additionalPhoneNumber) {
    this.additionalPhoneNumber = additionalPhoneNumber;
    return this;
  }

   /**
   * Get additionalPhoneNumber
   * @return additionalPhoneNumber
  **/
  public PhoneNumber getAdditionalPhoneNumber() {
    return additionalPhoneNumber;
  }

  public void setAdditionalPhoneNumber(PhoneNumber additionalPhoneNumber) {
    this.additionalPhoneNumber = additionalPhoneNumber;
  }

  public BuyerContact email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public BuyerContact fullName(FullName fullName) {
    this.fullName = fullName;
    return this;
  }

   /**
   * Get fullName
   * @return fullName
  **/
  public FullName getFullName() {
    return fullName;
  }

  public void setFullName(FullName fullName) {
    this.fullName = fullName;
  }

  public BuyerContact phoneNumber(PhoneNumber phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

   /**
   * Get phoneNumber
   * @return phoneNumber
  **/
  public PhoneNumber getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(PhoneNumber phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public BuyerContact recipientNotBuyer(Boolean recipientNotBuyer) {
    this.recipientNotBuyer = recipientNotBuyer;
    return this;
  }

   /**
   * Get recipientNotBuyer
   * @return recipientNotBuyer
  **/
  public Boolean isRecipientNotBuyer() {
    // Boxed getter with the is prefix; it can return null, so a test such as
    // Boolean.TRUE.equals(isRecipientNotBuyer()) avoids the NullPointerException that unboxing in
    // an if would throw.
    return recipientNotBuyer;
  }

  public void setRecipientNotBuyer(Boolean recipientNotBuyer) {
    this.recipientNotBuyer = recipientNotBuyer;
  }


  /**
   * Two contacts are equal only when all five fields match, so nested comparisons depend on the
   * equals of FullName and PhoneNumber.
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
    sb.append(StringTable.decode(64507));
    String lineEnd = StringTable.decode(64509);
    
    sb.append(StringTable.decode(64508)).append(toIndentedString(fullName)).append(lineEnd);
    sb.append(StringTable.decode(64510)).append(toIndentedString(phoneNumber)).append(lineEnd);
    sb.append(StringTable.decode(64511)).append(toIndentedString(additionalPhoneNumber)).append(lineEnd);
    sb.append(StringTable.decode(64512)).append(toIndentedString(email)).append(lineEnd);
    sb.append(StringTable.decode(64513)).append(toIndentedString(recipientNotBuyer)).append(lineEnd);
    sb.append(StringTable.decode(64514));
    return sb.toString();
  }

  /**
   * Null prints as a fixed StringTable placeholder; any other value has one table string replaced
   * by another throughout its text.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(64504);
    }
    return o.toString().replace(StringTable.decode(64505), StringTable.decode(64506));
  }
}
