/*
 * Holds the eight text fields of a beneficiary record, which Gson maps to and from the JSON keys
 * given in each @SerializedName. Every field is a nullable String with no parsing or checks, so
 * amount stays text. Callers fill an object either through the fluent methods, which assign and
 * return this so calls can chain, or through the void setters; both write the same field. equals
 * and hashCode read the instance fields by reflection, so they always agree, and toString joins
 * the fields through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * This Model Describe the Benefitiary.
 */
public class Beneficiary {
  static {
      // Runs once when the class is initialized, before any instance exists, and hands
      // NativeBridge the class and a fixed number that nothing else in this class reads.
      NativeBridge.register(Beneficiary.class,481);
  };
  /**
   * Gson matches the JSON key to the annotation text exactly, so renaming the Java field leaves
   * the wire name unchanged, while editing the annotation changes what is read and written.
   */
  @SerializedName("alias")
  private String alias;

  public static final String SERIALIZED_NAME_ALIAS = null;

  @SerializedName("amount")
  private String amount;

  public static final String SERIALIZED_NAME_AMOUNT = null;

  @SerializedName("bankName")
  private String bankName;

  public static final String SERIALIZED_NAME_BANK_NAME = null;

  @SerializedName("beneficiaryAccount")
  private String beneficiaryAccount;

  public static final String SERIALIZED_NAME_BENEFICIARY_ACCOUNT = null;

  @SerializedName("beneficiaryName")
  private String beneficiaryName;

  public static final String SERIALIZED_NAME_BENEFICIARY_NAME = null;

  @SerializedName("customerNote")
  private String customerNote;

  public static final String SERIALIZED_NAME_CUSTOMER_NOTE = null;

  @SerializedName("purposeOfTransferId")
  private String purposeOfTransferId;

  public static final String SERIALIZED_NAME_PURPOSE_OF_TRANSFER_ID = null;

  @SerializedName("relationshipId")
  private String relationshipId;

  public static final String SERIALIZED_NAME_RELATIONSHIP_ID = null;

  /**
   * Assigns without validation and returns this, e.g. new Beneficiary().alias(a).amount(b) sets
   * both fields on one object; passing null clears the field.
   */
  public Beneficiary alias(String alias) {
    this.alias = alias;
    return this;
  }

   /**
   * Get alias
   * @return alias
  **/
  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  /**
   * The amount is kept exactly as given; no number parsing or format check happens here.
   */
  public Beneficiary amount(String amount) {
    this.amount = amount;
    return this;
  }

   /**
   * Get amount
   * @return amount
  **/
  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public Beneficiary bankName(String bankName) {
    this.bankName = bankName;
    return this;
  }

   /**
   * Get bankName
   * @return bankName
  **/
  public String getBankName() {
    return bankName;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public Beneficiary beneficiaryAccount(String beneficiaryAccount) {
    this.beneficiaryAccount = beneficiaryAccount;
    return this;
  }

   /**
   * Get beneficiaryAccount
   * @return beneficiaryAccount
  **/
  public String getBeneficiaryAccount() {
    return beneficiaryAccount;
  }

  public void setBeneficiaryAccount(String beneficiaryAccount) {
    this.beneficiaryAccount = beneficiaryAccount;
  }

  public Beneficiary beneficiaryName(String beneficiaryName) {
    this.beneficiaryName = beneficiaryName;
    return this;
  }

   /**
   * Get beneficiaryName
   * @return beneficiaryName
  **/
  public String getBeneficiaryName() {
    return beneficiaryName;
  }

  public void setBeneficiaryName(String beneficiaryName) {
    this.beneficiaryName = beneficiaryName;
  }

  public Beneficiary customerNote(String customerNote) {
    this.customerNote = customerNote;
    return this;
  }

   /**
   * Get customerNote
   * @return customerNote
  **/
  public String getCustomerNote() {
    return customerNote;
  }

  public void setCustomerNote(String customerNote) {
    this.customerNote = customerNote;
  }

  public Beneficiary purposeOfTransferId(String purposeOfTransferId) {
    this.purposeOfTransferId = purposeOfTransferId;
    return this;
  }

   /**
   * Get purposeOfTransferId
   * @return purposeOfTransferId
  **/
  public String getPurposeOfTransferId() {
    return purposeOfTransferId;
  }

  public void setPurposeOfTransferId(String purposeOfTransferId) {
    this.purposeOfTransferId = purposeOfTransferId;
  }

  public Beneficiary relationshipId(String relationshipId) {
    this.relationshipId = relationshipId;
    return this;
  }

   /**
   * Get relationshipId
   * @return relationshipId
  **/
  public String getRelationshipId() {
    return relationshipId;
  }

  public void setRelationshipId(String relationshipId) {
    this.relationshipId = relationshipId;
  }


  @Override
  public boolean equals(Object o) {
    // Compares every non-static field of both objects by reflection, so a field added later joins
    // the comparison automatically; a null argument gives false.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Built from the same reflected fields as equals, so equal objects hash alike; changing a
    // field after storing the object in a hash set or map changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Fields are written in a fixed order that differs from declaration order: alias,
    // beneficiaryAccount, beneficiaryName, bankName, amount, purposeOfTransferId, relationshipId,
    // customerNote; each is followed by the same table entry.
    sb.append(StringTable.decode(46524)).append(StringTable.decode(46525)).append(toIndentedString(alias)).append(StringTable.decode(46526));
    sb.append(StringTable.decode(46527)).append(toIndentedString(beneficiaryAccount)).append(StringTable.decode(46526));
    sb.append(StringTable.decode(46528)).append(toIndentedString(beneficiaryName)).append(StringTable.decode(46526));
    sb.append(StringTable.decode(46529)).append(toIndentedString(bankName)).append(StringTable.decode(46526));
    sb.append(StringTable.decode(46530)).append(toIndentedString(amount)).append(StringTable.decode(46526));
    sb.append(StringTable.decode(46531)).append(toIndentedString(purposeOfTransferId)).append(StringTable.decode(46526));
    sb.append(StringTable.decode(46532)).append(toIndentedString(relationshipId)).append(StringTable.decode(46526));
    sb.append(StringTable.decode(46533)).append(toIndentedString(customerNote)).append(StringTable.decode(46526));
    sb.append(StringTable.decode(46534));
    return sb.toString();
  }

  /**
   * Returns the string form of the given object for use in toString().
   */
  private String toIndentedString(Object o) {
    // A null field yields a fixed table entry instead of throwing, so toString works on a partly
    // filled object.
    if (o == null) {
      return StringTable.decode(46521);
    }
    // A non-null value uses its own toString, then every occurrence of one table entry is replaced
    // by another.
    return o.toString().replace(StringTable.decode(46522), StringTable.decode(46523));
  }

}
