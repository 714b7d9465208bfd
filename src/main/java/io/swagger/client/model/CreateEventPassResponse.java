/*
 * Carries the result of creating an event pass: a two-valued status, the new pass id and a nested
 * Pass. Gson fills the fields from the keys "createPassStatus", "passId" and "passDetails". The
 * status enum reads and writes through its own adapter, so the JSON holds "Failed" or "Success".
 * All three fields start null and stay null when their key is missing from the JSON.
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

public class CreateEventPassResponse {
  /**
   * Gets or Sets createPassStatus
   */
  @JsonAdapter(CreatePassStatusEnum.Adapter.class)
  public enum CreatePassStatusEnum {
    /**
     * The declared strings, not the constant names, are what fromValue matches and what the
     * adapter writes.
     */
    FAILED("Failed"),
    
    SUCCESS("Success");

    private String value;

    CreatePassStatusEnum(String value) {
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
     * Returns the constant whose wire string exactly equals text. Lower-case "success" or null
     * finds nothing and throws IllegalArgumentException, with the text in the message.
     */
    public static CreatePassStatusEnum fromValue(String text) {
      for (CreatePassStatusEnum b : CreatePassStatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<CreatePassStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CreatePassStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      /**
       * Takes the next JSON token as a string, so "Failed" becomes FAILED. An unrecognised status
       * throws from fromValue.
       */
      @Override
      public CreatePassStatusEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return CreatePassStatusEnum.fromValue(value);
      }
    }
  }  @SerializedName("createPassStatus")
  private CreatePassStatusEnum createPassStatus = null;

  @SerializedName("passId")
  private Integer passId = null;

  /**
   * Nested model; equals compares it through Pass's own equals.
   */
  @SerializedName("passDetails")
  private Pass passDetails = null;

  /**
   * Null gives a fixed decoded string. Any other value is converted with toString and has every
   * occurrence of one decoded string replaced, which also applies to the whole text produced by
   * passDetails.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(79249);
    }
    return o.toString().replace(StringTable.decode(79250), StringTable.decode(79251));
  }

  /**
   * Returns this so a response can be built in one chain, e.g.
   * createPassStatus(CreatePassStatusEnum.SUCCESS).passId(7).
   */
  public CreateEventPassResponse createPassStatus(CreatePassStatusEnum createPassStatus) {
    this.createPassStatus = createPassStatus;
    return this;
  }

   /**
   * Get createPassStatus
   * @return createPassStatus
  **/
  public CreatePassStatusEnum getCreatePassStatus() {
    return createPassStatus;
  }

  public void setCreatePassStatus(CreatePassStatusEnum createPassStatus) {
    this.createPassStatus = createPassStatus;
  }

  public CreateEventPassResponse passId(Integer passId) {
    this.passId = passId;
    return this;
  }

   /**
   * Get passId
   * @return passId
  **/
  public Integer getPassId() {
    return passId;
  }

  public void setPassId(Integer passId) {
    this.passId = passId;
  }

  public CreateEventPassResponse passDetails(Pass passDetails) {
    this.passDetails = passDetails;
    return this;
  }

   /**
   * Get passDetails
   * @return passDetails
  **/
  public Pass getPassDetails() {
    return passDetails;
  }

  public void setPassDetails(Pass passDetails) {
    this.passDetails = passDetails;
  }
  static {
      NativeBridge.register(CreateEventPassResponse.class, 1880);
  }

  public static final String SERIALIZED_NAME_CREATE_PASS_STATUS = null;

  public static final String SERIALIZED_NAME_PASS_ID = null;

  public static final String SERIALIZED_NAME_PASS_DETAILS = null;

  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(79252));
    // The status prints its wire string through the enum's toString. Each line ends with the same
    // shared piece.
    sb.append(StringTable.decode(79253)).append(toIndentedString(createPassStatus)).append(StringTable.decode(79254));
    sb.append(StringTable.decode(79255)).append(toIndentedString(passId)).append(StringTable.decode(79254));
    sb.append(StringTable.decode(79256)).append(toIndentedString(passDetails)).append(StringTable.decode(79254));
    sb.append(StringTable.decode(79257));
    return sb.toString();
  }

}
