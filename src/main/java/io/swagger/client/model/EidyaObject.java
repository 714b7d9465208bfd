/*
 * Describes one item as Gson reads it from JSON. Id, name, date, total amount and creator mobile
 * number are all plain strings, alongside a participant list and a status parsed by
 * EidyaStatusEnum's adapter. Because the date and amount stay strings, no date or number checks
 * happen here; the status is the only field checked against a fixed set while parsing. Fields are
 * set by chained methods returning this or by setters that write the same fields, and equals,
 * hashCode and toString read every instance field.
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
 * EidyaObject
 */
public class EidyaObject {
  public static final String SERIALIZED_NAME_CREATOR_MOBILE_NUMBER = null;
  @SerializedName("creatorMobileNumber")
  private String creatorMobileNumber;

  public static final String SERIALIZED_NAME_EIDYA_DATE = null;
  /**
   * Held as text exactly as received, so equals compares dates only as strings.
   */
  @SerializedName("eidyaDate")
  private String eidyaDate;

  public static final String SERIALIZED_NAME_EIDYA_ID = null;
  @SerializedName("eidyaId")
  private String eidyaId;

  public static final String SERIALIZED_NAME_EIDYA_NAME = null;
  @SerializedName("eidyaName")
  private String eidyaName;

  public static final String SERIALIZED_NAME_EIDYA_PARTICIPANTS = null;
  /**
   * Starts empty, so getEidyaParticipants on a new object returns an empty list instead of null.
   */
  @SerializedName("eidyaParticipants")
  private List<String> eidyaParticipants = new ArrayList<>();

  /**
   * Gets or Sets eidyaStatus
   */
  @JsonAdapter(EidyaStatusEnum.Adapter.class)
  public enum EidyaStatusEnum {
    /**
     * Only these seven spellings round-trip. write emits the same text that fromValue accepts.
     */
    ACTIVE("ACTIVE"),
    
    EXPIRED("EXPIRED"),
    
    COMPLETED("COMPLETED"),
    
    CANCELLED("CANCELLED"),
    
    PENDING("PENDING"),
    
    PARTIAL("PARTIAL"),
    
    PAID("PAID");

    private String value;

    EidyaStatusEnum(String value) {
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
     * Walks values() in declaration order and returns the first constant whose text equals the
     * argument exactly. For example, 'PAID' gives PAID, while 'paid' or null throws
     * IllegalArgumentException with the value in the message.
     */
    public static EidyaStatusEnum fromValue(String value) {
      for (EidyaStatusEnum b : EidyaStatusEnum.values()) {
        if (b.getValue().equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<EidyaStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final EidyaStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public EidyaStatusEnum read(final JsonReader jsonReader) throws IOException {
        // A status outside the seven values makes fromValue throw, and parsing of the whole object
        // fails.
        String value = jsonReader.nextString();
        return EidyaStatusEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_EIDYA_STATUS = null;
  @SerializedName("eidyaStatus")
  private EidyaStatusEnum eidyaStatus;

  public static final String SERIALIZED_NAME_TOTAL_EIDYA_AMOUNT = null;
  /**
   * Kept as text, and equals compares it as a string, so '10' and '10.0' count as different
   * totals.
   */
  @SerializedName("totalEidyaAmount")
  private String totalEidyaAmount;

  public EidyaObject creatorMobileNumber(String creatorMobileNumber) {
    this.creatorMobileNumber = creatorMobileNumber;
    return this;
  }

   /**
   * Get creatorMobileNumber
   * @return creatorMobileNumber
  **/
  public String getCreatorMobileNumber() {
    return creatorMobileNumber;
  }

  public void setCreatorMobileNumber(String creatorMobileNumber) {
    this.creatorMobileNumber = creatorMobileNumber;
  }

  public EidyaObject eidyaDate(String eidyaDate) {
    this.eidyaDate = eidyaDate;
    return this;
  }

   /**
   * Get eidyaDate
   * @return eidyaDate
  **/
  public String getEidyaDate() {
    return eidyaDate;
  }

  public void setEidyaDate(String eidyaDate) {
    this.eidyaDate = eidyaDate;
  }

  public EidyaObject eidyaId(String eidyaId) {
    this.eidyaId = eidyaId;
    return this;
  }

   /**
   * Get eidyaId
   * @return eidyaId
  **/
  public String getEidyaId() {
    return eidyaId;
  }

  public void setEidyaId(String eidyaId) {
    this.eidyaId = eidyaId;
  }

  public EidyaObject eidyaName(String eidyaName) {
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

  /**
   * Stores the caller's list itself, so later edits to that list appear here; null leaves the
   * field null until addEidyaParticipantsItem recreates it.
   */
  public EidyaObject eidyaParticipants(List<String> eidyaParticipants) {
    this.eidyaParticipants = eidyaParticipants;
    return this;
  }

  public EidyaObject addEidyaParticipantsItem(String eidyaParticipantsItem) {
    // Recreates the list if it was cleared to null; duplicate participants are appended again, not
    // merged.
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

  /**
   * Accepts any constant or null; fromValue is not involved when the status is set from code.
   */
  public EidyaObject eidyaStatus(EidyaStatusEnum eidyaStatus) {
    this.eidyaStatus = eidyaStatus;
    return this;
  }

   /**
   * Get eidyaStatus
   * @return eidyaStatus
  **/
  public EidyaStatusEnum getEidyaStatus() {
    return eidyaStatus;
  }

  public void setEidyaStatus(EidyaStatusEnum eidyaStatus) {
    this.eidyaStatus = eidyaStatus;
  }

  public EidyaObject totalEidyaAmount(String totalEidyaAmount) {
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
    // Compares all non-static fields by reflection; participant order matters, so [a, b] and [b,
    // a] differ.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so changing one after the object becomes a HashMap key or
    // HashSet member hides it from lookups.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Appends the opening piece, then one labelled entry per field starting with eidyaId; all
    // fixed texts come from StringTable by index, and entry order is not declaration order.
    sb.append(StringTable.decode(5044));
    sb.append(StringTable.decode(5045)).append(toIndentedString(eidyaId));
    // Fetched once after the first entry and reused after every later one.
    String lineEnd = StringTable.decode(5046);
    sb.append(lineEnd);
    sb.append(StringTable.decode(5047)).append(toIndentedString(eidyaName)).append(lineEnd);
    // The status prints via the enum's toString, that is, its text such as ACTIVE.
    sb.append(StringTable.decode(5048)).append(toIndentedString(eidyaStatus)).append(lineEnd);
    sb.append(StringTable.decode(5049)).append(toIndentedString(eidyaDate)).append(lineEnd);
    sb.append(StringTable.decode(5050)).append(toIndentedString(totalEidyaAmount)).append(lineEnd);
    sb.append(StringTable.decode(5051)).append(toIndentedString(creatorMobileNumber)).append(lineEnd);
    sb.append(StringTable.decode(5052)).append(toIndentedString(eidyaParticipants)).append(lineEnd);
    sb.append(StringTable.decode(5053));
    return sb.toString();
  }

  /**
   * Converts the given object to a string for use in toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as a fixed table text, which avoids a NullPointerException from
    // o.toString().
    if (o == null) {
      return StringTable.decode(5041);
    }
    // Swaps every occurrence of one table text for another in the value's toString, list contents
    // included.
    return o.toString().replace(StringTable.decode(5042), StringTable.decode(5043));
  }

  static {
    // Runs once at class initialization and passes the class and a fixed number to
    // NativeBridge.register before any instance exists.
    NativeBridge.register(EidyaObject.class, 801);
  }
}
