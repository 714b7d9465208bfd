/*
 * Binds each status constant to a fixed wire string and converts it for Gson through the nested
 * Adapter, which @JsonAdapter attaches to the enum. Writing emits getValue(), and reading passes
 * the JSON string to fromValue, so an unrecognised status stops parsing with
 * IllegalArgumentException rather than becoming null.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(QattahStatus.Adapter.class)
public enum QattahStatus {

  PENDING("PENDING"),

  PARTIALLY_SETTLED("PARTIALLY_SETTLED"),

  PARTIALLY_REJECTED("PARTIALLY_REJECTED"),

  REJECTED("REJECTED"),

  SETTLED("SETTLED"),

  CANCELLED("CANCELLED"),

  COMPLETED("COMPLETED"),

  CONTRIBUTE("CONTRIBUTE"),

  IN_PROGRESS("IN_PROGRESS"),

  NOT_STARTED("NOT_STARTED"),

  RECEIVE("RECEIVE");

  private String value;

  QattahStatus(String value) {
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
   * Scans every constant and compares wire strings exactly and case-sensitively; a null text
   * matches nothing and reaches the throw.
   */
  public static QattahStatus fromValue(String text) {
    for (QattahStatus b : QattahStatus.values()) {
      if (b.value.equals(text)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + text + "'");
  }

  public static class Adapter extends TypeAdapter<QattahStatus> {
    @Override
    public void write(final JsonWriter jsonWriter, final QattahStatus enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public QattahStatus read(final JsonReader jsonReader) throws IOException {
      // nextString accepts string and number tokens and throws IllegalStateException for others
      // such as objects or arrays.
      String value = jsonReader.nextString();
      return QattahStatus.fromValue(value);
    }
  }
}
