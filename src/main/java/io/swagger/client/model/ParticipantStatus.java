/*
 * Closed set of participant states, each carrying the exact string used for it in JSON, with a
 * Gson adapter attached through @JsonAdapter so serialization writes and reads that string through
 * getValue and fromValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ParticipantStatus.Adapter.class)
public enum ParticipantStatus {
  
  PENDING("PENDING"),
  
  REJECTED("REJECTED"),
  
  PARTIALLY_PAID("PARTIALLY_PAID"),
  
  CANCELLED("CANCELLED"),
  
  PAID("PAID"),
  
  SETTLED("SETTLED"),
  
  DELETED("DELETED"),
  
  PARTIALLY_REJECTED("PARTIALLY_REJECTED"),
  
  OVERDUE("OVERDUE"),
  
  NEW("NEW"),
  
  ACCEPTED("ACCEPTED"),
  
  COMPLETED("COMPLETED");

  private String value;

  ParticipantStatus(String v) {
    this.value = v;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Linear, case-sensitive scan over values(); text that matches no constant, including null, ends
   * in IllegalArgumentException, e.g. "PAID" gives PAID but "paid" throws.
   */
  public static ParticipantStatus fromValue(String text) {
    for (ParticipantStatus status : values()) {
      if (status.value.equals(text)) {
        return status;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + text + "'");
  }

  public static class Adapter extends TypeAdapter<ParticipantStatus> {
      @Override
      public void write(final JsonWriter jsonWriter, final ParticipantStatus enumeration) throws IOException {
          jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ParticipantStatus read(final JsonReader jsonReader) throws IOException {
          // nextString also accepts a JSON number as text, which then fails in fromValue since no
          // value is numeric.
          String value =  jsonReader.nextString();
          return ParticipantStatus.fromValue(String.valueOf(value));
      }
  }
}
