/*
 * Pairs a nullable Long id with a title string, mapped by Gson to the "id" and "title" keys;
 * fluent setters return this for chaining, and equals, hashCode and toString derive from both
 * fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Region {
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_TITLE = null;

  static {
    // Executes once on class initialisation, ahead of any instance.
    NativeBridge.register(Region.class, 464);
  }
  
  
  @SerializedName("id")
  private Long id;

  @SerializedName("title")
  private String title;

  /**
   * Get id
   * @return id
   **/
  
  public Long getId() {
    return id;
  }

  /**
   * Get title
   * @return title
   **/
  
  public String getTitle() {
    return title;
  }

  public Region id(Long id) {
    this.id = id;
    return this;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Region title(String title) {
    this.title = title;
    return this;
  }

  
  /**
   * Null yields a fixed decoded text, so toString never dereferences a missing id or title;
   * non-null values are stringified and have one decoded substring swapped for another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(59468);
    }
    return o.toString().replace(StringTable.decode(59469), StringTable.decode(59470));
  }

  /**
   * Reflective comparison: a null or unrelated-class argument gives false, and Long ids compare
   * with equals, so two separately boxed 1000L values match.
   */
  @Override
  public boolean equals(Object o) {return EqualsBuilder.reflectionEquals(this, o);}

  @Override
  public int hashCode() {return HashCodeBuilder.reflectionHashCode(this);}

  @Override
  public String toString() {return StringTable.decode(59471) +    
    StringTable.decode(59472) + toIndentedString(id) + StringTable.decode(59473) +
StringTable.decode(59474) + toIndentedString(title) + StringTable.decode(59473) +
    StringTable.decode(59475);}
}
