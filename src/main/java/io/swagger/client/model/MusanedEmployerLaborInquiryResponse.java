/*
 * Holds the result of an employer labor inquiry as a mutable bean that Gson fills from the JSON
 * keys in the field annotations. It carries a border number, a numeric code, a message, one
 * sponsor object and a list of labor objects. Callers can change each field through a void setter
 * or through a chainable method that returns the same instance. equals, hashCode and toString all
 * read the five fields by value, so their results follow whatever the fields hold at the time of
 * the call.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MusanedEmployerLaborInquiryResponse {
  public static final String SERIALIZED_NAME_BORDER_NUMBER = null;

  public static final String SERIALIZED_NAME_CODE = null;

  public static final String SERIALIZED_NAME_LABORS_INFO = null;

  public static final String SERIALIZED_NAME_MESSAGE = null;

  public static final String SERIALIZED_NAME_SPONSER_INFO = null;

  @SerializedName("borderNumber")
  private String borderNumber;

  @SerializedName("code")
  private Integer code;

  @SerializedName("message")
  private String message;

  @SerializedName("sponserInfo")
  private SponserInfo sponserInfo = null;

  @SerializedName("laborsInfo")
  private List<LaborInfo> laborsInfo = new ArrayList<>();

  // Registers this class with the native bridge.
  static {
    // Runs once, when the class is initialized, so it happens before the first instance of this
    // class exists.
    NativeBridge.register(MusanedEmployerLaborInquiryResponse.class, 1229);
  }

  /**
   * Null becomes a fixed table string. Any other value uses its own toString with one table string
   * replaced by another, and this applies the same way to the nested sponsor object and to the
   * whole list.
   */
  private String toIndentedString(Object o) {
    if (o == null)
      return StringTable.decode(42306);
    return o.toString().replace(StringTable.decode(42307), StringTable.decode(42308));
  }

  public MusanedEmployerLaborInquiryResponse addLaborsInfoItem(LaborInfo laborsInfoItem) {
    // The list is null again after laborsInfo(null) or setLaborsInfo(null), so it is recreated
    // here before adding. Duplicate items and null items are appended exactly as given.
    if (this.laborsInfo == null)
      this.laborsInfo = new ArrayList<>();
    this.laborsInfo.add(laborsInfoItem);
    return this;
  }

  public MusanedEmployerLaborInquiryResponse borderNumber(String borderNumber) {
    this.borderNumber = borderNumber;
    return this;
  }

  public MusanedEmployerLaborInquiryResponse code(Integer code) {
    this.code = code;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getBorderNumber() {
    return this.borderNumber;
  }

  public Integer getCode() {
    return this.code;
  }

  /**
   * Returns the stored list itself, not a copy, so edits made through it change what equals,
   * hashCode and toString report.
   */
  public List<LaborInfo> getLaborsInfo() {
    return this.laborsInfo;
  }

  public String getMessage() {
    return this.message;
  }

  public SponserInfo getSponserInfo() {
    return this.sponserInfo;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Keeps the caller's list reference, so later changes the caller makes to that list appear here
   * too.
   */
  public MusanedEmployerLaborInquiryResponse laborsInfo(List<LaborInfo> laborsInfo) {
    this.laborsInfo = laborsInfo;
    return this;
  }

  public MusanedEmployerLaborInquiryResponse message(String message) {
    this.message = message;
    return this;
  }

  public void setBorderNumber(String borderNumber) {
    this.borderNumber = borderNumber;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public void setLaborsInfo(List<LaborInfo> laborsInfo) {
    this.laborsInfo = laborsInfo;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setSponserInfo(SponserInfo sponserInfo) {
    this.sponserInfo = sponserInfo;
  }

  public MusanedEmployerLaborInquiryResponse sponserInfo(SponserInfo sponserInfo) {
    this.sponserInfo = sponserInfo;
    return this;
  }

  @Override
  public String toString() {
    String prefix = StringTable.decode(42309);
    String firstLabel = StringTable.decode(42310);
    String firstValue = toIndentedString(this.borderNumber);
    String separator = StringTable.decode(42311);
    return prefix + firstLabel + firstValue + separator + StringTable.decode(42312) + toIndentedString(this.sponserInfo) + separator + StringTable.decode(42313)
        + toIndentedString(this.laborsInfo) + separator + StringTable.decode(42314) + toIndentedString(this.code) + separator + StringTable.decode(42315)
        + toIndentedString(this.message) + separator + StringTable.decode(42316);
  }
}
