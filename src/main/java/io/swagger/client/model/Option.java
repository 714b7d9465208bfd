/*
 * Holds a key and a title as a pair that Gson maps by their JSON names. Fluent methods set a field
 * and return the same instance so calls can be chained. equals and hashCode both work over the two
 * fields by reflection, and toString prints the title before the key.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Option {
  public static final String SERIALIZED_NAME_KEY = null;
  public static final String SERIALIZED_NAME_TITLE = null;

  static {
    // Runs once when the class is initialized, before the first instance is built or a static
    // member is read.
    NativeBridge.register(Option.class, 1386);
  }
  @SerializedName("key")
  private String key;

  @SerializedName("title")
  private String title;

  /**
   * A null value yields a fixed table string and toString is never called on it. Any other value
   * has each occurrence of one table string in its toString output replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(75136);
    }
    return o.toString().replace(StringTable.decode(75137), StringTable.decode(75138));
  }

  @Override
  public boolean equals(Object obj) {
    // Compares key and title through their own equals, so two options holding equal strings are
    // equal even when they are different instances.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

   /**
   * @return key
  **/
  public String getKey() {
    return key;
  }

   /**
   * Заголовок для опции
   * @return title
  **/
  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public Option key(String key) {
    this.key = key;
    return this;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Option title(String title) {
    this.title = title;
    return this;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(75139));
    sb.append(StringTable.decode(75140)).append(toIndentedString(title)).append(StringTable.decode(75141));
    sb.append(StringTable.decode(75142)).append(toIndentedString(key)).append(StringTable.decode(75141));
    sb.append(StringTable.decode(75143));
    return sb.toString();
  }
}
