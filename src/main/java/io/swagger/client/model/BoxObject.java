package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.Objects;

/**
 * One box of an eidya game: its number, amount and state.
 */
public class BoxObject {
  @JsonAdapter(BoxStatusEnum.Adapter.class)
  public enum BoxStatusEnum {
    READY("READY"),
    OPENED("OPENED"),
    PICKED("PICKED"),
    PICKED_BY_ME("PICKED_BY_ME"),
    INACTIVE("INACTIVE");

    private final String value;

    BoxStatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static BoxStatusEnum fromValue(String text) {
      for (BoxStatusEnum b : BoxStatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<BoxStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final BoxStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BoxStatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return BoxStatusEnum.fromValue(value);
      }
    }
  }

  @SerializedName("boxId")
  private String boxId = null;

  @SerializedName("boxAmount")
  private String boxAmount = null;

  @SerializedName("boxStatus")
  private BoxStatusEnum boxStatus = null;

  @SerializedName("mobileNumber")
  private String mobileNumber = null;

  public String getMobileNumber() {
    return mobileNumber;
  }

  public BoxObject boxId(String boxId) {
    this.boxId = boxId;
    return this;
  }

  public String getBoxId() {
    return boxId;
  }

  public void setBoxId(String boxId) {
    this.boxId = boxId;
  }

  public BoxObject boxAmount(String boxAmount) {
    this.boxAmount = boxAmount;
    return this;
  }

  public String getBoxAmount() {
    return boxAmount;
  }

  public void setBoxAmount(String boxAmount) {
    this.boxAmount = boxAmount;
  }

  public BoxObject boxStatus(BoxStatusEnum boxStatus) {
    this.boxStatus = boxStatus;
    return this;
  }

  public BoxStatusEnum getBoxStatus() {
    return boxStatus;
  }

  public void setBoxStatus(BoxStatusEnum boxStatus) {
    this.boxStatus = boxStatus;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BoxObject boxObject = (BoxObject) o;
    return Objects.equals(this.boxId, boxObject.boxId) &&
        Objects.equals(this.boxAmount, boxObject.boxAmount) &&
        Objects.equals(this.boxStatus, boxObject.boxStatus);
  }

  @Override
  public int hashCode() {
    return Objects.hash(boxId, boxAmount, boxStatus);
  }
}
