/*
 * Holds the data of one wallet transfer as a Gson-mapped model: each private field carries the
 * JSON key Gson reads and writes, and callers fill it either through chained methods that return
 * the same instance or through plain setters. Some fields, such as beneficiaryName, imageUrl,
 * fees, tax and customerType, have only getters, so within this class they get values only when
 * Gson fills them from JSON. The nested CustomerTypeEnum maps customerType to and from its JSON
 * string through its own Gson adapter. Equality and hashing reflect over the instance fields, and
 * toString builds its text from StringTable entries and each field's formatted value.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class WalletTransaction {

  public static final String SERIALIZED_IS_QR_TRANSFER = null;
  public static final String SERIALIZED_NAME_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_ACCOUNT_INDEX = null;
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_BENEFICIARY_NAME = null;
  public static final String SERIALIZED_NAME_CUSTOMER_NOTE = null;
  public static final String SERIALIZED_NAME_CUSTOMER_TYPE = null;
  public static final String SERIALIZED_NAME_FEES = null;
  public static final String SERIALIZED_NAME_IMAGE_URL = null;
  public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
  public static final String SERIALIZED_NAME_PROPOSED_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_PURPOSE_OF_TRANSFER_ID = null;
  public static final String SERIALIZED_NAME_SOURCE_ACCOUNT = null;
  public static final String SERIALIZED_NAME_TAX = null;

  static {
    // Runs once, when the JVM first initializes the class, so this registration happens before any
    // instance is built or deserialized.
    NativeBridge.register(WalletTransaction.class, 53);
  }
  /**
   * The ids are boxed Integers, so a key missing from the JSON leaves the field null instead of 0.
   */
  @SerializedName("accountId")
  private Integer accountId;

  @SerializedName("proposedAccountId")
  private Integer proposedAccountId;

  @SerializedName("accountIndex")
  private Integer accountIndex;

  @SerializedName("mobileNumber")
  private String mobileNumber;

  @SerializedName("beneficiaryName")
  private String beneficiaryName;

  @SerializedName("imageUrl")
  private String imageUrl;

  /**
   * amount, fees and tax are held as strings, so the class keeps the text as received and does no
   * numeric parsing or rounding.
   */
  @SerializedName("amount")
  private String amount;

  @SerializedName("purposeOfTransferId")
  private String purposeOfTransferId;

  @SerializedName("customerNote")
  private String customerNote;

  @SerializedName("fees")
  private String fees;

  @SerializedName("tax")
  private String tax;

  /**
   * Gson writes this nested account as a JSON object under sourceAccount, and equals below
   * compares it through CustomerAccount's own equals.
   */
  @SerializedName("sourceAccount")
  private CustomerAccount sourceAccount = null;

  /**
   * The boxed Boolean has three states: true, false, or null when the key is absent.
   */
  @SerializedName("isQRTransfer")
  private Boolean isQRTransfer;

  /**
   * Gets or Sets customerType
   */
  @JsonAdapter(CustomerTypeEnum.Adapter.class)
  public enum CustomerTypeEnum {
    /**
     * Each constant's value is its exact JSON text, and fromValue matches it case-sensitively, so
     * "MERCHANT" maps to MERCHANT but "merchant" is rejected.
     */
    NONE("NONE"),
    REGULAR("REGULAR"),
    MERCHANT("MERCHANT");

    private String value;

    CustomerTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the three constants in order and returns the first whose value equals text, so
     * "REGULAR" gives REGULAR. For null or any unknown text no comparison succeeds, because
     * equals(null) is false, and it throws IllegalArgumentException, which propagates out of the
     * Adapter's read.
     */
    public static CustomerTypeEnum fromValue(String text) {
      for (CustomerTypeEnum b : CustomerTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<CustomerTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CustomerTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CustomerTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Expects the token to be readable as text, and any text that names no constant makes
        // fromValue throw.
        String value = jsonReader.nextString();
        return CustomerTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * No setter or chained method assigns this field, so unless Gson fills it while reading JSON it
   * stays null.
   */
  @SerializedName("customerType")
  private CustomerTypeEnum customerType;

  /**
   * The chained form of setAccountId stores the value and returns this instance, so new
   * WalletTransaction().accountId(5).amount("10") builds an object in one expression.
   */
  public WalletTransaction accountId(Integer accountId) {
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

  public WalletTransaction proposedAccountId(Integer proposedAccountId) {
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

  /**
   * Unlike accountId, accountIndex has no chained form, so this setter is the only way to assign
   * it in code.
   */
  public void setAccountIndex(Integer accountIndex) {
    this.accountIndex = accountIndex;
  }

  public Integer getAccountIndex() {
    return accountIndex;
  }

  public WalletTransaction mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

  /**
   * Get mobileNumber
   * @return mobileNumber
  **/
  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

   /**
   * Get beneficiaryName
   * @return beneficiaryName
  **/
  public String getBeneficiaryName() {
    return beneficiaryName;
  }

  /**
   * Get customerType
   * @return customerType
  **/
  public CustomerTypeEnum getCustomerType() {
    return customerType;
  }

  /**
   * Get imageUrl
   * @return imageUrl
  **/
  public String getImageUrl() {
    return imageUrl;
  }

  public WalletTransaction amount(String amount) {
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

  public WalletTransaction purposeOfTransferId(String purposeOfTransferId) {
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

  public WalletTransaction customerNote(String customerNote) {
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

   /**
   * Get fees
   * @return fees
  **/
  public String getFees() {
    return fees;
  }

  /**
   * Get tax
   * @return tax
  **/
  public String getTax() {
    return tax;
  }

  /**
   * Stores the reference as given, so later changes to the passed CustomerAccount show through
   * this object and change its equals and hashCode results.
   */
  public WalletTransaction sourceAccount(CustomerAccount sourceAccount) {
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
   * Chained form for the flag. A null argument is stored as null.
   */
  public WalletTransaction isQRTransfer(Boolean isQRTransfer) {
    this.isQRTransfer = isQRTransfer;
    return this;
  }

  /**
   * Get isQRTransfer
   * @return isQRTransfer
  **/
  public Boolean getIsQRTransfer() {
    return isQRTransfer;
  }

  public void setIsQRTransfer(Boolean isQRTransfer) {
    this.isQRTransfer = isQRTransfer;
  }


  /**
   * reflectionEquals compares every non-static, non-transient field by equals, including
   * customerType and accountIndex. It returns false when o is null or belongs to an unrelated
   * class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Hashes the same reflected fields that equals compares, so equal objects get equal hashes.
   * Every field is mutable, so changing one after the object is used as a HashMap key or HashSet
   * element leaves it under the wrong hash and it can no longer be found.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // The text starts with a header entry, then each listed field adds a label entry, its value
    // passed through toIndentedString and a shared suffix, and a closing entry ends it.
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(47965));
    sb.append(StringTable.get(47966)).append(toIndentedString(accountId));
    // The suffix is fetched once and reused for every later field.
    String fieldSuffix = StringTable.get(47967);
    sb.append(fieldSuffix);
    sb.append(StringTable.get(47968)).append(toIndentedString(proposedAccountId)).append(fieldSuffix);
    sb.append(StringTable.get(47969)).append(toIndentedString(mobileNumber)).append(fieldSuffix);
    sb.append(StringTable.get(47970)).append(toIndentedString(beneficiaryName)).append(fieldSuffix);
    sb.append(StringTable.get(47971)).append(toIndentedString(customerType)).append(fieldSuffix);
    sb.append(StringTable.get(47972)).append(toIndentedString(imageUrl)).append(fieldSuffix);
    sb.append(StringTable.get(47973)).append(toIndentedString(amount)).append(fieldSuffix);
    sb.append(StringTable.get(47974)).append(toIndentedString(purposeOfTransferId)).append(fieldSuffix);
    sb.append(StringTable.get(47975)).append(toIndentedString(customerNote)).append(fieldSuffix);
    sb.append(StringTable.get(47976)).append(toIndentedString(fees)).append(fieldSuffix);
    sb.append(StringTable.get(47977)).append(toIndentedString(tax)).append(fieldSuffix);
    sb.append(StringTable.get(47978)).append(toIndentedString(sourceAccount)).append(fieldSuffix);
    sb.append(StringTable.get(47979)).append(toIndentedString(isQRTransfer)).append(fieldSuffix);
    sb.append(StringTable.get(47980));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is rendered as a fixed StringTable entry, so no method is ever called on null.
    if (o == null) {
      return StringTable.get(47962);
    }
    // String.replace swaps every literal occurrence of the first entry for the second, with no
    // regex, in the value's own text, including nested text such as sourceAccount's toString.
    return o.toString().replace(StringTable.get(47963), StringTable.get(47964));
  }

}
