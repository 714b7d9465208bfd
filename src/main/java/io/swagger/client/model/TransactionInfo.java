/*
 * Holds one transaction's details as mapped by Gson: identifiers, amounts and currencies, dates,
 * descriptive texts, status values, an eInvoiceApplied flag, a list of AvailableActionsEnum and a
 * SupportInfo object. Every value except status, the flag, the list and supportInfo is a String,
 * so amounts and dates pass through as text with no parsing here. The nested enum carries its own
 * Gson adapter, which turns each JSON string in availableActions into a constant and rejects
 * unknown ones. equals and hashCode reflect over every instance field, while toString prints all
 * of them but status and paymentReference.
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

public class TransactionInfo {
  public static final String SERIALIZED_NAME_AMOUNT = null;

  public static final String SERIALIZED_NAME_AVAILABLE_ACTIONS = null;

  public static final String SERIALIZED_NAME_CURRENCY = null;

  public static final String SERIALIZED_NAME_CUSTOMER_NOTE = null;

  public static final String SERIALIZED_NAME_DESCRIPTION = null;

  public static final String SERIALIZED_NAME_E_INVOICE_APPLIED = null;

  public static final String SERIALIZED_NAME_ID = null;

  public static final String SERIALIZED_NAME_IMAGE_URL = null;

  public static final String SERIALIZED_NAME_NARRATIVE = null;

  public static final String SERIALIZED_NAME_ORIGINAL_AMOUNT = null;

  public static final String SERIALIZED_NAME_ORIGINAL_CURRENCY = null;

  public static final String SERIALIZED_NAME_SHARE_TEXT = null;

  public static final String SERIALIZED_NAME_SUPPORT_INFO = null;

  public static final String SERIALIZED_NAME_TRANS_CODE_DESC = null;

  public static final String SERIALIZED_NAME_TRANS_DATE = null;

  public static final String SERIALIZED_NAME_TRANS_TYPE_DESC = null;

  public static final String SERIALIZED_NAME_VALUE_DATE = null;

  public static final String SERIALIZED_PAYMENT_REFERENCE = null;

  public static final String SERIALIZED_STATUS = null;

  public static final String SERIALIZED_TRANS_STATUS = null;

  public static final String SERIALIZED_TRANS_STATUS_DESC = null;

  public static final String SERIALIZED_TRANS_STATUS_DESC_SMALL = null;

  @SerializedName("amount")
  private String amount;

  /**
   * Naming only value is the same as the single-argument form used on the other fields.
   */
  @SerializedName(value = "currency")
  private String currency;

  @SerializedName("customerNote")
  private String customerNote;

  @SerializedName("description")
  private String description;

  @SerializedName("id")
  private String id;

  /**
   * imageUrl, shareText, customerNote and valueDate have getters only. In the code shown, Gson is
   * their only writer.
   */
  @SerializedName("imageUrl")
  private String imageUrl;

  @SerializedName("narrative")
  private String narrative;

  @SerializedName("originalAmount")
  private String originalAmount;

  @SerializedName("originalCurrency")
  private String originalCurrency;

  /**
   * Has only a getter and is not printed by toString, though it still takes part in equals and
   * hashCode.
   */
  @SerializedName("paymentReference")
  private String paymentReference;

  @SerializedName("shareText")
  private String shareText;

  /**
   * A primitive int, so a missing status key leaves 0, which cannot be told apart from a status of
   * 0. It has no setter.
   */
  @SerializedName("status")
  private int status;

  @SerializedName("transCodeDesc")
  private String transCodeDesc;

  @SerializedName("transDate")
  private String transDate;

  @SerializedName("transStatus")
  private String transStatus;

  /**
   * Gson reads either TransStatusDesc or transStatusDesc into this field and always writes it out
   * as TransStatusDesc.
   */
  @SerializedName(alternate = "transStatusDesc", value = "TransStatusDesc")
  private String transStatusDesc;

  @SerializedName("transTypeDesc")
  private String transTypeDesc;

  @SerializedName("valueDate")
  private String valueDate;

  /**
   * A boxed Boolean defaulting to FALSE, so it reads false when the key is absent. It can still
   * become null through a JSON null, the setter or the fluent method, and unboxing the result of
   * iseInvoiceApplied would then throw.
   */
  @SerializedName("eInvoiceApplied")
  private Boolean eInvoiceApplied = Boolean.FALSE;

  /**
   * Starts empty and has no setter. It changes only through Gson or the live list that
   * getAvailableActions returns.
   */
  @SerializedName("availableActions")
  private List<AvailableActionsEnum> availableActions = new ArrayList<AvailableActionsEnum>();

  @SerializedName("supportInfo")
  private SupportInfo supportInfo = null;

  static {
    NativeBridge.register(TransactionInfo.class, 343);
  }

  /**
   * Gson uses Adapter wherever an AvailableActionsEnum is read or written, so JSON carries the
   * plain value strings rather than Gson's default enum handling.
   */
  @JsonAdapter(AvailableActionsEnum.Adapter.class)
  public enum AvailableActionsEnum {
    REMITTANCE("REMITTANCE"),

    QATTAH("QATTAH"),

    HIDE("HIDE");

    public static class Adapter extends TypeAdapter<AvailableActionsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AvailableActionsEnum enumeration) throws IOException {
        // Writes the stored value string; for example, HIDE becomes "HIDE".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AvailableActionsEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also returns a JSON number token as its text. That text then fails the lookup
        // in fromValue.
        String value = String.valueOf(jsonReader.nextString());
        return AvailableActionsEnum.fromValue(String.valueOf(value));
      }
    }

    private String value;

    AvailableActionsEnum(String value) {
      this.value = value;
    }

    /**
     * A linear scan over the three constants using case-sensitive equals. "QATTAH" yields QATTAH,
     * while "qattah" or null matches nothing and ends in the IllegalArgumentException below, which
     * propagates out of deserialization.
     */
    public static AvailableActionsEnum fromValue(String value) {
      for (AvailableActionsEnum b : AvailableActionsEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Used by toString. A null value becomes a fixed table string. Otherwise every occurrence of one
   * table string in the value's output is replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(50201);
    }
    return o.toString().replace(StringTable.decode(50202), StringTable.decode(50203));
  }

  public TransactionInfo amount(String amount) {
    this.amount = amount;
    return this;
  }

  public TransactionInfo currency(String currency) {
    this.currency = currency;
    return this;
  }

  public TransactionInfo description(String description) {
    this.description = description;
    return this;
  }

  public TransactionInfo eInvoiceApplied(Boolean eInvoiceApplied) {
    this.eInvoiceApplied = eInvoiceApplied;
    return this;
  }

  @Override
  public boolean equals(Object annotationEntity) {
    // Reflects over every instance field, including status and paymentReference, which toString
    // leaves out. Two objects can therefore print identically yet be unequal.
    return EqualsBuilder.reflectionEquals(this, annotationEntity);
  }

  /**
   * Get amount
   */
  public String getAmount() {
    return amount;
  }

  /**
   * Get availableActions
   */
  public List<AvailableActionsEnum> getAvailableActions() {
    // Returns the live list, not a copy. Adding actions through it changes equals and hashCode.
    return availableActions;
  }

  /**
   * Get currency
   */
  public String getCurrency() {
    return currency;
  }

  /**
   * Get customerNote
   */
  public String getCustomerNote() {
    return customerNote;
  }

  /**
   * Get description
   */
  public String getDescription() {
    return description;
  }

  /**
   * Get id
   */
  public String getId() {
    return id;
  }

  /**
   * Get imageUrl
   */
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Get narrative
   */
  public String getNarrative() {
    return narrative;
  }

  /**
   * Get originalAmount
   */
  public String getOriginalAmount() {
    return originalAmount;
  }

  /**
   * Get originalCurrency
   */
  public String getOriginalCurrency() {
    return originalCurrency;
  }

  /**
   * Get paymentReference
   */
  public String getPaymentReference() {
    return paymentReference;
  }

  /**
   * Get shareText
   */
  public String getShareText() {
    return shareText;
  }

  /**
   * Get status
   */
  public int getStatus() {
    return status;
  }

  /**
   * Get supportInfo
   */
  public SupportInfo getSupportInfo() {
    return supportInfo;
  }

  /**
   * Get transCodeDesc
   */
  public String getTransCodeDesc() {
    return transCodeDesc;
  }

  /**
   * Get transDate
   */
  public String getTransDate() {
    return transDate;
  }

  /**
   * Get transStatus
   */
  public String getTransStatus() {
    return transStatus;
  }

  /**
   * Sets transStatusDesc and returns this instance.
   */
  public TransactionInfo getTransStatusDesc(String transStatusDesc) {
    // Overloads the no-argument getTransStatusDesc by parameter count. Passing a String writes the
    // field, while the empty form reads it.
    this.transStatusDesc = transStatusDesc;
    return this;
  }

  /**
   * Get transStatusDesc
   */
  public String getTransStatusDesc() {
    return transStatusDesc;
  }

  /**
   * Sets transStatus and returns this instance.
   */
  public TransactionInfo getTransStatusLabel(String transStatus) {
    // Writes the same field as setTransStatus but returns this for chaining. transStatusDesc is
    // left as it was.
    this.transStatus = transStatus;
    return this;
  }

  /**
   * Get transTypeDesc
   */
  public String getTransTypeDesc() {
    return transTypeDesc;
  }

  /**
   * Get valueDate
   */
  public String getValueDate() {
    return valueDate;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, status and paymentReference included, so objects that are
    // equal hash alike.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public TransactionInfo id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Returns the boxed value as stored, which may be null after a JSON null or
   * seteInvoiceApplied(null).
   */
  public Boolean iseInvoiceApplied() {
    return eInvoiceApplied;
  }

  public TransactionInfo narrative(String narrative) {
    this.narrative = narrative;
    return this;
  }

  public TransactionInfo originalAmount(String originalAmount) {
    this.originalAmount = originalAmount;
    return this;
  }

  public TransactionInfo originalCurrency(String originalCurrency) {
    this.originalCurrency = originalCurrency;
    return this;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setNarrative(String narrative) {
    this.narrative = narrative;
  }

  public void setOriginalAmount(String originalAmount) {
    this.originalAmount = originalAmount;
  }

  public void setOriginalCurrency(String originalCurrency) {
    this.originalCurrency = originalCurrency;
  }

  public void setSupportInfo(SupportInfo supportInfo) {
    this.supportInfo = supportInfo;
  }

  public void setTransCodeDesc(String transCodeDesc) {
    this.transCodeDesc = transCodeDesc;
  }

  public void setTransDate(String transDate) {
    this.transDate = transDate;
  }

  public void setTransStatus(String transStatus) {
    this.transStatus = transStatus;
  }

  public void setTransStatusDesc(String transStatusDesc) {
    this.transStatusDesc = transStatusDesc;
  }

  public void setTransTypeDesc(String transTypeDesc) {
    this.transTypeDesc = transTypeDesc;
  }

  public void seteInvoiceApplied(Boolean eInvoiceApplied) {
    this.eInvoiceApplied = eInvoiceApplied;
  }

  public TransactionInfo supportInfo(SupportInfo supportInfo) {
    this.supportInfo = supportInfo;
    return this;
  }

  @Override
  public String toString() {
    // Prints id, narrative, description, amount, currency, originalAmount, originalCurrency,
    // transDate, valueDate, customerNote, transTypeDesc, transCodeDesc, imageUrl, shareText,
    // eInvoiceApplied, transStatusDesc, transStatus, availableActions and supportInfo, in that
    // order. The same table entry follows each value.
    return StringTable.decode(50204) + StringTable.decode(50205) + toIndentedString(id) + StringTable.decode(50206) + StringTable.decode(50207) + toIndentedString(narrative) + StringTable.decode(50206) + StringTable.decode(50208) + toIndentedString(description) + StringTable.decode(50206) + StringTable.decode(50209) + toIndentedString(amount) + StringTable.decode(50206) + StringTable.decode(50210) + toIndentedString(currency) + StringTable.decode(50206) + StringTable.decode(50211) + toIndentedString(originalAmount) + StringTable.decode(50206) + StringTable.decode(50212) + toIndentedString(originalCurrency) + StringTable.decode(50206) + StringTable.decode(50213) + toIndentedString(transDate) + StringTable.decode(50206) + StringTable.decode(50214) + toIndentedString(valueDate) + StringTable.decode(50206) + StringTable.decode(50215) + toIndentedString(customerNote) + StringTable.decode(50206) + StringTable.decode(50216) + toIndentedString(transTypeDesc) + StringTable.decode(50206) + StringTable.decode(50217) + toIndentedString(transCodeDesc) + StringTable.decode(50206) + StringTable.decode(50218) + toIndentedString(imageUrl) + StringTable.decode(50206) + StringTable.decode(50219) + toIndentedString(shareText) + StringTable.decode(50206) + StringTable.decode(50220) + toIndentedString(eInvoiceApplied) + StringTable.decode(50206) + StringTable.decode(50221) + toIndentedString(transStatusDesc) + StringTable.decode(50206) + StringTable.decode(50222) + toIndentedString(transStatus) + StringTable.decode(50206) + StringTable.decode(50223) + toIndentedString(availableActions) + StringTable.decode(50206) + StringTable.decode(50224) + toIndentedString(supportInfo) + StringTable.decode(50206) + StringTable.decode(50225);
  }

  public TransactionInfo transCodeDesc(String transCodeDesc) {
    this.transCodeDesc = transCodeDesc;
    return this;
  }

  public TransactionInfo transDate(String transDate) {
    this.transDate = transDate;
    return this;
  }

  public TransactionInfo transTypeDesc(String transTypeDesc) {
    this.transTypeDesc = transTypeDesc;
    return this;
  }
}
