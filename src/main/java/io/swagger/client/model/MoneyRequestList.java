/*
 * Carries a direction, a mobile number and an offset, bound to JSON keys by Gson annotations.
 * Direction is a nested enum whose JSON form is its string value, read and written by the enum's
 * own TypeAdapter, which @JsonAdapter names. Setters, chainable same-named methods and getters
 * share the three fields. equals and hashCode use reflection over all fields, and toString prints
 * them through toIndentedString.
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

public class MoneyRequestList {
  @SerializedName("direction")
  private DirectionEnum direction;
  @SerializedName("mobileNumber")
  private String mobileNumber;

  public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
  /**
   * Boxed Integer, so an absent offset stays null and is told apart from 0 in equals and toString.
   */
  @SerializedName("offset")
  private Integer offset;

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(52240);
    }
    return o.toString().replace(StringTable.decode(52241), StringTable.decode(52242));
  }

  public static final String SERIALIZED_NAME_OFFSET = null;

  public static final String SERIALIZED_NAME_DIRECTION = null;

  public MoneyRequestList direction(DirectionEnum direction) {
    this.direction = direction;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get direction
   @return direction
  **/
  public DirectionEnum getDirection() {
    return direction;
  }

  /**
   * Get mobileNumber
   @return mobileNumber
  **/
  public String getMobileNumber() {
    return mobileNumber;
  }

  /**
   * Get offset
   @return offset
  **/
  public Integer getOffset() {
    return offset;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public MoneyRequestList mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

  public MoneyRequestList offset(Integer offset) {
    this.offset = offset;
    return this;
  }

  /**
   * Set direction
   @param direction 
  **/
  public void setDirection(DirectionEnum direction) {
    this.direction = direction;
  }

  /**
   * Set mobileNumber
   @param mobileNumber 
  **/
  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  /**
   * Set offset
   @param offset 
  **/
  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  @Override
  public String toString() {
    // Prints direction, offset, mobileNumber in that order; direction shows through
    // DirectionEnum.toString, which gives its string value.
    return StringTable.decode(52243) + StringTable.decode(52244) + toIndentedString(direction) + StringTable.decode(52245) + StringTable.decode(52246) + toIndentedString(offset) + StringTable.decode(52245) + StringTable.decode(52247) + toIndentedString(mobileNumber) + StringTable.decode(52245) + StringTable.decode(52248);
  }

  /**
   * The annotation makes Gson use Adapter for DirectionEnum values instead of its default enum
   * handling by constant name.
   */
  @JsonAdapter(MoneyRequestList.DirectionEnum.Adapter.class)
  public enum DirectionEnum {
    INCOMING("INCOMING"),
    OUTBOUND("OUTBOUND");

    private String value;

    DirectionEnum(String value) {
      this.value = value;
    }

    /**
     * Linear scan over values() with case-sensitive String.equals: "OUTBOUND" returns OUTBOUND,
     * while "outbound" or null matches no constant and ends in IllegalArgumentException.
     */
    public static io.swagger.client.model.MoneyRequestList.DirectionEnum fromValue(String value) {
      DirectionEnum[] all = values();
      int length = all.length;

      for (int i = 0; i < length; ++i) {
        DirectionEnum b = all[i];
        if (b.value.equals(value)) {
          return b;
        }
      }

      throw new IllegalArgumentException("Unexpected value \'" + value + "\'");
    }

    public String getValue() {
      return this.value;
    }

    public String toString() {
      return String.valueOf(this.value);
    }

    /**
     * Writes the enum as its string value and reads it back through fromValue, so any JSON text
     * other than the two known values fails with IllegalArgumentException during parsing.
     */
    public static class Adapter extends TypeAdapter<io.swagger.client.model.MoneyRequestList.DirectionEnum> {
      public void write(JsonWriter jsonWriter, io.swagger.client.model.MoneyRequestList.DirectionEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      public io.swagger.client.model.MoneyRequestList.DirectionEnum read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return io.swagger.client.model.MoneyRequestList.DirectionEnum.fromValue(value);
      }
    }
  }

  static {
    // Static initializer; runs once, on first initialization of the class.
    NativeBridge.register(MoneyRequestList.class, 246);
  }
}
