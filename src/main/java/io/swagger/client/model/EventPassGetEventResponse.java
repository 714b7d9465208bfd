/*
 * Wraps the list of Event objects that Gson fills from the JSON key events, with chaining, setter
 * and append methods over that one list; equals and hashCode reflect over it, and toString renders
 * it through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class EventPassGetEventResponse {
  public static final String SERIALIZED_NAME_EVENTS = null;
  @SerializedName("events")
  private List<Event> events = new ArrayList<Event>();

  /**
   * Appends one event and returns this, first replacing a null list with a new empty one.
   */
  public EventPassGetEventResponse addEventsItem(Event eventsItem)
  {
    if (this.events == null) {
      this.events = new ArrayList<Event>();
    }
    this.events.add(eventsItem);
    return this;
  }

  @Override
  public boolean equals(Object o)
  {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Stores the given list by reference, not as a copy.
   */
  public EventPassGetEventResponse events(List<Event> events)
  {

    this.events = events;
    return this;
  }

  public List<Event> getEvents()
  {
    return this.events;
  }

  @Override
  public int hashCode()
  {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setEvents(List<Event> events) {
    this.events = events;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(67503));
    sb.append(StringTable.decode(67504)).append(toIndentedString(this.events)).append(StringTable.decode(67505));
    sb.append(StringTable.decode(67506));
    return sb.toString();
  }

  private String toIndentedString(Object o)
  {
    if (o == null) {
      return StringTable.decode(67500);
    }
    return o.toString().replace(StringTable.decode(67501), StringTable.decode(67502));
  }

  /**
   * Registers the class with NativeBridge once, when the class is initialized.
   */
  static
  {
    NativeBridge.register(EventPassGetEventResponse.class, 910);
  }
}
