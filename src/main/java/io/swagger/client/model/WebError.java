/*
 * Carries an error as a Gson model with a numeric code, a text and a numeric type, under the
 * capitalized JSON keys Code, Text and Type. Values arrive through Gson, through chained methods
 * that return this, or through setters. Equality and hashing reflect over the three fields, and
 * toString joins StringTable entries with each formatted value.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class WebError {

  public static final String SERIALIZED_NAME_CODE = null;
  public static final String SERIALIZED_NAME_TEXT = null;
  public static final String SERIALIZED_NAME_TYPE = null;

  static {
    // Runs once at class initialization, before any instance exists, passing this class and the
    // number 973 to the register call.
    NativeBridge.register(WebError.class, 973);
  }
  @SerializedName("Code")
  private Integer code;

  @SerializedName("Text")
  private String text;

  @SerializedName("Type")
  private Integer type;


  /**
   * Stores the code and returns this, so new WebError().code(404).text("x") builds an error in one
   * expression.
   */
  public WebError code(Integer code) {
    this.code = code;
    return this;
  }

  /**
   * Gets or Sets code
   * @return code
   **/
  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }


  public WebError text(String text) {
    this.text = text;
    return this;
  }

  /**
   * Gets or Sets text
   * @return text
   **/
  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }


  public WebError type(Integer type) {
    this.type = type;
    return this;
  }

  /**
   * Gets or Sets type
   * @return type
   **/
  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }


  /**
   * Compares code, text and type by equals, and returns false for null or an unrelated class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Uses the same fields as equals, so changing any of them alters the hash of an object already
   * stored in a hash-based collection.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(10534));
    sb.append(StringTable.get(10535)).append(toIndentedString(code));
    String fieldSuffix = StringTable.get(10536);
    sb.append(fieldSuffix);
    sb.append(StringTable.get(10537)).append(toIndentedString(text)).append(fieldSuffix);
    sb.append(StringTable.get(10538)).append(toIndentedString(type)).append(fieldSuffix);
    sb.append(StringTable.get(10539));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // Null renders as a fixed table entry. Any other value's text has every literal occurrence of
    // one entry replaced by another.
    if (o == null) {
      return StringTable.get(10531);
    }
    return o.toString().replace(StringTable.get(10532), StringTable.get(10533));
  }

}
