/*
 * Holds the outcome of one action whose payload is a list of TagShared, together with a success
 * flag, error code, message, error value, target URL and the originating service. Gson maps the
 * fields by their @SerializedName keys. The nested ServiceEnum converts services to and from plain
 * strings through its own adapter, and rejects any string it does not list. The tag list starts
 * empty. Callers may swap it out with value or setValue, or append to it with addValueItem, which
 * recreates the list if it was nulled. equals, hashCode and toString all cover every field.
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
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * ActionResultListTagShared
 */
public class ActionResultListTagShared {

  // Registers this model class with the runtime support code.
  static {
    // Registers the class and its fixed number once, when the class is first initialised.
    ClassRegistry.register(ActionResultListTagShared.class, 944);
  }

  /**
   * Makes Gson serialise and parse this enum through the nested Adapter rather than its default
   * enum handling.
   */
  @JsonAdapter(ServiceEnum.Adapter.class)
  public enum ServiceEnum {
    
    /**
     * Each constant pairs with an identical wire string; JSON lookup goes through that string in
     * fromValue.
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
     * String written to and matched against JSON, fixed at construction.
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
      // Returns the wire string; String.valueOf would render a null value as "null" instead of
      // throwing.
      return String.valueOf(value);
    }

    /**
     * Checks constants one by one in declaration order. "EXTERNAL_FEED" is found only at the 26th
     * comparison, since it is declared last.
     */
    public static ServiceEnum fromValue(String text) {
      for (ServiceEnum b : ServiceEnum.values()) {
        // Comparing from the constant's side keeps a null text from being dereferenced, so null is
        // reported by the exception below.
        if (b.value.equals(text)) {
          return b;
        }
      }
      // Raised for anything outside the 26 listed strings, and it surfaces from Adapter.read as a
      // failed parse.
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
    public static class Adapter extends TypeAdapter<ServiceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ServiceEnum enumeration) throws IOException {
        // Emits the constant's string, so EVENT_LOG becomes "EVENT_LOG".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ServiceEnum read(final JsonReader jsonReader) throws IOException {
        // The token is consumed as text and resolved by fromValue, so a service the enum does not
        // list cannot be parsed silently.
        String value = jsonReader.nextString();
        return ServiceEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ERROR_CODE = null;
  /**
   * The annotation alone fixes the JSON key; the SERIALIZED_NAME_ constant is not used for
   * mapping.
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
   * Begins as an empty ArrayList, so a fresh result reports no tags instead of null; JSON null or
   * value(null) can replace it with null.
   */
  @SerializedName("value")
  private List<TagShared> value = new ArrayList<TagShared>();

  public static final String SERIALIZED_NAME_ERROR_VALUE = null;
  /**
   * As an Object, it receives whatever JSON shape arrives, such as a map for an object or a list
   * for an array.
   */
  @SerializedName("errorValue")
  private Object errorValue = null;

  /**
   * Sets the field and returns this, so several fluent setters can be chained in one expression.
   */
  public ActionResultListTagShared errorCode(String errorCode) {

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

  public ActionResultListTagShared errorValue(Object errorValue) {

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

  public ActionResultListTagShared message(String message) {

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

  public ActionResultListTagShared service(ServiceEnum service) {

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

  public ActionResultListTagShared success(Boolean success) {

    this.success = success;
    return this;
  }

   /**
   * Get success
   * @return success
  **/

  public Boolean isSuccess() {
    // Gives back the boxed flag unchanged, null when the JSON omitted it; code that unboxes it
    // must check for null first.
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public ActionResultListTagShared targetUrl(String targetUrl) {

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

  /**
   * Stores the given list reference, without copying it, and replaces any tags added earlier.
   */
  public ActionResultListTagShared value(List<TagShared> value) {

    this.value = value;
    return this;
  }

  /**
   * Adds one tag, first creating a fresh list when value is null. For example, two calls after
   * setValue(null) leave a two-element list.
   */
  public ActionResultListTagShared addValueItem(TagShared valueItem) {
    if (this.value == null) {
      this.value = new ArrayList<TagShared>();
    }
    // If value or setValue installed an unmodifiable list, this add throws.
    this.value.add(valueItem);
    return this;
  }

   /**
   * Get value
   * @return value
  **/

  public List<TagShared> getValue() {
    // Exposes the list itself, so edits through it alter this result directly.
    return value;
  }

  public void setValue(List<TagShared> value) {
    this.value = value;
  }


  @Override
  public boolean equals(Object o) {
    // Reflective field-by-field comparison; the tag list is compared in order through each
    // TagShared's equals.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Derived from the same fields as equals, so mutating any field, the list included, changes
    // the hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    // Builds the dump from StringTable texts: a header, a labelled entry per field from value
    // through targetUrl, then a closing text.
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(56163));
    sb.append(StringTable.decode(56164)).append(toIndentedString(value)).append(StringTable.decode(56165));
    sb.append(StringTable.decode(56166)).append(toIndentedString(success)).append(StringTable.decode(56165));
    sb.append(StringTable.decode(56167)).append(toIndentedString(service)).append(StringTable.decode(56165));
    sb.append(StringTable.decode(56168)).append(toIndentedString(errorCode)).append(StringTable.decode(56165));
    sb.append(StringTable.decode(56169)).append(toIndentedString(message)).append(StringTable.decode(56165));
    sb.append(StringTable.decode(56170)).append(toIndentedString(errorValue)).append(StringTable.decode(56165));
    sb.append(StringTable.decode(56171)).append(toIndentedString(targetUrl)).append(StringTable.decode(56165));
    sb.append(StringTable.decode(56172));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(Object o) {
    // A missing field is shown as a StringTable placeholder rather than causing a
    // NullPointerException.
    if (o == null) {
      return StringTable.decode(56160);
    }
    // The field's own toString output is rewritten by replacing one StringTable text with another
    // before it is appended.
    return o.toString().replace(StringTable.decode(56161), StringTable.decode(56162));
  }

}
