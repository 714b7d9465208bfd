/*
 * Holds one payment inbox message as a Gson-mapped bean: ids and texts, two dates kept as raw
 * strings, a read flag, a type, a status and a list of buttons. Gson fills the fields through
 * their @SerializedName keys, and the bean adds defaults for read, messageStatus and buttons that
 * stay in place when the JSON omits those keys. Callers chain the fluent methods or use the
 * setters, and addButtonsItem appends to the list in place. equals and hashCode compare all nine
 * fields by reflection, buttons included, and toString lists them one per line.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PaymentInboxMessage {
  public static final String SERIALIZED_NAME_BUTTONS = null;
  public static final String SERIALIZED_NAME_CONTENT = null;
  public static final String SERIALIZED_NAME_DATE = null;
  public static final String SERIALIZED_NAME_EXPIRE_DATE = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_MESSAGE_STATUS = null;
  public static final String SERIALIZED_NAME_MESSAGE_TYPE = null;
  public static final String SERIALIZED_NAME_READ = null;
  public static final String SERIALIZED_NAME_SHORT_CONTENT = null;

  @SerializedName("id")
  private String id;

  @SerializedName("content")
  private String content;

  @SerializedName("shortContent")
  private String shortContent;

  /**
   * Kept as text and never parsed here, so the format is whatever the JSON carried; ordering by
   * this field would compare the strings, not times.
   */
  @SerializedName("date")
  private String date;

  @SerializedName("expireDate")
  private String expireDate;

  /**
   * Defaults to false, so a message without a "read" key counts as unread; an explicit JSON null
   * still makes it null.
   */
  @SerializedName("read")
  private Boolean read = false;

  @SerializedName("messageType")
  private String messageType;

  /**
   * Starts with a StringTable value, which stays when the JSON omits "messageStatus".
   */
  @SerializedName("messageStatus")
  private String messageStatus = StringTable.decode(84562);

  /**
   * Starts as an empty list, so a message without buttons has an empty list, not null.
   */
  @SerializedName("buttons")
  private List<PaymentInboxMessageButton> buttons = new ArrayList<>();

  public PaymentInboxMessage() { 
  }

  public PaymentInboxMessage id(String id) {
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


  public PaymentInboxMessage content(String content) {
   this.content = content;
   return this;
  }

   /**
   * Get content
   * @return content
  **/
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }


  public PaymentInboxMessage shortContent(String shortContent) {
   this.shortContent = shortContent;
   return this;
  }

   /**
   * Get shortContent
   * @return shortContent
  **/
  public String getShortContent() {
    return shortContent;
  }

  public void setShortContent(String shortContent) {
    this.shortContent = shortContent;
  }


  public PaymentInboxMessage date(String date) {
   this.date = date;
   return this;
  }

   /**
   * Get date
   * @return date
  **/
  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }


  public PaymentInboxMessage expireDate(String expireDate) {
   this.expireDate = expireDate;
   return this;
  }

   /**
   * Get expireDate
   * @return expireDate
  **/
  public String getExpireDate() {
    return expireDate;
  }

  public void setExpireDate(String expireDate) {
    this.expireDate = expireDate;
  }


  public PaymentInboxMessage read(Boolean read) {
   this.read = read;
   return this;
  }

   /**
   * Get read
   * @return read
  **/
  public Boolean isRead() {
    return read;
  }

  public void setRead(Boolean read) {
    this.read = read;
  }


  public PaymentInboxMessage messageType(String messageType) {
   this.messageType = messageType;
   return this;
  }

   /**
   * Get messageType
   * @return messageType
  **/
  public String getMessageType() {
    return messageType;
  }

  public void setMessageType(String messageType) {
    this.messageType = messageType;
  }


  public PaymentInboxMessage messageStatus(String messageStatus) {
   this.messageStatus = messageStatus;
   return this;
  }

   /**
   * Get messageStatus
   * @return messageStatus
  **/
  public String getMessageStatus() {
    return messageStatus;
  }

  public void setMessageStatus(String messageStatus) {
    this.messageStatus = messageStatus;
  }


  /**
   * Keeps the caller's list itself, not a copy, and accepts null.
   */
  public PaymentInboxMessage buttons(List<PaymentInboxMessageButton> buttons) {
   this.buttons = buttons;
   return this;
  }

  /**
   * Appends in place and, unlike PasswordRule.addRItem, does not rebuild a missing list: after
   * buttons(null) or setButtons(null) this call throws NullPointerException, so a list must be set
   * first.
   */
  public PaymentInboxMessage addButtonsItem(PaymentInboxMessageButton buttonsItem) {
    this.buttons.add(buttonsItem);
    return this;
  }

   /**
   * Get buttons
   * @return buttons
  **/
  public List<PaymentInboxMessageButton> getButtons() {
    return buttons;
  }

  public void setButtons(List<PaymentInboxMessageButton> buttons) {
    this.buttons = buttons;
  }


  /**
   * Reflection compares the buttons list with List.equals, so element order and each button's own
   * equals decide the result.
   */
  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Prints the nine fields in declaration order; the buttons line holds the list's toString, which
   * includes each button's text.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(84566));
    sb.append(StringTable.decode(84567)).append(toIndentedString(id)).append(StringTable.decode(84568));
    sb.append(StringTable.decode(84569)).append(toIndentedString(content)).append(StringTable.decode(84568));
    sb.append(StringTable.decode(84570)).append(toIndentedString(shortContent)).append(StringTable.decode(84568));
    sb.append(StringTable.decode(84571)).append(toIndentedString(date)).append(StringTable.decode(84568));
    sb.append(StringTable.decode(84572)).append(toIndentedString(expireDate)).append(StringTable.decode(84568));
    sb.append(StringTable.decode(84573)).append(toIndentedString(read)).append(StringTable.decode(84568));
    sb.append(StringTable.decode(84574)).append(toIndentedString(messageType)).append(StringTable.decode(84568));
    sb.append(StringTable.decode(84575)).append(toIndentedString(messageStatus)).append(StringTable.decode(84568));
    sb.append(StringTable.decode(84576)).append(toIndentedString(buttons)).append(StringTable.decode(84568));
    sb.append(StringTable.decode(84577));
    return sb.toString();
  }

  /**
   * Null gives a fixed table entry; any other value's toString passes through one table-driven
   * substring replacement before it is appended.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(84563);
    }
    return o.toString().replace(StringTable.decode(84564), StringTable.decode(84565));
  }

static {NativeBridge.register(PaymentInboxMessage.class, 532);}
}
