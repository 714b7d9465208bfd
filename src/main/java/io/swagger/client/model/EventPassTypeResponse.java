/*
 * Holds a pass type, chosen from a fixed set of three, and an image link, mapped by Gson. The
 * nested TypeEnum keeps, for each constant, the exact string used on the wire, and its Adapter
 * makes Gson write and read that string instead of the constant's name. fromValue turns incoming
 * text back into a constant and fails on anything it does not know, so unrecognised types in the
 * JSON make parsing fail rather than producing a null type.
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

public class EventPassTypeResponse {
  public static final String SERIALIZED_NAME_TYPE = null;
  /**
   * Gson reads and writes this field through the TypeEnum adapter named on the enum, so the JSON
   * holds strings such as "KidsWristband", not constant names.
   */
  @SerializedName("type")
  private TypeEnum type;

  public static final String SERIALIZED_NAME_IMAGE_URL = null;
  @SerializedName("imageUrl")
  private String imageUrl;

  @Override
  public boolean equals(Object o)
  {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getImageUrl() {
    return this.imageUrl;
  }

  public TypeEnum getType()
  {
    return this.type;
  }

  @Override
  public int hashCode()
  {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public EventPassTypeResponse imageUrl(String imageUrl)
  {
    this.imageUrl = imageUrl;
    return this;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * The type entry shows the wire string, for example "Card", because TypeEnum.toString returns
   * its value rather than the constant name.
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(68620));

    sb.append(StringTable.decode(68621)).append(toIndentedString(this.type)).append(StringTable.decode(68622));
    sb.append(StringTable.decode(68623)).append(toIndentedString(this.imageUrl)).append(StringTable.decode(68622));
    sb.append(StringTable.decode(68624));
    return sb.toString();
  }

  private String toIndentedString(Object o)
  {
    if (o == null) {
      return StringTable.decode(68617);
    }
    return o.toString().replace(StringTable.decode(68618), StringTable.decode(68619));
  }

  public EventPassTypeResponse type(TypeEnum type)
  {
    this.type = type;
    return this;
  }

  static {
    NativeBridge.register(EventPassTypeResponse.class, 1465);
  }

  /**
   * Each constant pairs with a wire string that differs from its name in letter case, for example
   * ADULTWRISTBAND with "AdultWristband".
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public static enum TypeEnum {
    ADULTWRISTBAND("AdultWristband"), KIDSWRISTBAND("KidsWristband"), CARD("Card");

    private String value;

    private TypeEnum(String value) { this.value = value; }

    public String getValue()
    {
      return this.value;
    }

    /**
     * String.valueOf returns the wire value itself, for example "AdultWristband" for
     * ADULTWRISTBAND.
     */
    @Override
    public String toString()
    {
      return String.valueOf(this.value);
    }

    /**
     * Scans the three constants in order and returns the first whose value equals text exactly,
     * with case counting: "Card" gives CARD, while "card", "CARD" or null match nothing and end in
     * IllegalArgumentException.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    /**
     * Writes a constant as its wire string and reads a JSON string back through fromValue, so an
     * unknown string stops deserialization with IllegalArgumentException.
     */
    public static class Adapter extends TypeAdapter<EventPassTypeResponse.TypeEnum>
    {
      @Override
      public void write(JsonWriter jsonWriter, EventPassTypeResponse.TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public EventPassTypeResponse.TypeEnum read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return EventPassTypeResponse.TypeEnum.fromValue(value);
      }
    }
  }
}
