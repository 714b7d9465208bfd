/*
 * Holds one gift envelope as a small Gson-mapped JSON model with an id, an image value and an
 * adjust token, each bound to its key by @SerializedName. Each field has a chaining method, a void
 * setter and a getter. Equality and hash code come from reflection over the three fields. toString
 * lists them with text pieces taken from StringTable.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GiftEnvelope {
  public static final String SERIALIZED_NAME_ADJUST_TOKEN = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_IMAGE = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("image")
  private String image = null;

  @SerializedName("adjustToken")
  private String adjustToken = null;

  static {
    // Runs once at class initialization and passes this class and a fixed number to
    // NativeBridge.register.
    NativeBridge.register(GiftEnvelope.class, 1744);
  }

  public GiftEnvelope id(String id) {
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

  public GiftEnvelope image(String image) {
    this.image = image;
    return this;
  }

   /**
   * Get image
   * @return image
  **/
  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public GiftEnvelope adjustToken(String adjustToken) {
    this.adjustToken = adjustToken;
    return this;
  }

   /**
   * Get adjustToken
   * @return adjustToken
  **/
  public String getAdjustToken() {
    return adjustToken;
  }

  public void setAdjustToken(String adjustToken) {
    this.adjustToken = adjustToken;
  }


  @Override
  public boolean equals(Object o) {
    // Two envelopes are equal when id, image and adjustToken are all equal by reflection;
    // GiftTransaction and GiftEnvelopeCategory rely on this when they compare themselves.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The separator appended after each of the three values.
    String lineEnd = StringTable.decode(19621);
    sb.append(StringTable.decode(19619)).append(StringTable.decode(19620));
    sb.append(toIndentedString(id)).append(lineEnd);
    sb.append(StringTable.decode(19622)).append(toIndentedString(image)).append(lineEnd);
    sb.append(StringTable.decode(19623)).append(toIndentedString(adjustToken)).append(lineEnd);
    sb.append(StringTable.decode(19624));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(19616);
    }
    // Null values give a fixed decoded text; others have one decoded text replaced by another
    // throughout their toString output.
    return o.toString().replace(StringTable.decode(19617), StringTable.decode(19618));
  }
}
