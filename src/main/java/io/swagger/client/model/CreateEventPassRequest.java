/*
 * Builds the JSON request body for creating an event pass. It carries event and event-type ids, a
 * creation command chosen from two constants, and three string identifiers. Gson maps each field
 * to its JSON key. The nested enum has its own TypeAdapter, so the command travels as its wire
 * string ("NewCard" or "LinkCard") rather than the constant name. Fields start null and are filled
 * by chainable methods, setters or Gson; equals, hashCode and toString all read them.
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

public class CreateEventPassRequest {
  @SerializedName("eventId")
  private Integer eventId = null;

  @SerializedName("eventTypeId")
  private Integer eventTypeId = null;

  /**
   * Gets or Sets passCreationCommand
   */
  @JsonAdapter(PassCreationCommandEnum.Adapter.class)
  public enum PassCreationCommandEnum {
    /**
     * The string given to each constant is what goes over the wire. Renaming the constant leaves
     * the JSON unchanged, but changing this string changes both reading and writing.
     */
    NEWCARD("NewCard"),
    
    LINKCARD("LinkCard");

    private String value;

    PassCreationCommandEnum(String value) {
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
     * Scans the constants in declaration order and returns the first whose wire string exactly
     * equals text, so "LinkCard" yields LINKCARD. Matching is case-sensitive: "linkcard" or null
     * text falls through and throws IllegalArgumentException.
     */
    public static PassCreationCommandEnum fromValue(String text) {
      for (PassCreationCommandEnum b : PassCreationCommandEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<PassCreationCommandEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PassCreationCommandEnum enumeration) throws IOException {
        // Writes the wire string, so NEWCARD is emitted as "NewCard".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PassCreationCommandEnum read(final JsonReader jsonReader) throws IOException {
        // Any string that no constant carries makes fromValue throw out of read. The field is
        // therefore never left holding an unknown command.
        String value =  jsonReader.nextString();
        return PassCreationCommandEnum.fromValue(value);
      }
    }
  }  @SerializedName("passCreationCommand")
  private PassCreationCommandEnum passCreationCommand = null;

  @SerializedName("passUUID")
  private String passUUID = null;

  @SerializedName("passMID")
  private String passMID = null;

  @SerializedName("passAlias")
  private String passAlias = null;

  /**
   * Null maps to a fixed decoded string. Any other value has every occurrence of one decoded
   * string replaced by another in its toString output.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(66076);
    }
    return o.toString().replace(StringTable.decode(66077), StringTable.decode(66078));
  }

  /**
   * Each fluent method sets one field and returns this, e.g. .eventId(5).eventTypeId(2) fills two
   * fields on the same object.
   */
  public CreateEventPassRequest eventId(Integer eventId) {
    this.eventId = eventId;
    return this;
  }

   /**
   * Get eventId
   * @return eventId
  **/
  public Integer getEventId() {
    return eventId;
  }

  public void setEventId(Integer eventId) {
    this.eventId = eventId;
  }

  public CreateEventPassRequest eventTypeId(Integer eventTypeId) {
    this.eventTypeId = eventTypeId;
    return this;
  }

   /**
   * Get eventTypeId
   * @return eventTypeId
  **/
  public Integer getEventTypeId() {
    return eventTypeId;
  }

  public void setEventTypeId(Integer eventTypeId) {
    this.eventTypeId = eventTypeId;
  }

  public CreateEventPassRequest passCreationCommand(PassCreationCommandEnum passCreationCommand) {
    this.passCreationCommand = passCreationCommand;
    return this;
  }

   /**
   * Get passCreationCommand
   * @return passCreationCommand
  **/
  public PassCreationCommandEnum getPassCreationCommand() {
    return passCreationCommand;
  }

  public void setPassCreationCommand(PassCreationCommandEnum passCreationCommand) {
    this.passCreationCommand = passCreationCommand;
  }

  public CreateEventPassRequest passUUID(String passUUID) {
    this.passUUID = passUUID;
    return this;
  }

   /**
   * Get passUUID
   * @return passUUID
  **/
  public String getPassUUID() {
    return passUUID;
  }

  public void setPassUUID(String passUUID) {
    this.passUUID = passUUID;
  }

  public CreateEventPassRequest passMID(String passMID) {
    this.passMID = passMID;
    return this;
  }

   /**
   * Get passMID
   * @return passMID
  **/
  public String getPassMID() {
    return passMID;
  }

  public void setPassMID(String passMID) {
    this.passMID = passMID;
  }

  public CreateEventPassRequest passAlias(String passAlias) {
    this.passAlias = passAlias;
    return this;
  }

   /**
   * Get passAlias
   * @return passAlias
  **/
  public String getPassAlias() {
    return passAlias;
  }

  public void setPassAlias(String passAlias) {
    this.passAlias = passAlias;
  }
  static {
      NativeBridge.register(CreateEventPassRequest.class, 199);
  }

  public static final String SERIALIZED_NAME_EVENT_ID = null;

  public static final String SERIALIZED_NAME_EVENT_TYPE_ID = null;

  public static final String SERIALIZED_NAME_PASS_CREATION_COMMAND = null;

  public static final String SERIALIZED_NAME_PASS_U_U_I_D = null;

  public static final String SERIALIZED_NAME_PASS_M_I_D = null;

  public static final String SERIALIZED_NAME_PASS_ALIAS = null;

  @Override
  public boolean equals(java.lang.Object o) {
    // Reflection compares all six instance fields, and the enum field compares by its
    // identity-based equals.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Field lines follow declaration order and share one trailing piece. The command prints
    // through its toString, which is its wire string.
    sb.append(StringTable.decode(66079));
    sb.append(StringTable.decode(66080)).append(toIndentedString(eventId)).append(StringTable.decode(66081));
    sb.append(StringTable.decode(66082)).append(toIndentedString(eventTypeId)).append(StringTable.decode(66081));
    sb.append(StringTable.decode(66083)).append(toIndentedString(passCreationCommand)).append(StringTable.decode(66081));
    sb.append(StringTable.decode(66084)).append(toIndentedString(passUUID)).append(StringTable.decode(66081));
    sb.append(StringTable.decode(66085)).append(toIndentedString(passMID)).append(StringTable.decode(66081));
    sb.append(StringTable.decode(66086)).append(toIndentedString(passAlias)).append(StringTable.decode(66081));
    sb.append(StringTable.decode(66087));
    return sb.toString();
  }

}
