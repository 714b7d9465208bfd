/*
 * Carries the three integer identifiers of a top-up request, namely the chosen top-up option, the
 * account index and the pass id, as Gson maps them to their JSON keys. Each has a chaining method,
 * a void setter and a getter; none of them checks range or presence, so a caller must fill every
 * id it needs before sending.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class EventPassTopupRequest {
  public static final String SERIALIZED_NAME_PASS_TOPUP_OPTIONS_I_D = null;
  @SerializedName("passTopupOptionsID")
  private Integer passTopupOptionsID;

  public static final String SERIALIZED_NAME_ACCOUNT_INDEX = null;
  @SerializedName("accountIndex")
  private Integer accountIndex;

  public static final String SERIALIZED_NAME_PASS_ID = null;
  @SerializedName("passId")
  private Integer passId;

  /**
   * No bounds check: negative or out-of-range indexes are stored exactly as given.
   */
  public EventPassTopupRequest accountIndex(Integer accountIndex)
  {

    this.accountIndex = accountIndex;
    return this;
  }

  /**
   * Two requests are equal only when all three ids match, where two nulls count as matching.
   */
  @Override
  public boolean equals(Object o)
  {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public Integer getAccountIndex()
  {
    return this.accountIndex;
  }

  public Integer getPassId()
  {
    return this.passId;
  }

  public Integer getPassTopupOptionsID()
  {
    return this.passTopupOptionsID;
  }

  /**
   * Consistent with equals, because both reflect over the same three fields.
   */
  @Override
  public int hashCode()
  {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public EventPassTopupRequest passId(Integer passId)
  {

    this.passId = passId;
    return this;
  }

  public EventPassTopupRequest passTopupOptionsID(Integer passTopupOptionsID)
  {

    this.passTopupOptionsID = passTopupOptionsID;
    return this;
  }

  public void setAccountIndex(Integer accountIndex)
  {
    this.accountIndex = accountIndex;
  }

  public void setPassId(Integer passId) {
    this.passId = passId;
  }

  public void setPassTopupOptionsID(Integer passTopupOptionsID)
  {
    this.passTopupOptionsID = passTopupOptionsID;
  }

  /**
   * Writes the option id, the account index and the pass id in declaration order, each followed by
   * the same trailing piece.
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(40952));

    sb.append(StringTable.decode(40953)).append(toIndentedString(this.passTopupOptionsID)).append(StringTable.decode(40954));
    sb.append(StringTable.decode(40955)).append(toIndentedString(this.accountIndex)).append(StringTable.decode(40954));
    sb.append(StringTable.decode(40956)).append(toIndentedString(this.passId)).append(StringTable.decode(40954));
    sb.append(StringTable.decode(40957));
    return sb.toString();
  }

  private String toIndentedString(Object o)
  {
    if (o == null) {
      return StringTable.decode(40949);
    }
    return o.toString().replace(StringTable.decode(40950), StringTable.decode(40951));
  }

  static {
    NativeBridge.register(EventPassTopupRequest.class, 723);
  }
}
