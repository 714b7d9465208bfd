/*
 * Holds one field description: an identifier, a name, an integer type code, a mandatory flag,
 * pattern text, a flag about dependent fields and a list of ValueModel entries. Gson maps it to
 * and from JSON through the @SerializedName keys. Callers use either the void setters or the
 * fluent variants, which assign the same field and return this so calls can be chained. Equality,
 * hashing and the text form are all worked out from the current field values, so they change
 * whenever a setter runs.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class FieldModel {
  @SerializedName("Id")
  private String id = null;

  @SerializedName("Name")
  private String name = null;

  @SerializedName("Type")
  private Integer type = null;

  @SerializedName("Mandatory")
  private Boolean mandatory = null;

  /**
   * Stored as plain text; nothing in this class compiles or checks it.
   */
  @SerializedName("Regex")
  private String regex = null;

  @SerializedName("CallDependentFields")
  private Boolean callDependentFields = null;

  /**
   * Starts as an empty list, but setValues, values or a JSON null can replace it with null, which
   * is why addValuesItem re-creates it.
   */
  @SerializedName("Values")
  private List<ValueModel> values = new ArrayList<ValueModel>();

  /**
   * Appends without checking for duplicates or null items, so adding the same ValueModel twice
   * leaves two entries.
   */
  public FieldModel addValuesItem(ValueModel valuesItem) {
    if (this.values == null) {
      this.values = new ArrayList<ValueModel>();
    }
    this.values.add(valuesItem);
    return this;
  }

  public Boolean isCallDependentFields() {
    return callDependentFields;
  }

  public void setCallDependentFields(Boolean callDependentFields) {
    this.callDependentFields = callDependentFields;
  }

  public FieldModel callDependentFields(Boolean callDependentFields) {
    this.callDependentFields = callDependentFields;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public FieldModel id(String id) {
    this.id = id;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public FieldModel name(String name) {
    this.name = name;
    return this;
  }

  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public FieldModel type(Integer type) {
    this.type = type;
    return this;
  }

  /**
   * Returns the wrapper, which is null until set; unboxing it directly in a condition throws
   * NullPointerException when it is unset.
   */
  public Boolean isMandatory() {
    return mandatory;
  }

  public void setMandatory(Boolean mandatory) {
    this.mandatory = mandatory;
  }

  public FieldModel mandatory(Boolean mandatory) {
    this.mandatory = mandatory;
    return this;
  }

  public String getRegex() {
    return regex;
  }

  public void setRegex(String regex) {
    this.regex = regex;
  }

  public FieldModel regex(String regex) {
    this.regex = regex;
    return this;
  }

  /**
   * Returns the stored list itself rather than a copy, so changes made by the caller alter this
   * model.
   */
  public List<ValueModel> getValues() {
    return values;
  }

  public void setValues(List<ValueModel> values) {
    this.values = values;
  }

  public FieldModel values(List<ValueModel> values) {
    this.values = values;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Compares every non-static, non-transient field by reflection, so two models with equal field
    // values are equal regardless of identity.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Built by reflection over the same fields as equals, which keeps hash codes consistent with
    // equality.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append(StringTable.decode(51176));
    sb.append(StringTable.decode(51177)).append(toIndentedString(id)).append(StringTable.decode(51178));
    sb.append(StringTable.decode(51179)).append(toIndentedString(name)).append(StringTable.decode(51178));
    sb.append(StringTable.decode(51180)).append(toIndentedString(type)).append(StringTable.decode(51178));
    sb.append(StringTable.decode(51181)).append(toIndentedString(mandatory)).append(StringTable.decode(51178));
    sb.append(StringTable.decode(51182)).append(toIndentedString(regex)).append(StringTable.decode(51178));
    sb.append(StringTable.decode(51183)).append(toIndentedString(callDependentFields)).append(StringTable.decode(51178));
    sb.append(StringTable.decode(51184)).append(toIndentedString(values)).append(StringTable.decode(51178));
    sb.append(StringTable.decode(51185));
    return sb.toString();
  }

  /**
   * Returns a fixed table fragment for null; otherwise takes the value's own toString text and
   * substitutes one table fragment for another, so the text of nested values is adjusted before
   * being embedded.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(51173);
    }
    return o.toString().replace(StringTable.decode(51174), StringTable.decode(51175));
  }
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_NAME = null;
  public static final String SERIALIZED_NAME_TYPE = null;
  public static final String SERIALIZED_NAME_MANDATORY = null;
  public static final String SERIALIZED_NAME_REGEX = null;
  public static final String SERIALIZED_NAME_CALL_DEPENDENT_FIELDS = null;
  public static final String SERIALIZED_NAME_VALUES = null;

  // registers this class with the native support layer
  static {
    NativeBridge.register(FieldModel.class, 838);
  }
}
