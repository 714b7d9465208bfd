/*
 * Shared variant of an id-and-title option, read from and written to JSON by Gson under the "id"
 * and "title" keys. Neither field has a default, so each stays null until set or read from JSON.
 * Setters and fluent methods assign the same field, and the fluent ones return this.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CharacteristicsOptionShared {
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_TITLE = null;

  static {
        // Static registration, done once when the class is initialised.
        NativeBridge.register(CharacteristicsOptionShared.class, 1317);
    }

  @SerializedName("id")
  private Long id;

  @SerializedName("title")
  private String title;



  public Long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    // Compares id and title by reflection. Equal ids alone do not make two options equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CharacteristicsOptionShared id(Long id) {
    this.id = id;
    return this;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public CharacteristicsOptionShared title(String title) {
    this.title = title;
    return this;
  }



  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(47145)).append(StringTable.decode(47146)).append(toIndentedString(id)).append(StringTable.decode(47147));
    sb.append(StringTable.decode(47148)).append(toIndentedString(title)).append(StringTable.decode(47147));
    sb.append(StringTable.decode(47149));
    return sb.toString();
  }

  /**
   * Null maps to a fixed table string. Any other value's toString has every match of one table
   * string replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(47142);
    }
    return o.toString().replace(StringTable.decode(47143), StringTable.decode(47144));
  }

}
