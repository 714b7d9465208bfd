/*
 * Pairs a numeric id with a title as a Gson-mapped model keyed by the "id" and "title" JSON names.
 * Both fields are boxed or reference types, so either may be null when missing from the JSON. Each
 * setter has a fluent twin that returns this.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CharacteristicsOption {
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_TITLE = null;

  static {
        // Runs once, at class initialisation, before any instance exists.
        NativeBridge.register(CharacteristicsOption.class, 70);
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
    // Reflection compares id and title, so two options with equal ids but different titles are not
    // equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CharacteristicsOption id(Long id) {
    this.id = id;
    return this;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public CharacteristicsOption title(String title) {
    this.title = title;
    return this;
  }



  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(60060)).append(StringTable.decode(60061)).append(toIndentedString(id)).append(StringTable.decode(60062));
    sb.append(StringTable.decode(60063)).append(toIndentedString(title)).append(StringTable.decode(60062));
    sb.append(StringTable.decode(60064));
    return sb.toString();
  }

  /**
   * Gives a fixed table string for null, and otherwise replaces one table string with another in
   * the value's toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(60057);
    }
    return o.toString().replace(StringTable.decode(60058), StringTable.decode(60059));
  }

}
