/*
 * Describes one player entry of a game statistics response as a Gson-mapped bean with six
 * properties. Each property is reachable through a getter, a void setter and a chainable setter
 * returning this. The amount is held twice, as the String amount and as the BigDecimal
 * numberAmount, and the class never derives one from the other. equals and hashCode compare all
 * fields by reflection, and toString lists every field through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CollectEidyaGameStatsPlayerResponse {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private String id;

  public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
  @SerializedName("mobileNumber")
  private String mobileNumber;

  public static final String SERIALIZED_NAME_NICK_NAME = null;
  @SerializedName("nickName")
  private String nickName;

  public static final String SERIALIZED_NAME_AMOUNT = null;
  @SerializedName("amount")
  private String amount;

  public static final String SERIALIZED_NAME_NUMBER_AMOUNT = null;
  @SerializedName("numberAmount")
  private BigDecimal numberAmount;

  public static final String SERIALIZED_NAME_STATUS = null;
  @SerializedName("status")
  private String status;

  static {

    // Runs once, when the class is initialised and before any instance exists.
    NativeBridge.register(CollectEidyaGameStatsPlayerResponse.class, 813);
  }

  public CollectEidyaGameStatsPlayerResponse() {
    // numberAmount starts from a BigDecimal parsed from a table string rather than null. new
    // BigDecimal throws NumberFormatException when that string is not a valid decimal literal, so
    // such a value would make every construction fail.
    this.numberAmount = new BigDecimal(StringTable.decode(63370));
  }

  /**
   * A null value becomes a fixed table string. Otherwise every occurrence of one table string in
   * the value's toString output is replaced by another.
   */
  private String toIndentedString(Object object) {
    if (object == null) {
      return StringTable.decode(63371);
    }
    return object.toString().replace(StringTable.decode(63372), StringTable.decode(63373));
  }

  public CollectEidyaGameStatsPlayerResponse amount(String str) {
    this.amount = str;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // numberAmount is compared with BigDecimal.equals, which also compares scale, so values 1.0
    // and 1.00 make two otherwise identical players unequal.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public String getAmount() {
    return this.amount;
  }

  public String getId() {
    return this.id;
  }

  public String getMobileNumber() {
    return this.mobileNumber;
  }

  public String getNickName() {
    return this.nickName;
  }

  public BigDecimal getNumberAmount() {
    return this.numberAmount;
  }

  public String getStatus() {
    return this.status;
  }

  @Override
  public int hashCode() {
    // The hash covers the same fields, numberAmount's scale included, and changes whenever a
    // setter changes a field.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CollectEidyaGameStatsPlayerResponse id(String str) {
    this.id = str;
    return this;
  }

  public CollectEidyaGameStatsPlayerResponse mobileNumber(String str) {
    this.mobileNumber = str;
    return this;
  }

  public CollectEidyaGameStatsPlayerResponse nickName(String str) {
    this.nickName = str;
    return this;
  }

  /**
   * Stored as given, with no check against the string amount.
   */
  public CollectEidyaGameStatsPlayerResponse numberAmount(BigDecimal bigDecimal) {
    this.numberAmount = bigDecimal;
    return this;
  }

  public void setAmount(String str) {
    this.amount = str;
  }

  public void setId(String str) {
    this.id = str;
  }

  public void setMobileNumber(String str) {
    this.mobileNumber = str;
  }

  public void setNickName(String str) {
    this.nickName = str;
  }

  public void setNumberAmount(BigDecimal bigDecimal) {
    this.numberAmount = bigDecimal;
  }

  public void setStatus(String str) {
    this.status = str;
  }

  public CollectEidyaGameStatsPlayerResponse status(String str) {
    this.status = str;
    return this;
  }

  @Override
  public String toString() {
    String s = StringTable.decode(63374);
    String s1 = StringTable.decode(63375);
    String s2 = toIndentedString(id);
    String s3 = StringTable.decode(63376);
    // All six fields are printed in declaration order, each followed by the separator s3.
    return s + s1 + s2 + s3 + StringTable.decode(63377) + toIndentedString(mobileNumber) + s3
        + StringTable.decode(63378) + toIndentedString(nickName) + s3 + StringTable.decode(63379)
        + toIndentedString(amount) + s3 + StringTable.decode(63380) + toIndentedString(numberAmount) + s3
        + StringTable.decode(63381) + toIndentedString(status) + s3 + StringTable.decode(63382);
  }
}
