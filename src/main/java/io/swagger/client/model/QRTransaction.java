/*
 * Holds one QR payment record as a Gson-mapped bean: every private field is tied to a JSON key by
 * its @SerializedName, and Gson reads and writes the fields directly rather than through the
 * accessors. Code can fill an instance either with the fluent methods, which set one field and
 * return the same object for chaining, or with the void setters. Several fields (mobileNumber,
 * beneficiaryName, transactionType, imageUrl, infoText) have only getters here, so their values
 * come from JSON or from the field's initializer. The two nested enums carry their own Gson
 * adapters, and equals, hashCode and toString all cover the full set of instance fields.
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
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class QRTransaction {
  /**
   * Starts as an empty list, not null. Gson builds instances through the public no-argument
   * constructor, so the list stays empty when the key is absent from the JSON. An explicit JSON
   * null replaces it with null.
   */
  @SerializedName("paymentAccounts")
  private List<PaymentAccount> paymentAccounts = new ArrayList<>();

  @SerializedName("availableAccounts")
  private List<CustomerAccount> availableAccounts = new ArrayList<>();

  @SerializedName("mobileNumber")
  private String mobileNumber;

  @SerializedName("beneficiaryName")
  private String beneficiaryName;

  @SerializedName("customerType")
  private CustomerTypeEnum customerType;

  @SerializedName("qrType")
  private QrTypeEnum qrType;

  /**
   * Unlike the other String fields, this one starts with a value looked up from StringTable rather
   * than null. There is no setter, so only Gson input replaces it.
   */
  @SerializedName("transactionType")
  private String transactionType = StringTable.get(10177);

  @SerializedName("imageUrl")
  private String imageUrl;

  /**
   * Kept as text exactly as received; nothing in this class parses or checks it as a number.
   */
  @SerializedName("amount")
  private String amount;

  @SerializedName("purposeOfTransferId")
  private String purposeOfTransferId;

  @SerializedName("customerNote")
  private String customerNote;

  @SerializedName("merchantId")
  private String merchantId;

  @SerializedName("accountUid")
  private String accountUid;

  @SerializedName("tellerId")
  private String tellerId;

  @SerializedName("merchantDeviceId")
  private String merchantDeviceId;

  /**
   * Boxed so that an absent value stays null; unboxing it into an int while it is null throws
   * NullPointerException.
   */
  @SerializedName("deviceSeqNo")
  private Integer deviceSeqNo;

  @SerializedName("merchantPaymentReference")
  private String merchantPaymentReference;

  @SerializedName("merchantBillNumber")
  private String merchantBillNumber;

  @SerializedName("paymentReference")
  private String paymentReference;

  @SerializedName("teller")
  private String teller;

  @SerializedName("branchId")
  private String branchId;

  @SerializedName("referenceCode")
  private String referenceCode;

  @SerializedName("infoText")
  private String infoText;

  @SerializedName("marketplace")
  private MarketplaceItem marketplace;

  @SerializedName("mobileNumberEncrypted")
  private String mobileNumberEncrypted;

  /**
   * Must stay no-argument so that Gson runs the field initializers above, such as the empty lists
   * and the transactionType default.
   */
  public QRTransaction() { 
  }

  /**
   * Stores the caller's list reference itself, null included, so later changes the caller makes to
   * that list show up in this object.
   */
  public QRTransaction paymentAccounts(List<PaymentAccount> paymentAccounts) {
    
    this.paymentAccounts = paymentAccounts;
    return this;
  }

  /**
   * Recreates the list if it was set to null. Duplicates are appended, not merged. If a list that
   * does not allow adding was passed in earlier, add throws UnsupportedOperationException.
   */
  public QRTransaction addPaymentAccountsItem(PaymentAccount paymentAccountsItem) {
    if (this.paymentAccounts == null) {
      this.paymentAccounts = new ArrayList<PaymentAccount>();
    }
    this.paymentAccounts.add(paymentAccountsItem);
    return this;
  }

   /**
   * Get paymentAccounts
   * @return paymentAccounts
  **/
  
  public List<PaymentAccount> getPaymentAccounts() {
    // Returns the live list, so edits through it change this object's equals and hashCode results.
    return paymentAccounts;
  }

  public void setPaymentAccounts(List<PaymentAccount> paymentAccounts) {
    this.paymentAccounts = paymentAccounts;
  }

  /**
   * Same contract as paymentAccounts: the reference is kept as given and may be null.
   */
  public QRTransaction availableAccounts(List<CustomerAccount> availableAccounts) {
    
    this.availableAccounts = availableAccounts;
    return this;
  }

  /**
   * Lazily recreates a nulled list before appending, as addPaymentAccountsItem does.
   */
  public QRTransaction addAvailableAccountsItem(CustomerAccount availableAccountsItem) {
    if (this.availableAccounts == null) {
      this.availableAccounts = new ArrayList<CustomerAccount>();
    }
    this.availableAccounts.add(availableAccountsItem);
    return this;
  }

   /**
   * Get availableAccounts
   * @return availableAccounts
  **/
  
  public List<CustomerAccount> getAvailableAccounts() {
    return availableAccounts;
  }

  public void setAvailableAccounts(List<CustomerAccount> availableAccounts) {
    this.availableAccounts = availableAccounts;
  }

  /**
   * Get mobileNumber
   * @return mobileNumber
  **/
  
  public String getMobileNumber() {
    // No setter or fluent method exists for this field, so outside Gson it stays null.
    return mobileNumber;
  }

  /**
   * Has a setter and getter but no fluent variant, unlike most fields in this class.
   */
  public void setMobileNumberEncrypted(String mobileNumberEncrypted) {
    this.mobileNumberEncrypted = mobileNumberEncrypted;
  }
  
  public String getMobileNumberEncrypted() {
    return mobileNumberEncrypted;
  }
  /**
   * Get beneficiaryName
   * @return beneficiaryName
  **/
  
  public String getBeneficiaryName() {
    return beneficiaryName;
  }


  /**
   * Fluent variant of setMarketplace; returns this so calls can be chained.
   */
  public QRTransaction marketplace(MarketplaceItem marketplace) {
    
    this.marketplace = marketplace;
    return this;
  }

  public MarketplaceItem getMarketplace() {
    return marketplace;
  }

  public void setMarketplace(MarketplaceItem marketplace) {
    this.marketplace = marketplace;
  }

  @JsonAdapter(CustomerTypeEnum.Adapter.class)
  public enum CustomerTypeEnum {
    NONE("NONE"),
    REGULAR("REGULAR"),
    MERCHANT("MERCHANT");

    private String value;

    private CustomerTypeEnum(String value) {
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
     * Linear, case-sensitive match on value. For example, "REGULAR" gives REGULAR, but "regular"
     * or null matches no constant and throws IllegalArgumentException.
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
        // Emits the constant's value string as a JSON string.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CustomerTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and maps it through fromValue, so an unknown value stops
        // deserialization with IllegalArgumentException.
        String value = jsonReader.nextString();
        return CustomerTypeEnum.fromValue(value);
      }
    }
  }

  public CustomerTypeEnum getCustomerType() {
    return customerType;
  }

  public QRTransaction customerType(CustomerTypeEnum customerType) {
    
    this.customerType = customerType;
    return this;
  }

  public void setCustomerType(CustomerTypeEnum customerType) {
    this.customerType = customerType;
  }
  /**
   * Possible values are static/dynamic
   */
  @JsonAdapter(QrTypeEnum.Adapter.class)
  public enum QrTypeEnum {
    /**
     * Only these two exact strings are accepted from JSON; any other value fails in fromValue.
     */
    STATIC("STATIC"),
    DYNAMIC("DYNAMIC");

    private String value;

    private QrTypeEnum(String value) {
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
     * Same exact, case-sensitive lookup as CustomerTypeEnum.fromValue; "static" in lower case
     * throws.
     */
    public static QrTypeEnum fromValue(String text) {
      for (QrTypeEnum b : QrTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<QrTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final QrTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public QrTypeEnum read(final JsonReader jsonReader) throws IOException {
        // As in CustomerTypeEnum.Adapter, parsing depends on fromValue, so an unexpected QR type
        // fails the whole read.
        String value = jsonReader.nextString();
        return QrTypeEnum.fromValue(value);
      }
    }
  }

  public QrTypeEnum getQrType() {
    return qrType;
  }

  public QRTransaction qrType(QrTypeEnum qrType) {
    
    this.qrType = qrType;
    return this;
  }

  public void setQrType(QrTypeEnum qrType) {
    this.qrType = qrType;
  }

  /**
   * Get transactionType
   * @return transactionType
  **/
  
  public String getTransactionType() {
    // Returns the StringTable default until Gson overwrites it with a value from JSON.
    return transactionType;
  }


  /**
   * Get imageUrl
   * @return imageUrl
  **/
  
  public String getImageUrl() {
    return imageUrl;
  }


  /**
   * Get amount
   * @return amount
  **/
  
  public String getAmount() {
    return amount;
  }

  public QRTransaction amount(String amount) {
    
    this.amount = amount;
    return this;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  /**
   * Get purposeOfTransferId
   * @return purposeOfTransferId
  **/
  
  public String getPurposeOfTransferId() {
    return purposeOfTransferId;
  }

  public QRTransaction purposeOfTransferId(String purposeOfTransferId) {
    
    this.purposeOfTransferId = purposeOfTransferId;
    return this;
  }

  public void setPurposeOfTransferId(String purposeOfTransferId) {
    this.purposeOfTransferId = purposeOfTransferId;
  }

  /**
   * Get customerNote
   * @return customerNote
  **/
  
  public String getCustomerNote() {
    return customerNote;
  }

  public QRTransaction customerNote(String customerNote) {
    
    this.customerNote = customerNote;
    return this;
  }

  public void setCustomerNote(String customerNote) {
    this.customerNote = customerNote;
  }

  /**
   * Get merchantId
   * @return merchantId
  **/
  
  public String getMerchantId() {
    return merchantId;
  }

  public QRTransaction merchantId(String merchantId) {
    
    this.merchantId = merchantId;
    return this;
  }

  public void setMerchantId(String merchantId) {
    this.merchantId = merchantId;
  }

  /**
   * Get accountUid
   * @return accountUid
  **/
  
  public String getAccountUid() {
    return accountUid;
  }

  public QRTransaction accountUid(String accountUid) {
    
    this.accountUid = accountUid;
    return this;
  }

  public void setAccountUid(String accountUid) {
    this.accountUid = accountUid;
  }

  /**
   * Get tellerId
   * @return tellerId
  **/
  
  public String getTellerId() {
    return tellerId;
  }

  public QRTransaction tellerId(String tellerId) {
    
    this.tellerId = tellerId;
    return this;
  }

  public void setTellerId(String tellerId) {
    this.tellerId = tellerId;
  }

  /**
   * Get merchantDeviceId
   * @return merchantDeviceId
  **/
  
  public String getMerchantDeviceId() {
    return merchantDeviceId;
  }

  public QRTransaction merchantDeviceId(String merchantDeviceId) {
    
    this.merchantDeviceId = merchantDeviceId;
    return this;
  }

  public void setMerchantDeviceId(String merchantDeviceId) {
    this.merchantDeviceId = merchantDeviceId;
  }

  /**
   * Get deviceSeqNo
   * @return deviceSeqNo
  **/
  
  public Integer getDeviceSeqNo() {
    // May return null when the JSON had no deviceSeqNo; check before unboxing.
    return deviceSeqNo;
  }

  public QRTransaction deviceSeqNo(Integer deviceSeqNo) {
    
    this.deviceSeqNo = deviceSeqNo;
    return this;
  }

  public void setDeviceSeqNo(Integer deviceSeqNo) {
    this.deviceSeqNo = deviceSeqNo;
  }

  /**
   * Get merchantPaymentReference
   * @return merchantPaymentReference
  **/
  
  public String getMerchantPaymentReference() {
    return merchantPaymentReference;
  }

  public QRTransaction merchantPaymentReference(String merchantPaymentReference) {
    
    this.merchantPaymentReference = merchantPaymentReference;
    return this;
  }

  public void setMerchantPaymentReference(String merchantPaymentReference) {
    this.merchantPaymentReference = merchantPaymentReference;
  }

  /**
   * Get merchantBillNumber
   * @return merchantBillNumber
  **/
  
  public String getMerchantBillNumber() {
    return merchantBillNumber;
  }

  public QRTransaction merchantBillNumber(String merchantBillNumber) {
    
    this.merchantBillNumber = merchantBillNumber;
    return this;
  }

  public void setMerchantBillNumber(String merchantBillNumber) {
    this.merchantBillNumber = merchantBillNumber;
  }

  /**
   * Get paymentReference
   * @return paymentReference
  **/
  
  public String getPaymentReference() {
    return paymentReference;
  }

  public QRTransaction paymentReference(String paymentReference) {
    
    this.paymentReference = paymentReference;
    return this;
  }

  public void setPaymentReference(String paymentReference) {
    this.paymentReference = paymentReference;
  }

  /**
   * Get teller
   * @return teller
  **/
  
  public String getTeller() {
    return teller;
  }

  public QRTransaction teller(String teller) {
    
    this.teller = teller;
    return this;
  }

  public void setTeller(String teller) {
    this.teller = teller;
  }

  /**
   * Get branchId
   * @return branchId
  **/
  
  public String getBranchId() {
    return branchId;
  }

  public QRTransaction branchId(String branchId) {
    
    this.branchId = branchId;
    return this;
  }

  public void setBranchId(String branchId) {
    this.branchId = branchId;
  }

  /**
   * Get referenceCode
   * @return referenceCode
  **/
  
  public String getReferenceCode() {
    return referenceCode;
  }

  public QRTransaction referenceCode(String referenceCode) {
    
    this.referenceCode = referenceCode;
    return this;
  }

  public void setReferenceCode(String referenceCode) {
    this.referenceCode = referenceCode;
  }

  /**
   * Get infoText
   * @return infoText
  **/
  
  public String getInfoText() {
    // Getter only; the value comes from JSON alone.
    return infoText;
  }


  @Override
  public boolean equals(Object o) {
    // Returns false for null. Otherwise EqualsBuilder compares every non-static, non-transient
    // field (all 25 declared instance fields) with equals. The lists are compared element by
    // element in order, and nested objects through their own equals.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so the two stay consistent. Changing a field after the
    // object is put in a hash-based collection changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }


/**
 * Formats a nested value for toString(), null-safe.
 */
  private String toIndentedString(Object o) {
  // A null value is turned into a fixed StringTable text instead of failing. Any other value uses
  // its own toString, and every occurrence of one table string is replaced by another;
  // String.replace treats it literally, not as a regex.
  if (o == null) {
      return StringTable.get(10178);
    }
    return o.toString().replace(StringTable.get(10179), StringTable.get(10180));
  }

  @Override
  public String toString() {
    // Looked up once and placed between every pair of field entries.
    String separator = StringTable.get(10183);

    // Covers all 25 instance fields, but not in declaration order: accountUid follows
    // mobileNumber, and branchId comes before merchantId. Each field gets a label from consecutive
    // table keys, with 10183 reserved for the separator. Lists print through List.toString, so
    // their elements' own toString.
    return StringTable.get(10181) +
        StringTable.get(10182) + toIndentedString(paymentAccounts) + separator +
        StringTable.get(10184) + toIndentedString(availableAccounts) + separator +
        StringTable.get(10185) + toIndentedString(mobileNumber) + separator +
        StringTable.get(10186) + toIndentedString(accountUid) + separator +
        StringTable.get(10187) + toIndentedString(beneficiaryName) + separator +
        StringTable.get(10188) + toIndentedString(customerType) + separator +
        StringTable.get(10189) + toIndentedString(qrType) + separator +
        StringTable.get(10190) + toIndentedString(transactionType) + separator +
        StringTable.get(10191) + toIndentedString(imageUrl) + separator +
        StringTable.get(10192) + toIndentedString(amount) + separator +
        StringTable.get(10193) + toIndentedString(purposeOfTransferId) + separator +
        StringTable.get(10194) + toIndentedString(customerNote) + separator +
        StringTable.get(10195) + toIndentedString(branchId) + separator +
        StringTable.get(10196) + toIndentedString(merchantId) + separator +
        StringTable.get(10197) + toIndentedString(tellerId) + separator +
        StringTable.get(10198) + toIndentedString(merchantDeviceId) + separator +
        StringTable.get(10199) + toIndentedString(deviceSeqNo) + separator +
        StringTable.get(10200) + toIndentedString(merchantPaymentReference) + separator +
        StringTable.get(10201) + toIndentedString(merchantBillNumber) + separator +
        StringTable.get(10202) + toIndentedString(paymentReference) + separator +
        StringTable.get(10203) + toIndentedString(teller) + separator +
        StringTable.get(10204) + toIndentedString(referenceCode) + separator +
        StringTable.get(10205) + toIndentedString(infoText) + separator +
        StringTable.get(10206) + toIndentedString(marketplace) + separator +
        StringTable.get(10207) + toIndentedString(mobileNumberEncrypted) + separator +
        StringTable.get(10208);
  }

  static {
    // Runs once when the class is initialized, so it happens before the first instance is
    // constructed.
    NativeBridge.register(QRTransaction.class, 355);
  }

  public static final String SERIALIZED_NAME_PAYMENT_ACCOUNTS = null;
  public static final String SERIALIZED_NAME_AVAILABLE_ACCOUNTS = null;
  public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
  public static final String SERIALIZED_NAME_BENEFICIARY_NAME = null;
  public static final String SERIALIZED_NAME_CUSTOMER_TYPE = null;
  public static final String SERIALIZED_NAME_QR_TYPE = null;
  public static final String SERIALIZED_NAME_TRANSACTION_TYPE = null;
  public static final String SERIALIZED_NAME_IMAGE_URL = null;
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_PURPOSE_OF_TRANSFER_ID = null;
  public static final String SERIALIZED_NAME_CUSTOMER_NOTE = null;
  public static final String SERIALIZED_NAME_MERCHANT_ID = null;
  public static final String SERIALIZED_NAME_ACCOUNT_UID = null;
  public static final String SERIALIZED_NAME_TELLER_ID = null;
  public static final String SERIALIZED_NAME_MERCHANT_DEVICE_ID = null;
  public static final String SERIALIZED_NAME_DEVICE_SEQ_NO = null;
  public static final String SERIALIZED_NAME_MERCHANT_PAYMENT_REFERENCE = null;
  public static final String SERIALIZED_NAME_MERCHANT_BILL_NUMBER = null;
  public static final String SERIALIZED_NAME_PAYMENT_REFERENCE = null;
  public static final String SERIALIZED_NAME_TELLER = null;
  public static final String SERIALIZED_NAME_BRANCH_ID = null;
  public static final String SERIALIZED_NAME_REFERENCE_CODE = null;
  public static final String SERIALIZED_NAME_INFO_TEXT = null;
  public static final String SERIALIZED_NAME_MARKETPLACE = null;
  public static final String SERIALIZED_NAME_MOBILE_ENCRYPTED = null;
  
}
