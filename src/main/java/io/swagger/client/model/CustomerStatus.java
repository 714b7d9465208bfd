/*
 * Holds a customer's status as a Gson model: a list of confirmation info strings, a flow status,
 * and a redirect key, each bound to a JSON key by @SerializedName. The nested FlowStatusEnum
 * carries its own Gson adapter, so flowStatus reads and writes as its plain string value and
 * rejects any string outside its three constants. A static block registers the class with
 * NativeBridge on first load.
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
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerStatus {
  public static final String SERIALIZED_NAME_CONFIRMATION_INFOS = null;
  @SerializedName("confirmationInfos")
  private List<String> confirmationInfos = new ArrayList<>();

  /**
   * The annotation makes Gson use Adapter for this enum wherever it appears, so the JSON form is
   * value rather than Gson's default of the constant name.
   */
  @JsonAdapter(FlowStatusEnum.Adapter.class)
  public enum FlowStatusEnum {
    REGISTER("REGISTER"),
    REGISTER_NEW_DEVICE("REGISTER_NEW_DEVICE"),
    CHANGE_NUMBER("CHANGE_NUMBER");

    private String value;

    FlowStatusEnum(String value) {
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
     * Matches case-sensitively by linear scan: "CHANGE_NUMBER" returns CHANGE_NUMBER, while
     * "change_number" or null matches nothing and reaches the throw below.
     */
    public static FlowStatusEnum fromValue(String value) {
      for (FlowStatusEnum b : FlowStatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // The exception propagates out of Adapter.read, so an unknown flowStatus string makes the
      // whole CustomerStatus deserialization fail rather than yielding null.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<FlowStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FlowStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      /**
       * Reads the next token as a string and delegates matching to fromValue.
       */
      @Override
      public FlowStatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return FlowStatusEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_FLOW_STATUS = null;
  @SerializedName("flowStatus")
  private FlowStatusEnum flowStatus;

  /**
   * redirectKey has a getter but no setter and is not printed by toString, yet equals and hashCode
   * still include it through reflection.
   */
  public static final String SERIALIZE_NAME_REDIRECT_KEY = null;
  @SerializedName("redirectKey")
  private RedirectKey redirectKey;

   static {
      // Registers this class under its numeric id.
      NativeBridge.register(CustomerStatus.class, 1086);
   }

    private String toIndentedString(Object o)
    {
      if (o == null) {
        return StringTable.decode(21033);
      }
        return o.toString().replace(StringTable.decode(21034), StringTable.decode(21035));
    }
    
  /**
   * Recreates the list when a set method or deserialization left it null, then appends, so the
   * item is never lost.
   */
  public CustomerStatus addConfirmationInfosItem(String confirmationInfosItem) {
    if (this.confirmationInfos == null) {
      this.confirmationInfos = new ArrayList<>();
    }
    this.confirmationInfos.add(confirmationInfosItem);
    return this;
  }

  public CustomerStatus confirmationInfos(List<String> confirmationInfos) {
    this.confirmationInfos = confirmationInfos;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public CustomerStatus flowStatus(FlowStatusEnum flowStatus) {
    this.flowStatus = flowStatus;
    return this;
  }

  public List<String> getConfirmationInfos() {
    return confirmationInfos;
  }

  public FlowStatusEnum getFlowStatus() {
    return flowStatus;
  }

  public RedirectKey getRedirectKey() {
    return this.redirectKey;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setConfirmationInfos(List<String> confirmationInfos) {
    this.confirmationInfos = confirmationInfos;
  }

  public void setFlowStatus(FlowStatusEnum flowStatus) {
    this.flowStatus = flowStatus;
  }

  @Override
  public String toString() {
        String o = StringTable.decode(21036);
        String s = StringTable.decode(21037);
        String lineSeparator = StringTable.decode(21038);
      // Prints confirmationInfos then flowStatus, which toIndentedString renders through the
      // enum's toString, that is its wire value.
      return o + s + toIndentedString(confirmationInfos) + lineSeparator +
        StringTable.decode(21039) + toIndentedString(flowStatus) + lineSeparator +
        StringTable.decode(21040);
  }

}
