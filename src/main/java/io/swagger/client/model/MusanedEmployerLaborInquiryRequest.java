/*
 * Wraps one string, laborId, which Gson maps to and from JSON under that key. setLaborId or the
 * chainable laborId method sets it, and getLaborId reads it. Equality, hash code and text form all
 * derive from this single field, so two such objects are equal exactly when their laborId strings
 * match or are both null.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MusanedEmployerLaborInquiryRequest {
  @SerializedName("laborId")
  private String laborId;

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(49630);
    }
    return o.toString().replace(StringTable.decode(49631), StringTable.decode(49632));
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get laborId
   @return laborId
  **/
  public String getLaborId() {
    return laborId;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public MusanedEmployerLaborInquiryRequest laborId(String laborId) {
    this.laborId = laborId;
    return this;
  }

  /**
   * Set laborId
   @param laborId 
  **/
  public void setLaborId(String laborId) {
    this.laborId = laborId;
  }

  public static final String SERIALIZED_NAME_LABOR_ID = null;

  @Override
  public String toString() {
    return StringTable.decode(49633) + StringTable.decode(49634) + toIndentedString(laborId) + StringTable.decode(49635) + StringTable.decode(49636);
  }

  static {
    // Runs once, when the class is first initialized.
    NativeBridge.register(MusanedEmployerLaborInquiryRequest.class, 511);
  }
}
