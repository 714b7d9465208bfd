/*
 * Holds one characteristic as a Gson model whose options are CharacteristicsOptionShared values,
 * with each field bound to its JSON key by SerializedName. Values go in through chainable methods
 * that return this or through void setters, and equals, hashCode and toString read the id, title
 * and options each time they are called.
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
 * ItemEnumCharacteristicShared
 */

public class ItemEnumCharacteristicShared {

  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private Long id;

  public static final String SERIALIZED_NAME_TITLE = null;
  @SerializedName("title")
  private String title;

  public static final String SERIALIZED_NAME_OPTIONS = null;
  /**
   * An empty list by default, so a new instance reports no options rather than null.
   */
  @SerializedName("options")
  private List<CharacteristicsOptionShared> options = new ArrayList<CharacteristicsOptionShared>();


  static {
    NativeBridge.register(ItemEnumCharacteristicShared.class, 1384);
  }

public ItemEnumCharacteristicShared id(Long id) {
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

  public ItemEnumCharacteristicShared title(String title) {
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

  public ItemEnumCharacteristicShared options(List<CharacteristicsOptionShared> options) {
    // Stores the given list by reference, so the caller and this object share it from then on.
    this.options = options;
    return this;
  }

  public ItemEnumCharacteristicShared addOptionsItem(CharacteristicsOptionShared optionsItem) {
    // Replaces a null list with a new one before adding, so options(null).addOptionsItem(o) ends
    // with [o].
    if (this.options == null) {
      this.options = new ArrayList<CharacteristicsOptionShared>();
    }
    this.options.add(optionsItem);
    return this;
  }

   /**
   * Get options
   * @return options
  **/  public List<CharacteristicsOptionShared> getOptions() {
    return options;
  }

  public void setOptions(List<CharacteristicsOptionShared> options) {
    this.options = options;
  }


  @Override
  public boolean equals(Object o) {
    // Reflection-based equality over all instance fields, so the options lists must be equal
    // element by element for two objects to be equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares; changing options after using the object as a
    // HashMap key moves its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Entry 38231 is placed after each of the three field values, in the fixed order id, title,
    // options.
    return
        StringTable.decode(38229) + StringTable.decode(38230) + toIndentedString(id) + StringTable.decode(38231) +
            StringTable.decode(38232) + toIndentedString(title) + StringTable.decode(38231) +
            StringTable.decode(38233) + toIndentedString(options) + StringTable.decode(38231) +
            StringTable.decode(38234);
  }

  /**
   * Formats a nested value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Returns a fixed table string for null, avoiding a call to toString on a null value.
      return StringTable.decode(38226);
    }
    return o.toString().replace(StringTable.decode(38227), StringTable.decode(38228));
  }

}
