/*
 * Holds one remittance transaction as a Gson-mapped data object. Every instance field carries a
 * @SerializedName key, so Gson reads and writes it by reflection, and the nested TypeEnum adapter
 * turns the "type" JSON string into one of two constants. Callers change an instance through plain
 * setters or through fluent methods that assign the field and return this, so calls can be
 * chained. equals and hashCode compare every instance field by reflection. toString prints each
 * field through toIndentedString, with its labels looked up in StringTable. A static initializer
 * hands the class to NativeBridge once, when the class is first initialized.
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

public class RemittanceTransactionDetail {
  public static final String SERIALIZED_NAME_JOURNAL_NUMBER = null;

  public static final String SERIALIZED_NAME_TYPE_DESCRIPTION = null;

  public static final String SERIALIZED_NAME_CODE_DESCRIPTION = null;

  public static final String SERIALIZED_NAME_NARRATIVE = null;

  public static final String SERIALIZED_NAME_AMOUNT_FROM = null;

  public static final String SERIALIZED_NAME_AMOUNT_TO = null;

  public static final String SERIALIZED_NAME_TOTAL_AMOUNT = null;

  public static final String SERIALIZED_NAME_CURRENCY = null;

  public static final String SERIALIZED_NAME_RECEIVE_CURRENCY = null;

  public static final String SERIALIZED_NAME_EXCHANGE_RATE = null;

  public static final String SERIALIZED_NAME_DATE = null;

  public static final String SERIALIZED_NAME_VALUE_DATE = null;

  public static final String SERIALIZED_NAME_CUSTOMER_NOTE = null;

  public static final String SERIALIZED_NAME_REQUEST_ID = null;

  public static final String SERIALIZED_NAME_REFERENCE = null;

  public static final String SERIALIZED_NAME_RECEIVER_ID = null;

  public static final String SERIALIZED_NAME_FIRST_NAME = null;

  public static final String SERIALIZED_NAME_MIDDLE_NAME = null;

  public static final String SERIALIZED_NAME_LAST_NAME = null;

  public static final String SERIALIZED_NAME_SENDER_NAME = null;

  public static final String SERIALIZED_NAME_COUNTRY = null;

  public static final String SERIALIZED_NAME_DELIVERY_OPTION = null;

  public static final String SERIALIZED_NAME_STATE = null;

  public static final String SERIALIZED_NAME_PURPOSE_OF_TRANSFER = null;

  public static final String SERIALIZED_NAME_RELATIONSHIP = null;

  public static final String SERIALIZED_NAME_DATE_OF_BIRTH = null;

  public static final String SERIALIZED_NAME_PLACE_OF_BIRTH = null;

  public static final String SERIALIZED_NAME_NATIONALITY = null;

  public static final String SERIALIZED_NAME_TYPE = null;

  public static final String SERIALIZED_NAME_FEE = null;

  public static final String SERIALIZED_NAME_VAT = null;

  public static final String SERIALIZED_NAME_STATUS_TEXT = null;

  public static final String SERIALIZED_NAME_SHARED_TEXT = null;

  public static final String SERIALIZED_NAME_INFO_TEXT = null;

  public static final String SERIALIZED_NAME_QUESTION = null;

  public static final String SERIALIZED_NAME_ANSWER = null;

  public static final String SERIALIZED_NAME_STATUS = null;

  public static final String SERIALIZED_NAME_TRANS_ID = null;

  public static final String SERIALIZED_NAME_VALUES = null;

  public static final String SERIALIZED_NAME_AVAILABLE_ACTIONS = null;

  public static final String SERIALIZED_NAME_INCLUDE_FEE = null;

  public static final String SERIALIZED_NAME_SUPPORT_INFO = null;

  public static final String SERIALIZED_NAME_PROCESS_KEY = null;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Each constant keeps the exact JSON string in value. fromValue and the adapter match on that
     * string case-sensitively, so "AMOUNT_TO_SEND" maps to SEND while "amount_to_send" is
     * rejected.
     */
    SEND("AMOUNT_TO_SEND"),
    RECEIVE("AMOUNT_TO_RECEIVE");

    private String value;

    /**
     * Enum constructors run once per constant at class initialization, so value is fixed for the
     * life of the program.
     */
    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so SEND prints as AMOUNT_TO_SEND;
      // String.valueOf would print "null" if value were ever null.
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and returns the first constant whose value equals input,
     * for example "AMOUNT_TO_RECEIVE" gives RECEIVE. A null input never matches because
     * b.value.equals(null) is false, so it ends in the exception with the message "Unexpected
     * value 'null'".
     */
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Any string outside the two wire values lands here; during Gson parsing this exception
      // escapes from read and aborts deserialization of the whole enclosing object.
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the wire string from getValue, not name(), so output round-trips through read. It
        // calls getValue on the argument, so it expects a non-null enumeration.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString returns a JSON string token as is and a number token in its string form; any
        // other token, such as an object, makes JsonReader throw IllegalStateException before
        // fromValue is reached.
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }
  @SerializedName("journalNumber")
  private Integer journalNumber;

  @SerializedName("typeDescription")
  private String typeDescription;

  @SerializedName("codeDescription")
  private String codeDescription;

  @SerializedName("narrative")
  private String narrative;

  @SerializedName("amountFrom")
  private String amountFrom;

  @SerializedName("amountTo")
  private String amountTo;

  @SerializedName("totalAmount")
  private String totalAmount;

  /**
   * Starts from a StringTable value rather than null. Gson uses the implicit no-argument
   * constructor, so this default survives when the JSON has no currency key; an explicit JSON null
   * still overwrites it with null.
   */
  @SerializedName("currency")
  private String currency = StringTable.decode(63410);

  @SerializedName("receiveCurrency")
  private String receiveCurrency;

  @SerializedName("exchangeRate")
  private String exchangeRate;

  @SerializedName("date")
  private String date;

  @SerializedName("valueDate")
  private String valueDate;

  @SerializedName("customerNote")
  private String customerNote;

  @SerializedName("requestId")
  private String requestId;

  @SerializedName("reference")
  private String reference;

  @SerializedName("receiverId")
  private String receiverId;

  @SerializedName("firstName")
  private String firstName;

  @SerializedName("middleName")
  private String middleName;

  @SerializedName("lastName")
  private String lastName;

  @SerializedName("senderName")
  private String senderName;

  /**
   * The SelectItem fields stay null until a setter, a fluent method or Gson assigns them, so
   * readers of getCountry and its siblings must handle null.
   */
  @SerializedName("country")
  private SelectItem country = null;

  @SerializedName("deliveryOption")
  private SelectItem deliveryOption = null;

  @SerializedName("state")
  private SelectItem state = null;

  @SerializedName("purposeOfTransfer")
  private SelectItem purposeOfTransfer = null;

  @SerializedName("relationship")
  private SelectItem relationship = null;

  @SerializedName("dateOfBirth")
  private String dateOfBirth;

  @SerializedName("placeOfBirth")
  private String placeOfBirth;

  @SerializedName("nationality")
  private SelectItem nationality = null;

  /**
   * Filled through TypeEnum.Adapter on read; an unknown wire string makes the whole parse fail
   * rather than leaving this field null.
   */
  @SerializedName("type")
  private TypeEnum type;

  @SerializedName("fee")
  private String fee;

  @SerializedName("vat")
  private String vat;

  @SerializedName("statusText")
  private String statusText;

  @SerializedName("sharedText")
  private String sharedText;

  @SerializedName("infoText")
  private String infoText;

  @SerializedName("question")
  private String question;

  @SerializedName("answer")
  private String answer;

  @SerializedName("status")
  private String status;

  /**
   * Boxed Integer, so an absent or null JSON value leaves null, and unboxing it into an int would
   * throw NullPointerException.
   */
  @SerializedName("transId")
  private Integer transId;

  /**
   * Starts as an empty list so addValuesItem can append without a null check. Once setValues,
   * values or a JSON null puts null here, addValuesItem throws NullPointerException.
   */
  @SerializedName("values")
  private List<SelectItem> values = new ArrayList<SelectItem>();

  /**
   * Has a getter but no setter or fluent method. Gson and callers change it only through the list
   * object it holds, which starts empty.
   */
  @SerializedName("availableActions")
  private List<RemittanceTransactionAction> availableActions = new ArrayList<RemittanceTransactionAction>();

  /**
   * Boxed Boolean defaulting to false. includeFee(null), setIncludeFee(null) or a JSON null can
   * still make isIncludeFee return null.
   */
  @SerializedName("includeFee")
  private Boolean includeFee = false;

  @SerializedName("supportInfo")
  private SupportInfo supportInfo = null;

  @SerializedName("processKey")
  private String processKey = null;

  static {
    // Runs once when the class is initialized, so this call happens before any instance exists,
    // including the first one Gson creates.
    NativeBridge.register(RemittanceTransactionDetail.class, 274);
  }

  /**
   * Appends to whatever list values currently holds, keeping duplicates and nulls, and returns
   * this so calls chain, for example detail.addValuesItem(a).addValuesItem(b) leaves [a, b].
   */
  public RemittanceTransactionDetail addValuesItem(SelectItem valuesItem) {
    values.add(valuesItem);
    return this;
  }

  /**
   * Get journalNumber
   * @return journalNumber
   */
  public Integer getJournalNumber() {
    return journalNumber;
  }

  /**
   * Amounts are kept as the strings given or received; nothing here parses, rounds or checks them
   * against totalAmount or fee.
   */
  public RemittanceTransactionDetail amountFrom(String amountFrom) {
    this.amountFrom = amountFrom;
    return this;
  }

  /**
   * Get amountFrom
   * @return amountFrom
   */
  public String getAmountFrom() {
    return amountFrom;
  }

  public RemittanceTransactionDetail amountTo(String amountTo) {
    this.amountTo = amountTo;
    return this;
  }

  /**
   * Get amountTo
   * @return amountTo
   */
  public String getAmountTo() {
    return amountTo;
  }

  public RemittanceTransactionDetail answer(String answer) {
    this.answer = answer;
    return this;
  }

  /**
   * Get answer
   * @return answer
   */
  public String getAnswer() {
    return answer;
  }

  /**
   * Returns the stored list itself, not a copy, so adding or removing actions through it changes
   * this object and its equals and hashCode results.
   */
  public List<RemittanceTransactionAction> getAvailableActions() {
    return availableActions;
  }

  /**
   * Get codeDescription
   * @return codeDescription
   */
  public String getCodeDescription() {
    return codeDescription;
  }

  public SelectItem getCountry() {
    return country;
  }

  /**
   * Get currency
   * @return currency
   */
  public String getCurrency() {
    // Returns the StringTable default until setCurrency, currency or Gson replaces it.
    return currency;
  }

  public RemittanceTransactionDetail customerNote(String customerNote) {
    this.customerNote = customerNote;
    return this;
  }

  /**
   * Get customerNote
   * @return customerNote
   */
  public String getCustomerNote() {
    return customerNote;
  }

  public String getDate() {
    return date;
  }

  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public SelectItem getDeliveryOption() {
    return deliveryOption;
  }

  /**
   * Get exchangeRate
   * @return exchangeRate
   */
  public String getExchangeRate() {
    return exchangeRate;
  }

  public String getFee() {
    return fee;
  }

  /**
   * Get firstName
   * @return firstName
   */
  public String getFirstName() {
    return firstName;
  }

  /**
   * Get infoText
   * @return infoText
   */
  public String getInfoText() {
    return infoText;
  }

  /**
   * Get lastName
   * @return lastName
   */
  public String getLastName() {
    return lastName;
  }

  /**
   * Get middleName
   * @return middleName
   */
  public String getMiddleName() {
    return middleName;
  }

  public String getNarrative() {
    return narrative;
  }

  public SelectItem getNationality() {
    return nationality;
  }

  /**
   * Get placeOfBirth
   * @return placeOfBirth
   */
  public String getPlaceOfBirth() {
    return placeOfBirth;
  }

  public String getProcessKey() {
    return processKey;
  }

  public SelectItem getPurposeOfTransfer() {
    return purposeOfTransfer;
  }

  public String getQuestion() {
    return question;
  }

  public String getReceiveCurrency() {
    return receiveCurrency;
  }

  /**
   * Get receiverId
   * @return receiverId
   */
  public String getReceiverId() {
    return receiverId;
  }

  /**
   * Get reference
   * @return reference
   */
  public String getReference() {
    return reference;
  }

  public SelectItem getRelationship() {
    return relationship;
  }

  /**
   * Get requestId
   * @return requestId
   */
  public String getRequestId() {
    return requestId;
  }

  public String getSenderName() {
    return senderName;
  }

  public String getSharedText() {
    return sharedText;
  }

  public SelectItem getState() {
    return state;
  }

  /**
   * Get status
   * @return status
   */
  public String getStatus() {
    return status;
  }

  public String getStatusText() {
    return statusText;
  }

  public SupportInfo getSupportInfo() {
    return supportInfo;
  }

  public String getTotalAmount() {
    return totalAmount;
  }

  /**
   * Get transId
   * @return transId
   */
  public Integer getTransId() {
    return transId;
  }

  public TypeEnum getType() {
    return type;
  }

  public String getTypeDescription() {
    return typeDescription;
  }

  public String getValueDate() {
    return valueDate;
  }

  /**
   * Returns the stored list itself; changes made through it show up in toString, equals and
   * hashCode.
   */
  public List<SelectItem> getValues() {
    return values;
  }

  public String getVat() {
    return vat;
  }

  public RemittanceTransactionDetail includeFee(Boolean includeFee) {
    this.includeFee = includeFee;
    return this;
  }

  /**
   * Get includeFee
   * @return includeFee
   */
  public Boolean isIncludeFee() {
    // Named isIncludeFee though it returns a boxed Boolean; an if (isIncludeFee()) test throws
    // NullPointerException when the field is null.
    return includeFee;
  }

  /**
   * The fluent methods mirror the setters but return this, so a detail can be built in one
   * expression, for example new RemittanceTransactionDetail().journalNumber(7).amountFrom("10").
   */
  public RemittanceTransactionDetail journalNumber(Integer journalNumber) {
    this.journalNumber = journalNumber;
    return this;
  }

  public void setAmountFrom(String amountFrom) {
    this.amountFrom = amountFrom;
  }

  public void setAmountTo(String amountTo) {
    this.amountTo = amountTo;
  }

  public void setAnswer(String answer) {
    this.answer = answer;
  }

  public void setCodeDescription(String codeDescription) {
    this.codeDescription = codeDescription;
  }

  public void setCountry(SelectItem country) {
    this.country = country;
  }

  /**
   * Replacing currency with null discards the StringTable default; nothing restores it afterwards.
   */
  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setCustomerNote(String customerNote) {
    this.customerNote = customerNote;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public void setDeliveryOption(SelectItem deliveryOption) {
    this.deliveryOption = deliveryOption;
  }

  public void setExchangeRate(String exchangeRate) {
    this.exchangeRate = exchangeRate;
  }

  public void setFee(String fee) {
    this.fee = fee;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  /**
   * Accepts null, which overrides the false default.
   */
  public void setIncludeFee(Boolean includeFee) {
    this.includeFee = includeFee;
  }

  public void setInfoText(String infoText) {
    this.infoText = infoText;
  }

  public void setJournalNumber(Integer journalNumber) {
    this.journalNumber = journalNumber;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setMiddleName(String middleName) {
    this.middleName = middleName;
  }

  public void setNarrative(String narrative) {
    this.narrative = narrative;
  }

  public void setNationality(SelectItem nationality) {
    this.nationality = nationality;
  }

  public void setPlaceOfBirth(String placeOfBirth) {
    this.placeOfBirth = placeOfBirth;
  }

  public void setProcessKey(String processKey) {
    this.processKey = processKey;
  }

  public void setPurposeOfTransfer(SelectItem purposeOfTransfer) {
    this.purposeOfTransfer = purposeOfTransfer;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  public void setReceiveCurrency(String receiveCurrency) {
    this.receiveCurrency = receiveCurrency;
  }

  public void setReceiverId(String receiverId) {
    this.receiverId = receiverId;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  public void setRelationship(SelectItem relationship) {
    this.relationship = relationship;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public void setSenderName(String senderName) {
    this.senderName = senderName;
  }

  public void setSharedText(String sharedText) {
    this.sharedText = sharedText;
  }

  public void setState(SelectItem state) {
    this.state = state;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setStatusText(String statusText) {
    this.statusText = statusText;
  }

  public void setSupportInfo(SupportInfo supportInfo) {
    this.supportInfo = supportInfo;
  }

  public void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
  }

  public void setTransId(Integer transId) {
    this.transId = transId;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public void setTypeDescription(String typeDescription) {
    this.typeDescription = typeDescription;
  }

  public void setValueDate(String valueDate) {
    this.valueDate = valueDate;
  }

  /**
   * Stores the caller's list reference without copying, so later changes the caller makes to that
   * list are seen here, and a null argument makes addValuesItem fail.
   */
  public void setValues(List<SelectItem> values) {
    this.values = values;
  }

  public void setVat(String vat) {
    this.vat = vat;
  }

  /**
   * Each fluent method below assigns exactly one field and returns this, with no validation,
   * matching its setter.
   */
  public RemittanceTransactionDetail sharedText(String sharedText) {
    this.sharedText = sharedText;
    return this;
  }

  public RemittanceTransactionDetail state(SelectItem state) {
    this.state = state;
    return this;
  }

  public RemittanceTransactionDetail status(String status) {
    this.status = status;
    return this;
  }

  public RemittanceTransactionDetail statusText(String statusText) {
    this.statusText = statusText;
    return this;
  }

  public RemittanceTransactionDetail supportInfo(SupportInfo supportInfo) {
    this.supportInfo = supportInfo;
    return this;
  }

  public RemittanceTransactionDetail totalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
    return this;
  }

  public RemittanceTransactionDetail transId(Integer transId) {
    this.transId = transId;
    return this;
  }

  public RemittanceTransactionDetail type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public RemittanceTransactionDetail typeDescription(String typeDescription) {
    this.typeDescription = typeDescription;
    return this;
  }

  public RemittanceTransactionDetail valueDate(String valueDate) {
    this.valueDate = valueDate;
    return this;
  }

  /**
   * Stores the given list reference without copying, the same aliasing as setValues.
   */
  public RemittanceTransactionDetail values(List<SelectItem> values) {
    this.values = values;
    return this;
  }

  public RemittanceTransactionDetail vat(String vat) {
    this.vat = vat;
    return this;
  }

  @Override
  public int hashCode() {
    // reflectionHashCode combines every non-static, non-transient field, including list contents,
    // so the hash changes whenever any field or list element changes. An instance changed while
    // stored in a HashSet or used as a HashMap key can no longer be found there.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // reflectionEquals returns false for null and compares every non-static, non-transient field
    // with equals. Lists compare element by element in order, so details holding [a, b] and [b, a]
    // in values are not equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public RemittanceTransactionDetail codeDescription(String codeDescription) {
    this.codeDescription = codeDescription;
    return this;
  }

  public RemittanceTransactionDetail country(SelectItem country) {
    this.country = country;
    return this;
  }

  /**
   * Overrides the StringTable default the same way setCurrency does.
   */
  public RemittanceTransactionDetail currency(String currency) {
    this.currency = currency;
    return this;
  }

  public RemittanceTransactionDetail date(String date) {
    this.date = date;
    return this;
  }

  public RemittanceTransactionDetail dateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
    return this;
  }

  /**
   * Takes the same SelectItem argument as setDeliveryOption and returns this.
   */
  public RemittanceTransactionDetail deliveryOption(
      SelectItem deliveryOption) {
    this.deliveryOption = deliveryOption;
    return this;
  }

  public RemittanceTransactionDetail exchangeRate(String exchangeRate) {
    this.exchangeRate = exchangeRate;
    return this;
  }

  public RemittanceTransactionDetail fee(String fee) {
    this.fee = fee;
    return this;
  }

  public RemittanceTransactionDetail firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public RemittanceTransactionDetail infoText(String infoText) {
    this.infoText = infoText;
    return this;
  }

  public RemittanceTransactionDetail lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public RemittanceTransactionDetail middleName(String middleName) {
    this.middleName = middleName;
    return this;
  }

  public RemittanceTransactionDetail narrative(String narrative) {
    this.narrative = narrative;
    return this;
  }

  public RemittanceTransactionDetail nationality(SelectItem nationality) {
    this.nationality = nationality;
    return this;
  }

  public RemittanceTransactionDetail placeOfBirth(String placeOfBirth) {
    this.placeOfBirth = placeOfBirth;
    return this;
  }

  public RemittanceTransactionDetail purposeOfTransfer(
      SelectItem purposeOfTransfer) {
    this.purposeOfTransfer = purposeOfTransfer;
    return this;
  }

  public RemittanceTransactionDetail question(String question) {
    this.question = question;
    return this;
  }

  /**
   * Sets receiveCurrency independently of currency; nothing keeps the two or exchangeRate
   * consistent.
   */
  public RemittanceTransactionDetail receiveCurrency(
      String receiveCurrency) {
    this.receiveCurrency = receiveCurrency;
    return this;
  }

  public RemittanceTransactionDetail receiverId(String receiverId) {
    this.receiverId = receiverId;
    return this;
  }

  public RemittanceTransactionDetail reference(String reference) {
    this.reference = reference;
    return this;
  }

  public RemittanceTransactionDetail relationship(
      SelectItem relationship) {
    this.relationship = relationship;
    return this;
  }

  public RemittanceTransactionDetail requestId(String requestId) {
    this.requestId = requestId;
    return this;
  }

  public RemittanceTransactionDetail senderName(String senderName) {
    this.senderName = senderName;
    return this;
  }

  /**
   * Builds the text field by field in declaration order. Each line is a StringTable label, then
   * toIndentedString of the field, then the same terminator string, with fixed opening and closing
   * strings around them. Unlike equals and hashCode, this does not find fields by reflection, so a
   * newly added field needs its own line here to appear.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(63414));
    sb.append(StringTable.decode(63415)).append(toIndentedString(journalNumber)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63417)).append(toIndentedString(typeDescription)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63418)).append(toIndentedString(codeDescription)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63419)).append(toIndentedString(narrative)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63420)).append(toIndentedString(amountFrom)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63421)).append(toIndentedString(amountTo)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63422)).append(toIndentedString(totalAmount)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63423)).append(toIndentedString(currency)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63424)).append(toIndentedString(receiveCurrency)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63425)).append(toIndentedString(exchangeRate)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63426)).append(toIndentedString(date)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63427)).append(toIndentedString(valueDate)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63428)).append(toIndentedString(customerNote)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63429)).append(toIndentedString(requestId)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63430)).append(toIndentedString(reference)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63431)).append(toIndentedString(receiverId)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63432)).append(toIndentedString(firstName)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63433)).append(toIndentedString(middleName)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63434)).append(toIndentedString(lastName)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63435)).append(toIndentedString(senderName)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63436)).append(toIndentedString(country)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63437)).append(toIndentedString(deliveryOption)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63438)).append(toIndentedString(state)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63439)).append(toIndentedString(purposeOfTransfer)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63440)).append(toIndentedString(relationship)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63441)).append(toIndentedString(dateOfBirth)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63442)).append(toIndentedString(placeOfBirth)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63443)).append(toIndentedString(nationality)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63444)).append(toIndentedString(type)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63445)).append(toIndentedString(fee)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63446)).append(toIndentedString(vat)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63447)).append(toIndentedString(statusText)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63448)).append(toIndentedString(sharedText)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63449)).append(toIndentedString(infoText)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63450)).append(toIndentedString(question)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63451)).append(toIndentedString(answer)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63452)).append(toIndentedString(status)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63453)).append(toIndentedString(transId)).append(StringTable.decode(63416));
    // Lists go through toIndentedString as a whole, so each element's own toString is included
    // inside the list's text.
    sb.append(StringTable.decode(63454)).append(toIndentedString(values)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63455)).append(toIndentedString(availableActions)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63456)).append(toIndentedString(includeFee)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63457)).append(toIndentedString(supportInfo)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63458)).append(toIndentedString(processKey)).append(StringTable.decode(63416));
    sb.append(StringTable.decode(63459));
    return sb.toString();
  }

  /**
   * Returns a fixed StringTable string for null, so toString never calls toString on a missing
   * value. Otherwise it takes the value's toString and replaces every occurrence of one
   * StringTable string with another; replace rewrites all matches, not just the first.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(63411);
    }
    return o.toString().replace(StringTable.decode(63412), StringTable.decode(63413));
  }

}
