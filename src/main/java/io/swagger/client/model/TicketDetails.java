/*
 * Holds one ticket's details as a mutable model that Gson reads from and writes to JSON, with each
 * private field mapped to a key by its @SerializedName annotation. Every field can be set through
 * a chaining method that returns this or through a void setter, and both write the same field. The
 * nested enum limits ticketStatus to three wire values and has its own Gson adapter. equals,
 * hashCode and toString all work over the same ten fields.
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

public class TicketDetails {
  public static final String SERIALIZED_NAME_COMMAND_ID = null;
  @SerializedName("commandId")
  private String commandId;

  public static final String SERIALIZED_NAME_NOTE = null;
  @SerializedName("note")
  private String note;

  public static final String SERIALIZED_NAME_TICKET_CATEGORY = null;
  @SerializedName("ticketCategory")
  private String ticketCategory;

  public static final String SERIALIZED_NAME_TICKET_CHANNEL = null;
  @SerializedName("ticketChannel")
  private String ticketChannel;

  public static final String SERIALIZED_NAME_TICKET_CREATION_DATE = null;
  @SerializedName("ticketCreationDate")
  private String ticketCreationDate;

  public static final String SERIALIZED_NAME_TICKET_NUMBER = null;
  @SerializedName("ticketNumber")
  private String ticketNumber;

  public static final String SERIALIZED_NAME_TICKET_RESOLUTION_TIME = null;
  @SerializedName("ticketResolutionTime")
  private String ticketResolutionTime;

  public static final String SERIALIZED_NAME_TICKET_STATUS = null;
  /**
   * Unlike the other fields, this one is typed by the nested enum, so a JSON status outside its
   * three values makes reading the whole object fail instead of storing the raw text.
   */
  @SerializedName("ticketStatus")
  private TicketStatusEnum ticketStatus;

  public static final String SERIALIZED_NAME_TICKET_STATUS_MESSAGE = null;
  @SerializedName("ticketStatusMessage")
  private String ticketStatusMessage;

  public static final String SERIALIZED_NAME_TICKET_TYPE = null;
  @SerializedName("ticketType")
  private String ticketType;

  static {
    // Registers the class with the support runtime.
    NativeBridge.register(TicketDetails.class, 396);
  }

  /**
   * Status of the ticket.
   */
  @JsonAdapter(TicketStatusEnum.Adapter.class)
  public enum TicketStatusEnum {
    /**
     * Each constant holds the exact string used on the wire, which getValue, toString and the
     * adapter all return.
     */
    IN_PROGRESS("IN_PROGRESS"),

    PENDING("PENDING"),

    CLOSED("CLOSED");

    private String value;

    TicketStatusEnum(String value) {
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
     * Scans the constants in declaration order and returns the first whose wire string equals the
     * argument exactly, case included; "CLOSED" yields CLOSED, while "closed" or null matches
     * nothing and reaches the exception below.
     */
    public static TicketStatusEnum fromValue(String value) {
      for (TicketStatusEnum b : TicketStatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TicketStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TicketStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TicketStatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as text and passes it to fromValue, so an unknown status aborts reading
        // with that method's IllegalArgumentException.
        String value = jsonReader.nextString();
        return TicketStatusEnum.fromValue(value);
      }
    }
  }

  /**
   * Returns this so calls chain, as in new TicketDetails().commandId(id).note(text); the fluent
   * methods below follow the same pattern.
   */
  public TicketDetails commandId(String commandId) {
    this.commandId = commandId;
    return this;
  }

  public String getCommandId() {
    return commandId;
  }

  public TicketDetails note(String note) {
    this.note = note;
    return this;
  }

  public String getNote() {
    return note;
  }

  public TicketDetails ticketCategory(String ticketCategory) {
    this.ticketCategory = ticketCategory;
    return this;
  }

  public String getTicketCategory() {
    return ticketCategory;
  }

  public TicketDetails ticketChannel(String ticketChannel) {
    this.ticketChannel = ticketChannel;
    return this;
  }

  public String getTicketChannel() {
    return ticketChannel;
  }

  public TicketDetails ticketCreationDate(String ticketCreationDate) {
    this.ticketCreationDate = ticketCreationDate;
    return this;
  }

  public String getTicketCreationDate() {
    return ticketCreationDate;
  }

  public TicketDetails ticketNumber(String ticketNumber) {
    this.ticketNumber = ticketNumber;
    return this;
  }

  public String getTicketNumber() {
    return ticketNumber;
  }

  public TicketDetails ticketResolutionTime(String ticketResolutionTime) {
    this.ticketResolutionTime = ticketResolutionTime;
    return this;
  }

  public String getTicketResolutionTime() {
    return ticketResolutionTime;
  }

  public TicketDetails ticketStatus(TicketStatusEnum ticketStatus) {
    this.ticketStatus = ticketStatus;
    return this;
  }

  public TicketStatusEnum getTicketStatus() {
    return ticketStatus;
  }

  public TicketDetails ticketStatusMessage(String ticketStatusMessage) {
    this.ticketStatusMessage = ticketStatusMessage;
    return this;
  }

  public String getTicketStatusMessage() {
    return ticketStatusMessage;
  }

  public TicketDetails ticketType(String ticketType) {
    this.ticketType = ticketType;
    return this;
  }

  public String getTicketType() {
    return ticketType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Compares every non-static field by reflection, so two instances are equal only when all ten
    // fields match, with null equal to null, and any field added later joins the comparison
    // without a change here.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, which keeps the two consistent; because every
    // field has a setter, changing one after the object goes into a hash-based collection changes
    // its hash and the collection can no longer find it.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Bean-style form of the fluent methods above: same assignment, no return value.
   */
  public void setCommandId(String commandId) {
    this.commandId = commandId;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setTicketCategory(String ticketCategory) {
    this.ticketCategory = ticketCategory;
  }

  public void setTicketChannel(String ticketChannel) {
    this.ticketChannel = ticketChannel;
  }

  public void setTicketCreationDate(String ticketCreationDate) {
    this.ticketCreationDate = ticketCreationDate;
  }

  public void setTicketNumber(String ticketNumber) {
    this.ticketNumber = ticketNumber;
  }

  public void setTicketResolutionTime(String ticketResolutionTime) {
    this.ticketResolutionTime = ticketResolutionTime;
  }

  public void setTicketStatus(TicketStatusEnum ticketStatus) {
    this.ticketStatus = ticketStatus;
  }

  public void setTicketStatusMessage(String ticketStatusMessage) {
    this.ticketStatusMessage = ticketStatusMessage;
  }

  public void setTicketType(String ticketType) {
    this.ticketType = ticketType;
  }


  @Override
  public String toString() {
    // The header, labels, separator and closing text all come from the shared table by number, so
    // the exact output depends on those entries; each field is appended as label, formatted value,
    // separator.
    String separator = StringTable.decode(30457);
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(30455));
    // Fields appear in this fixed order, ticket number first, which differs from declaration
    // order; a new field stays out of the output until a line is added here.
    sb.append(StringTable.decode(30456)).append(toIndentedString(ticketNumber)).append(separator);
    sb.append(StringTable.decode(30458)).append(toIndentedString(ticketCategory)).append(separator);
    sb.append(StringTable.decode(30459)).append(toIndentedString(ticketType)).append(separator);
    sb.append(StringTable.decode(30460)).append(toIndentedString(ticketStatusMessage)).append(separator);
    sb.append(StringTable.decode(30461)).append(toIndentedString(ticketStatus)).append(separator);
    sb.append(StringTable.decode(30462)).append(toIndentedString(ticketChannel)).append(separator);
    sb.append(StringTable.decode(30463)).append(toIndentedString(note)).append(separator);
    sb.append(StringTable.decode(30464)).append(toIndentedString(commandId)).append(separator);
    sb.append(StringTable.decode(30465)).append(toIndentedString(ticketCreationDate)).append(separator);
    sb.append(StringTable.decode(30466)).append(toIndentedString(ticketResolutionTime)).append(separator);
    sb.append(StringTable.decode(30467));
    return sb.toString();
  }

  /**
   * Formats a nested value for {@link #toString()}.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as a fixed table string instead of throwing from o.toString().
    if (o == null) {
      return StringTable.decode(30452);
    }
    // Non-null values use their own toString, which is the wire string for ticketStatus; then
    // every occurrence of one table string is replaced by another, and String.replace matches
    // literally, not as a regex.
    return o.toString().replace(StringTable.decode(30453), StringTable.decode(30454));
  }
}
