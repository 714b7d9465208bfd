/*
 * Describes one laborer record with twelve nullable fields: eight Strings, two Double amounts, an
 * Integer id and a Boolean flag, each bound to a JSON key by Gson's @SerializedName. Every field
 * has a getter, a void setter and a chaining method that returns this, so new
 * LaborInfo().laborName(n).payrollAmt(p) fills several fields in one expression. No constructor is
 * declared, so every field starts null. equals and hashCode use reflection over these fields, and
 * toString lists them in declaration order through toIndentedString.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LaborInfo {
  public static final String SERIALIZED_NAME_LABOR_NAME = null;
  @SerializedName("laborName")
  private String laborName;

  public static final String SERIALIZED_NAME_LABOR_I_D = null;
  @SerializedName("laborID")
  private String laborID;

  public static final String SERIALIZED_NAME_LABOR_BORDER = null;
  @SerializedName("laborBorder")
  private String laborBorder;

  public static final String SERIALIZED_NAME_LABOR_NATIONALITY = null;
  @SerializedName("laborNationality")
  private String laborNationality;

  public static final String SERIALIZED_NAME_PAYROLL_AMT = null;
  /**
   * Stored as a boxed Double, so the amount is binary floating point and a value such as 0.1 is
   * not held exactly. null means no amount was given.
   */
  @SerializedName("payrollAmt")
  private Double payrollAmt;

  public static final String SERIALIZED_NAME_CONTRACT_NO = null;
  @SerializedName("contractNo")
  private String contractNo;

  public static final String SERIALIZED_NAME_STC_PAY_USER = null;
  @SerializedName("brasaFenUser")
  private Boolean brasaFenUser;

  public static final String SERIALIZED_NAME_LABOR_CUST_I_D = null;
  /**
   * Boxed Integer, so null stands for an absent or null JSON value rather than zero.
   */
  @SerializedName("laborCustID")
  private Integer laborCustID;

  public static final String SERIALIZED_NAME_LABOR_MOBILE_NO = null;
  @SerializedName("laborMobileNo")
  private String laborMobileNo;

  public static final String SERIALIZED_NAME_LABOR_IMG_U_R_L = null;
  @SerializedName("laborImgURL")
  private String laborImgURL;

  public static final String SERIALIZED_NAME_LABOR_IMG_U_R_L_AR = null;
  @SerializedName("laborImgURLAr")
  private String laborImgURLAr;

  public static final String SERIALIZED_NAME_AMOUNT_OUTSTANDING = null;
  @SerializedName("amountOutstanding")
  private Double amountOutstanding;

  static {
      // Runs once on class initialization and passes the class and a fixed number to
      // NativeBridge.register before any instance is built.
      NativeBridge.register(LaborInfo.class, 662);
  }


  /**
   * Null becomes a fixed StringTable string. Otherwise every literal match of one table string in
   * the value's toString() is replaced by another. For example, a payrollAmt of 1500.0 enters as
   * the text "1500.0" from Double.toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(72950);
    }
    return o.toString().replace(StringTable.decode(72951), StringTable.decode(72952));
  }

  public LaborInfo amountOutstanding(Double amountOutstanding) {
    this.amountOutstanding = amountOutstanding;
    return this;
  }

  public LaborInfo contractNo(String contractNo) {
    this.contractNo = contractNo;
    return this;
  }

  /**
   * Reflection compares each field with equals. For the Double fields this means Double.equals,
   * under which NaN equals NaN but 0.0 and -0.0 count as different.
   */
  @Override
  public boolean equals(Object o) { return EqualsBuilder.reflectionEquals(this, o); }

  public Double getAmountOutstanding() {
    return amountOutstanding;
  }

  public String getContractNo() {
    return contractNo;
  }

  public String getLaborBorder() {
    return laborBorder;
  }

  public Integer getLaborCustID() {
    return laborCustID;
  }

  public String getLaborID() {
    return laborID;
  }

  public String getLaborImgURL() {
    return laborImgURL;
  }

  public String getLaborImgURLAr() {
    return laborImgURLAr;
  }

  public String getLaborMobileNo() {
    return laborMobileNo;
  }

  public String getLaborName() {
    return laborName;
  }

  public String getLaborNationality() {
    return laborNationality;
  }

  public Double getPayrollAmt() {
    return payrollAmt;
  }

  @Override
  public int hashCode() { return HashCodeBuilder.reflectionHashCode(this); }

  /**
   * Uses the is prefix because the field is a Boolean. It returns null when the flag is unset, and
   * unboxing that null to a boolean throws.
   */
  public Boolean isBrasaFenUser() {
    return brasaFenUser;
  }

  public LaborInfo laborBorder(String laborBorder) {
    this.laborBorder = laborBorder;
    return this;
  }

  public LaborInfo laborCustID(Integer laborCustID) {
    this.laborCustID = laborCustID;
    return this;
  }

  public LaborInfo laborID(String laborID) {
    this.laborID = laborID;
    return this;
  }

  public LaborInfo laborImgURL(String laborImgURL) {
    this.laborImgURL = laborImgURL;
    return this;
  }

  public LaborInfo laborImgURLAr(String laborImgURLAr) {
    this.laborImgURLAr = laborImgURLAr;
    return this;
  }

  public LaborInfo laborMobileNo(String laborMobileNo) {
    this.laborMobileNo = laborMobileNo;
    return this;
  }

  public LaborInfo laborName(String laborName) {
    this.laborName = laborName;
    return this;
  }

  public LaborInfo laborNationality(String laborNationality) {
    this.laborNationality = laborNationality;
    return this;
  }

  public LaborInfo payrollAmt(Double payrollAmt) {
    this.payrollAmt = payrollAmt;
    return this;
  }

  public void setAmountOutstanding(Double amountOutstanding) {
    this.amountOutstanding = amountOutstanding;
  }

  public void setContractNo(String contractNo) {
    this.contractNo = contractNo;
  }

  public void setLaborBorder(String laborBorder) {
    this.laborBorder = laborBorder;
  }

  public void setLaborCustID(Integer laborCustID) {
    this.laborCustID = laborCustID;
  }

  public void setLaborID(String laborID) {
    this.laborID = laborID;
  }

  public void setLaborImgURL(String laborImgURL) {
    this.laborImgURL = laborImgURL;
  }

  public void setLaborImgURLAr(String laborImgURLAr) {
    this.laborImgURLAr = laborImgURLAr;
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

  public void setPayrollAmt(Double payrollAmt) {
    this.payrollAmt = payrollAmt;
  }

  public void setBrasaFenUser(Boolean brasaFenUser) {
    this.brasaFenUser = brasaFenUser;
  }

  /**
   * Writes the same field as setBrasaFenUser, so whichever of the two is called last wins.
   */
  public LaborInfo brasaFenUser(Boolean brasaFenUser) {
    this.brasaFenUser = brasaFenUser;
    return this;
  }

  @Override
  public String toString() {
    // The label and value pairs follow field declaration order, from laborName through
    // amountOutstanding, and a closing StringTable piece follows the last separator.
    String prefix = StringTable.decode(72953) + StringTable.decode(72954) + toIndentedString(laborName);
    String separator = StringTable.decode(72955);
    return prefix
        + separator + StringTable.decode(72956) + toIndentedString(laborID)
        + separator + StringTable.decode(72957) + toIndentedString(laborBorder)
        + separator + StringTable.decode(72958) + toIndentedString(laborNationality)
        + separator + StringTable.decode(72959) + toIndentedString(payrollAmt)
        + separator + StringTable.decode(72960) + toIndentedString(contractNo)
        + separator + StringTable.decode(72961) + toIndentedString(brasaFenUser)
        + separator + StringTable.decode(72962) + toIndentedString(laborCustID)
        + separator + StringTable.decode(72963) + toIndentedString(laborMobileNo)
        + separator + StringTable.decode(72964) + toIndentedString(laborImgURL)
        + separator + StringTable.decode(72965) + toIndentedString(laborImgURLAr)
        + separator + StringTable.decode(72966) + toIndentedString(amountOutstanding)
        + separator + StringTable.decode(72967);
  }
}
