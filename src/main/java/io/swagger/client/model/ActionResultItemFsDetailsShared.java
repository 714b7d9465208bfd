/*
 * Holds a result record: a success flag, a service tag from ServiceEnum, an error code and
 * message, a target URL, a typed ItemFsDetailsShared payload and an untyped errorValue, all bound
 * by @SerializedName for Gson. ServiceEnum carries its own Gson TypeAdapter, so the service key is
 * written and read as the enum's string value. An unrecognised service string aborts parsing of
 * the whole object. Every field has a fluent setter returning this plus a plain setter, and
 * equals, hashCode and toString derive from the current field values.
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

public class ActionResultItemFsDetailsShared   {
  /**
   * The annotation makes Gson use the nested Adapter for this enum wherever it appears.
   */
  @JsonAdapter(ServiceEnum.Adapter.class)
  public enum ServiceEnum {
    /**
     * Each constant's string is identical to its name, and it is this stored string, not the
     * constant name, that fromValue matches and Adapter writes.
     */
    FILTER("FILTER"),
    
    ARTICLE("ARTICLE"),
    
    CALLBACK("CALLBACK"),
    
    CONTENT("CONTENT"),
    
    CART("CART"),
    
    CMS("CMS"),
    
    DICTIONARY("DICTIONARY"),
    
    ITEM("ITEM"),
    
    NOTIFICATION("NOTIFICATION"),
    
    ORDER("ORDER"),
    
    PAYMENT("PAYMENT"),
    
    REVIEW("REVIEW"),
    
    USER("USER"),
    
    WEB("WEB"),
    
    WEB_API("WEB_API"),
    
    AUTH("AUTH"),
    
    FISCALIZATION("FISCALIZATION"),
    
    LOGISTICS("LOGISTICS"),
    
    RSHB_INTEGRATION("RSHB_INTEGRATION"),
    
    MAKER_CHECKER("MAKER_CHECKER"),
    
    UNDEFINED("UNDEFINED"),
    
    COMMENTS("COMMENTS"),
    
    ESPP("ESPP"),
    
    EVENT_LOG("EVENT_LOG"),
    
    REPORT("REPORT"),
    
    EXTERNAL_FEED("EXTERNAL_FEED");

    /**
     * Set only by the constructor, and every constant passes a non-null literal.
     */
    private String value;

    ServiceEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the stored string, so printing a constant gives the same text that goes into JSON.
      return String.valueOf(value);
    }

    /**
     * Scans all constants in order with case-sensitive equals. For example, "CART" returns CART,
     * but "cart" or null match nothing and throw IllegalArgumentException with the text quoted in
     * the message.
     */
    public static ServiceEnum fromValue(String text) {
      for (ServiceEnum b : ServiceEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
    public static class Adapter extends TypeAdapter<ServiceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ServiceEnum enumeration) throws IOException {
        // Writes the enum's stored string as a JSON string value.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ServiceEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and delegates to fromValue, so an unknown service name
        // propagates IllegalArgumentException out of the Gson parse.
        String value = jsonReader.nextString();
        return ServiceEnum.fromValue(value);
      }
    }
  }
  public static final String SERIALIZED_NAME_SERVICE = null;
  public static final String SERIALIZED_NAME_VALUE = null;
  public static final String SERIALIZED_NAME_ERROR_VALUE = null;
  public static final String SERIALIZED_NAME_TARGET_URL = null;
  public static final String SERIALIZED_NAME_SUCCESS = null;
  public static final String SERIALIZED_NAME_ERROR_CODE = null;
  public static final String SERIALIZED_NAME_MESSAGE = null;
  static {
      // Runs once at class initialization, passing the class and a fixed number to NativeBridge.
      NativeBridge.register(ActionResultItemFsDetailsShared.class, 225);
  }
  @SerializedName("service")
  private ServiceEnum service;

  @SerializedName("value")
  private ItemFsDetailsShared value = null;

  /**
   * Typed as Object, so Gson fills it with its generic form of whatever JSON arrives: maps for
   * objects, lists for arrays, or strings, numbers and booleans.
   */
  @SerializedName("errorValue")
  private Object errorValue = null;

  @SerializedName("targetUrl")
  private String targetUrl;

  /**
   * Has no initializer, so isSuccess returns null when the JSON omits the key, and callers that
   * unbox it must check for that.
   */
  @SerializedName("success")
  private Boolean success;

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("message")
  private String message;

  public ActionResultItemFsDetailsShared errorCode(String errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public ActionResultItemFsDetailsShared errorValue(Object errorValue) {
    this.errorValue = errorValue;
    return this;
  }

  public Object getErrorValue() {
    return errorValue;
  }

  public void setErrorValue(Object errorValue) {
    this.errorValue = errorValue;
  }

  public ActionResultItemFsDetailsShared message(String message) {
    this.message = message;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public ActionResultItemFsDetailsShared service(ServiceEnum service) {
    this.service = service;
    return this;
  }

  public ServiceEnum getService() {
    return service;
  }

  public void setService(ServiceEnum service) {
    this.service = service;
  }

  public ActionResultItemFsDetailsShared success(Boolean success) {
    this.success = success;
    return this;
  }

  public Boolean isSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public ActionResultItemFsDetailsShared targetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
    return this;
  }

  public String getTargetUrl() {
    return targetUrl;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }

  /**
   * Returns the typed payload, which stays null unless the JSON or a setter supplies one.
   */
  public ItemFsDetailsShared getValue(){
    return this.value;
  }

  public ActionResultItemFsDetailsShared value(ItemFsDetailsShared value) {
    this.value = value;
    return this;
  }

  public void setValue(ItemFsDetailsShared value) {
    this.value = value;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Compares all seven fields by reflection. errorValue is compared through its own equals, so
    // maps or lists produced by Gson compare by content.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields, so changing any of them after storing the object in a
    // hash-based collection changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null field prints as a fixed table string instead of calling toString on null.
      return StringTable.decode(81597);
    }
    // Non-null values use toString, and every occurrence of one table string is then replaced by
    // another.
    return o.toString().replace(StringTable.decode(81598), StringTable.decode(81599));
  }

  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(81600));
    // Fields print in this fixed order: value, success, service, errorCode, message, errorValue,
    // targetUrl. Each is followed by the separator before the closing string.
    sb.append(StringTable.decode(81601)).append(toIndentedString(value));
    String separator = StringTable.decode(81602);
    sb.append(separator);
    sb.append(StringTable.decode(81603)).append(toIndentedString(success)).append(separator);
    sb.append(StringTable.decode(81604)).append(toIndentedString(service)).append(separator);
    sb.append(StringTable.decode(81605)).append(toIndentedString(errorCode)).append(separator);
    sb.append(StringTable.decode(81606)).append(toIndentedString(message)).append(separator);
    sb.append(StringTable.decode(81607)).append(toIndentedString(errorValue)).append(separator);
    sb.append(StringTable.decode(81608)).append(toIndentedString(targetUrl)).append(separator);
    sb.append(StringTable.decode(81609));
    return sb.toString();
  }
}
