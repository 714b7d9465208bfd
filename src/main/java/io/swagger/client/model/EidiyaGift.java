/*
 * Wraps one EidiyaEnvelope value and follows the same setter, chaining, reflective equality and
 * StringTable text pattern as the sibling models.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * EidiyaGift
 */

public class EidiyaGift {
  public static final String SERIALIZED_NAME_EIDIYA_ENVELOPE = null;
  /**
   * This key begins with a capital letter, unlike the other keys in these models. Gson matches
   * keys with case counting, so JSON spelling it eidiyaEnvelope leaves the field null.
   */
  @SerializedName("EidiyaEnvelope")
  private EidiyaEnvelope eidiyaEnvelope = null;

  // one-time class registration
  static {
    NativeBridge.register(EidiyaGift.class, 315);
  }

  public EidiyaGift() { 
  }

  public EidiyaGift eidiyaEnvelope(EidiyaEnvelope eidiyaEnvelope) {
    this.eidiyaEnvelope = eidiyaEnvelope;
    return this;
  }

   /**
   * Get eidiyaEnvelope
   * @return eidiyaEnvelope
  **/
  
  public EidiyaEnvelope getEidiyaEnvelope() {
    return eidiyaEnvelope;
  }

  public void setEidiyaEnvelope(EidiyaEnvelope eidiyaEnvelope) {
    this.eidiyaEnvelope = eidiyaEnvelope;
  }


  @Override
  public boolean equals(Object o) {
    // Delegates to EidiyaEnvelope's equals for the one field, which compares the envelope lists in
    // order.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    return StringTable.decode(22531)
        + StringTable.decode(22532) + toIndentedString(eidiyaEnvelope) + StringTable.decode(22533)
        + StringTable.decode(22534);
  }


  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(22528);
    }
    return o.toString().replace(StringTable.decode(22529), StringTable.decode(22530));
  }

}
