/*
 * Holds a text and a type string bound to JSON keys through Gson. A chaining setter, a getter and
 * a plain setter share each field. equals and hashCode compare both fields by reflection, and
 * toString lists text then type with labels from StringTable.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PermanentInformation {
  public static final String SERIALIZED_NAME_TEXT = null;
  public static final String SERIALIZED_NAME_TYPE = null;

  @SerializedName("text")
  private String text;

  /**
   * Starts with a fixed table string rather than null. A fresh object keeps that default, and so
   * does one Gson builds through the implicit no-argument constructor from JSON that lacks a type
   * key.
   */
  @SerializedName("type")
  private String type = StringTable.get(4867);

  static {
    // Class-specific setup through the native bridge
    NativeBridge.register(PermanentInformation.class, 992);
  }

  public PermanentInformation text(String text) {
    
    this.text = text;
    return this;
  }

   /**
   * Get text
   * @return text
  **/
  
  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  /**
   * Replaces the default outright, and passing null here leaves type null.
   */
  public PermanentInformation type(String type) {
    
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


  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    String header = StringTable.get(4871);
    String firstLabel = StringTable.get(4872);
    String textText = toIndentedString(text);
    String lineEnd = StringTable.get(4873);
    // The same lineEnd follows both values, and a closing table piece ends the text.
    String sb = header + firstLabel + textText + lineEnd +
        StringTable.get(4874) + toIndentedString(type) + lineEnd +
        StringTable.get(4875);
    return sb;
  }

  /**
   * Formats a nested value for toString; null gives a fixed placeholder.
   */
  private String toIndentedString(java.lang.Object o) {
    // An unset field prints as a fixed table string instead of throwing.
    if (o == null) {
      return StringTable.get(4868);
    }
    return o.toString().replace(StringTable.get(4869), StringTable.get(4870));
  }
}
