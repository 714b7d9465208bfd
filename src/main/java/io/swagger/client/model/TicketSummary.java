/*
 * Holds a short ticket record of four strings that Gson maps by the annotated keys. Each field can
 * be set by a chaining method or a void setter, and all four feed equals, hashCode and toString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TicketSummary {
  public static final String SERIALIZED_NAME_TICKET_CREATION_DATE = null;
  @SerializedName("ticketCreationDate")
  private String ticketCreationDate;

  public static final String SERIALIZED_NAME_TICKET_ID = null;
  @SerializedName("ticketId")
  private String ticketId;

  public static final String SERIALIZED_NAME_TICKET_STATUS = null;
  /**
   * Here the status is a free string, unlike the enum-typed status in TicketDetails, so any value
   * read from JSON is kept as received.
   */
  @SerializedName("ticketStatus")
  private String ticketStatus;

  public static final String SERIALIZED_NAME_TICKET_TITLE = null;
  @SerializedName("ticketTitle")
  private String ticketTitle;

  static {
    // Registers the class with the support runtime.
    NativeBridge.register(TicketSummary.class, 250);
  }

  public TicketSummary ticketCreationDate(String ticketCreationDate) {
    this.ticketCreationDate = ticketCreationDate;
    return this;
  }

  public String getTicketCreationDate() {
    return ticketCreationDate;
  }

  /**
   * Returns this so setters chain, as in new TicketSummary().ticketId(id).ticketTitle(title).
   */
  public TicketSummary ticketId(String ticketId) {
    this.ticketId = ticketId;
    return this;
  }

  public String getTicketId() {
    return ticketId;
  }

  public TicketSummary ticketStatus(String ticketStatus) {
    this.ticketStatus = ticketStatus;
    return this;
  }

  public String getTicketStatus() {
    return ticketStatus;
  }

  public TicketSummary ticketTitle(String ticketTitle) {
    this.ticketTitle = ticketTitle;
    return this;
  }

  public String getTicketTitle() {
    return ticketTitle;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Two summaries are equal only if all four strings match, with null equal to null.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields, so it stays in step with equals but changes whenever a
    // setter changes a field.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setTicketCreationDate(String ticketCreationDate) {
    this.ticketCreationDate = ticketCreationDate;
  }

  public void setTicketId(String ticketId) {
    this.ticketId = ticketId;
  }

  public void setTicketStatus(String ticketStatus) {
    this.ticketStatus = ticketStatus;
  }

  public void setTicketTitle(String ticketTitle) {
    this.ticketTitle = ticketTitle;
  }


  @Override
  public String toString() {
    String separator = StringTable.decode(82578);
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(82576));
    // Prints id, status, title and creation date in that order, which is not declaration order; a
    // new field is left out until a line is added here.
    sb.append(StringTable.decode(82577)).append(toIndentedString(ticketId)).append(separator);
    sb.append(StringTable.decode(82579)).append(toIndentedString(ticketStatus)).append(separator);
    sb.append(StringTable.decode(82580)).append(toIndentedString(ticketTitle)).append(separator);
    sb.append(StringTable.decode(82581)).append(toIndentedString(ticketCreationDate)).append(separator);
    sb.append(StringTable.decode(82582));
    return sb.toString();
  }

  /**
   * Formats a nested value for {@link #toString()}.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as a fixed table string instead of throwing from toString.
    if (o == null) {
      return StringTable.decode(82573);
    }
    return o.toString().replace(StringTable.decode(82574), StringTable.decode(82575));
  }
}
