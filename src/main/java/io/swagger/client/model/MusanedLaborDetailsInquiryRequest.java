/*
 * Request body for a labor details inquiry that holds one mobile number string, which Gson writes
 * under the annotated key. It offers a getter, a void setter and a chainable setter,
 * reflection-based equality and hashing, and a text form built from table strings.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MusanedLaborDetailsInquiryRequest {
  public static final String SERIALIZED_NAME_LABOR_MOBILE_NO = null;

  /**
   * Gson matches this key exactly and case-sensitively. The key begins with a capital letter,
   * unlike the Java field, so editing the annotation changes the JSON that is produced.
   */
  @SerializedName("LaborMobileNo")
  private String laborMobileNo;

  // Registers this class with the native bridge.
  static {
    NativeBridge.register(MusanedLaborDetailsInquiryRequest.class, 2270);
  }

  private String toIndentedString(Object o) {
    if (o == null)
      return StringTable.decode(10990);
    return o.toString().replace(StringTable.decode(10991), StringTable.decode(10992));
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getLaborMobileNo() {
    return this.laborMobileNo;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public MusanedLaborDetailsInquiryRequest laborMobileNo(String laborMobileNo) {
    this.laborMobileNo = laborMobileNo;
    return this;
  }

  public void setLaborMobileNo(String laborMobileNo) {
    this.laborMobileNo = laborMobileNo;
  }

  @Override
  public String toString() {
    // A null number is shown as the table string that toIndentedString returns for null, not as
    // the word null.
    return StringTable.decode(10993) + StringTable.decode(10994) + toIndentedString(this.laborMobileNo) + StringTable.decode(10995) + StringTable.decode(10996);
  }
}
