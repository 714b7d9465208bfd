/*
 * Groups three SelectItem choices (country, currency, delivery option), a TransferTypeEnum and an
 * amount string, mapped by Gson to the annotated keys. TransferTypeEnum converts through its own
 * Adapter using wire values that differ from the constant names, and transferType starts as SEND,
 * so it is sent as "AMOUNT_TO_SEND" unless changed. Setters and chainable methods fill the fields;
 * equals, hashCode and toString build on all five.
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

public class RemittanceCalculate {
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_COUNTRY = null;
  public static final String SERIALIZED_NAME_CURRENCY = null;
  public static final String SERIALIZED_NAME_DELIVERY_OPTION = null;
  public static final String SERIALIZED_NAME_TRANSFER_TYPE = null;

  static {
    NativeBridge.register(RemittanceCalculate.class, 471);
  }
  
  
  /**
   * Starts as null; toIndentedString prints it as its fixed null text until a SelectItem is
   * assigned.
   */
  @SerializedName("country")
  private SelectItem country = null;

  @SerializedName("currency")
  private SelectItem currency = null;

  @SerializedName("deliveryOption")
  private SelectItem deliveryOption = null;

  /**
   * Constant names and wire values differ: SEND travels as "AMOUNT_TO_SEND" and RECEIVE as
   * "AMOUNT_TO_RECEIVE", so valueOf("AMOUNT_TO_SEND") would throw while
   * fromValue("AMOUNT_TO_SEND") returns SEND.
   */
  @JsonAdapter(TransferTypeEnum.Adapter.class)
  public enum TransferTypeEnum {
    
    SEND("AMOUNT_TO_SEND"),
    
    RECEIVE("AMOUNT_TO_RECEIVE");

    private String value;

    TransferTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the wire value, not name(): SEND prints as "AMOUNT_TO_SEND".
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Matches only wire values; passing the constant name "SEND" finds nothing and throws
     * IllegalArgumentException.
     */
    public static TransferTypeEnum fromValue(String text) {
      for (TransferTypeEnum b : TransferTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<TransferTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TransferTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TransferTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TransferTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * Gson builds this class through its no-argument constructor, so when the JSON omits
   * "transferType" this default of SEND stays in place.
   */
  @SerializedName("transferType")
  private TransferTypeEnum transferType = TransferTypeEnum.SEND;

  /**
   * Kept as text with no numeric parsing, so formatting such as "100.50" reaches the wire
   * unchanged.
   */
  @SerializedName("amount")
  private String amount;

  /**
   * Get country
   * @return country
   **/
  
  public SelectItem getCountry() {
    return country;
  }

  /**
   * Get currency
   * @return currency
   **/
  
  public SelectItem getCurrency() {
    return currency;
  }

  /**
   * Get deliveryOption
   * @return deliveryOption
   **/
  
  public SelectItem getDeliveryOption() {
    return deliveryOption;
  }

  /**
   * Get transferType
   * @return transferType
   **/
  
  public TransferTypeEnum getTransferType() {
    return transferType;
  }

  /**
   * Get amount
   * @return amount
   **/
  
  public String getAmount() {
    return amount;
  }

  /**
   * Stores the caller's SelectItem reference, not a copy, and returns this for chaining.
   */
  public RemittanceCalculate country(SelectItem country) {
    this.country = country;
    return this;
  }

  public void setCountry(SelectItem country) {
    this.country = country;
  }

  public RemittanceCalculate currency(SelectItem currency) {
    this.currency = currency;
    return this;
  }

  public void setCurrency(SelectItem currency) {
    this.currency = currency;
  }

  public RemittanceCalculate deliveryOption(SelectItem deliveryOption) {
    this.deliveryOption = deliveryOption;
    return this;
  }

  public void setDeliveryOption(SelectItem deliveryOption) {
    this.deliveryOption = deliveryOption;
  }

  public RemittanceCalculate transferType(TransferTypeEnum transferType) {
    this.transferType = transferType;
    return this;
  }

  public void setTransferType(TransferTypeEnum transferType) {
    this.transferType = transferType;
  }

  public RemittanceCalculate amount(String amount) {
    this.amount = amount;
    return this;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  
  /**
   * Null prints as a fixed decoded string; any other value is stringified and has one decoded
   * substring replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(6665);
    }
    return o.toString().replace(StringTable.decode(6666), StringTable.decode(6667));
  }

  /**
   * Reflective equality across all five fields; transferType compares by enum identity, so two
   * objects differing only in SEND versus RECEIVE are unequal.
   */
  @Override
  public boolean equals(Object o) {return EqualsBuilder.reflectionEquals(this, o);}

  @Override
  public int hashCode() {return HashCodeBuilder.reflectionHashCode(this);}

  @Override
  public String toString() {return StringTable.decode(6668) +    
    StringTable.decode(6669) + toIndentedString(country) + StringTable.decode(6670) +
StringTable.decode(6671) + toIndentedString(currency) + StringTable.decode(6670) +
StringTable.decode(6672) + toIndentedString(deliveryOption) + StringTable.decode(6670) +
StringTable.decode(6673) + toIndentedString(transferType) + StringTable.decode(6670) +
StringTable.decode(6674) + toIndentedString(amount) + StringTable.decode(6670) +
    StringTable.decode(6675);}
}
