/*
 * Holds the outcome of one action whose payload is a single ItemsViewShared: a success flag, an
 * error code, a message, an error value, a target URL and the service that produced it. Gson maps
 * the fields to JSON through their @SerializedName keys. The nested ServiceEnum carries its own
 * adapter, so the service travels as its plain string. Callers fill an instance either through the
 * fluent methods, which assign and return the same object, or through the setters. Neither kind
 * validates or copies its input. equals, hashCode and toString all read every field.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.ClassRegistry;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * ActionResultItemsViewShared
 */
public class ActionResultItemsViewShared {

  // Registers this model class with the runtime support code.
  static {
    // Runs once, when the class is first initialised, and hands the class object and its fixed
    // number to the registry before any instance can exist.
    ClassRegistry.register(ActionResultItemsViewShared.class, 473);
  }

  /**
   * The annotation makes Gson route every read and write of this enum through the nested Adapter,
   * so JSON carries the constant's value string.
   */
  @JsonAdapter(ServiceEnum.Adapter.class)
  public enum ServiceEnum {
    
    /**
     * Each wire string equals its constant name, but fromValue matches on the string, so renaming
     * a constant while keeping its string leaves the JSON unchanged.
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
     * Wire string set once by the constructor; getValue, toString, fromValue and the Adapter all
     * rely on it.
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
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order with an exact, case-sensitive match. For example, "CART"
     * returns CART after FILTER, ARTICLE, CALLBACK and CONTENT have been checked, while "cart"
     * matches nothing.
     */
    public static ServiceEnum fromValue(String text) {
      for (ServiceEnum b : ServiceEnum.values()) {
        // Calling equals on the constant's string rather than on text means a null text is
        // compared instead of dereferenced, so null falls through to the exception.
        if (b.value.equals(text)) {
          return b;
        }
      }
      // Any string outside the 26 constants, including null, ends here, and the exception
      // propagates out of Adapter.read into the enclosing deserialization.
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
    public static class Adapter extends TypeAdapter<ServiceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ServiceEnum enumeration) throws IOException {
        // Writes the constant's string, so WEB_API appears in JSON as "WEB_API".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ServiceEnum read(final JsonReader jsonReader) throws IOException {
        // The token is read as a string and resolved by fromValue, so an unknown service string
        // fails parsing instead of yielding null.
        String value = jsonReader.nextString();
        return ServiceEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ERROR_CODE = null;
  /**
   * Gson takes the JSON member name from this annotation; the SERIALIZED_NAME_ constant above
   * plays no part in mapping.
   */
  @SerializedName("errorCode")
  private String errorCode;

  public static final String SERIALIZED_NAME_MESSAGE = null;
  @SerializedName("message")
  private String message;

  public static final String SERIALIZED_NAME_SERVICE = null;
  @SerializedName("service")
  private ServiceEnum service;

  public static final String SERIALIZED_NAME_SUCCESS = null;
  @SerializedName("success")
  private Boolean success;

  public static final String SERIALIZED_NAME_TARGET_URL = null;
  @SerializedName("targetUrl")
  private String targetUrl;

  public static final String SERIALIZED_NAME_VALUE = null;
  /**
   * Starts null and is never created on demand, so getValue returns null until a payload is set or
   * parsed.
   */
  @SerializedName("value")
  private ItemsViewShared value = null;

  public static final String SERIALIZED_NAME_ERROR_VALUE = null;
  /**
   * Declared as Object, so Gson fills it with whatever JSON shape arrives: a map for an object, a
   * list for an array, or a string, number or boolean.
   */
  @SerializedName("errorValue")
  private Object errorValue = null;

  /**
   * Assigns and returns this so calls chain, e.g. new
   * ActionResultItemsViewShared().success(false).errorCode(code).message(text).
   */
  public ActionResultItemsViewShared errorCode(String errorCode) {

    this.errorCode = errorCode;
    return this;
  }

   /**
   * Get errorCode
   * @return errorCode
  **/

  public String getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public ActionResultItemsViewShared errorValue(Object errorValue) {

    this.errorValue = errorValue;
    return this;
  }

   /**
   * Get errorValue
   * @return errorValue
  **/

  public Object getErrorValue() {
    return errorValue;
  }

  public void setErrorValue(Object errorValue) {
    this.errorValue = errorValue;
  }

  public ActionResultItemsViewShared message(String message) {

    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public ActionResultItemsViewShared service(ServiceEnum service) {

    this.service = service;
    return this;
  }

   /**
   * Get service
   * @return service
  **/

  public ServiceEnum getService() {
    return service;
  }

  public void setService(ServiceEnum service) {
    this.service = service;
  }

  public ActionResultItemsViewShared success(Boolean success) {

    this.success = success;
    return this;
  }

   /**
   * Get success
   * @return success
  **/

  public Boolean isSuccess() {
    // Returns the boxed value as stored, so the result is null when the JSON lacked success, and
    // unboxing that into a boolean throws.
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public ActionResultItemsViewShared targetUrl(String targetUrl) {

    this.targetUrl = targetUrl;
    return this;
  }

   /**
   * Get targetUrl
   * @return targetUrl
  **/

  public String getTargetUrl() {
    return targetUrl;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }

  public ActionResultItemsViewShared value(ItemsViewShared value) {

    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/

  public ItemsViewShared getValue() {
    return value;
  }

  public void setValue(ItemsViewShared value) {
    this.value = value;
  }


  @Override
  public boolean equals(Object o) {
    // reflectionEquals compares every non-static, non-transient field of both objects, delegating
    // to the equals of the nested value and errorValue.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Reads the same fields as equals, so equal results hash alike; changing a field while the
    // object sits in a hash set or map key moves its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    // Emits a header, then one labelled entry per field in the order value, success, service,
    // errorCode, message, errorValue, targetUrl, then a closing piece; all literal text comes from
    // StringTable.
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(40166));
    sb.append(StringTable.decode(40167)).append(toIndentedString(value)).append(StringTable.decode(40168));
    sb.append(StringTable.decode(40169)).append(toIndentedString(success)).append(StringTable.decode(40168));
    sb.append(StringTable.decode(40170)).append(toIndentedString(service)).append(StringTable.decode(40168));
    sb.append(StringTable.decode(40171)).append(toIndentedString(errorCode)).append(StringTable.decode(40168));
    sb.append(StringTable.decode(40172)).append(toIndentedString(message)).append(StringTable.decode(40168));
    sb.append(StringTable.decode(40173)).append(toIndentedString(errorValue)).append(StringTable.decode(40168));
    sb.append(StringTable.decode(40174)).append(toIndentedString(targetUrl)).append(StringTable.decode(40168));
    sb.append(StringTable.decode(40175));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(Object o) {
    // A null field prints as a fixed StringTable placeholder instead of failing on toString.
    if (o == null) {
      return StringTable.decode(40163);
    }
    // The field's own toString output has one StringTable text replaced by another throughout
    // before it is embedded, so nested dumps are adjusted to sit inside this one.
    return o.toString().replace(StringTable.decode(40164), StringTable.decode(40165));
  }

}
