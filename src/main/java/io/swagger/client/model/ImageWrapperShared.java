/*
 * Pairs a Long id with a SimpleImage as a Gson-mapped model, with fluent setters, getters and void
 * setters over both fields, reflection-based equals and hashCode, and a StringTable-built
 * toString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * ImageWrapperShared
 */
public class ImageWrapperShared  {
  /**
   * id is a boxed Long and stays null until set, so unboxing it to long before then throws
   * NullPointerException.
   */
  @SerializedName("id")
  private Long id = null;
  @SerializedName("image")
  private SimpleImage image = null;

  public ImageWrapperShared id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public ImageWrapperShared image(SimpleImage image) {
    this.image = image;
    return this;
  }

   /**
   * Get image
   * @return image
  **/
  public SimpleImage getImage() {
    return image;
  }

  public void setImage(SimpleImage image) {
    this.image = image;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Equal only when both id and image are equal; image is compared with its own equals method.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The text is a header piece, an id line and an image line, each ended by entry 49079, then a
    // closing piece.
    sb.append(StringTable.decode(49077));
    sb.append(StringTable.decode(49078)).append(toIndentedString(id)).append(StringTable.decode(49079));
    sb.append(StringTable.decode(49080)).append(toIndentedString(image)).append(StringTable.decode(49079));
    sb.append(StringTable.decode(49081));
    return sb.toString();
  }

  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_IMAGE = null;

  static {
    NativeBridge.register(ImageWrapperShared.class, 2148);
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null id or image prints as a fixed table string.
      return StringTable.decode(49074);
    }
    return o.toString().replace(StringTable.decode(49075), StringTable.decode(49076));
  }

}
