/*
 * Holds one gift box record that Gson maps to and from JSON, each field tied to a fixed JSON key
 * by @SerializedName. Each property has three accessors: a chaining method that assigns and
 * returns this, a void setter doing the same assignment, and a getter. They can be called in any
 * order, and a later call overwrites an earlier one. Equality and hash code use reflection over
 * the eight instance fields. toString builds a labelled listing whose text pieces all come from
 * StringTable.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GiftBox {
  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  public static final String SERIALIZED_NAME_HEADER_TITLE = null;
  public static final String SERIALIZED_NAME_HOME_PAGE_IMAGE = null;
  public static final String SERIALIZED_NAME_ICON = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_INTERVAL = null;
  public static final String SERIALIZED_NAME_TITLE = null;
  public static final String SERIALIZED_NAME_TYPE = null;

  /**
   * Gson reads and writes this field under the key given here; a key missing from the input leaves
   * the field at its null initializer.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("headerTitle")
  private String headerTitle = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("icon")
  private String icon = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("homePageImage")
  private String homePageImage = null;

  /**
   * A boxed Integer, so a missing interval stays null, and any caller that unboxes it must check
   * for null first.
   */
  @SerializedName("interval")
  private Integer interval = null;

  static {
    // Runs once when the class is initialized, before any instance exists, and passes the class
    // and a fixed number to NativeBridge.register.
    NativeBridge.register(GiftBox.class, 456);
  }

  /**
   * Chaining form of setId, so calls combine as new GiftBox().id(a).title(b); every other chaining
   * method here works the same way.
   */
  public GiftBox id(String id) {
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

  public GiftBox headerTitle(String headerTitle) {
    this.headerTitle = headerTitle;
    return this;
  }

   /**
   * Get headerTitle
   * @return headerTitle
  **/
  public String getHeaderTitle() {
    return headerTitle;
  }

  public void setHeaderTitle(String headerTitle) {
    this.headerTitle = headerTitle;
  }

  public GiftBox title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public GiftBox description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public GiftBox icon(String icon) {
    this.icon = icon;
    return this;
  }

   /**
   * Get icon
   * @return icon
  **/
  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public GiftBox type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public GiftBox homePageImage(String homePageImage) {
    this.homePageImage = homePageImage;
    return this;
  }

   /**
   * Get homePageImage
   * @return homePageImage
  **/
  public String getHomePageImage() {
    return homePageImage;
  }

  public void setHomePageImage(String homePageImage) {
    this.homePageImage = homePageImage;
  }

  public GiftBox interval(Integer interval) {
    this.interval = interval;
    return this;
  }

   /**
   * Get interval
   * @return interval
  **/
  public Integer getInterval() {
    return interval;
  }

  public void setInterval(Integer interval) {
    this.interval = interval;
  }


  @Override
  public boolean equals(Object o) {
    // Compares each non-static, non-transient field of this and o by reflection, so the static
    // constants take no part and two boxes with all eight values equal are equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same reflected fields that equals compares, so equal boxes hash alike; changing a
    // field after storing the box in a hash set changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    String lineEnd = StringTable.decode(2852);
    // The opening text and the first label are appended together before id's value, which is why
    // the next line adds no label of its own.
    sb.append(StringTable.decode(2850)).append(StringTable.decode(2851));
    sb.append(toIndentedString(id)).append(lineEnd);
    sb.append(StringTable.decode(2853)).append(toIndentedString(headerTitle)).append(lineEnd);
    sb.append(StringTable.decode(2854)).append(toIndentedString(title)).append(lineEnd);
    sb.append(StringTable.decode(2855)).append(toIndentedString(description)).append(lineEnd);
    sb.append(StringTable.decode(2856)).append(toIndentedString(icon)).append(lineEnd);
    sb.append(StringTable.decode(2857)).append(toIndentedString(type)).append(lineEnd);
    sb.append(StringTable.decode(2858)).append(toIndentedString(homePageImage)).append(lineEnd);
    sb.append(StringTable.decode(2859)).append(toIndentedString(interval)).append(lineEnd);
    sb.append(StringTable.decode(2860));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(2847);
    }
    // Non-null values go through toString, and every occurrence of one decoded text is then
    // replaced with another; a null value instead gives the fixed decoded text above.
    return o.toString().replace(StringTable.decode(2848), StringTable.decode(2849));
  }
}
