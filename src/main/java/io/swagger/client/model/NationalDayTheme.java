/*
 * Holds four string values, backgroundImage, headerImage, primaryColor and secondaryColor, which
 * Gson maps from JSON keys of the same names through @SerializedName. Each value has a getter, a
 * setter and a chainable setter returning this, and all start as null. The class registers itself
 * with NativeBridge at load time, and equals, hashCode and toString read all four values.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class NationalDayTheme {
  public static final String SERIALIZED_NAME_BACKGROUND_IMAGE = null;
  public static final String SERIALIZED_NAME_HEADER_IMAGE = null;
  public static final String SERIALIZED_NAME_PRIMARY_COLOR = null;
  public static final String SERIALIZED_NAME_SECONDARY_COLOR = null;

  static {
    // Executes once, when the class is first initialized.
    NativeBridge.register(NationalDayTheme.class, 1405);
  }
  
  /**
   * Only text is stored; nothing here checks its format, so whatever string the JSON holds is kept
   * as is.
   */
  @SerializedName("backgroundImage")
  private String backgroundImage = null;

  @SerializedName("headerImage")
  private String headerImage = null;

  @SerializedName("primaryColor")
  private String primaryColor = null;

  @SerializedName("secondaryColor")
  private String secondaryColor = null;

  /**
   * Returns this so calls chain, e.g. new NationalDayTheme().headerImage(h).primaryColor(p) sets
   * two fields in one expression.
   */
  public NationalDayTheme backgroundImage(String backgroundImage) {
    this.backgroundImage = backgroundImage;
    return this;
  }

   
  public String getBackgroundImage() {
    return backgroundImage;
  }

  public void setBackgroundImage(String backgroundImage) {
    this.backgroundImage = backgroundImage;
  }

  public NationalDayTheme headerImage(String headerImage) {
    this.headerImage = headerImage;
    return this;
  }

   
  public String getHeaderImage() {
    return headerImage;
  }

  public void setHeaderImage(String headerImage) {
    this.headerImage = headerImage;
  }

  public NationalDayTheme primaryColor(String primaryColor) {
    this.primaryColor = primaryColor;
    return this;
  }

   
  public String getPrimaryColor() {
    return primaryColor;
  }

  public void setPrimaryColor(String primaryColor) {
    this.primaryColor = primaryColor;
  }

  public NationalDayTheme secondaryColor(String secondaryColor) {
    this.secondaryColor = secondaryColor;
    return this;
  }

   
  public String getSecondaryColor() {
    return secondaryColor;
  }

  public void setSecondaryColor(String secondaryColor) {
    this.secondaryColor = secondaryColor;
  }


  @Override
  public boolean equals(Object o) {
    // Equal only when all four strings match by String.equals, with null matching null.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal themes always share a hash code.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints headerImage before backgroundImage, unlike declaration order, then the two colors;
    // each entry ends with the same StringTable separator.
    sb.append(StringTable.decode(62560));
    sb.append(StringTable.decode(62561)).append(toIndentedString(headerImage)).append(StringTable.decode(62562));
    sb.append(StringTable.decode(62563)).append(toIndentedString(backgroundImage)).append(StringTable.decode(62562));
    sb.append(StringTable.decode(62564)).append(toIndentedString(primaryColor)).append(StringTable.decode(62562));
    sb.append(StringTable.decode(62565)).append(toIndentedString(secondaryColor)).append(StringTable.decode(62562));
    sb.append(StringTable.decode(62566));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as a fixed StringTable text instead of failing on o.toString().
      return StringTable.decode(62557);
    }
    // Replaces each occurrence of one StringTable string in the value's text with another before
    // embedding it.
    return o.toString().replace(StringTable.decode(62558), StringTable.decode(62559));
  }

}
