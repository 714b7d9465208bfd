/*
 * Describes one payment inbox channel as a Gson-mapped bean: an id, a name, a logo as text, the
 * latest message as a nested PaymentInboxMessage, and an unread count. Gson fills the fields
 * through their @SerializedName keys, and the nested message is read with that class's own field
 * mapping. equals, hashCode and toString reach into the nested message, so comparing or printing a
 * channel also compares or prints its last message.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PaymentInboxChannel {
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_LAST_MESSAGE = null;
  public static final String SERIALIZED_NAME_LOGO = null;
  public static final String SERIALIZED_NAME_NAME = null;
  public static final String SERIALIZED_NAME_UNREAD_MESSAGE_COUNT = null;

  @SerializedName("id")
  private String id;

  @SerializedName("name")
  private String name;

  @SerializedName("logo")
  private String logo;

  /**
   * Explicitly null: a channel with no messages keeps no message object, so callers must check for
   * null before use.
   */
  @SerializedName("lastMessage")
  private PaymentInboxMessage lastMessage = null;

  /**
   * Defaults to 0; when the JSON has no "unreadMessageCount" key, Gson keeps this value because it
   * builds the object through the no-arg constructor. An explicit JSON null still sets it to null.
   */
  @SerializedName("unreadMessageCount")
  private Integer unreadMessageCount = 0;

  public PaymentInboxChannel() { 
  }

  public PaymentInboxChannel id(String id) {
   this.id = id;
   return this;
  }

   /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public PaymentInboxChannel name(String name) {
   this.name = name;
   return this;
  }

   /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public PaymentInboxChannel logo(String logo) {
   this.logo = logo;
   return this;
  }

   /**
   * Get logo
   * @return logo
  **/
  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }


  /**
   * Keeps the given message object itself, so later changes to it are visible through this
   * channel.
   */
  public PaymentInboxChannel lastMessage(PaymentInboxMessage lastMessage) {
   this.lastMessage = lastMessage;
   return this;
  }

   /**
   * Get lastMessage
   * @return lastMessage
  **/
  public PaymentInboxMessage getLastMessage() {
    return lastMessage;
  }

  public void setLastMessage(PaymentInboxMessage lastMessage) {
    this.lastMessage = lastMessage;
  }


  public PaymentInboxChannel unreadMessageCount(Integer unreadMessageCount) {
   this.unreadMessageCount = unreadMessageCount;
   return this;
  }

   /**
   * Get unreadMessageCount
   * @return unreadMessageCount
  **/
  public Integer getUnreadMessageCount() {
    return unreadMessageCount;
  }

  public void setUnreadMessageCount(Integer unreadMessageCount) {
    this.unreadMessageCount = unreadMessageCount;
  }


  /**
   * Reflection compares lastMessage with PaymentInboxMessage.equals, which is itself reflective,
   * so two channels are equal only when every field of their last messages matches too.
   */
  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Hashes the nested message through its own reflective hashCode, matching the deep comparison in
   * equals.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(15847));
    sb.append(StringTable.decode(15848)).append(toIndentedString(id)).append(StringTable.decode(15849));
    sb.append(StringTable.decode(15850)).append(toIndentedString(name)).append(StringTable.decode(15849));
    sb.append(StringTable.decode(15851)).append(toIndentedString(logo)).append(StringTable.decode(15849));
    sb.append(StringTable.decode(15852)).append(toIndentedString(lastMessage)).append(StringTable.decode(15849));
    sb.append(StringTable.decode(15853)).append(toIndentedString(unreadMessageCount)).append(StringTable.decode(15849));
    sb.append(StringTable.decode(15854));
    return sb.toString();
  }

  /**
   * The replacement is applied to the nested message's whole multi-line toString, so its lines are
   * rewritten along with the channel's.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(15844);
    }
    return o.toString().replace(StringTable.decode(15845), StringTable.decode(15846));
  }

static {NativeBridge.register(PaymentInboxChannel.class, 848);}
}
