/*
 * Binds three constants to identical wire strings and lets Gson convert them through the Adapter
 * linked by @JsonAdapter: writes emit getValue(), and reads resolve the incoming string with
 * fromValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(QattahType.Adapter.class)
public enum QattahType {

  EQUAL_DISTRIBUTION("EQUAL_DISTRIBUTION"),

  EXACT_AMOUNT("EXACT_AMOUNT"),

  PERCENTAGE("PERCENTAGE");

  private String value;

  QattahType(String value) {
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
   * Exact, case-sensitive lookup: "PERCENTAGE" returns PERCENTAGE, while "percentage" matches no
   * constant and throws IllegalArgumentException.
   */
  public static QattahType fromValue(String text) {
    for (QattahType b : QattahType.values()) {
      if (b.value.equals(text)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + text + "'");
  }

  public static class Adapter extends TypeAdapter<QattahType> {
    /**
     * getValue() on a null enumeration throws NullPointerException, so this method needs a
     * non-null constant.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final QattahType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public QattahType read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return QattahType.fromValue(value);
    }
  }
}
