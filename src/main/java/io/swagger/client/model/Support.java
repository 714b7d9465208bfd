/*
 * Holds one key string and one value string, mapped by Gson to the keys key and value;
 * SupportLinksResponse keeps lists of these. Both start null and are written through chaining
 * methods that return this or through void setters. equals and hashCode reflect over both fields,
 * so instances with the same key and value compare equal and hash alike.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Support {
  public static final String SERIALIZED_NAME_KEY = null;
  public static final String SERIALIZED_NAME_VALUE = null;

  static { NativeBridge.register(Support.class, 1414); }
  @SerializedName("key")
  private String key = null;

  @SerializedName("value")
  private String value = null;

  public Support key(String key) {
    this.key = key;
    return this;
  }

   /**
   * Get key
   * @return key
  **/
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public Support value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
  return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Renders key and then value; each is preceded by its own entry and followed by 47324, after
    // an opening pair of entries and before a closing entry.
    sb.append(StringTable.get(47322)).append(StringTable.get(47323)).append(toIndentedString(key)).append(StringTable.get(47324)).append(StringTable.get(47325)).append(toIndentedString(value)).append(StringTable.get(47324)).append(StringTable.get(47326));
    return sb.toString();
  }

  /**
   * Null-safe string form of a nested value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(47319);
    }
    return o.toString().replace(StringTable.get(47320), StringTable.get(47321));
  }

}
