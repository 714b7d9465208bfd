/*
 * Holds a list of Ticket objects and an Integer record count that Gson fills from the JSON keys
 * Tickets and TotalRecordCount. After that, callers can change both fields through fluent methods
 * that return this or through void setters. equals and hashCode both reflect over these two
 * instance fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TicketWorkspaceModel {
  public static final String SERIALIZED_NAME_TICKETS = null;

  public static final String SERIALIZED_NAME_TOTAL_RECORD_COUNT = null;

  @SerializedName("TotalRecordCount")
  private Integer totalRecordCount;

  @SerializedName("Tickets")
  private List<Ticket> tickets = new ArrayList<Ticket>();

  static {
    NativeBridge.register(TicketWorkspaceModel.class, 1344);
  }

  /**
   * Used by toString. A null value yields a fixed table string. For any other value, every
   * occurrence of one table string in its toString output is replaced by another before it is
   * embedded.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(83677);
    }
    return o.toString().replace(StringTable.decode(83678), StringTable.decode(83679));
  }

  public TicketWorkspaceModel addTicketsItem(Ticket item) {
    // A setter, the tickets method or a JSON null can leave the list null, so it is recreated here
    // before the add rather than throwing NullPointerException.
    if (tickets == null) {
      tickets = new ArrayList<Ticket>();
    }
    tickets.add(item);
    return this;
  }

  @Override
  public boolean equals(Object annotationEntity) {
    // Returns false for null or an unrelated class. Static fields are skipped, so the
    // SERIALIZED_NAME constants take no part in the comparison.
    return EqualsBuilder.reflectionEquals(this, annotationEntity);
  }

  /**
   * Get tickets
   */
  public List<Ticket> getTickets() {
    return tickets;
  }

  /**
   * Get totalRecordCount
   */
  public Integer getTotalRecordCount() {
    return totalRecordCount;
  }

  @Override
  public int hashCode() {
    // Reads the same fields as equals, so equal models hash alike. Adding to the ticket list after
    // the model is stored in a hash set changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setTickets(List<Ticket> tickets) {
    this.tickets = tickets;
  }

  public void setTotalRecordCount(Integer totalRecordCount) {
    this.totalRecordCount = totalRecordCount;
  }

  /**
   * Stores the caller's list itself, so later changes the caller makes to that list show through
   * this model.
   */
  public TicketWorkspaceModel tickets(List<Ticket> tickets) {
    this.tickets = tickets;
    return this;
  }

  @Override
  public String toString() {
    // Prints tickets before totalRecordCount, and the same table entry follows each value.
    return StringTable.decode(83680) + StringTable.decode(83681) + toIndentedString(tickets) + StringTable.decode(83682) + StringTable.decode(83683) + toIndentedString(totalRecordCount) + StringTable.decode(83682) + StringTable.decode(83684);
  }

  public TicketWorkspaceModel totalRecordCount(Integer totalRecordCount) {
    this.totalRecordCount = totalRecordCount;
    return this;
  }
}
