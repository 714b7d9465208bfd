/*
 * Represents a labelled value with a type drawn from the nested TypeEnum, mapped by Gson from the
 * JSON keys label, type and value. The enum's Adapter converts between constants and their wire
 * strings. These differ in case from the constant names, so the JSON carries "Card" for CARD.
 * Fields are set by chainable methods or void setters, and equals and hashCode compare them
 * reflectively.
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

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Field {
  public static final String SERIALIZED_NAME_LABEL = null;
  public static final String SERIALIZED_NAME_TYPE = null;
  public static final String SERIALIZED_NAME_VALUE = null;

  static {
    // Runs once at class initialization.
    NativeBridge.register(Field.class, 71);
  }

  @SerializedName(value = "label")
  private String label;

  @SerializedName(value = "type")
  private TypeEnum type;

  @SerializedName(value = "value")
  private String value;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Wire strings are mixed case except IBAN: JSON "Text" reads as TEXT, while "TEXT" is rejected
     * by fromValue.
     */
    TEXT("Text"),
    
    IBAN("IBAN"),
    
    CARD("Card"),
    
    AMOUNT("Amount"),
    
    INTEGER("Integer"),
    
    PHONE("Phone"),
    
    LOCATION("Location");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Exact, case-sensitive match over values(): "Phone" returns PHONE, and "phone" throws
     * IllegalArgumentException, which propagates out of the Adapter's read.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the wire string, so AMOUNT is written as "Amount".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString throws IllegalStateException on a token that is neither a string nor a
        // number, before any match is tried.
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  private String toIndentedString(Object obj) {
    if (obj == null) {
      return StringTable.decode(80798);
    }
    return obj.toString().replace(StringTable.decode(80799), StringTable.decode(80800));
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get label
   * @return label
   **/
  public String getLabel() {
    return label;
  }

  /**
   * Get type
   * @return type
   **/
  public TypeEnum getType() {
    return type;
  }

  /**
   * Get value
   * @return value
   **/
  public String getValue() {
    // Returns this object's value string; it is unrelated to TypeEnum.getValue despite the shared
    // name.
    return value;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public Field label(String label) {
    this.label = label;
    return this;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // Prints label, value, then type; type appears through TypeEnum.toString as its wire string.
    return StringTable.decode(80801) + StringTable.decode(80802) + toIndentedString(label) + StringTable.decode(80803) + StringTable.decode(80804) + toIndentedString(value) + StringTable.decode(80803) + StringTable.decode(80805) + toIndentedString(type) + StringTable.decode(80803) + StringTable.decode(80806);
  }

  public Field type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public Field value(String value) {
    this.value = value;
    return this;
  }

}
