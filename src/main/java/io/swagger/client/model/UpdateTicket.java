/*
 * Holds a ticket id and a list of comment strings that Gson maps to the keys "TicketId" and
 * "CustomerCommentList". The list can be set through setCustomerCommentList or through the chained
 * customerComment method, and both store the caller's list reference as given. The ticket id has
 * its own ticketId and setTicketId methods. equals, hashCode and toString read both fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class UpdateTicket {
  public static final String SERIALIZED_NAME_CUSTOMER_COMMENT_LIST         =null ;
  public static final String SERIALIZED_NAME_TICKET_ID         =null ;
@SerializedName("CustomerCommentList")
  private List<String> customerCommentList;

@SerializedName("TicketId")
  private String ticketId;

  static { NativeBridge.registerClass(UpdateTicket.class, 563); }

  /**
   * Replaces the whole comment list with the one passed, rather than adding one item, and returns
   * this for chaining.
   */
  public UpdateTicket customerComment(List<String> customerComment) {
    this.customerCommentList = customerComment;
    return this;
  }

  /**
   * A null id or list prints as a fixed table string; otherwise the value's toString has one table
   * string replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(58952);
    }
    return o.toString().replace(StringTable.get(58953), StringTable.get(58954));
  }

  @Override
  public boolean equals(Object o) {
	  // The lists are compared with their own equals, so the same comments in the same order make
	  // two tickets equal.
	  return EqualsBuilder.reflectionEquals(this, o);
  }

  public List<String> getCustomerCommentList() {
    return customerCommentList;
  }

  public String getTicketId() {
    return ticketId;
  }

  @Override
  public int hashCode() {
	  return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setCustomerCommentList(List<String> customerCommentList) {
    this.customerCommentList = customerCommentList;
  }

  public void setTicketId(String ticketId) {
    this.ticketId = ticketId;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(58955));
    // The ticket id comes first, then the comment list as printed by the list's toString; the
    // separator follows each of the two fields.
    sb.append(StringTable.get(58956)).append(toIndentedString(ticketId));
    String separator = StringTable.get(58957);
    sb.append(separator);
    sb.append(StringTable.get(58958)).append(toIndentedString(customerCommentList)).append(separator);
    sb.append(StringTable.get(58959));
    return sb.toString();
  }

  public UpdateTicket ticketId(String ticketId) {
    this.ticketId = ticketId;
    return this;
  }
}
