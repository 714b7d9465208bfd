/*
 * Carries a request id, a note string and a reason object of type SelectItem, each bound by Gson
 * to its JSON key. Fields are set through setters or chained same-named methods and read through
 * getters. equals and hashCode compare all three by reflection, and toString prints requestId,
 * rejectNote and rejectReason in that order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MoneyRequestTransactionReject {
  /**
   * Nested object; reflective equals and hashCode defer to SelectItem's own equals and hashCode
   * for this field.
   */
  @SerializedName("rejectReason")
  private SelectItem rejectReason = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(34824);
    }
    return o.toString().replace(StringTable.decode(34825), StringTable.decode(34826));
  }

  public static final String SERIALIZED_NAME_REQUEST_ID = null;
  @SerializedName("requestId")
  private String requestId;

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get rejectNote
   @return rejectNote
  **/
  public String getRejectNote() {
    // rejectNote is declared further down; Java allows a field to be used in methods above its
    // declaration.
    return rejectNote;
  }

  /**
   * Get rejectReason
   @return rejectReason
  **/
  public SelectItem getRejectReason() {
    return rejectReason;
  }

  /**
   * Get requestId
   @return requestId
  **/
  public String getRequestId() {
    return requestId;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public MoneyRequestTransactionReject rejectNote(String rejectNote) {
    this.rejectNote = rejectNote;
    return this;
  }

  public MoneyRequestTransactionReject rejectReason(SelectItem rejectReason) {
    this.rejectReason = rejectReason;
    return this;
  }

  public MoneyRequestTransactionReject requestId(String requestId) {
    this.requestId = requestId;
    return this;
  }

  /**
   * Set rejectNote
   @param rejectNote 
  **/
  public void setRejectNote(String rejectNote) {
    this.rejectNote = rejectNote;
  }

  /**
   * Set rejectReason
   @param rejectReason 
  **/
  public void setRejectReason(SelectItem rejectReason) {
    this.rejectReason = rejectReason;
  }

  /**
   * Set requestId
   @param requestId 
  **/
  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public static final String SERIALIZED_NAME_REJECT_REASON = null;
  /**
   * Its position after the methods has no effect on Gson, which maps by key, or on reflective
   * equality, which does not depend on field order.
   */
  @SerializedName("rejectNote")
  private String rejectNote;

  @Override
  public String toString() {
    return StringTable.decode(34827) + StringTable.decode(34828) + toIndentedString(requestId) + StringTable.decode(34829) + StringTable.decode(34830) + toIndentedString(rejectNote) + StringTable.decode(34829) + StringTable.decode(34831) + toIndentedString(rejectReason) + StringTable.decode(34829) + StringTable.decode(34832);
  }

  public static final String SERIALIZED_NAME_REJECT_NOTE = null;

  static {
    // Runs once, at class initialization.
    NativeBridge.register(MoneyRequestTransactionReject.class, 1338);
  }
}
