/*
 * Mutable holder for a named way of creating a pass, pairing a type (primary or secondary) with an
 * action such as creating a digital card or linking a device by QR, NFC or both, mapped to and
 * from JSON by Gson. The two nested enums each restrict their field to a fixed set of strings and
 * carry their own Gson adapter, so JSON carries strings like "LinkDeviceUsingQR" rather than
 * constant names. Fields start as null and are set by deserialization, by chaining fluent methods
 * or by setters. equals, hashCode and toString all cover the same three fields.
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

public class PassCreationMethod {
    public static final String SERIALIZED_NAME_CREATION_METHOD_ACTION = null;
    public static final String SERIALIZED_NAME_CREATION_METHOD_TYPE = null;
    public static final String SERIALIZED_NAME_NAME = null;

    static {
        // Runs once at class initialization, before any instance is created.
        NativeBridge.register(PassCreationMethod.class, 593);
    }

    /**
     * Gson applies the nested Adapter to this type through the annotation, so the
     * creationMethodType field is written and read as "Primary" or "Secondary".
     */
    @JsonAdapter(CreationMethodTypeEnum.Adapter.class)
    public enum CreationMethodTypeEnum {
  
  SECONDARY("Secondary"),
  
  PRIMARY("Primary");

  private String value;

  CreationMethodTypeEnum(String v) {
    this.value = v;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Exact, case-sensitive match on the wire string: "Primary" yields PRIMARY, while "PRIMARY" or
   * null throws IllegalArgumentException.
   */
  public static CreationMethodTypeEnum fromValue(String text) {
    for (CreationMethodTypeEnum methodType : values()) {
      if (methodType.value.equals(text)) {
        return methodType;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + text + "'");
  }

  public static class Adapter extends TypeAdapter<CreationMethodTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CreationMethodTypeEnum enumeration) throws IOException {
          jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CreationMethodTypeEnum read(final JsonReader jsonReader) throws IOException {
          // A JSON number also passes nextString, then fails in fromValue since neither value is
          // numeric.
          String value =  jsonReader.nextString();
          return CreationMethodTypeEnum.fromValue(String.valueOf(value));
      }
  }
}

    @JsonAdapter(CreationMethodActionEnum.Adapter.class)
    public enum CreationMethodActionEnum {
  
  /**
   * Each constant pairs with a mixed-case string, e.g. LINKDEVICEUSINGQRANDNFC is exchanged as
   * "LinkDeviceUsingQRAndNFC".
   */
  CREATEDIGITALCARD("CreateDigitalCard"),
  
  LINKDEVICEUSINGQR("LinkDeviceUsingQR"),
  
  LINKDEVICEUSINGNFC("LinkDeviceUsingNFC"),
  
  LINKDEVICEUSINGQRANDNFC("LinkDeviceUsingQRAndNFC");

  private String value;

  CreationMethodActionEnum(String v) {
    this.value = v;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Same scan as the type enum: text outside the four strings, including a different letter case,
   * throws IllegalArgumentException, which propagates out of read.
   */
  public static CreationMethodActionEnum fromValue(String text) {
    for (CreationMethodActionEnum methodAction : values()) {
      if (methodAction.value.equals(text)) {
        return methodAction;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + text + "'");
  }

  public static class Adapter extends TypeAdapter<CreationMethodActionEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CreationMethodActionEnum enumeration) throws IOException {
          // Writes getValue, so the JSON never contains the upper-case constant name.
          jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CreationMethodActionEnum read(final JsonReader jsonReader) throws IOException {
          String value =  jsonReader.nextString();
          return CreationMethodActionEnum.fromValue(String.valueOf(value));
      }
  }
}

    @SerializedName("name")
    private String name = null;

    @SerializedName("creationMethodType")
    private CreationMethodTypeEnum creationMethodType = null;

    @SerializedName("creationMethodAction")
    private CreationMethodActionEnum creationMethodAction = null;

    public PassCreationMethod name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PassCreationMethod creationMethodType(CreationMethodTypeEnum creationMethodType) {
        this.creationMethodType = creationMethodType;
        return this;
    }

    public CreationMethodTypeEnum getCreationMethodType() {
        return creationMethodType;
    }

    public void setCreationMethodType(CreationMethodTypeEnum creationMethodType) {
        this.creationMethodType = creationMethodType;
    }

    public PassCreationMethod creationMethodAction(CreationMethodActionEnum creationMethodAction) {
        this.creationMethodAction = creationMethodAction;
        return this;
    }

    public CreationMethodActionEnum getCreationMethodAction() {
        return creationMethodAction;
    }

    public void setCreationMethodAction(CreationMethodActionEnum creationMethodAction) {
        this.creationMethodAction = creationMethodAction;
    }


    /**
     * Reflection compares name and both enum fields, so two methods with the same name but
     * different actions are unequal.
     */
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
        // Labels and closing text come from StringTable, and one separator lookup is shared across
        // the three fields.
        String prefix = StringTable.get(27813);
        String nameLabel = StringTable.get(27814);
        String nameText = toIndentedString(name);
        String separator = StringTable.get(27815);
        return prefix + nameLabel + nameText + separator + StringTable.get(27816)
                + toIndentedString(creationMethodType) + separator + StringTable.get(27817)
                + toIndentedString(creationMethodAction) + separator + StringTable.get(27818);
    }

    private String toIndentedString(java.lang.Object o) {
        // Null fields print as a fixed table entry instead of failing on toString.
        if (o == null) {
            return StringTable.get(27810);
        }
        return o.toString().replace(StringTable.get(27811), StringTable.get(27812));
    }
}
