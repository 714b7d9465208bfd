/*
 * Holds the two identifier strings Gson reads from the TicketId and TicketNumber keys. It exposes
 * them through getters, void setters and fluent methods that return this. equals and hashCode
 * reflect over both fields, and toString joins StringTable fragments around each value formatted
 * by toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents the Ticket Creation object model.
 */

public class TicketCreationResponseModel {
  @SerializedName("TicketId")
  private String ticketId;

  @SerializedName("TicketNumber")
  private String ticketNumber;

  public static final String SERIALIZED_NAME_TICKET_ID = null;
  public static final String SERIALIZED_NAME_TICKET_NUMBER = null;

  static {
    // Executes once when the class is first initialized, before any instance is deserialized.
    NativeBridge.register(TicketCreationResponseModel.class, 2000);
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getTicketId() {
    return ticketId;
  }

  public String getTicketNumber() {
    return ticketNumber;
  }

  @Override
  public int hashCode() {

    // Uses the same two fields as the reflective equals, so equal responses hash alike.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setTicketId(String ticketId) {
    this.ticketId = ticketId;
  }

  public void setTicketNumber(String ticketNumber) {
    this.ticketNumber = ticketNumber;
  }

  public TicketCreationResponseModel ticketId(String ticketId) {
    this.ticketId = ticketId;
    return this;
  }

  public TicketCreationResponseModel ticketNumber(String ticketNumber) {
    this.ticketNumber = ticketNumber;
    return this;
  }

  @Override
  public String toString() {
    String opening = StringTable.decode(37285);
    String ticketIdLabel = StringTable.decode(37286);
    String ticketIdText = toIndentedString(ticketId);
    String separator = StringTable.decode(37287);
    // Prints ticketId and then ticketNumber, reusing the decoded separator between them.
    return opening + ticketIdLabel + ticketIdText + separator + StringTable.decode(37288) + toIndentedString(ticketNumber) + separator
        + StringTable.decode(37289);
  }

  /**
   * Formats a nested value for use in toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null identifier prints as a fixed decoded placeholder.
      return StringTable.decode(37282);
    }
    // Every literal match of the first decoded fragment is replaced, not just the first one.
    return o.toString().replace(StringTable.decode(37283), StringTable.decode(37284));
  }

}
