/*
 * Carries three Integer values that Gson maps to and from the JSON keys accountIndex, passId and
 * passTopupOptionsID. Each value can be set by a chainable method that returns this or by a plain
 * void setter, and read by a getter. None is checked, so any value may stay null. equals and
 * hashCode both work by reflection over the instance fields, while toString lists the fields by
 * hand through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class EventPassValidateTopupRequest {
  public static final String SERIALIZED_NAME_ACCOUNT_INDEX = null;
  public static final String SERIALIZED_NAME_PASS_ID = null;
  public static final String SERIALIZED_NAME_PASS_TOPUP_OPTIONS_I_D = null;

  static {
    // Runs once, when the class is first initialized and before any instance exists.
    NativeBridge.register(EventPassValidateTopupRequest.class, 504);
  }

  @SerializedName(value = "accountIndex")
  private Integer accountIndex;

  @SerializedName(value = "passId")
  private Integer passId;

  @SerializedName(value = "passTopupOptionsID")
  private Integer passTopupOptionsID;

  /**
   * A null field prints as a fixed StringTable entry instead of throwing; otherwise each
   * occurrence of one table string in the value's text is swapped for another.
   */
  private String toIndentedString(Object obj) {
    if (obj == null) {
      return StringTable.decode(41690);
    }
    return obj.toString().replace(StringTable.decode(41691), StringTable.decode(41692));
  }

  public EventPassValidateTopupRequest accountIndex(Integer accountIndex) {
    this.accountIndex = accountIndex;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Because this works by reflection, a field added later takes part in equality with no edit
    // here.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get accountIndex
   * @return accountIndex
   **/
  public Integer getAccountIndex() {
    return accountIndex;
  }

  /**
   * Get passId
   * @return passId
   **/
  public Integer getPassId() {
    return passId;
  }

  /**
   * Get passTopupOptionsID
   * @return passTopupOptionsID
   **/
  public Integer getPassTopupOptionsID() {
    return passTopupOptionsID;
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal objects hash alike; changing a field after
    // the object is in a hash set changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public EventPassValidateTopupRequest passId(Integer passId) {
    this.passId = passId;
    return this;
  }

  public EventPassValidateTopupRequest passTopupOptionsID(Integer passTopupOptionsID) {
    this.passTopupOptionsID = passTopupOptionsID;
    return this;
  }

  public void setAccountIndex(Integer accountIndex) {
    this.accountIndex = accountIndex;
  }

  public void setPassId(Integer passId) {
    this.passId = passId;
  }

  public void setPassTopupOptionsID(Integer passTopupOptionsID) {
    this.passTopupOptionsID = passTopupOptionsID;
  }

  @Override
  public String toString() {
    // Fields appear in the order passTopupOptionsID, accountIndex, passId, and a new field must be
    // added here by hand.
    return StringTable.decode(41693) + StringTable.decode(41694) + toIndentedString(passTopupOptionsID) + StringTable.decode(41695) + StringTable.decode(41696) + toIndentedString(accountIndex) + StringTable.decode(41695) + StringTable.decode(41697) + toIndentedString(passId) + StringTable.decode(41695) + StringTable.decode(41698);
  }

}
