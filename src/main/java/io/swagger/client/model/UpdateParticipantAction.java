package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * What a participant of a qattah asks for.
 */
@JsonAdapter(UpdateParticipantAction.Adapter.class)
public enum UpdateParticipantAction {
  SETTLE_PAYMENT("SETTLE_PAYMENT"),
  SEND_REMINDER("SEND_REMINDER"),
  REJECT_QATTAH("REJECT_QATTAH");

  private final String value;

  UpdateParticipantAction(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static UpdateParticipantAction fromValue(String text) {
    for (UpdateParticipantAction b : UpdateParticipantAction.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<UpdateParticipantAction> {
    @Override
    public void write(final JsonWriter jsonWriter, final UpdateParticipantAction enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public UpdateParticipantAction read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return UpdateParticipantAction.fromValue(value);
    }
  }
}
