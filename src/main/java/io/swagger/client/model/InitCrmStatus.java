/*
 * Holds three settings that Gson maps to and from JSON: isEnabled, isCreateTicketEnabled and a
 * crmType chosen from two enum constants, defaulting to true, false and MS_DYNAMICS. The nested
 * enum carries its own type adapter, so crmType travels as its string value and parsing goes
 * through fromValue. Setters and chained fluent methods assign the same fields, and equals,
 * hashCode and toString all cover those three fields.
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

public class InitCrmStatus {
  public static final String SERIALIZED_NAME_CRM_TYPE = null;
  /**
   * Field initializers run in the no-argument constructor that Gson uses, so a JSON object that
   * omits one of these keys keeps its default here.
   */
  @SerializedName("crmType")
  private CrmTypeEnum crmType = CrmTypeEnum.MS_DYNAMICS;
  public static final String SERIALIZED_NAME_IS_CREATE_TICKET_ENABLED = null;
  @SerializedName("isCreateTicketEnabled")
  private Boolean isCreateTicketEnabled = false;
  public static final String SERIALIZED_NAME_IS_ENABLED = null;
  @SerializedName("isEnabled")
  private Boolean isEnabled = true;

  @JsonAdapter(CrmTypeEnum.Adapter.class)
  public enum CrmTypeEnum {
        ASILAH("ASILAH"),
        MS_DYNAMICS("MS_DYNAMICS");

    private String value;

    private CrmTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants and compares their stored text with equals, so matching is
     * case-sensitive: "ASILAH" returns ASILAH, while "asilah" or null finds no match and throws
     * IllegalArgumentException.
     */
    public static CrmTypeEnum fromValue(String value) {
      for (CrmTypeEnum b : CrmTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<CrmTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CrmTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CrmTypeEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown string in the JSON therefore makes deserialization fail inside fromValue.
        String value = jsonReader.nextString();
        return CrmTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * Is this object considered identical to object o.
   */
  public boolean equals(Object o) {
    // Reflection compares the three instance fields with equals and skips the static name
    // constants, so two instances are equal only when all three settings match.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get crmType
   *
   * @return crmType
   *
   */
  public CrmTypeEnum getCrmType() {
    return crmType;
  }

  /**
   * Hash code.
   */
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Get isCreateTicketEnabled
   *
   * @return isCreateTicketEnabled
   *
   */
  public Boolean isIsCreateTicketEnabled() {
    return isCreateTicketEnabled;
  }

  /**
   * Get isEnabled
   *
   * @return isEnabled
   *
   */
  public Boolean isIsEnabled() {
    return isEnabled;
  }

  public void setCrmType(CrmTypeEnum crmType) {
    this.crmType = crmType;
  }

  public void setIsCreateTicketEnabled(Boolean isCreateTicketEnabled) {
    this.isCreateTicketEnabled = isCreateTicketEnabled;
  }

  public void setIsEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
  }

  /**
   * Assigns the field as setCrmType does but returns this for chaining, e.g. new
   * InitCrmStatus().isEnabled(false).crmType(CrmTypeEnum.ASILAH); none of these methods reject
   * null.
   */
  public InitCrmStatus crmType(CrmTypeEnum crmType) {
    this.crmType = crmType;
    return this;
  }

  public InitCrmStatus isCreateTicketEnabled(Boolean isCreateTicketEnabled) {
    this.isCreateTicketEnabled = isCreateTicketEnabled;
    return this;
  }

  public InitCrmStatus isEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.readString(55368));
    // Fields print in the order isEnabled, isCreateTicketEnabled, crmType; lineEnd is fetched
    // after the first pair and reused after each of the other two.
    sb.append(StringTable.readString(55369)).append(toIndentedString(isEnabled));
    final String lineEnd = StringTable.readString(55370);
    sb.append(lineEnd);
    sb.append(StringTable.readString(55371)).append(toIndentedString(isCreateTicketEnabled)).append(lineEnd);
    sb.append(StringTable.readString(55372)).append(toIndentedString(crmType)).append(lineEnd);
    sb.append(StringTable.readString(55373));
    return sb.toString();
  }

  /**
   * Returns the object's string form with its line breaks replaced,
   * or a fixed text for null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.readString(55365);
    }
    // String.replace treats its arguments literally, not as a regular expression, and replaces
    // every occurrence.
    return o.toString().replace(StringTable.readString(55366), StringTable.readString(55367));
  }

  static {
    // Runs once when the class is initialized, passing this class and a fixed number to
    // NativeBridge.
    NativeBridge.registerClass(InitCrmStatus.class, 524);
  }
}
