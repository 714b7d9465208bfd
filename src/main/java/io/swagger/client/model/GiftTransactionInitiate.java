/*
 * Holds the choices offered when starting a gift transaction: envelope categories, amount and
 * validity options, and a character limit for the note. Gson maps each field to the JSON key in
 * its @SerializedName annotation. Each list field has a fluent setter, an add*Item appender, a
 * getter and a void setter, all sharing one private list reference. equals, hashCode and toString
 * follow the same reflection and StringTable pattern as the other models in this package.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Gift Transaction Initiate Model
 */
public class GiftTransactionInitiate  {
  /**
   * The lists start as empty ArrayLists, so their getters return an empty list rather than null
   * until a setter replaces them.
   */
  @SerializedName("envelopeCategories")
  private List<GiftEnvelopeCategory> envelopeCategories = new ArrayList<>();
  @SerializedName("amounts")
  private List<SelectItem> amounts = new ArrayList<>();
  @SerializedName("validities")
  private List<SelectItem> validities = new ArrayList<>();
  /**
   * noteCharLimit is a boxed Integer and stays null until set; unboxing it to int while it is null
   * throws NullPointerException.
   */
  @SerializedName("noteCharLimit")
  private Integer noteCharLimit = null;

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show through this
   * object, and changes made through the getter reach the caller.
   */
  public GiftTransactionInitiate envelopeCategories(List<GiftEnvelopeCategory> envelopeCategories) {
    this.envelopeCategories = envelopeCategories;
    return this;
  }

  /**
   * Appends to the current list with no null check, so after envelopeCategories(null) or
   * setEnvelopeCategories(null) this throws NullPointerException. addAmountsItem behaves the same
   * way.
   */
  public GiftTransactionInitiate addEnvelopeCategoriesItem(GiftEnvelopeCategory envelopeCategoriesItem) {
    this.envelopeCategories.add(envelopeCategoriesItem);
    return this;
  }

   /**
   * Get envelopeCategories
   * @return envelopeCategories
  **/
  public List<GiftEnvelopeCategory> getEnvelopeCategories() {
    return envelopeCategories;
  }

  public void setEnvelopeCategories(List<GiftEnvelopeCategory> envelopeCategories) {
    this.envelopeCategories = envelopeCategories;
  }

  public GiftTransactionInitiate amounts(List<SelectItem> amounts) {
    this.amounts = amounts;
    return this;
  }

  public GiftTransactionInitiate addAmountsItem(SelectItem amountsItem) {
    this.amounts.add(amountsItem);
    return this;
  }

   /**
   * Get amounts
   * @return amounts
  **/
  public List<SelectItem> getAmounts() {
    return amounts;
  }

  public void setAmounts(List<SelectItem> amounts) {
    this.amounts = amounts;
  }

  public GiftTransactionInitiate validities(List<SelectItem> validities) {
    this.validities = validities;
    return this;
  }

  public GiftTransactionInitiate addValiditiesItem(SelectItem validitiesItem) {
    // Recreates the list when it is null, so setValidities(null) followed by addValiditiesItem(x)
    // leaves a list with the single element x.
    if (this.validities == null) {
      this.validities = new ArrayList<>();
    }
    this.validities.add(validitiesItem);
    return this;
  }

   /**
   * Get validities
   * @return validities
  **/
  public List<SelectItem> getValidities() {
    return validities;
  }

  public void setValidities(List<SelectItem> validities) {
    this.validities = validities;
  }

  public GiftTransactionInitiate noteCharLimit(Integer noteCharLimit) {
    this.noteCharLimit = noteCharLimit;
    return this;
  }

   /**
   * Note Character Limit
   * @return noteCharLimit
  **/
  public Integer getNoteCharLimit() {
    return noteCharLimit;
  }

  public void setNoteCharLimit(Integer noteCharLimit) {
    this.noteCharLimit = noteCharLimit;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // List fields are compared with List.equals, so two instances match only when each list holds
    // equal items in the same order.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Builds a header piece, one line for each of the four fields, then a closing piece, with
    // entry 29982 ending every field line.
    sb.append(StringTable.decode(29980));
    sb.append(StringTable.decode(29981)).append(toIndentedString(envelopeCategories)).append(StringTable.decode(29982));
    sb.append(StringTable.decode(29983)).append(toIndentedString(amounts)).append(StringTable.decode(29982));
    sb.append(StringTable.decode(29984)).append(toIndentedString(validities)).append(StringTable.decode(29982));
    sb.append(StringTable.decode(29985)).append(toIndentedString(noteCharLimit)).append(StringTable.decode(29982));
    sb.append(StringTable.decode(29986));
    return sb.toString();
  }

  public static final String SERIALIZED_NAME_ENVELOPE_CATEGORIES = null;
  public static final String SERIALIZED_NAME_AMOUNTS = null;
  public static final String SERIALIZED_NAME_VALIDITIES = null;
  public static final String SERIALIZED_NAME_NOTE_CHAR_LIMIT = null;

  static {
    // Runs once, at class initialization, before the first instance is created.
    NativeBridge.register(GiftTransactionInitiate.class, 186);
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as a fixed table string, so toString never calls toString on null.
    if (o == null) {
      return StringTable.decode(29977);
    }
    return o.toString().replace(StringTable.decode(29978), StringTable.decode(29979));
  }

}
