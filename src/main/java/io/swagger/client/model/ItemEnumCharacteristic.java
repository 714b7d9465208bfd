/*
 * Holds one characteristic as a Gson model: an id, a title and a list of CharacteristicsOption
 * values, each bound to its JSON key by SerializedName. Fields are set through chainable methods
 * or void setters, and equals, hashCode and toString read all three fields at call time.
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
 * ItemEnumCharacteristic
 */

public class ItemEnumCharacteristic {

  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private Long id;

  public static final String SERIALIZED_NAME_TITLE = null;
  @SerializedName("title")
  private String title;

  public static final String SERIALIZED_NAME_OPTIONS = null;
  /**
   * Starts empty, so getOptions returns an empty list rather than null until null is passed in or
   * read from JSON.
   */
  @SerializedName("options")
  private List<CharacteristicsOption> options = new ArrayList<CharacteristicsOption>();


  static {
    NativeBridge.register(ItemEnumCharacteristic.class, 858);
  }

public ItemEnumCharacteristic id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public ItemEnumCharacteristic title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ItemEnumCharacteristic options(List<CharacteristicsOption> options) {
    // Keeps the caller's list itself, not a copy, so outside changes to it show up here.
    this.options = options;
    return this;
  }

  public ItemEnumCharacteristic addOptionsItem(CharacteristicsOption optionsItem) {
    // Rebuilds the list after it was set to null, so options(null).addOptionsItem(o) leaves [o].
    if (this.options == null) {
      this.options = new ArrayList<CharacteristicsOption>();
    }
    this.options.add(optionsItem);
    return this;
  }

   /**
   * Get options
   * @return options
  **/  public List<CharacteristicsOption> getOptions() {
    return options;
  }

  public void setOptions(List<CharacteristicsOption> options) {
    this.options = options;
  }


  @Override
  public boolean equals(Object o) {
    // Compares id, title and options by reflection, with the list compared by its own equals, so
    // two separate instances holding equal values are equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Entry 32179 follows every field, and null fields are printed through toIndentedString
    // instead of throwing.
    return
        StringTable.decode(32177) + StringTable.decode(32178) + toIndentedString(id) + StringTable.decode(32179) +
            StringTable.decode(32180) + toIndentedString(title) + StringTable.decode(32179) +
            StringTable.decode(32181) + toIndentedString(options) + StringTable.decode(32179) +
            StringTable.decode(32182);
  }

  /**
   * Formats a nested value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Gives null a fixed table string, since calling toString on null would throw.
      return StringTable.decode(32174);
    }
    return o.toString().replace(StringTable.decode(32175), StringTable.decode(32176));
  }

}
