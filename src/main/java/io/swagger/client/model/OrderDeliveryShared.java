/*
 * Models one delivery of an order for Gson: a delivery type and a delivery status, each held as a
 * nested enum whose adapter writes and reads the enum's string value. It also holds carrier,
 * pickup point, two addresses, tracking number, delivery period and a numeric id. Fluent methods
 * set one field and return this so calls can be chained, while void setters and getters expose the
 * same fields. equals and hashCode both walk the instance fields by reflection, and toString
 * renders every field through toIndentedString in a fixed order that differs from the declaration
 * order.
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

/**
 * OrderDeliveryShared
 */
public class OrderDeliveryShared {
  public static final String SERIALIZED_NAME_ADDRESS = null;
  public static final String SERIALIZED_NAME_BILLING_ADDRESS = null;
  public static final String SERIALIZED_NAME_DELIVERY_ID = null;
  public static final String SERIALIZED_NAME_DELIVERY_PERIOD = null;
  public static final String SERIALIZED_NAME_DELIVERY_POINT_ID = null;
  public static final String SERIALIZED_NAME_DELIVERY_STATUS = null;
  public static final String SERIALIZED_NAME_DELIVERY_TYPE = null;
  public static final String SERIALIZED_NAME_TRACK_NUMBER = null;
  public static final String SERIALIZED_NAME_TRANSPORT_COMPANY = null;

  static {
    // Runs once at class initialization, before any instance exists or a static member is read.
    NativeBridge.register(OrderDeliveryShared.class, 348);
  }
  /**
   * Gets or Sets deliveryType
   */
  @JsonAdapter(DeliveryTypeEnum.Adapter.class)
  public enum DeliveryTypeEnum {
  	/**
  	 * Each constant carries a wire string equal to its name. fromValue and the Adapter match on
  	 * this string, not on name(), so the JSON text is tied to the string argument rather than to
  	 * the constant's identifier.
  	 */
  	PICKUP("PICKUP"),
  	COURIER("COURIER"),
  	POST("POST"),
  	UNIDENTIFIED("UNIDENTIFIED")
  	;

    private String value;

    DeliveryTypeEnum(String value) {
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
     * Scans all four constants in order and compares each stored string to text case-sensitively.
     * For example, "POST" returns POST, while "post", an unknown value or null throws
     * IllegalArgumentException with the text quoted in the message.
     */
    public static DeliveryTypeEnum fromValue(String text) {
      for (DeliveryTypeEnum b : DeliveryTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
    public static class Adapter extends TypeAdapter<DeliveryTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DeliveryTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DeliveryTypeEnum read(final JsonReader jsonReader) throws IOException {
        // An unrecognized string makes fromValue throw, and the IllegalArgumentException leaves
        // read. The enclosing parse fails instead of leaving deliveryType null.
        String value = jsonReader.nextString();
        return DeliveryTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("deliveryType")
  private DeliveryTypeEnum deliveryType;

  @SerializedName("transportCompany")
  private String transportCompany;

  @SerializedName("deliveryPointId")
  private String deliveryPointId;

  /**
   * equals on this object compares the address and billingAddress values with
   * AddressUsedInInterpay's own equals, so how two deliveries compare depends on that type.
   */
  @SerializedName("address")
  private AddressUsedInInterpay address = null;

  @SerializedName("billingAddress")
  private AddressUsedInInterpay billingAddress = null;

  /**
   * Gets or Sets deliveryStatus
   */
  @JsonAdapter(DeliveryStatusEnum.Adapter.class)
  public enum DeliveryStatusEnum {
  	/**
  	 * Twelve statuses, each matched by its exact wire string. "INTRANSIT" is accepted, while
  	 * "IN_TRANSIT" or any string not listed here makes read throw and fails the enclosing parse.
  	 */
  	DRAFT("DRAFT"),
  	PENDING("PENDING"),
  	INTRANSIT("INTRANSIT"),
  	EXPECTED_RETURN("EXPECTED_RETURN"),
  	RETURN_COMPLETED("RETURN_COMPLETED"),
  	DELIVERED("DELIVERED"),
  	DELETED("DELETED"),
  	DELIVERY_CANCELLED("DELIVERY_CANCELLED"),
  	CANCELLED("CANCELLED"),
  	STORED("STORED"),
  	ERROR("ERROR"),
  	LOST("LOST")
  	;

    private String value;

    DeliveryStatusEnum(String value) {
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
     * Uses the same linear, case-sensitive match as DeliveryTypeEnum.fromValue. Null or unknown
     * text throws IllegalArgumentException rather than returning null.
     */
    public static DeliveryStatusEnum fromValue(String text) {
      for (DeliveryStatusEnum b : DeliveryStatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
    public static class Adapter extends TypeAdapter<DeliveryStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DeliveryStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DeliveryStatusEnum read(final JsonReader jsonReader) throws IOException {
        // The token is read as a string and resolved through fromValue, so the parsed status is
        // always one of the constants above or the read fails.
        String value = jsonReader.nextString();
        return DeliveryStatusEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("deliveryStatus")
  private DeliveryStatusEnum deliveryStatus;

  @SerializedName("trackNumber")
  private String trackNumber;

  @SerializedName("deliveryPeriod")
  private DeliveryPeriodShared deliveryPeriod = null;

  /**
   * A boxed Long that stays null when the JSON omits deliveryId, so unboxing getDeliveryId() into
   * a long would throw NullPointerException.
   */
  @SerializedName("deliveryId")
  private Long deliveryId;

  /**
   * A null field prints as a fixed table string and toString is never called on it. Otherwise each
   * occurrence of one table string in the value's toString output is replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(31854);
    }
    return o.toString().replace(StringTable.decode(31855), StringTable.decode(31856));
  }

  public OrderDeliveryShared address(AddressUsedInInterpay address) {
    this.address = address;
    return this;
  }

  public OrderDeliveryShared billingAddress(AddressUsedInInterpay billingAddress) {
    this.billingAddress = billingAddress;
    return this;
  }

  public OrderDeliveryShared deliveryId(Long deliveryId) {
    this.deliveryId = deliveryId;
    return this;
  }

  public OrderDeliveryShared deliveryPeriod(DeliveryPeriodShared deliveryPeriod) {
    this.deliveryPeriod = deliveryPeriod;
    return this;
  }

  public OrderDeliveryShared deliveryPointId(String deliveryPointId) {
    this.deliveryPointId = deliveryPointId;
    return this;
  }

  public OrderDeliveryShared deliveryStatus(DeliveryStatusEnum deliveryStatus) {
    this.deliveryStatus = deliveryStatus;
    return this;
  }

  public OrderDeliveryShared deliveryType(DeliveryTypeEnum deliveryType) {
    this.deliveryType = deliveryType;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // Reflection compares every non-static, non-transient field. Nested objects compare through
    // their own equals, and the enum fields compare by identity, since enum constants are
    // singletons.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

   /**
   * Адрес доставки
   * @return address
  **/
  public AddressUsedInInterpay getAddress() {
    return address;
  }

   /**
   * Платежный адрес
   * @return billingAddress
  **/
  public AddressUsedInInterpay getBillingAddress() {
    return billingAddress;
  }

   /**
   * Get deliveryId
   * @return deliveryId
  **/
  public Long getDeliveryId() {
    return deliveryId;
  }

   /**
   * Get deliveryPeriod
   * @return deliveryPeriod
  **/
  public DeliveryPeriodShared getDeliveryPeriod() {
    return deliveryPeriod;
  }

   /**
   * Get deliveryPointId
   * @return deliveryPointId
  **/
  public String getDeliveryPointId() {
    return deliveryPointId;
  }

   /**
   * Get deliveryStatus
   * @return deliveryStatus
  **/
  public DeliveryStatusEnum getDeliveryStatus() {
    return deliveryStatus;
  }

   /**
   * Get deliveryType
   * @return deliveryType
  **/
  public DeliveryTypeEnum getDeliveryType() {
    return deliveryType;
  }

   /**
   * Get trackNumber
   * @return trackNumber
  **/
  public String getTrackNumber() {
    return trackNumber;
  }

   /**
   * Get transportCompany
   * @return transportCompany
  **/
  public String getTransportCompany() {
    return transportCompany;
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal deliveries hash alike. Changing a field after
    // the instance is stored as a HashMap key or in a HashSet leaves it under its old hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * The void setters assign the same fields as the fluent methods, and passing null clears a
   * field.
   */
  public void setAddress(AddressUsedInInterpay address) {
    this.address = address;
  }

  public void setBillingAddress(AddressUsedInInterpay billingAddress) {
    this.billingAddress = billingAddress;
  }

  public void setDeliveryId(Long deliveryId) {
    this.deliveryId = deliveryId;
  }

  public void setDeliveryPeriod(DeliveryPeriodShared deliveryPeriod) {
    this.deliveryPeriod = deliveryPeriod;
  }

  public void setDeliveryPointId(String deliveryPointId) {
    this.deliveryPointId = deliveryPointId;
  }

  public void setDeliveryStatus(DeliveryStatusEnum deliveryStatus) {
    this.deliveryStatus = deliveryStatus;
  }

  public void setDeliveryType(DeliveryTypeEnum deliveryType) {
    this.deliveryType = deliveryType;
  }

  public void setTrackNumber(String trackNumber) {
    this.trackNumber = trackNumber;
  }

  public void setTransportCompany(String transportCompany) {
    this.transportCompany = transportCompany;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(31857));
    // Each field gets its own label string followed by the same separator. Enums print their wire
    // value through their toString, and the nested address and period objects print through their
    // own toString before toIndentedString's replacement. deliveryId comes after billingAddress
    // here, not last as in the field declarations.
    sb.append(StringTable.decode(31858)).append(toIndentedString(deliveryType)).append(StringTable.decode(31859));
    sb.append(StringTable.decode(31860)).append(toIndentedString(transportCompany)).append(StringTable.decode(31859));
    sb.append(StringTable.decode(31861)).append(toIndentedString(deliveryPointId)).append(StringTable.decode(31859));
    sb.append(StringTable.decode(31862)).append(toIndentedString(address)).append(StringTable.decode(31859));
    sb.append(StringTable.decode(31863)).append(toIndentedString(billingAddress)).append(StringTable.decode(31859));
    sb.append(StringTable.decode(31864)).append(toIndentedString(deliveryId)).append(StringTable.decode(31859));
    sb.append(StringTable.decode(31865)).append(toIndentedString(deliveryStatus)).append(StringTable.decode(31859));
    sb.append(StringTable.decode(31866)).append(toIndentedString(trackNumber)).append(StringTable.decode(31859));
    sb.append(StringTable.decode(31867)).append(toIndentedString(deliveryPeriod)).append(StringTable.decode(31859));
    sb.append(StringTable.decode(31868));
    return sb.toString();
  }

  /**
   * Like the other fluent methods, it returns this, so a delivery can be built in one chained
   * expression.
   */
  public OrderDeliveryShared trackNumber(String trackNumber) {
    this.trackNumber = trackNumber;
    return this;
  }

  public OrderDeliveryShared transportCompany(String transportCompany) {
    this.transportCompany = transportCompany;
    return this;
  }
}
