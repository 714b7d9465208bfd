/*
 * Records one step in an order's history, a timestamp and an order status, for Gson to read and
 * write. The status is a nested enum whose adapter converts it to and from its string value. The
 * fluent date and status methods return this for chaining. equals and hashCode use reflection over
 * both fields, and toString prints the date, then the status.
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
import org.threeten.bp.OffsetDateTime;

/**
 * OrderFlowShared
 */
public class OrderFlowShared {
  public static final String SERIALIZED_NAME_DATE = null;
  public static final String SERIALIZED_NAME_STATUS = null;

  static {
    // Runs once at class initialization, before the first instance or static member use.
    NativeBridge.register(OrderFlowShared.class, 433);
  }
  /**
   * Статус заказа
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
  	/**
  	 * Fourteen statuses, each matched by a wire string equal to its name. "CANCELLED" with two Ls
  	 * is rejected here, although OrderDeliveryShared's status enum accepts that spelling, because
  	 * this enum spells it CANCELED.
  	 */
  	CREATED("CREATED"),
  	AWAITING_CONFIRMATION("AWAITING_CONFIRMATION"),
  	AWAITING_PAYMENT("AWAITING_PAYMENT"),
  	CONFIRMED_BY_SELLER("CONFIRMED_BY_SELLER"),
  	CONFIRMED_PAYMENT("CONFIRMED_PAYMENT"),
  	PARTIALLY_PAID("PARTIALLY_PAID"),
  	SHIPPED("SHIPPED"),
  	DELIVERED("DELIVERED"),
  	ISSUED("ISSUED"),
  	CANCELED("CANCELED"),
  	CANCELED_BY_SELLER("CANCELED_BY_SELLER"),
  	CANCELED_BY_OPERATOR("CANCELED_BY_OPERATOR"),
  	RETURNED("RETURNED"),
  	TIMEOUT("TIMEOUT")
  	;

    private String value;

    StatusEnum(String value) {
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
     * Scans the constants in declaration order with an exact, case-sensitive comparison. Null or
     * unlisted text throws IllegalArgumentException naming the text.
     */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // The JSON token is taken as a string and handed to fromValue, so an unlisted status
        // aborts the parse of the whole flow entry.
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * equals compares dates through OffsetDateTime's equals, which checks the local date-time and
   * the offset. For example, 10:00+03:00 and 07:00Z are the same instant, yet two entries holding
   * them are unequal.
   */
  @SerializedName("date")
  private OffsetDateTime date;

  @SerializedName("status")
  private StatusEnum status;

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(77700);
    }
    return o.toString().replace(StringTable.decode(77701), StringTable.decode(77702));
  }

  public OrderFlowShared date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    return EqualsBuilder.reflectionEquals(this, obj);
  }

   /**
   * Дата
   * @return date
  **/
  public OffsetDateTime getDate() {
    return date;
  }

   /**
   * Статус заказа
   * @return status
  **/
  public StatusEnum getStatus() {
    return status;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public OrderFlowShared status(StatusEnum status) {
    this.status = status;
    return this;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(77703));
    sb.append(StringTable.decode(77704)).append(toIndentedString(date)).append(StringTable.decode(77705));
    sb.append(StringTable.decode(77706)).append(toIndentedString(status)).append(StringTable.decode(77705));
    sb.append(StringTable.decode(77707));
    return sb.toString();
  }
}
