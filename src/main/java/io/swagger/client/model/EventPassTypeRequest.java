/*
 * Carries the identifiers for a pass type request, namely two account strings and an integer event
 * id, under the JSON keys set by the annotations. Each field has a chaining method, a setter and a
 * getter with no validation, and equals and hashCode reflect over all three.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class EventPassTypeRequest {
  public static final String SERIALIZED_NAME_ACCOUNT_M_ID = null;
  @SerializedName("accountMId")
  private String accountMId;

  public static final String SERIALIZED_NAME_ACCOUNT_U_U_I_D = null;
  @SerializedName("accountUUID")
  private String accountUUID;

  public static final String SERIALIZED_NAME_EVENT_ID = null;
  /**
   * Boxed Integer that stays null until set.
   */
  @SerializedName("eventId")
  private Integer eventId;

  public EventPassTypeRequest accountMId(String accountMId)
  {
    this.accountMId = accountMId;
    return this;
  }

  public EventPassTypeRequest accountUUID(String accountUUID)
  {

    this.accountUUID = accountUUID;
    return this;
  }

  /**
   * Requests are equal only when both account strings and the event id all match exactly, with
   * case counting.
   */
  @Override
  public boolean equals(Object o)
  {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public EventPassTypeRequest eventId(Integer eventId)
  {

    this.eventId = eventId;
    return this;
  }

  public String getAccountMId()
  {
    return this.accountMId;
  }

  public String getAccountUUID()
  {
    return this.accountUUID;
  }

  public Integer getEventId()
  {
    return this.eventId;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setAccountMId(String accountMId) {
    this.accountMId = accountMId;
  }

  public void setAccountUUID(String accountUUID) {
    this.accountUUID = accountUUID;
  }

  public void setEventId(Integer eventId)
  {
    this.eventId = eventId;
  }

  /**
   * Writes accountUUID first, then accountMId, then eventId, which is not the declaration order; a
   * maintainer matching output to fields should go by this order.
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(76589));

    sb.append(StringTable.decode(76590)).append(toIndentedString(this.accountUUID)).append(StringTable.decode(76591));
    sb.append(StringTable.decode(76592)).append(toIndentedString(this.accountMId)).append(StringTable.decode(76591));
    sb.append(StringTable.decode(76593)).append(toIndentedString(this.eventId)).append(StringTable.decode(76591));
    sb.append(StringTable.decode(76594));
    return sb.toString();
  }

  /**
   * Null yields a fixed table string; otherwise every occurrence of one table string in the
   * value's text is replaced by another.
   */
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return StringTable.decode(76586);
    }
    return o.toString().replace(StringTable.decode(76587), StringTable.decode(76588));
  }

  static {
    NativeBridge.register(EventPassTypeRequest.class, 729);
  }
}
