/*
 * Holds two strings, a transaction id and a message, mapped by Gson to the keys transactionId and
 * message. Each has a chaining setter returning this, a getter and a void setter. equals and
 * hashCode reflect over both fields, so two instances are equal only when each pair of strings is
 * equal or both are null. toString renders transactionId first, then message.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Success {
  public static final String SERIALIZED_NAME_MESSAGE = null;
  public static final String SERIALIZED_NAME_TRANSACTION_ID = null;

  static { NativeBridge.register(Success.class, 1160); }
  @SerializedName("transactionId")
  private String transactionId = null;

  @SerializedName("message")
  private String message = null;

  /**
   * Returns this so a value can be built as new Success().transactionId(id).message(text).
   */
  public Success transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

   /**
   * Get transactionId
   * @return transactionId
  **/
  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public Success message(String message) {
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


  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
  return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(65274)).append(StringTable.get(65275)).append(toIndentedString(transactionId)).append(StringTable.get(65276)).append(StringTable.get(65277)).append(toIndentedString(message)).append(StringTable.get(65276)).append(StringTable.get(65278));
    return sb.toString();
  }

  /**
   * Null-safe string form of a nested value for toString.
   */
  private String toIndentedString(Object o) {
    // A null field renders as a fixed table entry.
    if (o == null) {
      return StringTable.get(65271);
    }
    // Every literal match of the first entry in the field's text is replaced by the second.
    return o.toString().replace(StringTable.get(65272), StringTable.get(65273));
  }

}
