/*
 * Models an error body with a numeric code, a message and nested forbidden and action objects,
 * mapped to JSON by Gson. It also has messageResId, which has no serialized-name annotation and no
 * fluent setter. equals and hashCode cover every instance field by reflection, including
 * messageResId, while toString prints only the four annotated fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class StcError {
  public static final String SERIALIZED_NAME_ACTION = null;
  public static final String SERIALIZED_NAME_CODE = null;
  public static final String SERIALIZED_NAME_FORBIDDEN = null;
  public static final String SERIALIZED_NAME_MESSAGE = null;

  @SerializedName("code")
  private Integer code = null;

  @SerializedName("message")
  private String message = null;

  private Integer messageResId;

  @SerializedName("forbidden")
  private Forbidden forbidden = null;

  @SerializedName("action")
  private Action action = null;

  // registers the class with the support runtime
  static {
    NativeBridge.register(StcError.class, 426);
  }

  public StcError code(Integer code) {
    this.code = code;
    return this;
  }

   /**
   * Get code
   * @return code
  **/
  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public StcError message(String message) {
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

  /**
   * Only a getter and a void setter exist here, so this value cannot be set inside a fluent chain.
   */
  public Integer getMessageResId() {
    return messageResId;
  }

  public void setMessageResId(Integer messageResId) {
    this.messageResId = messageResId;
  }

  public StcError forbidden(Forbidden forbidden) {
    this.forbidden = forbidden;
    return this;
  }

   /**
   * Get forbidden
   * @return forbidden
  **/
  public Forbidden getForbidden() {
    return forbidden;
  }

  public void setForbidden(Forbidden forbidden) {
    this.forbidden = forbidden;
  }

  public StcError action(Action action) {
    this.action = action;
    return this;
  }

   /**
   * Get action
   * @return action
  **/
  public Action getAction() {
    return action;
  }

  public void setAction(Action action) {
    this.action = action;
  }

  /**
   * Two errors with the same code and message but different messageResId values are unequal,
   * because reflectionEquals includes that field.
   */
  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // messageResId is left out of this output, so two unequal errors can print the same text.
    String separator = StringTable.get(16525);
    return StringTable.get(16523) +
        StringTable.get(16524) + toIndentedString(code) + separator +
        StringTable.get(16526) + toIndentedString(message) + separator +
        StringTable.get(16527) + toIndentedString(forbidden) + separator +
        StringTable.get(16528) + toIndentedString(action) + separator +
        StringTable.get(16529);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(16520);
    }
    return o.toString().replace(StringTable.get(16521), StringTable.get(16522));
  }

}
