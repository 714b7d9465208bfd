package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Whether the customer may open a ticket of a kind, and the message when not.
 */
public class TicketEligibileResponse {
  @SerializedName("eligible")
  private Boolean eligible = null;

  @SerializedName("message")
  private String message = null;

  public TicketEligibileResponse eligible(Boolean eligible) {
    this.eligible = eligible;
    return this;
  }

  public Boolean getEligible() {
    return eligible;
  }

  public void setEligible(Boolean eligible) {
    this.eligible = eligible;
  }

  public TicketEligibileResponse message(String message) {
    this.message = message;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TicketEligibileResponse ticketEligibileResponse = (TicketEligibileResponse) o;
    return Objects.equals(this.eligible, ticketEligibileResponse.eligible) &&
        Objects.equals(this.message, ticketEligibileResponse.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(eligible, message);
  }
}
