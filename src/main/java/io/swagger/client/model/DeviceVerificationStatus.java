package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Whether the server trusts the device the customer uses.
 */
@JsonAdapter(DeviceVerificationStatus.Adapter.class)
public enum DeviceVerificationStatus {
  TRUSTED("TRUSTED"),
  NOT_TRUSTED("NOT_TRUSTED"),
  PENDING("PENDING");

  private final String value;

  DeviceVerificationStatus(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static DeviceVerificationStatus fromValue(String text) {
    for (DeviceVerificationStatus b : DeviceVerificationStatus.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DeviceVerificationStatus> {
    @Override
    public void write(final JsonWriter jsonWriter, final DeviceVerificationStatus enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DeviceVerificationStatus read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return DeviceVerificationStatus.fromValue(value);
    }
  }
}
