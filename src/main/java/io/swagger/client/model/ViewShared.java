/*
 * Describes a view read from JSON through a numeric id, a systemName chosen from the fixed
 * SystemNameEnum constants, and a title held as a map from string keys to string texts.
 * SystemNameEnum carries its own Gson adapter, which writes each constant's string value and reads
 * one back through fromValue. Reading fails on text that has no matching constant. The title map
 * starts empty and can be replaced whole or filled entry by entry. equals, hashCode and toString
 * use all three fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ViewShared {
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_SYSTEM_NAME = null;
  public static final String SERIALIZED_NAME_TITLE = null;
	
	static {
		// Runs once, when the class is first initialized, before any instance exists.
		NativeBridge.register(ViewShared.class, 288);
	}	
	
	
	
	
  /**
   * Gets or Sets systemName
   */
  @JsonAdapter(SystemNameEnum.Adapter.class)
  public enum SystemNameEnum {
    ALPHABETIC("ALPHABETIC"),
    
    NAVIGATION("NAVIGATION"),
    
    BANNERS("BANNERS"),
    
    CATALOG_PAGE("CATALOG_PAGE"),
    
    FEATURED_STORES("FEATURED_STORES"),
    
    POPULAR_CARDS("POPULAR_CARDS"),
    
    SPECIAL_OFFERS("SPECIAL_OFFERS"),
    
    CARD_BRANDS("CARD_BRANDS");

    private String value;

    SystemNameEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    
    /**
     * A linear, case-sensitive scan over the eight constants. For example, "BANNERS" returns
     * BANNERS, while "Banners" or null throws IllegalArgumentException.
     */
    public static SystemNameEnum fromValue(String text) {
      for (SystemNameEnum b : SystemNameEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<SystemNameEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SystemNameEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SystemNameEnum read(final JsonReader jsonReader) throws IOException {
        // Any unmatched string makes fromValue throw, and that exception propagates out of the
        // read instead of leaving systemName null.
        String value =  jsonReader.nextString();
        return SystemNameEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("systemName")
  private SystemNameEnum systemName;

  @SerializedName("id")
  private Long id;

  /**
   * Starts as an empty HashMap, so entries have no fixed iteration order; title(null) or
   * setTitle(null) can still make it null.
   */
  @SerializedName("title")
  private Map<String, String> title = new HashMap<String, String>();

  public ViewShared systemName(SystemNameEnum systemName) {
    this.systemName = systemName;
    return this;
  }

   /**
   * Get systemName
   * @return systemName
  **/
  public SystemNameEnum getSystemName() {
    return systemName;
  }

  public void setSystemName(SystemNameEnum systemName) {
    this.systemName = systemName;
  }

  public ViewShared id(Long id) {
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

  /**
   * Keeps the map passed in, not a copy, so the caller's later changes to it show here.
   */
  public ViewShared title(Map<String, String> title) {
    this.title = title;
    return this;
  }

  /**
   * Recreates the map when it is null, then puts the pair. An existing key has its text replaced:
   * putting (k, a) and then (k, b) leaves the single entry k=b. HashMap accepts a null key or
   * value.
   */
  public ViewShared putTitleItem(String key, String titleItem) {
    if (this.title == null) {
      this.title = new HashMap<String, String>();
    }
    this.title.put(key, titleItem);
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  public Map<String, String> getTitle() {
    return title;
  }

  public void setTitle(Map<String, String> title) {
    this.title = title;
  }


  @Override
  public boolean equals(Object o) {
    // Reflection compares id, systemName and title; two titles are equal when they hold the same
    // key-value pairs, regardless of order.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(73436));
    // Prints id, systemName and title in that order, each through toIndentedString.
    sb.append(StringTable.decode(73437)).append(toIndentedString(id)).append(StringTable.decode(73438));
    sb.append(StringTable.decode(73439)).append(toIndentedString(systemName)).append(StringTable.decode(73438));
    sb.append(StringTable.decode(73440)).append(toIndentedString(title)).append(StringTable.decode(73438));
    sb.append(StringTable.decode(73441));
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as a fixed table entry instead of throwing.
      return StringTable.decode(73433);
    }
    return o.toString().replace(StringTable.decode(73434), StringTable.decode(73435));
  }

}
