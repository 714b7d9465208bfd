/*
 * Wraps a single Boolean result together with status information: an Integer status and
 * statusReason, a message and an internal message. Its JSON keys are capitalized (Response,
 * Status, StatusReason, Message, InternalMessage). Because Gson matches names case-sensitively, a
 * key sent in another case leaves the field null. All fields are boxed and start null; fluent
 * methods return this for chaining, plain setters assign in place, and equals, hashCode and
 * toString work over all five fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ModelBoolean {
  public static final String SERIALIZED_NAME_INTERNAL_MESSAGE = null;
  public static final String SERIALIZED_NAME_MESSAGE = null;
  public static final String SERIALIZED_NAME_RESPONSE = null;
  public static final String SERIALIZED_NAME_STATUS = null;
  public static final String SERIALIZED_NAME_STATUS_REASON = null;

  @SerializedName("InternalMessage")
  private String internalMessage;

  @SerializedName("Message")
  private String message;

  @SerializedName("Response")
  private Boolean response;

  @SerializedName("Status")
  private Integer status;

  @SerializedName("StatusReason")
  private Integer statusReason;

  // Registers the class under its index.
  static {
    NativeBridge.register(ModelBoolean.class, 932);
  }

  public ModelBoolean internalMessage(String internalMessage) {
    this.internalMessage = internalMessage;
    return this;
  }

  /**
   * Get internalMessage
   * @return internalMessage
  **/
  public String getInternalMessage() {
    return internalMessage;
  }

  public void setInternalMessage(String internalMessage) {
    this.internalMessage = internalMessage;
  }

  public ModelBoolean message(String message) {
    this.message = message;
    return this;
  }

  /**
   * Get message
   * @return message
  **/
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public ModelBoolean response(Boolean response) {
    this.response = response;
    return this;
  }

  /**
   * Get response
   * @return response
  **/
  public Boolean isResponse() {
    return response;
  }

  public void setResponse(Boolean response) {
    this.response = response;
  }

  public ModelBoolean status(Integer status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
  **/
  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public ModelBoolean statusReason(Integer statusReason) {
    this.statusReason = statusReason;
    return this;
  }

  /**
   * Get statusReason
   * @return statusReason
  **/
  public Integer getStatusReason() {
    return statusReason;
  }

  public void setStatusReason(Integer statusReason) {
    this.statusReason = statusReason;
  }


  @Override
  public boolean equals(Object o) {
    // Reflection compares all five fields; for example, an object with status 200 and one with
    // status 201 differ even if every other field matches.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Fields are printed status first and response last, each closed by the shared separator, and
    // nulls show as the placeholder from toIndentedString.
    String separator = StringTable.get(15115);
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(15113));
    sb.append(StringTable.get(15114)).append(toIndentedString(status)).append(separator);
    sb.append(StringTable.get(15116)).append(toIndentedString(statusReason)).append(separator);
    sb.append(StringTable.get(15117)).append(toIndentedString(message)).append(separator);
    sb.append(StringTable.get(15118)).append(toIndentedString(internalMessage)).append(separator);
    sb.append(StringTable.get(15119)).append(toIndentedString(response)).append(separator);
    sb.append(StringTable.get(15120));
    return sb.toString();
  }

  /**
   * Renders a field value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(15110);
    }
    return o.toString().replace(StringTable.get(15111), StringTable.get(15112));
  }

}
