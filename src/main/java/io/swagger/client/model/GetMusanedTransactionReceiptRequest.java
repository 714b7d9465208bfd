/*
 * Request body with a single Integer, sent under the JSON key "TransId". The fluent transId method
 * returns this, so the request can be built and passed on in one expression. equals, hashCode and
 * toString work from that one field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GetMusanedTransactionReceiptRequest {
  @SerializedName("TransId")
  private Integer transId;

  public GetMusanedTransactionReceiptRequest transId(Integer transId) {
    this.transId = transId;
    return this;
  }

  /**
   * Get transId
   * @return transId
  **/
  public Integer getTransId() {
    return transId;
  }

  public void setTransId(Integer transId) {
    this.transId = transId;
  }


  /**
   * Two requests are equal when their transId values are equal, including when both are null.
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
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(36961));    sb.append(StringTable.decode(36962)).append(toIndentedString(transId)).append(StringTable.decode(36963));
    sb.append(StringTable.decode(36964));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null id prints as a fixed placeholder instead of throwing.
    if (o == null) {
      return StringTable.decode(36958);
    }
    return o.toString().replace(StringTable.decode(36959), StringTable.decode(36960));
  }

  static {
    // Runs once, when the class is initialized.
    NativeBridge.register(GetMusanedTransactionReceiptRequest.class, 1762);
  }

  public static final java.lang.String SERIALIZED_NAME_TRANS_ID = null;
}
