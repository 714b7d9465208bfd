/*
 * Holds the data for one gift transfer as a Gson-mapped JSON model. It has parallel lists of
 * mobile numbers and beneficiary names, a chosen GiftEnvelope, a note, amounts kept as text, a
 * SelectItem for validity, an account id and a CustomerAccount source. Each property has a
 * chaining method, a void setter and a getter. Both lists can also grow one element at a time,
 * though only addBeneficiaryNamesItem handles a null list. Equality, hash code and toString reach
 * into the nested objects through their own methods.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GiftTransaction {
  public static final String SERIALIZED_NAME_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_BENEFICIARY_NAMES = null;
  public static final String SERIALIZED_NAME_ENVELOPE = null;
  public static final String SERIALIZED_NAME_MOBILE_NUMBERS = null;
  public static final String SERIALIZED_NAME_NOTE = null;
  public static final String SERIALIZED_NAME_SOURCE_ACCOUNT = null;
  public static final String SERIALIZED_NAME_TOTAL_AMOUNT = null;
  public static final String SERIALIZED_NAME_VALIDITY = null;

  /**
   * Starts as an empty list. Nothing in this class keeps it the same length as beneficiaryNames,
   * so callers must pair the two lists themselves.
   */
  @SerializedName("mobileNumbers")
  private List<String> mobileNumbers = new ArrayList<>();

  @SerializedName("beneficiaryNames")
  private List<String> beneficiaryNames = new ArrayList<>();

  @SerializedName("envelope")
  private GiftEnvelope envelope = null;

  @SerializedName("note")
  private String note = null;

  /**
   * Amounts are held as strings, exactly as they arrive in the JSON, and this class performs no
   * numeric parsing or arithmetic on them.
   */
  @SerializedName("totalAmount")
  private String totalAmount = null;

  @SerializedName("amount")
  private String amount = null;

  @SerializedName("validity")
  private SelectItem validity = null;

  /**
   * A boxed Integer, so a missing account id is null rather than zero.
   */
  @SerializedName("accountId")
  private Integer accountId = null;

  /**
   * The source account is a nested model object, separate from accountId, and this class does not
   * check that the two agree.
   */
  @SerializedName("sourceAccount")
  private CustomerAccount sourceAccount = null;

  static {
    // Runs once when the class is first initialized and passes the class and a fixed number to
    // NativeBridge.register.
    NativeBridge.register(GiftTransaction.class, 673);
  }

  /**
   * Keeps the caller's list object itself, so later additions through addMobileNumbersItem also
   * change the caller's list.
   */
  public GiftTransaction mobileNumbers(List<String> mobileNumbers) {
    this.mobileNumbers = mobileNumbers;
    return this;
  }

  /**
   * Appends directly, so mobileNumbers must be non-null. After mobileNumbers(null) or a JSON null
   * this throws NullPointerException, whereas addBeneficiaryNamesItem recreates its list.
   */
  public GiftTransaction addMobileNumbersItem(String mobileNumbersItem) {
    this.mobileNumbers.add(mobileNumbersItem);
    return this;
  }

   /**
   * Get mobileNumbers
   * @return mobileNumbers
  **/
  public List<String> getMobileNumbers() {
    return mobileNumbers;
  }

  public void setMobileNumbers(List<String> mobileNumbers) {
    this.mobileNumbers = mobileNumbers;
  }

  public GiftTransaction beneficiaryNames(List<String> beneficiaryNames) {
    this.beneficiaryNames = beneficiaryNames;
    return this;
  }

  /**
   * Recreates the list when it is null, so setBeneficiaryNames(null) followed by
   * addBeneficiaryNamesItem("x") leaves a list holding only "x".
   */
  public GiftTransaction addBeneficiaryNamesItem(String beneficiaryNamesItem) {
    if (this.beneficiaryNames == null) {
      this.beneficiaryNames = new ArrayList<>();
    }
    this.beneficiaryNames.add(beneficiaryNamesItem);
    return this;
  }

   /**
   * Get beneficiaryNames
   * @return beneficiaryNames
  **/
  public List<String> getBeneficiaryNames() {
    return beneficiaryNames;
  }

  public void setBeneficiaryNames(List<String> beneficiaryNames) {
    this.beneficiaryNames = beneficiaryNames;
  }

  public GiftTransaction envelope(GiftEnvelope envelope) {
    this.envelope = envelope;
    return this;
  }

   /**
   * Get envelope
   * @return envelope
  **/
  public GiftEnvelope getEnvelope() {
    return envelope;
  }

  public void setEnvelope(GiftEnvelope envelope) {
    this.envelope = envelope;
  }

  public GiftTransaction note(String note) {
    this.note = note;
    return this;
  }

   /**
   * Get note
   * @return note
  **/
  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public GiftTransaction totalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
    return this;
  }

   /**
   * Get totalAmount
   * @return totalAmount
  **/
  public String getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
  }

  public GiftTransaction amount(String amount) {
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

  public GiftTransaction validity(SelectItem validity) {
    this.validity = validity;
    return this;
  }

   /**
   * Get validity
   * @return validity
  **/
  public SelectItem getValidity() {
    return validity;
  }

  public void setValidity(SelectItem validity) {
    this.validity = validity;
  }

  public GiftTransaction accountId(Integer accountId) {
    this.accountId = accountId;
    return this;
  }

   /**
   * Get accountId
   * @return accountId
  **/
  public Integer getAccountId() {
    return accountId;
  }

  public void setAccountId(Integer accountId) {
    this.accountId = accountId;
  }

  public GiftTransaction sourceAccount(CustomerAccount sourceAccount) {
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


  @Override
  public boolean equals(Object o) {
    // Reflection compares all nine instance fields. The lists are compared element by element and
    // in order, and envelope, validity and sourceAccount are compared through their own equals.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields, so changing a list or a nested object changes the hash of a
    // transaction already used as a key.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    String lineEnd = StringTable.decode(74228);
    // The opening text and the first label are appended before mobileNumbers, which is the first
    // field printed.
    sb.append(StringTable.decode(74226)).append(StringTable.decode(74227));
    sb.append(toIndentedString(mobileNumbers)).append(lineEnd);
    sb.append(StringTable.decode(74229)).append(toIndentedString(beneficiaryNames)).append(lineEnd);
    // The nested envelope is printed through GiftEnvelope.toString, and the replacement in
    // toIndentedString then applies to that whole text.
    sb.append(StringTable.decode(74230)).append(toIndentedString(envelope)).append(lineEnd);
    sb.append(StringTable.decode(74231)).append(toIndentedString(note)).append(lineEnd);
    sb.append(StringTable.decode(74232)).append(toIndentedString(totalAmount)).append(lineEnd);
    sb.append(StringTable.decode(74233)).append(toIndentedString(amount)).append(lineEnd);
    sb.append(StringTable.decode(74234)).append(toIndentedString(validity)).append(lineEnd);
    sb.append(StringTable.decode(74235)).append(toIndentedString(accountId)).append(lineEnd);
    sb.append(StringTable.decode(74236)).append(toIndentedString(sourceAccount)).append(lineEnd);
    // Closing text after the final field, sourceAccount.
    sb.append(StringTable.decode(74237));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(74223);
    }
    // A null value gives a fixed decoded text. Other values are converted with toString, and each
    // occurrence of one decoded text is replaced with another.
    return o.toString().replace(StringTable.decode(74224), StringTable.decode(74225));
  }
}
