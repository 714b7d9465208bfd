/*
 * Holds an account holder's display data for Gson: name, image URL, status, and a customer type
 * limited to two enum constants. The enum carries its own Gson TypeAdapter, so the type is written
 * and read as its plain string value. Reading an unknown string fails in fromValue instead of
 * yielding null. Each field has a void setter and a chaining method that returns this, and
 * equality, hashing and toString are derived from the fields.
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

public class CustomerAccountHolder {
  public static final String SERIALIZED_NAME_CUSTOMER_TYPE = null;
  public static final String SERIALIZED_NAME_IMAGE_URL = null;
  public static final String SERIALIZED_NAME_NAME = null;
  public static final String SERIALIZED_NAME_STATUS = null;

  @SerializedName("imageUrl")
  private String imageUrl;

  @SerializedName("name")
  private String name;

  @SerializedName("status")
  private String status;

  public CustomerAccountHolder customerType(
      CustomerTypeEnum customerType) {
    this.customerType = customerType;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public CustomerTypeEnum getCustomerType() {
    return customerType;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getName() {
    return name;
  }

  public String getStatus() {
    return status;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CustomerAccountHolder imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  public CustomerAccountHolder name(String name) {
    this.name = name;
    return this;
  }

  public void setCustomerType(
      CustomerTypeEnum customerType) {
    this.customerType = customerType;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public CustomerAccountHolder status(String status) {
    this.status = status;
    return this;
  }

  @Override
  public String toString() {
    return StringTable.decode(61707) + StringTable.decode(61708) + toIndentedString(name) + StringTable.decode(61709) + StringTable.decode(61710) + toIndentedString(imageUrl) + StringTable.decode(61709) + StringTable.decode(61711) + toIndentedString(status) + StringTable.decode(61709) + StringTable.decode(61712) + toIndentedString(customerType) + StringTable.decode(61709) + StringTable.decode(61713);
  }

  /**
   * Declared below the methods but still initialized when each instance is constructed, so a
   * holder starts as INDIVIDUAL unless a payload or a setter changes it.
   */
  @SerializedName("customerType")
  private CustomerTypeEnum customerType = CustomerTypeEnum.INDIVIDUAL;

  /**
   * Null gives a fixed table string. Otherwise the value's toString has one table string replaced
   * by another; for the enum, that toString is its raw value.
   */
  private String toIndentedString(Object obj) {
    return obj == null ? StringTable.decode(61704) : obj.toString().replace(StringTable.decode(61705), StringTable.decode(61706));
  }

  @JsonAdapter(CustomerTypeEnum.Adapter.class)
  public static enum CustomerTypeEnum {
    INDIVIDUAL("INDIVIDUAL"),
    
    COMMERCIAL("COMMERCIAL");

    private String value;

    CustomerTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(this.value);
    }

    /**
     * Searches values() in order with case-sensitive equals. "COMMERCIAL" returns COMMERCIAL,
     * while "commercial" or null matches nothing and throws IllegalArgumentException naming the
     * text, such as Unexpected value 'null'.
     */
    public static CustomerTypeEnum fromValue(String text) {
      for (CustomerTypeEnum b : CustomerTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<CustomerTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CustomerTypeEnum enumeration) throws IOException {
        // Emits the constant's string value, so COMMERCIAL is written as the JSON string
        // COMMERCIAL, the same text fromValue accepts back.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CustomerTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it through fromValue, so an unrecognised value
        // aborts deserialization with the exception thrown there.
        String value = jsonReader.nextString();
        return CustomerTypeEnum.fromValue(value);
      }
    }
  }

  static {
    // Registers the class with NativeBridge once, when the class is initialized.
    NativeBridge.register(CustomerAccountHolder.class, 1179);
  }
}
