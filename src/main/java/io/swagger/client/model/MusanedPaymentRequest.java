/*
 * Holds the body of a payment request. It contains the paying account index, three amounts
 * (amount, outstanding amount, payroll amount), a month count, a description, a justification type
 * and text, a date, a payment reference, and the labor's id, border, name, nationality and
 * contract number. Gson writes each field under the camelCase key in its annotation. Every field
 * is a String or a boxed number with a getter, a void setter and a chainable setter, so unset
 * values stay null. equals, hashCode and toString each read all fifteen fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MusanedPaymentRequest {
  public static final String SERIALIZED_NAME_ACCOUNT_INDEX = null;

  public static final String SERIALIZED_NAME_AMOUNT = null;

  public static final String SERIALIZED_NAME_DATE = null;

  public static final String SERIALIZED_NAME_DESCRIPTION = null;

  public static final String SERIALIZED_NAME_JUSTIFICATION_DESC = null;

  public static final String SERIALIZED_NAME_JUSTIFICATION_TYPE = null;

  public static final String SERIALIZED_NAME_LABOR_BORDER = null;

  public static final String SERIALIZED_NAME_LABOR_CONTRACT_NUMBER = null;

  public static final String SERIALIZED_NAME_LABOR_ID = null;

  public static final String SERIALIZED_NAME_LABOR_NAME = null;

  public static final String SERIALIZED_NAME_LABOR_NATIONALITY = null;

  public static final String SERIALIZED_NAME_MONTHS = null;

  public static final String SERIALIZED_NAME_OUTSTANDING_AMOUNT = null;

  public static final String SERIALIZED_NAME_PAYMENT_REFERENCE = null;

  public static final String SERIALIZED_NAME_PAYROLL_AMOUNT = null;

  /**
   * Boxed, so an unset index stays null. With Gson's default settings a null field is left out of
   * the JSON instead of being sent as 0.
   */
  @SerializedName("accountIndex")
  private Integer accountIndex;

  /**
   * The three amount fields are Doubles with no rounding or range check here, so negative values
   * pass through unchanged. Gson's default settings refuse to write NaN or infinite values and
   * throw instead.
   */
  @SerializedName("amount")
  private Double amount;

  /**
   * Sent as the string given; no date format is checked or produced here.
   */
  @SerializedName("date")
  private String date;

  @SerializedName("description")
  private String description;

  @SerializedName("justificationDesc")
  private String justificationDesc;

  /**
   * A bare numeric code; no set of allowed values is enforced here.
   */
  @SerializedName("justificationType")
  private Integer justificationType;

  @SerializedName("laborBorder")
  private String laborBorder;

  @SerializedName("laborContractNumber")
  private String laborContractNumber;

  @SerializedName("laborId")
  private String laborId;

  @SerializedName("laborName")
  private String laborName;

  @SerializedName("laborNationality")
  private String laborNationality;

  /**
   * Not checked, so zero or negative month counts go out unchanged.
   */
  @SerializedName("months")
  private Integer months;

  @SerializedName("outstandingAmount")
  private Double outstandingAmount;

  @SerializedName("paymentReference")
  private String paymentReference;

  @SerializedName("payrollAmount")
  private Double payrollAmount;

  // Registers this class with the native bridge.
  static {
    NativeBridge.register(MusanedPaymentRequest.class, 680);
  }

  /**
   * Null maps to a fixed table string. Other values use toString with one table string replaced by
   * another, so every field value is rendered the same way.
   */
  private String toIndentedString(Object o) {
    if (o == null)
      return StringTable.decode(17170);
    return o.toString().replace(StringTable.decode(17171), StringTable.decode(17172));
  }

  public MusanedPaymentRequest accountIndex(Integer accountIndex) {
    this.accountIndex = accountIndex;
    return this;
  }

  public MusanedPaymentRequest amount(Double amount) {
    this.amount = amount;
    return this;
  }

  public MusanedPaymentRequest date(String date) {
    this.date = date;
    return this;
  }

  public MusanedPaymentRequest description(String description) {
    this.description = description;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection compares all fifteen fields, so two requests that differ only in paymentReference
    // are unequal. Double amounts compare by Double.equals, under which 0.0 and -0.0 differ.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public Integer getAccountIndex() {
    return this.accountIndex;
  }

  public Double getAmount() {
    return this.amount;
  }

  public String getDate() {
    return this.date;
  }

  public String getDescription() {
    return this.description;
  }

  public String getJustificationDesc() {
    return this.justificationDesc;
  }

  public Integer getJustificationType() {
    return this.justificationType;
  }

  public String getLaborBorder() {
    return this.laborBorder;
  }

  public String getLaborContractNumber() {
    return this.laborContractNumber;
  }

  public String getLaborId() {
    return this.laborId;
  }

  public String getLaborName() {
    return this.laborName;
  }

  public String getLaborNationality() {
    return this.laborNationality;
  }

  public Integer getMonths() {
    return this.months;
  }

  public Double getOutstandingAmount() {
    return this.outstandingAmount;
  }

  public String getPaymentReference() {
    return this.paymentReference;
  }

  public Double getPayrollAmount() {
    return this.payrollAmount;
  }

  @Override
  public int hashCode() {
    // Covers the same fields as equals. Mutating a request after storing it in a hash-based
    // collection changes its hash, and the entry can no longer be found.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public MusanedPaymentRequest justificationDesc(String justificationDesc) {
    this.justificationDesc = justificationDesc;
    return this;
  }

  public MusanedPaymentRequest justificationType(Integer justificationType) {
    this.justificationType = justificationType;
    return this;
  }

  public MusanedPaymentRequest laborBorder(String laborBorder) {
    this.laborBorder = laborBorder;
    return this;
  }

  public MusanedPaymentRequest laborContractNumber(String laborContractNumber) {
    this.laborContractNumber = laborContractNumber;
    return this;
  }

  public MusanedPaymentRequest laborId(String laborId) {
    this.laborId = laborId;
    return this;
  }

  public MusanedPaymentRequest laborName(String laborName) {
    this.laborName = laborName;
    return this;
  }

  public MusanedPaymentRequest laborNationality(String laborNationality) {
    this.laborNationality = laborNationality;
    return this;
  }

  /**
   * Assigns and returns this without any check, so the value given is exactly the value
   * serialized.
   */
  public MusanedPaymentRequest months(Integer months) {
    this.months = months;
    return this;
  }

  public MusanedPaymentRequest outstandingAmount(Double outstandingAmount) {
    this.outstandingAmount = outstandingAmount;
    return this;
  }

  public MusanedPaymentRequest paymentReference(String paymentReference) {
    this.paymentReference = paymentReference;
    return this;
  }

  public MusanedPaymentRequest payrollAmount(Double payrollAmount) {
    this.payrollAmount = payrollAmount;
    return this;
  }

  /**
   * Each void setter assigns the same field as its chainable twin, so the two styles are
   * interchangeable.
   */
  public void setAccountIndex(Integer accountIndex) {
    this.accountIndex = accountIndex;
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setJustificationDesc(String justificationDesc) {
    this.justificationDesc = justificationDesc;
  }

  public void setJustificationType(Integer justificationType) {
    this.justificationType = justificationType;
  }

  public void setLaborBorder(String laborBorder) {
    this.laborBorder = laborBorder;
  }

  public void setLaborContractNumber(String laborContractNumber) {
    this.laborContractNumber = laborContractNumber;
  }

  public void setLaborId(String laborId) {
    this.laborId = laborId;
  }

  public void setLaborName(String laborName) {
    this.laborName = laborName;
  }

  public void setLaborNationality(String laborNationality) {
    this.laborNationality = laborNationality;
  }

  public void setMonths(Integer months) {
    this.months = months;
  }

  public void setOutstandingAmount(Double outstandingAmount) {
    this.outstandingAmount = outstandingAmount;
  }

  public void setPaymentReference(String paymentReference) {
    this.paymentReference = paymentReference;
  }

  public void setPayrollAmount(Double payrollAmount) {
    this.payrollAmount = payrollAmount;
  }

  @Override
  public String toString() {
    // Entries follow a fixed order. First come account index, labor id, border, name, nationality
    // and contract number. Then come outstanding amount, payroll amount and amount, followed by
    // months, description, justification type and text, date and payment reference.
    String prefix = StringTable.decode(17173);
    String firstLabel = StringTable.decode(17174);
    String firstValue = toIndentedString(this.accountIndex);
    // Decoded once and appended after every value, including the last, before the closing table
    // string.
    String separator = StringTable.decode(17175);
    return prefix + firstLabel + firstValue + separator + StringTable.decode(17176) + toIndentedString(this.laborId) + separator + StringTable.decode(17177)
        + toIndentedString(this.laborBorder) + separator + StringTable.decode(17178) + toIndentedString(this.laborName) + separator + StringTable.decode(17179)
        + toIndentedString(this.laborNationality) + separator + StringTable.decode(17180) + toIndentedString(this.laborContractNumber) + separator
        + StringTable.decode(17181) + toIndentedString(this.outstandingAmount) + separator + StringTable.decode(17182)
        + toIndentedString(this.payrollAmount) + separator + StringTable.decode(17183) + toIndentedString(this.amount) + separator + StringTable.decode(17184)
        + toIndentedString(this.months) + separator + StringTable.decode(17185) + toIndentedString(this.description) + separator + StringTable.decode(17186)
        + toIndentedString(this.justificationType) + separator + StringTable.decode(17187) + toIndentedString(this.justificationDesc) + separator
        + StringTable.decode(17188) + toIndentedString(this.date) + separator + StringTable.decode(17189) + toIndentedString(this.paymentReference) + separator
        + StringTable.decode(17190);
  }
}
