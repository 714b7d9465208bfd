/*
 * Holds one event record as a Gson-mapped model: a numeric id, a name, a type that is either
 * passes or events, start and end dates, a location name and coordinates. Dates and coordinates
 * are kept as plain strings exactly as received, with no parsing or validation here. Values go in
 * through setters or chained fluent methods returning this, and come out through getters. equals
 * and hashCode compare every instance field by reflection, and toString joins labelled field
 * values into one text block.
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

public class Event {
    /**
     * Kept as raw text; nothing here checks its format or that it does not come before startDate.
     */
    @SerializedName("endDate")
    private String endDate = null;

    @SerializedName("eventID")
    private Integer eventID = null;

    /**
     * Decoded through the enum's Adapter, so the JSON holds "Passes" or "Events", not the Java
     * constant names.
     */
    @SerializedName("eventTypeId")
    private EventTypeIdEnum eventTypeId = null;

    /**
     * Latitude and longitude are strings, so equals compares them as text: "1.0" and "1.00" count
     * as different.
     */
    @SerializedName("latitude")
    private String latitude = null;

    @SerializedName("locationName")
    private String locationName = null;

    @SerializedName("longitude")
    private String longitude = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("startDate")
    private String startDate = null;

    static {
        // Executes once when Event is initialized, passing the class and its numeric key to
        // NativeBridge.
        NativeBridge.registerClass(Event.class, 191);
    }

    public Event() { }

    /**
     * Null becomes a fixed table string. Any other value's toString has each literal occurrence of
     * one table string replaced by another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.get(54519);
        }
        return obj.toString().replace(StringTable.get(54520), StringTable.get(54521));
    }

    public Event endDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    /**
     * Every field takes part, so two events with the same eventID but different names are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public Event eventID(Integer eventID) {
        this.eventID = eventID;
        return this;
    }

    public Event eventTypeId(EventTypeIdEnum eventTypeId) {
        this.eventTypeId = eventTypeId;
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getEventID() {
        return eventID;
    }

    public EventTypeIdEnum getEventTypeId() {
        return eventTypeId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Event latitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public Event locationName(String locationName) {
        this.locationName = locationName;
        return this;
    }

    public Event longitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public Event name(String name) {
        this.name = name;
        return this;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEventID(Integer eventID) {
        this.eventID = eventID;
    }

    public void setEventTypeId(EventTypeIdEnum eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public Event startDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    @Override
    public String toString() {
        String header = StringTable.get(54522);
        String idLabel = StringTable.get(54523);
        String idValue = toIndentedString(eventID);
        String separator = StringTable.get(54524);
        // Starts with eventID, then name, eventTypeId, startDate, endDate, locationName, longitude
        // and latitude, each followed by the separator. eventTypeId prints through the enum's
        // toString, which is its wire text, e.g. "Passes".
        return header + idLabel + idValue + separator + StringTable.get(54525) + toIndentedString(name) + separator
                + StringTable.get(54526) + toIndentedString(eventTypeId) + separator
                + StringTable.get(54527) + toIndentedString(startDate) + separator
                + StringTable.get(54528) + toIndentedString(endDate) + separator
                + StringTable.get(54529) + toIndentedString(locationName) + separator
                + StringTable.get(54530) + toIndentedString(longitude) + separator
                + StringTable.get(54531) + toIndentedString(latitude) + separator
                + StringTable.get(54532);
    }

    /**
     * Gets or Sets eventTypeId
     */
    @JsonAdapter(EventTypeIdEnum.Adapter.class)
    public enum EventTypeIdEnum {
        /**
         * The constant's name and wire text differ in case: PASSES is written and read as
         * "Passes".
         */
        PASSES("Passes"),
        
        EVENTS("Events");

        private String value;

        EventTypeIdEnum(String value) {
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
         * Requires an exact, case-sensitive match: "Events" gives EVENTS, while "EVENTS" or
         * "events" finds nothing and throws IllegalArgumentException, which fails the whole Gson
         * read.
         */
        public static EventTypeIdEnum fromValue(String text) {
            for (EventTypeIdEnum item : values()) {
                if (item.value.equals(text)) {
                    return item;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

        public static class Adapter extends TypeAdapter<EventTypeIdEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final EventTypeIdEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public EventTypeIdEnum read(final JsonReader jsonReader) throws IOException {
                return EventTypeIdEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    public static final String SERIALIZED_NAME_END_DATE = null;

    public static final String SERIALIZED_NAME_EVENT_I_D = null;

    public static final String SERIALIZED_NAME_EVENT_TYPE_ID = null;

    public static final String SERIALIZED_NAME_LATITUDE = null;

    public static final String SERIALIZED_NAME_LOCATION_NAME = null;

    public static final String SERIALIZED_NAME_LONGITUDE = null;

    public static final String SERIALIZED_NAME_NAME = null;

    public static final String SERIALIZED_NAME_START_DATE = null;
}
