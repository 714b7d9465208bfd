/*
 * Mutable holder for a pass record: pass, event and event type ids, a holder name, balance text,
 * three Boolean flags, a pass type, a UUID string and an image URL, mapped to and from JSON by
 * Gson under the @SerializedName keys. The nested PassTypeEnum fixes the allowed pass type strings
 * and supplies its own Gson adapter, so the passType field is read and written as those strings.
 * Fields start as null and are set by deserialization, by fluent methods that return this for
 * chaining, or by setters that assign the same fields. equals and hashCode come from reflection
 * over the instance fields.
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

public class Pass {
    public static final String SERIALIZED_NAME_AVAILABLE_BALANCE = null;
    public static final String SERIALIZED_NAME_CAN_ADD_TO_APPLE_WALLET = null;
    public static final String SERIALIZED_NAME_EVENT_ID = null;
    public static final String SERIALIZED_NAME_EVENT_TYPE_I_D = null;
    public static final String SERIALIZED_NAME_HOLDER_NAME = null;
    public static final String SERIALIZED_NAME_IMAGE_URL = null;
    public static final String SERIALIZED_NAME_IS_OWNER = null;
    public static final String SERIALIZED_NAME_IS_SHARABLE = null;
    public static final String SERIALIZED_NAME_PASS_ID = null;
    public static final String SERIALIZED_NAME_PASS_TYPE = null;
    public static final String SERIALIZED_NAME_PASS_U_U_I_D = null;

    static {
        // Runs once at class initialization, before any instance is created.
        NativeBridge.register(Pass.class, 331);
    }

    /**
     * The annotation makes Gson use the nested Adapter for this type wherever it appears,
     * including the passType field below.
     */
    @JsonAdapter(PassTypeEnum.Adapter.class)
    public enum PassTypeEnum {
  
  /**
   * Constant names differ from their JSON strings: ADULTWRISTBAND is written as "AdultWristband",
   * and only that exact spelling is read back.
   */
  ADULTWRISTBAND("AdultWristband"),
  
  KIDSWRISTBAND("KidsWristband"),
  
  CARD("Card");

  private String value;

  PassTypeEnum(String v) {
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
   * Compares text to each constant's value with case-sensitive equals; no match, including null
   * text, throws IllegalArgumentException, which propagates out of Adapter.read.
   */
  public static PassTypeEnum fromValue(String text) {
    for (PassTypeEnum passType : values()) {
      if (passType.value.equals(text)) {
        return passType;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + text + "'");
  }

  public static class Adapter extends TypeAdapter<PassTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PassTypeEnum enumeration) throws IOException {
          // Writes the wire string from getValue, not the constant's name().
          jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PassTypeEnum read(final JsonReader jsonReader) throws IOException {
          // Numbers are also accepted as text by nextString, then rejected by fromValue because no
          // pass type value is numeric.
          String value =  jsonReader.nextString();
          return PassTypeEnum.fromValue(String.valueOf(value));
      }
  }
}

    @SerializedName("passId")
    private Integer passId = null;

    @SerializedName("eventId")
    private Integer eventId = null;

    @SerializedName("eventTypeID")
    private Integer eventTypeID = null;

    @SerializedName("holderName")
    private String holderName = null;

    /**
     * The balance is kept as a String, not a number, so no arithmetic or rounding happens in this
     * class.
     */
    @SerializedName("availableBalance")
    private String availableBalance = null;

    /**
     * The three flags are Boolean objects, so null means unset; unboxing isIsOwner, isIsSharable
     * or isCanAddToAppleWallet into boolean throws NullPointerException when unset.
     */
    @SerializedName("isOwner")
    private Boolean isOwner = null;

    @SerializedName("isSharable")
    private Boolean isSharable = null;

    @SerializedName("canAddToAppleWallet")
    private Boolean canAddToAppleWallet = null;

    /**
     * Holds one of the three PassTypeEnum constants or null; an unknown string in JSON fails in
     * PassTypeEnum.fromValue rather than leaving this null.
     */
    @SerializedName("passType")
    private PassTypeEnum passType = null;

    @SerializedName("passUUID")
    private String passUUID = null;

    @SerializedName("imageUrl")
    private String imageUrl = null;

    public Pass passId(Integer passId) {
        this.passId = passId;
        return this;
    }

    public Integer getPassId() {
        return passId;
    }

    public void setPassId(Integer passId) {
        this.passId = passId;
    }

    public Pass eventId(Integer eventId) {
        this.eventId = eventId;
        return this;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public Pass eventTypeID(Integer eventTypeID) {
        this.eventTypeID = eventTypeID;
        return this;
    }

    public Integer getEventTypeID() {
        return eventTypeID;
    }

    public void setEventTypeID(Integer eventTypeID) {
        this.eventTypeID = eventTypeID;
    }

    public Pass holderName(String holderName) {
        this.holderName = holderName;
        return this;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public Pass availableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
        return this;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public Pass isOwner(Boolean isOwner) {
        this.isOwner = isOwner;
        return this;
    }

    public Boolean isIsOwner() {
        return isOwner;
    }

    public void setIsOwner(Boolean isOwner) {
        this.isOwner = isOwner;
    }

    public Pass isSharable(Boolean isSharable) {
        this.isSharable = isSharable;
        return this;
    }

    public Boolean isIsSharable() {
        return isSharable;
    }

    public void setIsSharable(Boolean isSharable) {
        this.isSharable = isSharable;
    }

    public Pass canAddToAppleWallet(Boolean canAddToAppleWallet) {
        this.canAddToAppleWallet = canAddToAppleWallet;
        return this;
    }

    public Boolean isCanAddToAppleWallet() {
        return canAddToAppleWallet;
    }

    public void setCanAddToAppleWallet(Boolean canAddToAppleWallet) {
        this.canAddToAppleWallet = canAddToAppleWallet;
    }

    public Pass passType(PassTypeEnum passType) {
        this.passType = passType;
        return this;
    }

    public PassTypeEnum getPassType() {
        return passType;
    }

    public void setPassType(PassTypeEnum passType) {
        this.passType = passType;
    }

    public Pass passUUID(String passUUID) {
        this.passUUID = passUUID;
        return this;
    }

    public String getPassUUID() {
        return passUUID;
    }

    public void setPassUUID(String passUUID) {
        this.passUUID = passUUID;
    }

    public Pass imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    /**
     * Reflection compares every non-static field, so adding a field changes equality without
     * editing this method; hashCode uses the same fields, keeping the two consistent.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {
        // Labels, separator and closing text come from StringTable; the separator is looked up
        // once and reused between fields.
        String prefix = StringTable.get(19514);
        String passIdLabel = StringTable.get(19515);
        String passIdText = toIndentedString(passId);
        String separator = StringTable.get(19516);
        return prefix + passIdLabel + passIdText + separator + StringTable.get(19517) + toIndentedString(eventId)
                + separator + StringTable.get(19518) + toIndentedString(eventTypeID) + separator
                + StringTable.get(19519) + toIndentedString(holderName) + separator + StringTable.get(19520)
                + toIndentedString(availableBalance) + separator + StringTable.get(19521) + toIndentedString(isOwner)
                + separator + StringTable.get(19522) + toIndentedString(isSharable) + separator
                + StringTable.get(19523) + toIndentedString(canAddToAppleWallet) + separator
                + StringTable.get(19524) + toIndentedString(passType) + separator + StringTable.get(19525)
                + toIndentedString(imageUrl) + separator + StringTable.get(19526);
    }

    private String toIndentedString(java.lang.Object o) {
        // Null fields print as a fixed table entry; other values have every occurrence of one
        // table entry replaced by another in their text.
        if (o == null) {
            return StringTable.get(19511);
        }
        return o.toString().replace(StringTable.get(19512), StringTable.get(19513));
    }
}
