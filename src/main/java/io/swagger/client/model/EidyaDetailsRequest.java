/*
 * Carries a request body that Gson maps to and from JSON by the @SerializedName keys: an account
 * number, a BoxObject list, a participant list, message, name and envelope id texts, a validity
 * period kept as plain text, and a ValidityTypeEnum read and written by its own adapter. Each
 * field is set either by a chained method that returns this or by a plain setter, and both write
 * the same field, so the last call wins. equals, hashCode and toString read every instance field.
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
 * EidyaDetailsRequest
 */
public class EidyaDetailsRequest {
  public static final String SERIALIZED_NAME_ACCOUNT_ID = null;
  @SerializedName("accountId")
  private Integer accountId;

  public static final String SERIALIZED_NAME_BOX_ARRAY = null;
  /**
   * Starts as an empty ArrayList, so getBoxArray on a new object returns an empty list rather than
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
     * Scans values() in declaration order and returns the first constant whose text equals the
     * argument exactly. With no match, null included, it throws IllegalArgumentException quoting
     * the value; for example, 'HOURS' gives HOURS and 'Hour' throws.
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
        String value = jsonReader.nextString();
        return ValidityTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_VALIDITY_TYPE = null;
  @SerializedName("validityType")
  private ValidityTypeEnum validityType;

  public EidyaDetailsRequest accountId(Integer accountId) {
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
   * Stores the caller's list itself, not a copy, so later edits to that list show through
   * getBoxArray; passing null leaves the field null until addBoxArrayItem recreates it.
   */
  public EidyaDetailsRequest boxArray(List<BoxObject> boxArray) {
    this.boxArray = boxArray;
    return this;
  }

  public EidyaDetailsRequest addBoxArrayItem(BoxObject boxArrayItem) {
    // Recreates the list after boxArray(null) or setBoxArray(null) cleared it, so appending never
    // hits a NullPointerException.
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
    // Returns the live list, so adding to it changes this object and its equals and hashCode
    // results.
    return boxArray;
  }

  public void setBoxArray(List<BoxObject> boxArray) {
    this.boxArray = boxArray;
  }

  public EidyaDetailsRequest eidyaMessage(String eidyaMessage) {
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

  public EidyaDetailsRequest eidyaName(String eidyaName) {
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

  public EidyaDetailsRequest eidyaParticipants(List<String> eidyaParticipants) {
    this.eidyaParticipants = eidyaParticipants;
    return this;
  }

  /**
   * Uses the same lazy creation as addBoxArrayItem; duplicates are kept, so adding the same
   * participant twice stores it twice.
   */
  public EidyaDetailsRequest addEidyaParticipantsItem(String eidyaParticipantsItem) {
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
    return eidyaParticipants;
  }

  public void setEidyaParticipants(List<String> eidyaParticipants) {
    this.eidyaParticipants = eidyaParticipants;
  }

  public EidyaDetailsRequest envelopeId(String envelopeId) {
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

  public EidyaDetailsRequest validityPeriod(String validityPeriod) {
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

  public EidyaDetailsRequest validityType(ValidityTypeEnum validityType) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    // Commons-lang compares every non-static field by reflection, and lists compare element by
    // element in order, so participants [a, b] and [b, a] make two requests unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so if a field changes after the object is used
    // as a HashMap key, lookups can no longer find it.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each label, separator and closing piece comes from StringTable by index, and the entry order
    // here differs from the declaration order.
    sb.append(StringTable.decode(31179));
    sb.append(StringTable.decode(31180)).append(toIndentedString(accountId));
    // Fetched once and reused after each later entry; the first entry gets it through this
    // separate append.
    String lineEnd = StringTable.decode(31181);
    sb.append(lineEnd);
    sb.append(StringTable.decode(31182)).append(toIndentedString(eidyaName)).append(lineEnd);
    sb.append(StringTable.decode(31183)).append(toIndentedString(eidyaMessage)).append(lineEnd);
    sb.append(StringTable.decode(31184)).append(toIndentedString(envelopeId)).append(lineEnd);
    sb.append(StringTable.decode(31185)).append(toIndentedString(validityPeriod)).append(lineEnd);
    sb.append(StringTable.decode(31186)).append(toIndentedString(validityType)).append(lineEnd);
    sb.append(StringTable.decode(31187)).append(toIndentedString(boxArray)).append(lineEnd);
    sb.append(StringTable.decode(31188)).append(toIndentedString(eidyaParticipants)).append(lineEnd);
    sb.append(StringTable.decode(31189));
    return sb.toString();
  }

  /**
   * Converts the given object to a string for use in toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as a fixed table text instead of failing on o.toString().
    if (o == null) {
      return StringTable.decode(31176);
    }
    // Swaps every occurrence of one table text for another in the value's own toString, so nested
    // objects and list contents are reformatted the same way.
    return o.toString().replace(StringTable.decode(31177), StringTable.decode(31178));
  }

  static {
    // Runs once when the class is initialized, before any instance exists, and passes the class
    // and a fixed number to NativeBridge.register.
    NativeBridge.register(EidyaDetailsRequest.class, 318);
  }
}
