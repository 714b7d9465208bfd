/*
 * Describes one entry of a field list: an id, a name, an Integer type code, mandatory and
 * call-dependent flags, a regex with its error message, and a list of ValueModel items. Gson maps
 * these from capitalized JSON keys such as Id and Values. The values list starts as an empty
 * ArrayList and may be replaced or set to null through setValues or values. addValuesItem
 * recreates the list when it is null before appending. Fields are stored unchecked, and regex is
 * kept as text and never compiled here.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class FieldListModel {
  public static final String SERIALIZED_NAME_CALL_DEPENDENT_FIELDS = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_MANDATORY = null;
  public static final String SERIALIZED_NAME_NAME = null;
  public static final String SERIALIZED_NAME_REGEX = null;
  public static final String SERIALIZED_NAME_REGEX_ERROR_MESSAGE = null;
  public static final String SERIALIZED_NAME_TYPE = null;
  public static final String SERIALIZED_NAME_VALUES = null;

  static {
    // Runs once when the class initializes.
    NativeBridge.register(FieldListModel.class, 105);
  }

  /**
   * Boxed Boolean with three states: true, false, or null when the key is absent or never set.
   */
  @SerializedName(value = "CallDependentFields")
  private Boolean callDependentFields;

  @SerializedName(value = "Id")
  private String id;

  @SerializedName(value = "Mandatory")
  private Boolean mandatory;

  @SerializedName(value = "Name")
  private String name;

  @SerializedName(value = "Regex")
  private String regex;

  @SerializedName(value = "RegexErrorMessage")
  private String regexErrorMessage;

  @SerializedName(value = "Type")
  private Integer type;

  /**
   * Starts empty, so getValues on a fresh object returns an empty list rather than null.
   */
  @SerializedName(value = "Values")
  private List<ValueModel> values = new ArrayList<ValueModel>();

  private String toIndentedString(Object obj) {
    if (obj == null) {
      return StringTable.decode(12105);
    }
    return obj.toString().replace(StringTable.decode(12106), StringTable.decode(12107));
  }

  /**
   * Rebuilds the list when a setter stored null: after values(null), addValuesItem(v) leaves a
   * one-element list. Null items and duplicates are appended as given.
   */
  public FieldListModel addValuesItem(ValueModel valuesItem) {
    if (this.values == null) {
      this.values = new ArrayList<ValueModel>();
    }
    this.values.add(valuesItem);
    return this;
  }

  public FieldListModel callDependentFields(Boolean callDependentFields) {
    this.callDependentFields = callDependentFields;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection covers values too, and lists compare element by element in order, so the same
    // items in a different order are unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get callDependentFields
   * @return callDependentFields
   **/
  public Boolean isCallDependentFields() {
    // Returns the boxed flag; unboxing a null result in a condition throws NullPointerException.
    return callDependentFields;
  }

  /**
   * Get id
   * @return id
   **/
  public String getId() {
    return id;
  }

  /**
   * Get mandatory
   * @return mandatory
   **/
  public Boolean isMandatory() {
    return mandatory;
  }

  /**
   * Get name
   * @return name
   **/
  public String getName() {
    return name;
  }

  /**
   * Get regex
   * @return regex
   **/
  public String getRegex() {
    return regex;
  }

  /**
   * Get regexErrorMessage
   * @return regexErrorMessage
   **/
  public String getRegexErrorMessage() {
    return regexErrorMessage;
  }

  /**
   * Get type
   * @return type
   **/
  public Integer getType() {
    return type;
  }

  /**
   * Get values
   * @return values
   **/
  public List<ValueModel> getValues() {
    // Returns the stored list itself, which may be null after setValues(null); adding to it
    // changes this model.
    return values;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, including the list contents, so appending an item changes
    // the hash of an object already kept in a hash set.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public FieldListModel id(String id) {
    this.id = id;
    return this;
  }

  public FieldListModel mandatory(Boolean mandatory) {
    this.mandatory = mandatory;
    return this;
  }

  public FieldListModel name(String name) {
    this.name = name;
    return this;
  }

  public FieldListModel regex(String regex) {
    this.regex = regex;
    return this;
  }

  public FieldListModel regexErrorMessage(String regexErrorMessage) {
    this.regexErrorMessage = regexErrorMessage;
    return this;
  }

  public void setCallDependentFields(Boolean callDependentFields) {
    this.callDependentFields = callDependentFields;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMandatory(Boolean mandatory) {
    this.mandatory = mandatory;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRegex(String regex) {
    this.regex = regex;
  }

  public void setRegexErrorMessage(String regexErrorMessage) {
    this.regexErrorMessage = regexErrorMessage;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show through this
   * model.
   */
  public void setValues(List<ValueModel> values) {
    this.values = values;
  }

  @Override
  public String toString() {
    // Order is id, name, type, mandatory, regex, regexErrorMessage, callDependentFields, values;
    // the list's own toString text goes through the same replacement as the other fields.
    return StringTable.decode(12108) + StringTable.decode(12109) + toIndentedString(id) + StringTable.decode(12110) + StringTable.decode(12111) + toIndentedString(name) + StringTable.decode(12110) + StringTable.decode(12112) + toIndentedString(type) + StringTable.decode(12110) + StringTable.decode(12113) + toIndentedString(mandatory) + StringTable.decode(12110) + StringTable.decode(12114) + toIndentedString(regex) + StringTable.decode(12110) + StringTable.decode(12115) + toIndentedString(regexErrorMessage) + StringTable.decode(12110) + StringTable.decode(12116) + toIndentedString(callDependentFields) + StringTable.decode(12110) + StringTable.decode(12117) + toIndentedString(values) + StringTable.decode(12110) + StringTable.decode(12118);
  }

  public FieldListModel type(Integer type) {
    this.type = type;
    return this;
  }

  public FieldListModel values(List<ValueModel> values) {
    // Stores the given reference as is, so passing null makes getValues return null until
    // addValuesItem recreates the list.
    this.values = values;
    return this;
  }

}
