/*
 * Holds a response body that Gson fills from JSON by the @SerializedName keys, with the request
 * model's fields plus a nested CustomerAccount source account and a total amount kept as text.
 * Values arrive by deserialization or through chained methods returning this and plain setters,
 * which write the same fields. validityType is parsed by its own adapter, so an unknown spelling
 * stops parsing of the whole response. equals, hashCode and toString cover every instance field,
 * including the nested account and both lists.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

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

/**
 * EidyaDetailsResponse
 */
public class EidyaDetailsResponse {
  public static final String SERIALIZED_NAME_ACCOUNT_ID = null;
  @SerializedName("accountId")
  private Integer accountId;

  public static final String SERIALIZED_NAME_SOURCE_ACCOUNT = null;
  /**
   * Explicitly null: unlike the two lists it gets no default object, so getSourceAccount returns
   * null until a value is set or read from JSON.
   */
  @SerializedName("sourceAccount")
  private CustomerAccount sourceAccount = null;

  public static final String SERIALIZED_NAME_BOX_ARRAY = null;
  /**
   * Starts as an empty ArrayList, so getBoxArray on a fresh object returns an empty list, not
   * null.
   */
  @SerializedName("boxArray")
  private List<BoxObject> boxArray = new ArrayList<>();

  public static final String SERIALIZED_NAME_EIDYA_MESSAGE = null;
  @SerializedName("eidyaMessage")
  private String eidyaMessage;

  public static final String SERIALIZED_NAME_EIDYA_NAME = null;
  @SerializedName("eidyaName")
  private String eidyaName;

  public static final String SERIALIZED_NAME_EIDYA_PARTICIPANTS = null;
  @SerializedName("eidyaParticipants")
  private List<String> eidyaParticipants = new ArrayList<>();

  public static final String SERIALIZED_NAME_ENVELOPE_ID = null;
  @SerializedName("envelopeId")
  private String envelopeId;

  public static final String SERIALIZED_NAME_VALIDITY_PERIOD = null;
  @SerializedName("validityPeriod")
  private String validityPeriod;

  /**
   * Gets or Sets validityType
   */
  @JsonAdapter(ValidityTypeEnum.Adapter.class)
  public enum ValidityTypeEnum {
    /**
     * This enum is a separate type from the request model's ValidityTypeEnum despite the same four
     * texts, so moving a value across needs fromValue(getValue()), not a cast or assignment.
     */
    WEEKS("WEEKS"),
    
    DAYS("DAYS"),
    
    HOURS("HOURS"),
    
    MINUTES("MINUTES");

    private String value;

    ValidityTypeEnum(String value) {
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
     * Does a linear scan over values(), comparing text exactly and case-sensitively; an unmatched
     * value, null included, throws IllegalArgumentException. For example, 'DAYS' returns DAYS and
     * 'days' throws.
     */
    public static ValidityTypeEnum fromValue(String value) {
      for (ValidityTypeEnum b : ValidityTypeEnum.values()) {
        if (b.getValue().equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ValidityTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ValidityTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ValidityTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also yields the text of a JSON number, so 2 arrives as '2' and fromValue
        // rejects it.
        String value = jsonReader.nextString();
        return ValidityTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_VALIDITY_TYPE = null;
  @SerializedName("validityType")
  private ValidityTypeEnum validityType;

  public static final String SERIALIZED_NAME_TOTAL_EIDYA_AMOUNT = null;
  /**
   * Kept as a string exactly as received; nothing here parses or checks it as a number.
   */
  @SerializedName("totalEidyaAmount")
  private String totalEidyaAmount;

  public EidyaDetailsResponse accountId(Integer accountId) {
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

  /**
   * Stores the given CustomerAccount reference itself, so later changes made to that object show
   * in this response.
   */
  public EidyaDetailsResponse sourceAccount(CustomerAccount sourceAccount) {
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
   * Keeps the caller's list reference rather than a copy; a null argument leaves the field null
   * until addBoxArrayItem recreates it.
   */
  public EidyaDetailsResponse boxArray(List<BoxObject> boxArray) {
    this.boxArray = boxArray;
    return this;
  }

  public EidyaDetailsResponse addBoxArrayItem(BoxObject boxArrayItem) {
    // Lazily recreates the list after it was set to null, so appending always succeeds; duplicates
    // are kept.
    if (this.boxArray == null) {
      this.boxArray = new ArrayList<>();
    }
    this.boxArray.add(boxArrayItem);
    return this;
  }

   /**
   * Get boxArray
   * @return boxArray
  **/
  public List<BoxObject> getBoxArray() {
    return boxArray;
  }

  public void setBoxArray(List<BoxObject> boxArray) {
    this.boxArray = boxArray;
  }

  public EidyaDetailsResponse eidyaMessage(String eidyaMessage) {
    this.eidyaMessage = eidyaMessage;
    return this;
  }

   /**
   * Get eidyaMessage
   * @return eidyaMessage
  **/
  public String getEidyaMessage() {
    return eidyaMessage;
  }

  public void setEidyaMessage(String eidyaMessage) {
    this.eidyaMessage = eidyaMessage;
  }

  public EidyaDetailsResponse eidyaName(String eidyaName) {
    this.eidyaName = eidyaName;
    return this;
  }

   /**
   * Get eidyaName
   * @return eidyaName
  **/
  public String getEidyaName() {
    return eidyaName;
  }

  public void setEidyaName(String eidyaName) {
    this.eidyaName = eidyaName;
  }

  public EidyaDetailsResponse eidyaParticipants(List<String> eidyaParticipants) {
    this.eidyaParticipants = eidyaParticipants;
    return this;
  }

  public EidyaDetailsResponse addEidyaParticipantsItem(String eidyaParticipantsItem) {
    if (this.eidyaParticipants == null) {
      this.eidyaParticipants = new ArrayList<>();
    }
    this.eidyaParticipants.add(eidyaParticipantsItem);
    return this;
  }

   /**
   * Get eidyaParticipants
   * @return eidyaParticipants
  **/
  public List<String> getEidyaParticipants() {
    // Returns the live list, so edits made through it change this object and with it its equals
    // and hashCode.
    return eidyaParticipants;
  }

  public void setEidyaParticipants(List<String> eidyaParticipants) {
    this.eidyaParticipants = eidyaParticipants;
  }

  public EidyaDetailsResponse envelopeId(String envelopeId) {
    this.envelopeId = envelopeId;
    return this;
  }

   /**
   * Get envelopeId
   * @return envelopeId
  **/
  public String getEnvelopeId() {
    return envelopeId;
  }

  public void setEnvelopeId(String envelopeId) {
    this.envelopeId = envelopeId;
  }

  public EidyaDetailsResponse validityPeriod(String validityPeriod) {
    this.validityPeriod = validityPeriod;
    return this;
  }

   /**
   * Get validityPeriod
   * @return validityPeriod
  **/
  public String getValidityPeriod() {
    return validityPeriod;
  }

  public void setValidityPeriod(String validityPeriod) {
    this.validityPeriod = validityPeriod;
  }

  public EidyaDetailsResponse validityType(ValidityTypeEnum validityType) {
    this.validityType = validityType;
    return this;
  }

   /**
   * Get validityType
   * @return validityType
  **/
  public ValidityTypeEnum getValidityType() {
    return validityType;
  }

  public void setValidityType(ValidityTypeEnum validityType) {
    this.validityType = validityType;
  }

  public EidyaDetailsResponse totalEidyaAmount(String totalEidyaAmount) {
    this.totalEidyaAmount = totalEidyaAmount;
    return this;
  }

   /**
   * Get totalEidyaAmount
   * @return totalEidyaAmount
  **/
  public String getTotalEidyaAmount() {
    return totalEidyaAmount;
  }

  public void setTotalEidyaAmount(String totalEidyaAmount) {
    this.totalEidyaAmount = totalEidyaAmount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Compares every non-static field by reflection; sourceAccount is compared through
    // CustomerAccount's own equals, and list order matters.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Derived from the same fields as equals, so mutating a response after storing it in a HashSet
    // or as a HashMap key leaves it under a stale hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Appends the opening piece, then labelled entries in an order that is not the declaration
    // order; every fixed text comes from StringTable by index.
    sb.append(StringTable.decode(76718));
    sb.append(StringTable.decode(76719)).append(toIndentedString(accountId));
    // Read once, after the first entry, and appended after each later one.
    String lineEnd = StringTable.decode(76720);
    sb.append(lineEnd);
    // sourceAccount prints through CustomerAccount's toString and then passes through the same
    // replacement in toIndentedString.
    sb.append(StringTable.decode(76721)).append(toIndentedString(sourceAccount)).append(lineEnd);
    sb.append(StringTable.decode(76722)).append(toIndentedString(eidyaName)).append(lineEnd);
    sb.append(StringTable.decode(76723)).append(toIndentedString(eidyaMessage)).append(lineEnd);
    sb.append(StringTable.decode(76724)).append(toIndentedString(envelopeId)).append(lineEnd);
    sb.append(StringTable.decode(76725)).append(toIndentedString(validityPeriod)).append(lineEnd);
    sb.append(StringTable.decode(76726)).append(toIndentedString(validityType)).append(lineEnd);
    sb.append(StringTable.decode(76727)).append(toIndentedString(totalEidyaAmount)).append(lineEnd);
    sb.append(StringTable.decode(76728)).append(toIndentedString(boxArray)).append(lineEnd);
    sb.append(StringTable.decode(76729)).append(toIndentedString(eidyaParticipants)).append(lineEnd);
    sb.append(StringTable.decode(76730));
    return sb.toString();
  }

  /**
   * Converts the given object to a string for use in toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // Null values print as a fixed table text rather than throwing from o.toString().
    if (o == null) {
      return StringTable.decode(76715);
    }
    // Replaces each occurrence of one StringTable text with another throughout the value's
    // toString, nested content included.
    return o.toString().replace(StringTable.decode(76716), StringTable.decode(76717));
  }

  static {
    // The static initializer passes the class and a fixed number to NativeBridge.register when the
    // class is first initialized, once per class loader.
    NativeBridge.register(EidyaDetailsResponse.class, 1109);
  }
}
