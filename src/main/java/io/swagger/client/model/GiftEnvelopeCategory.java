/*
 * Groups a named set of GiftEnvelope objects as a Gson-mapped JSON model. The name and the list
 * can be set through chaining methods or setters, and the list can also grow one element at a
 * time. Equality, hash code and toString cover both fields and call into each envelope's own
 * methods.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GiftEnvelopeCategory {
  public static final String SERIALIZED_NAME_ENVELOPES = null;
  public static final String SERIALIZED_NAME_NAME = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Starts as an empty list, so a fresh category can take addEnvelopesItem calls straight away.
   */
  @SerializedName("envelopes")
  private List<GiftEnvelope> envelopes = new ArrayList<>();

  static {
    NativeBridge.register(GiftEnvelopeCategory.class, 1796);
  }

  public GiftEnvelopeCategory name(String name) {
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

  /**
   * Stores the caller's list object itself, so later additions show up in the caller's list too.
   */
  public GiftEnvelopeCategory envelopes(List<GiftEnvelope> envelopes) {
    this.envelopes = envelopes;
    return this;
  }

  /**
   * Appends without checking for null. The list must be non-null, which holds from construction
   * unless a null setter argument or a JSON null has replaced it.
   */
  public GiftEnvelopeCategory addEnvelopesItem(GiftEnvelope envelopesItem) {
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
    this.envelopes = envelopes;
  }


  @Override
  public boolean equals(Object o) {
    // Compares name and the envelope lists by reflection; the lists must match in size and order,
    // with elements compared by GiftEnvelope.equals.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    String lineEnd = StringTable.decode(74868);
    sb.append(StringTable.decode(74866)).append(StringTable.decode(74867));
    sb.append(toIndentedString(name)).append(lineEnd);
    // The envelope list is printed through List.toString, which uses each GiftEnvelope's toString,
    // and then passes through the same text replacement as the name.
    sb.append(StringTable.decode(74869)).append(toIndentedString(envelopes)).append(lineEnd);
    sb.append(StringTable.decode(74870));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(74863);
    }
    return o.toString().replace(StringTable.decode(74864), StringTable.decode(74865));
  }
}
