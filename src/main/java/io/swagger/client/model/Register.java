/*
 * Carries an id number, a date split into day, month and year strings, a mobile number, a
 * password, a flow status and a Device, which Gson serialises under the keys in the field
 * annotations. FlowStatusEnum ties three constants to wire strings and converts them through its
 * own Adapter, so an unknown flowStatus stops deserialisation with IllegalArgumentException. Every
 * field has a plain setter and a chainable variant returning this; equals and hashCode work by
 * reflection over the instance fields, and toString concatenates StringTable text with each field.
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

public class Register {
  public static final String SERIALIZED_NAME_DAY = null;
  public static final String SERIALIZED_NAME_DEVICE = null;
  public static final String SERIALIZED_NAME_FLOW_STATUS = null;
  public static final String SERIALIZED_NAME_ID_NUMBER = null;
  public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
  public static final String SERIALIZED_NAME_MONTH = null;
  public static final String SERIALIZED_NAME_PASSWORD = null;
  public static final String SERIALIZED_NAME_YEAR = null;

  static {
    NativeBridge.register(Register.class, 883);
  }
  
  
  @SerializedName("idNumber")
  private String idNumber;

  /**
   * Kept as separate strings with no parsing or range check, so values like "31" and "02" are
   * stored exactly as given, leading zeros included.
   */
  @SerializedName("day")
  private String day;

  @SerializedName("month")
  private String month;

  @SerializedName("year")
  private String year;

  @SerializedName("mobileNumber")
  private String mobileNumber;

  @SerializedName("password")
  private String password;

  /**
   * Gson picks up this Adapter from the annotation, so flowStatus is written as getValue() and
   * read through fromValue.
   */
  @JsonAdapter(FlowStatusEnum.Adapter.class)
  public enum FlowStatusEnum {
    
    REGISTER("REGISTER"),
    
    REGISTER_NEW_DEVICE("REGISTER_NEW_DEVICE"),
    
    CHANGE_NUMBER("CHANGE_NUMBER");

    private String value;

    FlowStatusEnum(String value) {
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
     * Case-sensitive linear match against each wire string; "register" in lowercase or a null text
     * both end in IllegalArgumentException.
     */
    public static FlowStatusEnum fromValue(String text) {
      for (FlowStatusEnum b : FlowStatusEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<FlowStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FlowStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FlowStatusEnum read(final JsonReader jsonReader) throws IOException {
        // The string read here goes straight to fromValue, which throws for anything other than
        // the three wire values.
        String value = jsonReader.nextString();
        return FlowStatusEnum.fromValue(value);
      }
    }
  }

  @SerializedName("flowStatus")
  private FlowStatusEnum flowStatus;

  /**
   * Nested object that explicitly starts as null, so toIndentedString renders it with its null
   * text until one is set.
   */
  @SerializedName("device")
  private Device device = null;

  /**
   * Get idNumber
   * @return idNumber
   **/
  
  public String getIdNumber() {
    return idNumber;
  }

  /**
   * Get day
   * @return day
   **/
  
  public String getDay() {
    return day;
  }

  /**
   * Get month
   * @return month
   **/
  
  public String getMonth() {
    return month;
  }

  /**
   * Get year
   * @return year
   **/
  
  public String getYear() {
    return year;
  }

  /**
   * Get mobileNumber
   * @return mobileNumber
   **/
  
  public String getMobileNumber() {
    return mobileNumber;
  }

  /**
   * Get password
   * @return password
   **/
  
  public String getPassword() {
    return password;
  }

  /**
   * Get flowStatus
   * @return flowStatus
   **/
  
  public FlowStatusEnum getFlowStatus() {
    return flowStatus;
  }

  /**
   * Get device
   * @return device
   **/
  
  public Device getDevice() {
    return device;
  }

  /**
   * Chainable form of setIdNumber that returns this, so new
   * Register().idNumber(n).mobileNumber(m).password(p) builds one object in a single expression.
   */
  public Register idNumber(String idNumber) {
    this.idNumber = idNumber;
    return this;
  }

  public void setIdNumber(String idNumber) {
    this.idNumber = idNumber;
  }

  public Register day(String day) {
    this.day = day;
    return this;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public Register month(String month) {
    this.month = month;
    return this;
  }

  public void setMonth(String month) {
    this.month = month;
  }

  public Register year(String year) {
    this.year = year;
    return this;
  }

  public void setYear(String year) {
    this.year = year;
  }

  public Register mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public Register password(String password) {
    this.password = password;
    return this;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public Register flowStatus(FlowStatusEnum flowStatus) {
    this.flowStatus = flowStatus;
    return this;
  }

  public void setFlowStatus(FlowStatusEnum flowStatus) {
    this.flowStatus = flowStatus;
  }

  public Register device(Device device) {
    this.device = device;
    return this;
  }

  public void setDevice(Device device) {
    this.device = device;
  }

  
  /**
   * Null fields become a fixed decoded string; other values are stringified and one decoded
   * substring is replaced with another, so nested Device output goes through the same rewrite.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(38931);
    }
    return o.toString().replace(StringTable.decode(38932), StringTable.decode(38933));
  }

  /**
   * Compares every non-static, non-transient field reflectively, including the nested Device
   * through its own equals; a null argument or one of an unrelated class returns false.
   */
  @Override
  public boolean equals(Object o) {return EqualsBuilder.reflectionEquals(this, o);}

  /**
   * The hash derives from the same fields, so changing any value after using the object as a
   * HashSet element or HashMap key leaves it unreachable there.
   */
  @Override
  public int hashCode() {return HashCodeBuilder.reflectionHashCode(this);}

  /**
   * Concatenates decoded StringTable pieces around toIndentedString of each field in declaration
   * order, with the same decoded separator after every field.
   */
  @Override
  public String toString() {return StringTable.decode(38934) +    
    StringTable.decode(38935) + toIndentedString(idNumber) + StringTable.decode(38936) +
StringTable.decode(38937) + toIndentedString(day) + StringTable.decode(38936) +
StringTable.decode(38938) + toIndentedString(month) + StringTable.decode(38936) +
StringTable.decode(38939) + toIndentedString(year) + StringTable.decode(38936) +
StringTable.decode(38940) + toIndentedString(mobileNumber) + StringTable.decode(38936) +
StringTable.decode(38941) + toIndentedString(password) + StringTable.decode(38936) +
StringTable.decode(38942) + toIndentedString(flowStatus) + StringTable.decode(38936) +
StringTable.decode(38943) + toIndentedString(device) + StringTable.decode(38936) +
    StringTable.decode(38944);}
}
