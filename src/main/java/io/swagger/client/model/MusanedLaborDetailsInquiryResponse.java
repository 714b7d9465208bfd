/*
 * Holds the reply of a labor details inquiry. It has sponsor fields (customer id, id, name,
 * nationality, email, date), labor fields (customer id, id, name, nationality, mobile number), a
 * contract number, a payroll amount and a user type. Gson fills each private field from the JSON
 * key in its annotation. Every field is a String or a boxed number, so any of them may be null,
 * and each has a getter, a void setter and a chainable setter that returns this. equals, hashCode
 * and toString each read all fourteen fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MusanedLaborDetailsInquiryResponse {
  public static final String SERIALIZED_NAME_CONTRACT_NO = null;

  public static final String SERIALIZED_NAME_LABOR_CUST_ID = null;

  public static final String SERIALIZED_NAME_LABOR_ID = null;

  public static final String SERIALIZED_NAME_LABOR_MOBILE_NO = null;

  public static final String SERIALIZED_NAME_LABOR_NAME = null;

  public static final String SERIALIZED_NAME_LABOR_NATIONALITY = null;

  public static final String SERIALIZED_NAME_PAYROLL_AMOUNT = null;

  public static final String SERIALIZED_NAME_SPONSER_CUST_ID = null;

  public static final String SERIALIZED_NAME_SPONSER_DATE = null;

  public static final String SERIALIZED_NAME_SPONSER_EMAIL = null;

  public static final String SERIALIZED_NAME_SPONSER_ID = null;

  public static final String SERIALIZED_NAME_SPONSER_NAME = null;

  public static final String SERIALIZED_NAME_SPONSER_NATIONALITY = null;

  public static final String SERIALIZED_NAME_USER_TYPE = null;

  /**
   * Every key in this class starts with a capital letter, and Gson compares keys case-sensitively,
   * so a reply that used camelCase keys would leave the matching fields null.
   */
  @SerializedName("ContractNo")
  private String contractNo;

  /**
   * Integer rather than int, so an absent or null key leaves null instead of 0, and unboxing it
   * without a null check throws.
   */
  @SerializedName("LaborCustId")
  private Integer laborCustId;

  @SerializedName("LaborId")
  private String laborId;

  @SerializedName("LaborMobileNo")
  private String laborMobileNo;

  @SerializedName("LaborName")
  private String laborName;

  @SerializedName("LaborNationality")
  private String laborNationality;

  /**
   * A Double, so the amount carries binary floating-point rounding. For example, 0.1 + 0.2
   * evaluates to 0.30000000000000004, which matters when amounts are added or compared for
   * equality.
   */
  @SerializedName("PayrollAmount")
  private Double payrollAmount;

  @SerializedName("SponserCustId")
  private Integer sponserCustId;

  /**
   * Held as the raw string from the JSON; nothing here parses it or checks its format.
   */
  @SerializedName("SponserDate")
  private String sponserDate;

  @SerializedName("SponserEmail")
  private String sponserEmail;

  @SerializedName("SponserId")
  private String sponserId;

  @SerializedName("SponserName")
  private String sponserName;

  @SerializedName("SponserNationality")
  private String sponserNationality;

  @SerializedName("UserType")
  private String userType;

  // Registers this class with the native bridge.
  static {
    NativeBridge.register(MusanedLaborDetailsInquiryResponse.class, 206);
  }

  /**
   * Null maps to a fixed table string. Other values use toString with one table string swapped for
   * another before being placed in toString's output.
   */
  private String toIndentedString(Object o) {
    if (o == null)
      return StringTable.decode(65355);
    return o.toString().replace(StringTable.decode(65356), StringTable.decode(65357));
  }

  public MusanedLaborDetailsInquiryResponse contractNo(String contractNo) {
    this.contractNo = contractNo;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection compares the fourteen fields by value. Double fields use Double.equals, so two
    // NaN payroll amounts count as equal, while 0.0 and -0.0 do not.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getContractNo() {
    return this.contractNo;
  }

  public Integer getLaborCustId() {
    return this.laborCustId;
  }

  public String getLaborId() {
    return this.laborId;
  }

  public String getLaborMobileNo() {
    return this.laborMobileNo;
  }

  public String getLaborName() {
    return this.laborName;
  }

  public String getLaborNationality() {
    return this.laborNationality;
  }

  public Double getPayrollAmount() {
    return this.payrollAmount;
  }

  public Integer getSponserCustId() {
    return this.sponserCustId;
  }

  public String getSponserDate() {
    return this.sponserDate;
  }

  public String getSponserEmail() {
    return this.sponserEmail;
  }

  public String getSponserId() {
    return this.sponserId;
  }

  public String getSponserName() {
    return this.sponserName;
  }

  public String getSponserNationality() {
    return this.sponserNationality;
  }

  public String getUserType() {
    return this.userType;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal objects hash alike. Changing any field afterwards
    // changes the hash, which strands an instance already stored in a hash-based set or map.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public MusanedLaborDetailsInquiryResponse laborCustId(Integer laborCustId) {
    this.laborCustId = laborCustId;
    return this;
  }

  public MusanedLaborDetailsInquiryResponse laborId(String laborId) {
    this.laborId = laborId;
    return this;
  }

  public MusanedLaborDetailsInquiryResponse laborMobileNo(String laborMobileNo) {
    this.laborMobileNo = laborMobileNo;
    return this;
  }

  public MusanedLaborDetailsInquiryResponse laborName(String laborName) {
    this.laborName = laborName;
    return this;
  }

  public MusanedLaborDetailsInquiryResponse laborNationality(String laborNationality) {
    this.laborNationality = laborNationality;
    return this;
  }

  public MusanedLaborDetailsInquiryResponse payrollAmount(Double payrollAmount) {
    this.payrollAmount = payrollAmount;
    return this;
  }

  /**
   * The void setters and the chainable methods assign the same fields, so either style leaves the
   * object in the same state.
   */
  public void setContractNo(String contractNo) {
    this.contractNo = contractNo;
  }

  public void setLaborCustId(Integer laborCustId) {
    this.laborCustId = laborCustId;
  }

  public void setLaborId(String laborId) {
    this.laborId = laborId;
  }

  public void setLaborMobileNo(String laborMobileNo) {
    this.laborMobileNo = laborMobileNo;
  }

  public void setLaborName(String laborName) {
    this.laborName = laborName;
  }

  public void setLaborNationality(String laborNationality) {
    this.laborNationality = laborNationality;
  }

  public void setPayrollAmount(Double payrollAmount) {
    this.payrollAmount = payrollAmount;
  }

  public void setSponserCustId(Integer sponserCustId) {
    this.sponserCustId = sponserCustId;
  }

  public void setSponserDate(String sponserDate) {
    this.sponserDate = sponserDate;
  }

  public void setSponserEmail(String sponserEmail) {
    this.sponserEmail = sponserEmail;
  }

  public void setSponserId(String sponserId) {
    this.sponserId = sponserId;
  }

  public void setSponserName(String sponserName) {
    this.sponserName = sponserName;
  }

  public void setSponserNationality(String sponserNationality) {
    this.sponserNationality = sponserNationality;
  }

  public void setUserType(String userType) {
    this.userType = userType;
  }

  /**
   * Passing null clears the sponsor customer id, since the field is a boxed Integer.
   */
  public MusanedLaborDetailsInquiryResponse sponserCustId(Integer sponserCustId) {
    this.sponserCustId = sponserCustId;
    return this;
  }

  public MusanedLaborDetailsInquiryResponse sponserDate(String sponserDate) {
    this.sponserDate = sponserDate;
    return this;
  }

  public MusanedLaborDetailsInquiryResponse sponserEmail(String sponserEmail) {
    this.sponserEmail = sponserEmail;
    return this;
  }

  public MusanedLaborDetailsInquiryResponse sponserId(String sponserId) {
    this.sponserId = sponserId;
    return this;
  }

  public MusanedLaborDetailsInquiryResponse sponserName(String sponserName) {
    this.sponserName = sponserName;
    return this;
  }

  public MusanedLaborDetailsInquiryResponse sponserNationality(String sponserNationality) {
    this.sponserNationality = sponserNationality;
    return this;
  }

  @Override
  public String toString() {
    // Entries appear in a fixed order that differs from declaration order. The order is: sponsor
    // customer id, labor customer id, sponsor id, name, nationality, email and date, then labor
    // id, name and nationality, contract number, payroll amount, mobile number and user type.
    String prefix = StringTable.decode(65358);
    String firstLabel = StringTable.decode(65359);
    String firstValue = toIndentedString(this.sponserCustId);
    // Decoded once and reused after each value, so every entry, the last included, ends with the
    // same delimiter before the closing table string.
    String separator = StringTable.decode(65360);
    return prefix + firstLabel + firstValue + separator + StringTable.decode(65361) + toIndentedString(this.laborCustId) + separator + StringTable.decode(65362)
        + toIndentedString(this.sponserId) + separator + StringTable.decode(65363) + toIndentedString(this.sponserName) + separator + StringTable.decode(65364)
        + toIndentedString(this.sponserNationality) + separator + StringTable.decode(65365) + toIndentedString(this.sponserEmail) + separator
        + StringTable.decode(65366) + toIndentedString(this.sponserDate) + separator + StringTable.decode(65367) + toIndentedString(this.laborId) + separator
        + StringTable.decode(65368) + toIndentedString(this.laborName) + separator + StringTable.decode(65369) + toIndentedString(this.laborNationality)
        + separator + StringTable.decode(65370) + toIndentedString(this.contractNo) + separator + StringTable.decode(65371) + toIndentedString(this.payrollAmount)
        + separator + StringTable.decode(65372) + toIndentedString(this.laborMobileNo) + separator + StringTable.decode(65373) + toIndentedString(this.userType)
        + separator + StringTable.decode(65374);
  }

  /**
   * Returns this like the other chainable setters, so calls can be strung together in any order.
   */
  public MusanedLaborDetailsInquiryResponse userType(String userType) {
    this.userType = userType;
    return this;
  }
}
