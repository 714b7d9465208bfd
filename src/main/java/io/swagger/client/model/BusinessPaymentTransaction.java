/*
 * Holds one business payment transaction as a Gson model: each private field is bound to a JSON
 * key by @SerializedName, so Gson reads and writes the fields directly and does not go through the
 * accessors. Six fields have a chained method returning this plus a void setter. accountId, fees
 * and tax are never assigned in this class, so they hold only what Gson read, or null. equals and
 * hashCode reflect over all fields, while toString lists the nine fields in a fixed order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BusinessPaymentTransaction {
  public static final String SERIALIZED_NAME_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_BUSINESS_PAYMENT = null;
  public static final String SERIALIZED_NAME_CHALLENGE_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_CUSTOMER_NOTE = null;
  public static final String SERIALIZED_NAME_FEES = null;
  public static final String SERIALIZED_NAME_PROPOSED_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_SOURCE_ACCOUNT = null;
  public static final String SERIALIZED_NAME_TAX = null;

  @SerializedName("accountId")
  private Integer accountId;

  @SerializedName("amount")
  private String amount;

  @SerializedName("challengeAccountId")
  private Integer challengeAccountId;

  @SerializedName("customerNote")
  private String customerNote;

  @SerializedName("fees")
  private String fees;

  @SerializedName("proposedAccountId")
  private Integer proposedAccountId;

  @SerializedName("tax")
  private String tax;

  /**
   * An explicit null is the same as the field default, so a JSON payload without this key leaves
   * the nested object null after parsing.
   */
  @SerializedName("sourceAccount")
  private CustomerAccount sourceAccount = null;

  @SerializedName("businessPayment")
  private BusinessPayment businessPayment = null;

  static {
    // A static initializer runs once, when the class is first initialized, handing NativeBridge
    // this class and the fixed number 361.
    NativeBridge.register(BusinessPaymentTransaction.class, 361);
  }

  /**
   * Chained form of setAmount: it assigns the same field and returns this, so new
   * BusinessPaymentTransaction().amount(a).customerNote(n) builds an instance in one expression;
   * null is stored as given.
   */
  public BusinessPaymentTransaction amount(String amount) {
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

  public BusinessPaymentTransaction businessPayment(BusinessPayment businessPayment) {
    this.businessPayment = businessPayment;
    return this;
  }

   /**
   * Get businessPayment
   * @return businessPayment
  **/
  public BusinessPayment getBusinessPayment() {
    return businessPayment;
  }

  public void setBusinessPayment(BusinessPayment businessPayment) {
    this.businessPayment = businessPayment;
  }

  public BusinessPaymentTransaction challengeAccountId(Integer challengeAccountId) {
    this.challengeAccountId = challengeAccountId;
    return this;
  }

   /**
   * Get challengeAccountId
   * @return challengeAccountId
  **/
  public Integer getChallengeAccountId() {
    return challengeAccountId;
  }

  public void setChallengeAccountId(Integer challengeAccountId) {
    this.challengeAccountId = challengeAccountId;
  }

  public BusinessPaymentTransaction customerNote(String customerNote) {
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

  public BusinessPaymentTransaction proposedAccountId(Integer proposedAccountId) {
    this.proposedAccountId = proposedAccountId;
    return this;
  }

   /**
   * Get proposedAccountId
   * @return proposedAccountId
  **/
  public Integer getProposedAccountId() {
    return proposedAccountId;
  }

  public void setProposedAccountId(Integer proposedAccountId) {
    this.proposedAccountId = proposedAccountId;
  }

  public BusinessPaymentTransaction sourceAccount(CustomerAccount sourceAccount) {
    this.sourceAccount = sourceAccount;
    return this;
  }

   /**
   * Get sourceAccount
   * @return sourceAccount
  **/
  public CustomerAccount getSourceAccount() {
    return sourceAccount;
  }

  public void setSourceAccount(CustomerAccount sourceAccount) {
    this.sourceAccount = sourceAccount;
  }


  /**
   * reflectionEquals compares every non-static, non-transient field, including accountId, fees and
   * tax. It returns false for null or an unrelated class, and nested sourceAccount and
   * businessPayment compare through their own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Hashes the same fields equals compares; because the fields are mutable, changing one while the
   * instance is a HashMap key or HashSet member makes it unfindable.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  /**
   * Appends an opening piece, then one row per field (label, value through toIndentedString,
   * lineEnd), then a closing piece, all taken from StringTable; lineEnd is decoded once and
   * reused.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(46734));
    String lineEnd = StringTable.decode(46736);
    
    sb.append(StringTable.decode(46735)).append(toIndentedString(accountId)).append(lineEnd);
    sb.append(StringTable.decode(46737)).append(toIndentedString(challengeAccountId)).append(lineEnd);
    sb.append(StringTable.decode(46738)).append(toIndentedString(proposedAccountId)).append(lineEnd);
    sb.append(StringTable.decode(46739)).append(toIndentedString(sourceAccount)).append(lineEnd);
    sb.append(StringTable.decode(46740)).append(toIndentedString(businessPayment)).append(lineEnd);
    sb.append(StringTable.decode(46741)).append(toIndentedString(amount)).append(lineEnd);
    sb.append(StringTable.decode(46742)).append(toIndentedString(customerNote)).append(lineEnd);
    sb.append(StringTable.decode(46743)).append(toIndentedString(fees)).append(lineEnd);
    sb.append(StringTable.decode(46744)).append(toIndentedString(tax)).append(lineEnd);
    sb.append(StringTable.decode(46745));
    return sb.toString();
  }

  /**
   * Null becomes a fixed StringTable placeholder; any other value is turned into text with every
   * occurrence of one table string replaced by another.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(46731);
    }
    return o.toString().replace(StringTable.decode(46732), StringTable.decode(46733));
  }

  /**
   * Null when the payload lacked accountId; unboxing that into an int throws NullPointerException.
   */
  public Integer getAccountId() {
    return accountId;
  }
  public String getFees() {
    return fees;
  }
  public String getTax() {
    return tax;
  }
}
