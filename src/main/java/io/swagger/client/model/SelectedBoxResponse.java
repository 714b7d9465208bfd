/*
 * Holds the data of a selected-box reply as five fields that Gson fills from JSON and writes back
 * to JSON, using the keys in the @SerializedName annotations. Each field is set through a fluent
 * method that returns this for chaining or through a plain setter, and read back by a getter. None
 * of these methods checks or changes the value it is given. Equality and hash code are computed by
 * reflection over the fields. toString builds a text block from fragments taken from StringTable,
 * with each value passed through toIndentedString.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SelectedBoxResponse {

  public SelectedBoxResponse() {
  }

  static {
    // Runs once, at class initialisation, before any instance is created, passing this class and a
    // fixed number to ClassRegistry.
    ClassRegistry.register(SelectedBoxResponse.class, 1482);
  }

  public static final String SERIALIZED_NAME_SELECTED_BOX_ID = null;

  @SerializedName("selectedBoxId")
  private String selectedBoxId;

  public static final String SERIALIZED_NAME_BOX_AMOUNT = null;

  /**
   * Stored as text exactly as received; nothing here parses or checks it as a number.
   */
  @SerializedName("boxAmount")
  private String boxAmount;

  public static final String SERIALIZED_NAME_EIDYA_ENVELOPE = null;

  /**
   * Nested object: Gson builds a GiftEnvelope from the JSON object under this key. Because Gson
   * uses the no-arg constructor, the field stays null when the key is absent.
   */
  @SerializedName("eidyaEnvelope")
  private GiftEnvelope eidyaEnvelope = null;

  public static final String SERIALIZED_NAME_EIDYA_ID = null;

  @SerializedName("eidyaId")
  private String eidyaId;

  public static final String SERIALIZED_NAME_EIDYA_MESSAGE = null;

  @SerializedName("eidyaMessage")
  private String eidyaMessage;

  /**
   * Fluent form of setSelectedBoxId: it stores the value, null included, and returns this so calls
   * can chain, e.g. new SelectedBoxResponse().selectedBoxId(a).boxAmount(b).
   */
  public SelectedBoxResponse selectedBoxId(String selectedBoxId) {
    this.selectedBoxId = selectedBoxId;
    return this;
  }

  public String getSelectedBoxId() {
    return this.selectedBoxId;
  }

  public void setSelectedBoxId(String selectedBoxId) {
    this.selectedBoxId = selectedBoxId;
  }

  public SelectedBoxResponse boxAmount(String boxAmount) {
    this.boxAmount = boxAmount;
    return this;
  }

  public String getBoxAmount() {
    return this.boxAmount;
  }

  public void setBoxAmount(String boxAmount) {
    this.boxAmount = boxAmount;
  }

  public SelectedBoxResponse eidyaEnvelope(GiftEnvelope eidyaEnvelope) {
    this.eidyaEnvelope = eidyaEnvelope;
    return this;
  }

  public GiftEnvelope getEidyaEnvelope() {
    return this.eidyaEnvelope;
  }

  public void setEidyaEnvelope(GiftEnvelope eidyaEnvelope) {
    this.eidyaEnvelope = eidyaEnvelope;
  }

  public SelectedBoxResponse eidyaId(String eidyaId) {
    this.eidyaId = eidyaId;
    return this;
  }

  public String getEidyaId() {
    return this.eidyaId;
  }

  public void setEidyaId(String eidyaId) {
    this.eidyaId = eidyaId;
  }

  public SelectedBoxResponse eidyaMessage(String eidyaMessage) {
    this.eidyaMessage = eidyaMessage;
    return this;
  }

  public String getEidyaMessage() {
    return this.eidyaMessage;
  }

  public void setEidyaMessage(String eidyaMessage) {
    this.eidyaMessage = eidyaMessage;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection-based: the result is true only when o is non-null, has a compatible class, and
    // every non-static, non-transient field matches by equals. Two replies with the same five
    // values are therefore equal, and the static constants take no part.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Built by reflection over the same fields as equals, so equal objects give equal hash codes.
    // Changing a field after the object is put into a hash set or map changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Appends an opening fragment, then one labelled line per field, then a closing fragment, all
    // looked up in StringTable by number. The fields appear in the order eidyaId, selectedBoxId,
    // boxAmount, eidyaEnvelope, eidyaMessage, which differs from declaration order.
    sb.append(StringTable.decode(33735));
    sb.append(StringTable.decode(33736)).append(toIndentedString(eidyaId)).append(StringTable.decode(33737));
    sb.append(StringTable.decode(33738)).append(toIndentedString(selectedBoxId)).append(StringTable.decode(33737));
    sb.append(StringTable.decode(33739)).append(toIndentedString(boxAmount)).append(StringTable.decode(33737));
    // The envelope is rendered by GiftEnvelope's own toString and then goes through the same
    // replacement as the other values.
    sb.append(StringTable.decode(33740))
        .append(toIndentedString(eidyaEnvelope))
        .append(StringTable.decode(33737));
    sb.append(StringTable.decode(33741))
        .append(toIndentedString(eidyaMessage))
        .append(StringTable.decode(33737));
    sb.append(StringTable.decode(33742));
    return sb.toString();
  }

  /**
   * Converts the given object to its string form for toString().
   */
  private String toIndentedString(Object o) {
    // A null field renders as a fixed table string, so o.toString() below is never called on null.
    if (o == null) {
      return StringTable.decode(33732);
    }
    // String.replace substitutes every occurrence of the first table string in the value's text,
    // not just the first one.
    return o.toString().replace(StringTable.decode(33733), StringTable.decode(33734));
  }
}
