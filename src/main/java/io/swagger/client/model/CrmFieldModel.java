/*
 * Describes one CRM form field as it arrives in JSON with capitalized keys: its id, name, integer
 * type, mandatory flag, a regex with its error message, a callDependentFields flag and a list of
 * ValueModel entries. Getters come first, then paired fluent methods and setters, and
 * addValuesItem appends to values, creating the list if it is null. equals, hashCode and toString
 * cover all eight fields and reach into each ValueModel through the list.
 */
package io.swagger.client.model;

import static app.support.NativeBridge.registerAsManifestEntity;
import static app.support.StringTable.decode;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CrmFieldModel {
  public static final String SERIALIZED_NAME_CALL_DEPENDENT_FIELDS = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_MANDATORY = null;
  public static final String SERIALIZED_NAME_NAME = null;
  public static final String SERIALIZED_NAME_REGEX = null;
  public static final String SERIALIZED_NAME_REGEX_ERROR_MESSAGE = null;
  public static final String SERIALIZED_NAME_TYPE = null;
  public static final String SERIALIZED_NAME_VALUES = null;

  /**
   * Gson matches these keys case-sensitively, so JSON carrying "id" instead of "Id" leaves this
   * field null.
   */
  @SerializedName("Id")
  private String id;

  @SerializedName("Name")
  private String name;

  @SerializedName("Type")
  private Integer type;

  @SerializedName("Mandatory")
  private Boolean mandatory;

  /**
   * The pattern is kept as raw text; nothing here compiles or applies it, so a malformed pattern
   * only fails where it is compiled, e.g. Pattern.compile throws PatternSyntaxException.
   */
  @SerializedName("Regex")
  private String regex;

  @SerializedName("RegexErrorMessage")
  private String regexErrorMessage;

  @SerializedName("CallDependentFields")
  private Boolean callDependentFields;

  /**
   * Starts as an empty ArrayList, so a model built without a Values key holds an empty list rather
   * than null.
   */
  @SerializedName("Values")
  private List<ValueModel> values = new ArrayList<>();

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public Integer getType() {
    return type;
  }

  public Boolean isMandatory() {
    return mandatory;
  }

  public String getRegex() {
    return regex;
  }

  public String getRegexErrorMessage() {
    return regexErrorMessage;
  }

  public Boolean isCallDependentFields() {
    return callDependentFields;
  }

  /**
   * Returns the live list, not a copy, so changes made through it alter this model and its
   * equality and hash.
   */
  public List<ValueModel> getValues() {
    return values;
  }

  public CrmFieldModel id(String id) {
    this.id = id;
    return this;
  }

  public void setId(String id) {
    this.id = id;
  }

  public CrmFieldModel name(String name) {
    this.name = name;
    return this;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CrmFieldModel type(Integer type) {
    this.type = type;
    return this;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public CrmFieldModel mandatory(Boolean mandatory) {
    this.mandatory = mandatory;
    return this;
  }

  public void setMandatory(Boolean mandatory) {
    this.mandatory = mandatory;
  }

  public CrmFieldModel regex(String regex) {
    this.regex = regex;
    return this;
  }

  public void setRegex(String regex) {
    this.regex = regex;
  }

  public CrmFieldModel regexErrorMessage(String regexErrorMessage) {
    this.regexErrorMessage = regexErrorMessage;
    return this;
  }

  public void setRegexErrorMessage(String regexErrorMessage) {
    this.regexErrorMessage = regexErrorMessage;
  }

  public CrmFieldModel callDependentFields(Boolean callDependentFields) {
    this.callDependentFields = callDependentFields;
    return this;
  }

  public void setCallDependentFields(Boolean callDependentFields) {
    this.callDependentFields = callDependentFields;
  }

  /**
   * Stores the caller's list reference, not a copy; null is accepted and addValuesItem recovers
   * from it.
   */
  public CrmFieldModel values(List<ValueModel> values) {
    this.values = values;
    return this;
  }

  /**
   * Recreates the list when values was set to null: values(null) then one add leaves a one-element
   * ArrayList. A fixed-size or unmodifiable list passed in earlier makes add throw
   * UnsupportedOperationException.
   */
  public CrmFieldModel addValuesItem(ValueModel valuesItem) {
    if (this.values == null) {
      this.values = new ArrayList<>();
    }
    this.values.add(valuesItem);
    return this;
  }

  public void setValues(List<ValueModel> values) {
    this.values = values;
  }

  /**
   * values is compared with List.equals in order, so the same ValueModel entries in another order
   * make two fields unequal.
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
    StringBuilder sb = new StringBuilder();
    sb.append(decode(48221)).append(decode(48222)).append(toIndentedString(id)).append(decode(48223))
        .append(decode(48224))
        .append(toIndentedString(name)).append(decode(48223)).append(decode(48225)).append(toIndentedString(type))
        .append(decode(48223)).append(decode(48226)).append(toIndentedString(mandatory)).append(decode(48223))
        .append(decode(48227)).append(toIndentedString(regex)).append(decode(48223)).append(decode(48228))
        .append(toIndentedString(regexErrorMessage)).append(decode(48223)).append(decode(48229))
        .append(toIndentedString(callDependentFields)).append(decode(48223)).append(decode(48230))
        .append(toIndentedString(values)).append(decode(48223)).append(decode(48231));
    return sb.toString();
  }

  /**
   * Null becomes table entry 48218; otherwise entry 48219 is replaced with entry 48220 in the
   * value's text.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return decode(48218);
    }
    return o.toString().replace(decode(48219), decode(48220));
  }

  static {
    // Runs once at class initialization with the fixed number 929.
    registerAsManifestEntity(CrmFieldModel.class, 929);
  }
}
