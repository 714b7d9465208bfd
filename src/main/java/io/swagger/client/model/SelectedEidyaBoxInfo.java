/*
 * Carries three string identifiers that Gson maps to and from the JSON keys eidyaId, selectedBoxId
 * and envelopeId. Each value is reached through a getter, a fluent method that returns this for
 * chaining, and a setter; none of them checks its input. Equality and hashing compare all three
 * fields by reflection, and toString lists them between fixed table fragments.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SelectedEidyaBoxInfo {

  public SelectedEidyaBoxInfo() {
  }

  static {
    // Class-initialisation hook; it runs once, before the first instance is created or a static
    // member is used.
    ClassRegistry.register(SelectedEidyaBoxInfo.class, 610);
  }

  public static final String SERIALIZED_NAME_EIDYA_ID = null;

  @SerializedName("eidyaId")
  private String eidyaId;

  public static final String SERIALIZED_NAME_SELECTED_BOX_ID = null;

  @SerializedName("selectedBoxId")
  private String selectedBoxId;

  public static final String SERIALIZED_NAME_ENVELOPE_ID = null;

  @SerializedName("envelopeId")
  private String envelopeId;

  public String getEidyaId() {
    return this.eidyaId;
  }

  /**
   * Chainable setter: new SelectedEidyaBoxInfo().eidyaId(x).selectedBoxId(y).envelopeId(z) fills
   * all three fields in one expression.
   */
  public SelectedEidyaBoxInfo eidyaId(String eidyaId) {
    this.eidyaId = eidyaId;
    return this;
  }

  public void setEidyaId(String eidyaId) {
    this.eidyaId = eidyaId;
  }

  public String getSelectedBoxId() {
    return this.selectedBoxId;
  }

  public SelectedEidyaBoxInfo selectedBoxId(String selectedBoxId) {
    this.selectedBoxId = selectedBoxId;
    return this;
  }

  public void setSelectedBoxId(String selectedBoxId) {
    this.selectedBoxId = selectedBoxId;
  }

  public String getEnvelopeId() {
    return this.envelopeId;
  }

  public SelectedEidyaBoxInfo envelopeId(String envelopeId) {
    this.envelopeId = envelopeId;
    return this;
  }

  public void setEnvelopeId(String envelopeId) {
    this.envelopeId = envelopeId;
  }

  @Override
  public boolean equals(Object o) {
    // Two instances are equal when each of the three strings is equal or both are null, e.g. both
    // have a null eidyaId and the same other two ids.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Consistent with equals because it reads the same non-static fields.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(58771));
    // Each field gets one row: a labelled prefix, its value, and the line-end fragment that all
    // three rows share.
    sb.append(StringTable.decode(58772)).append(toIndentedString(eidyaId)).append(StringTable.decode(58773));
    sb.append(StringTable.decode(58774)).append(toIndentedString(selectedBoxId)).append(StringTable.decode(58773));
    sb.append(StringTable.decode(58775)).append(toIndentedString(envelopeId)).append(StringTable.decode(58773));
    sb.append(StringTable.decode(58776));
    return sb.toString();
  }

  /**
   * Converts the given object to its string form for toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Null maps to a fixed placeholder string, so the o.toString() call below is only reached
      // with a real object.
      return StringTable.decode(58768);
    }
    return o.toString().replace(StringTable.decode(58769), StringTable.decode(58770));
  }
}
