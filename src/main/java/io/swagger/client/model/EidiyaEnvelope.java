/*
 * Wraps a single list of GiftEnvelope items under the JSON key envelopes. The list starts empty
 * and can be extended one item at a time or replaced outright. The getter returns the stored list
 * itself.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * EidiyaEnvelope
 */

public class EidiyaEnvelope {
  public static final String SERIALIZED_NAME_ENVELOPES = null;
  @SerializedName("envelopes")
  private List<GiftEnvelope> envelopes = new ArrayList<>();

  // one-time class registration
  static {
    NativeBridge.register(EidiyaEnvelope.class, 1063);
  }

  public EidiyaEnvelope() { 
  }

  /**
   * Rebuilds the list if it was set to null, then appends the item, which may be null or a
   * duplicate, and returns this.
   */
  public EidiyaEnvelope addEnvelopesItem(GiftEnvelope envelopesItem) {
    if (this.envelopes == null) {
      this.envelopes = new ArrayList<>();
    }
    this.envelopes.add(envelopesItem);
    return this;
  }

   /**
   * Get envelopes
   * @return envelopes
  **/
  
  public List<GiftEnvelope> getEnvelopes() {
    return envelopes;
  }

  public void setEnvelopes(List<GiftEnvelope> envelopes) {
    // Keeps the given reference, so later changes to the caller's list appear here.
    this.envelopes = envelopes;
  }

  public EidiyaEnvelope envelopes(List<GiftEnvelope> envelopes) {
    this.envelopes = envelopes;
    return this;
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
  public String toString() {
    // With no lineEnd variable, the single field is followed by its own table fragment before the
    // closing one.
    return StringTable.decode(25395)
        + StringTable.decode(25396) + toIndentedString(envelopes) + StringTable.decode(25397)
        + StringTable.decode(25398);
  }


  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(25392);
    }
    return o.toString().replace(StringTable.decode(25393), StringTable.decode(25394));
  }

}
