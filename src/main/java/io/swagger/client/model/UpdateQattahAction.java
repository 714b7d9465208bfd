/*
 * Defines the single action CANCEL and how Gson turns it into JSON and back. The Adapter writes
 * the stored string, and it reads a string back through fromValue, which looks the constant up by
 * that string.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(UpdateQattahAction.Adapter.class)
public enum UpdateQattahAction {
  
  CANCEL("CANCEL");

  private String value;

  UpdateQattahAction(String value) {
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
   * Scans every constant and matches on the stored string, case-sensitively. Any other text,
   * including null, ends in an IllegalArgumentException that names the text.
   */
  public static UpdateQattahAction fromValue(String text) {
    for (UpdateQattahAction b : UpdateQattahAction.values()) {
      if (b.value.equals(text)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + text + "'");
  }

  public static class Adapter extends TypeAdapter<UpdateQattahAction> {
    @Override
    public void write(final JsonWriter jsonWriter, final UpdateQattahAction enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public UpdateQattahAction read(final JsonReader jsonReader) throws IOException {
      // An unknown string makes fromValue throw, so the whole parse of the enclosing object fails.
      String value = jsonReader.nextString();
      return UpdateQattahAction.fromValue(value);
    }
  }
}
