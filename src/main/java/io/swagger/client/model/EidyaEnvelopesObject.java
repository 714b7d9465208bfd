/*
 * Wraps a single list of GiftEnvelope items that Gson maps to and from the JSON key
 * EidyaEnvelopes, with a capital E. The list starts empty and can be replaced by the chained
 * method or the setter. addEidyaEnvelopesItem grows it and recreates it if it was set to null.
 * equals and hashCode depend on the list contents in order.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * EidyaEnvelopesObject
 */
public class EidyaEnvelopesObject {
  public static final String SERIALIZED_NAME_EIDYA_ENVELOPES = null;
  @SerializedName("EidyaEnvelopes")
  private List<GiftEnvelope> eidyaEnvelopes = new ArrayList<>();

  /**
   * Keeps the given list object itself, not a copy, so later edits to it show here.
   */
  public EidyaEnvelopesObject eidyaEnvelopes(List<GiftEnvelope> eidyaEnvelopes) {
    this.eidyaEnvelopes = eidyaEnvelopes;
    return this;
  }

  public EidyaEnvelopesObject addEidyaEnvelopesItem(GiftEnvelope eidyaEnvelopesItem) {
    if (this.eidyaEnvelopes == null) {
      this.eidyaEnvelopes = new ArrayList<>();
    }
    this.eidyaEnvelopes.add(eidyaEnvelopesItem);
    return this;
  }

   /**
   * Get eidyaEnvelopes
   * @return eidyaEnvelopes
  **/
  public List<GiftEnvelope> getEidyaEnvelopes() {
    return eidyaEnvelopes;
  }

  public void setEidyaEnvelopes(List<GiftEnvelope> eidyaEnvelopes) {
    this.eidyaEnvelopes = eidyaEnvelopes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Fixed texts come from StringTable by index, and the single entry has its own line-end piece.
    sb.append(StringTable.decode(7606));
    sb.append(StringTable.decode(7607)).append(toIndentedString(eidyaEnvelopes)).append(StringTable.decode(7608));
    sb.append(StringTable.decode(7609));
    return sb.toString();
  }

  /**
   * Converts the given object to a string for use in toString().
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(7603);
    }
    // Null prints as a fixed text; otherwise one StringTable text is swapped for another
    // throughout the list's toString.
    return o.toString().replace(StringTable.decode(7604), StringTable.decode(7605));
  }

  static {
    // Passes the class and a fixed number to NativeBridge.register when the class is initialized.
    NativeBridge.register(EidyaEnvelopesObject.class, 2276);
  }
}
