/*
 * Holds the outcome of one action whose payload is a list of ItemCategoryShared, next to a success
 * flag, error details, a target URL and the originating service. Gson reads and writes the fields
 * under their @SerializedName keys, and ServiceEnum's own adapter turns the service into and out
 * of its string. The list starts out empty rather than null. Callers can replace it wholesale
 * through value or setValue, or grow it one entry at a time through addValueItem. The fluent
 * methods return this, so building a result is a single chained expression. equals, hashCode and
 * toString are all derived from every field.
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
 * ActionResultListItemCategoryShared
 */
public class ActionResultListItemCategoryShared {

  // Registers this model class with the runtime support code.
  static {
    // Static initialiser that registers this class and its fixed number once, at class
    // initialisation, ahead of any construction or parsing.
    ClassRegistry.register(ActionResultListItemCategoryShared.class, 214);
  }

  /**
   * Binds the enum to the nested Adapter for Gson, so the service is serialised as its value
   * string.
   */
  @JsonAdapter(ServiceEnum.Adapter.class)
  public enum ServiceEnum {
    
    /**
     * fromValue matches JSON text against these strings, not against the constant names, although
     * here the two coincide.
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
     * Each constant's wire string, assigned once in the constructor.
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
      // String.valueOf yields the text "null" for a null reference instead of throwing; every
      // constant here passes a non-null string.
      return String.valueOf(value);
    }

    /**
     * Walks all constants in order and returns the first whose string equals text exactly. "ORDER"
     * gives ORDER, while " ORDER" with a leading space matches none.
     */
    public static ServiceEnum fromValue(String text) {
      for (ServiceEnum b : ServiceEnum.values()) {
        // The comparison runs on the constant's string, so a null text never causes a
        // NullPointerException and reaches the throw instead.
        if (b.value.equals(text)) {
          return b;
        }
      }
      // Unknown or null text is rejected here; when called from Adapter.read, the exception stops
      // deserialization of the surrounding object.
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
    public static class Adapter extends TypeAdapter<ServiceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ServiceEnum enumeration) throws IOException {
        // Outputs the constant's string, e.g. "MAKER_CHECKER" for MAKER_CHECKER.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ServiceEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the current token as text and maps it through fromValue, so an unlisted service
        // name makes the read fail.
        String value = jsonReader.nextString();
        return ServiceEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ERROR_CODE = null;
  /**
   * The JSON key comes from this annotation; Gson does not consult the SERIALIZED_NAME_ constant
   * above.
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
   * Initialised to an empty ArrayList, so getValue gives an empty list rather than null on a fresh
   * instance; a JSON null or a value(null) call can still leave it null.
   */
  @SerializedName("value")
  private List<ItemCategoryShared> value = new ArrayList<ItemCategoryShared>();

  public static final String SERIALIZED_NAME_ERROR_VALUE = null;
  /**
   * Typed as Object, so Gson fills it with a map, a list, a string, a number or a boolean
   * according to the JSON.
   */
  @SerializedName("errorValue")
  private Object errorValue = null;

  /**
   * Assigns and returns this, enabling chains such as
   * success(true).addValueItem(c1).addValueItem(c2).
   */
  public ActionResultListItemCategoryShared errorCode(String errorCode) {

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

  public ActionResultListItemCategoryShared errorValue(Object errorValue) {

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

  public ActionResultListItemCategoryShared message(String message) {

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

  public ActionResultListItemCategoryShared service(ServiceEnum service) {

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

  public ActionResultListItemCategoryShared success(Boolean success) {

    this.success = success;
    return this;
  }

   /**
   * Get success
   * @return success
  **/

  public Boolean isSuccess() {
    // Returns the stored Boolean, which is null when success was absent, so unboxing it without a
    // check throws.
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public ActionResultListItemCategoryShared targetUrl(String targetUrl) {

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
   * Keeps the caller's list object itself, so later changes to that list show through this result;
   * passing null clears it.
   */
  public ActionResultListItemCategoryShared value(List<ItemCategoryShared> value) {

    this.value = value;
    return this;
  }

  /**
   * Appends one category, first creating a list when value is null. For example, value(null)
   * followed by addValueItem(a) leaves a one-element list holding a.
   */
  public ActionResultListItemCategoryShared addValueItem(ItemCategoryShared valueItem) {
    if (this.value == null) {
      this.value = new ArrayList<ItemCategoryShared>();
    }
    // The add fails if an unmodifiable list was installed through value or setValue.
    this.value.add(valueItem);
    return this;
  }

   /**
   * Get value
   * @return value
  **/

  public List<ItemCategoryShared> getValue() {
    // Returns the live list, so callers who add to or remove from it change this result's state
    // and its equals and hashCode.
    return value;
  }

  public void setValue(List<ItemCategoryShared> value) {
    this.value = value;
  }


  @Override
  public boolean equals(Object o) {
    // Compares all non-static, non-transient fields reflectively; the list compares element by
    // element through each ItemCategoryShared's equals.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Uses the same field set as equals, so two results with equal lists and scalars hash
    // identically.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    // Assembles a header, then one labelled line per field in a fixed order beginning with value
    // and ending with targetUrl, then a closing piece, all from StringTable texts.
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(71834));
    sb.append(StringTable.decode(71835)).append(toIndentedString(value)).append(StringTable.decode(71836));
    sb.append(StringTable.decode(71837)).append(toIndentedString(success)).append(StringTable.decode(71836));
    sb.append(StringTable.decode(71838)).append(toIndentedString(service)).append(StringTable.decode(71836));
    sb.append(StringTable.decode(71839)).append(toIndentedString(errorCode)).append(StringTable.decode(71836));
    sb.append(StringTable.decode(71840)).append(toIndentedString(message)).append(StringTable.decode(71836));
    sb.append(StringTable.decode(71841)).append(toIndentedString(errorValue)).append(StringTable.decode(71836));
    sb.append(StringTable.decode(71842)).append(toIndentedString(targetUrl)).append(StringTable.decode(71836));
    sb.append(StringTable.decode(71843));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(Object o) {
    // Null fields, including a null list, print as a StringTable placeholder.
    if (o == null) {
      return StringTable.decode(71831);
    }
    // One StringTable text is replaced by another across the nested toString output, so each list
    // element's own dump is adjusted before embedding.
    return o.toString().replace(StringTable.decode(71832), StringTable.decode(71833));
  }

}
