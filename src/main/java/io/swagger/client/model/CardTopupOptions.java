/*
 * Describes one card top-up choice: an id, whether it is a fixed package or a custom amount, three
 * amount figures held as text, a package number and a discount label. Gson fills the fields from
 * the @SerializedName keys; topupType goes through the nested enum's own adapter, so only the
 * exact strings "Package" and "Custom" deserialize and any other text aborts parsing with
 * IllegalArgumentException. Values can be set through chaining methods that return this or through
 * void setters. The static block registers the class with NativeBridge once, and equals, hashCode
 * and toString cover all seven fields.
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

public class CardTopupOptions {
  public static final String SERIALIZED_NAME_RETAIL_AMOUNT = null;
  public static final String SERIALIZED_NAME_TOPUP_TYPE = null;
  public static final String SERIALIZED_NAME_TOPUP_PACKAGE = null;
  public static final String SERIALIZED_NAME_POINTS_AMOUNT = null;
  public static final String SERIALIZED_NAME_CARD_TOPUP_OPTIONS_I_D = null;
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_DISCOUNT_TEXT = null;
  /**
   * Declared before the static block and enum but still an ordinary instance field; null when the
   * key is absent.
   */
  @SerializedName("cardTopupOptionsID")
  private Integer cardTopupOptionsID; 

  static {
    // Runs once at class initialization, before the first CardTopupOptions exists.
    NativeBridge.register(CardTopupOptions.class, 675);
  }

  /**
   * Gets or Sets topupType
   */
  @JsonAdapter(TopupTypeEnum.Adapter.class)
  public enum TopupTypeEnum {
    /**
     * Wire text is "Package", while the constant name is PACKAGE; the adapter writes and reads the
     * text, not the name.
     */
    PACKAGE("Package"),
    CUSTOM("Custom");

    /**
     * The JSON string for this constant; fromValue matches on it.
     */
    private String value;

    TopupTypeEnum(String value) {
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
     * Linear exact-match search: "Custom" returns CUSTOM, while "custom" or null matches nothing
     * and throws, e.g. with the message Unexpected value 'custom'.
     */
    public static TopupTypeEnum fromValue(String text) {
      for (TopupTypeEnum b : TopupTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<TopupTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TopupTypeEnum enumeration) throws IOException {
        // Writes the wire text, so PACKAGE serializes as the JSON string "Package".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TopupTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it through fromValue, so an unknown value
        // stops deserialization of the whole object.
        return TopupTypeEnum.fromValue(jsonReader.nextString());
      }
    }
  }

  @SerializedName("topupType")
  private TopupTypeEnum topupType; 

  /**
   * Kept as a String, so no numeric parsing or rounding happens here; the text is exactly what the
   * JSON carried.
   */
  @SerializedName("amount")
  private String amount; 

  @SerializedName("pointsAmount")
  private String pointsAmount; 

  @SerializedName("retailAmount")
  private String retailAmount; 

  /**
   * Boxed Integer: null when absent, and nothing here checks it against topupType.
   */
  @SerializedName("topupPackage")
  private Integer topupPackage; 

  @SerializedName("discountText")
  private String discountText; 

  public CardTopupOptions cardTopupOptionsID(Integer cardTopupOptionsID) {
    
    this.cardTopupOptionsID = cardTopupOptionsID;
    return this;
  }

   /**
   * cardTopupOptionsID
   * @return cardTopupOptionsID
  **/
  public Integer getCardTopupOptionsID() {
    return cardTopupOptionsID;
  }

  public void setCardTopupOptionsID(Integer cardTopupOptionsID) {
    this.cardTopupOptionsID = cardTopupOptionsID;
  }

  /**
   * Returns this so options can be built in one expression, e.g. new
   * CardTopupOptions().topupType(TopupTypeEnum.CUSTOM).amount("10").
   */
  public CardTopupOptions topupType(TopupTypeEnum topupType) {
    
    this.topupType = topupType;
    return this;
  }

   /**
   * Get topupType
   * @return topupType
  **/
  public TopupTypeEnum getTopupType() {
    return topupType;
  }

  public void setTopupType(TopupTypeEnum topupType) {
    this.topupType = topupType;
  }

  /**
   * Any text is accepted, including null or non-numeric strings; nothing checks it.
   */
  public CardTopupOptions amount(String amount) {
    
    this.amount = amount;
    return this;
  }

   /**
   * amount
   * @return amount
  **/
  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public CardTopupOptions pointsAmount(String pointsAmount) {
    
    this.pointsAmount = pointsAmount;
    return this;
  }

   /**
   * pointsAmount
   * @return pointsAmount
  **/
  public String getPointsAmount() {
    return pointsAmount;
  }

  public void setPointsAmount(String pointsAmount) {
    this.pointsAmount = pointsAmount;
  }

  public CardTopupOptions retailAmount(String retailAmount) {
    
    this.retailAmount = retailAmount;
    return this;
  }

   /**
   * retailAmount
   * @return retailAmount
  **/
  public String getRetailAmount() {
    return retailAmount;
  }

  public void setRetailAmount(String retailAmount) {
    this.retailAmount = retailAmount;
  }

  public CardTopupOptions topupPackage(Integer topupPackage) {
    
    this.topupPackage = topupPackage;
    return this;
  }

   /**
   * topupPackage
   * @return topupPackage
  **/
  public Integer getTopupPackage() {
    return topupPackage;
  }

  public void setTopupPackage(Integer topupPackage) {
    this.topupPackage = topupPackage;
  }

  public CardTopupOptions discountText(String discountText) {
    
    this.discountText = discountText;
    return this;
  }

   /**
   * discountText
   * @return discountText
  **/
  public String getDiscountText() {
    return discountText;
  }

  public void setDiscountText(String discountText) {
    this.discountText = discountText;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Compares all seven fields by reflection; amount "10" and "10.0" are unequal because the
    // values are compared as Strings.
    return org.apache.commons.lang3.builder.EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal options hash alike until one of them is changed.
    return org.apache.commons.lang3.builder.HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    // Emits the fields in declaration order; topupType prints through the enum's toString, i.e.
    // its wire text such as "Package", and null fields print the fixed null string.
    sb.append(StringTable.decode(4899)).append(StringTable.decode(4900)).append(toIndentedString(cardTopupOptionsID)).append(StringTable.decode(4901)).append(StringTable.decode(4902)).append(toIndentedString(topupType)).append(StringTable.decode(4901)).append(StringTable.decode(4903)).append(toIndentedString(amount)).append(StringTable.decode(4901)).append(StringTable.decode(4904)).append(toIndentedString(pointsAmount)).append(StringTable.decode(4901)).append(StringTable.decode(4905)).append(toIndentedString(retailAmount)).append(StringTable.decode(4901)).append(StringTable.decode(4906)).append(toIndentedString(topupPackage)).append(StringTable.decode(4901)).append(StringTable.decode(4907)).append(toIndentedString(discountText)).append(StringTable.decode(4901)).append(StringTable.decode(4908));
    return sb.toString();
  }

  /**
   * String form of the given object as used by toString; a fixed string for null.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(4896);
    }
    // Replaces every occurrence of one table string with another in the value's text before it is
    // inserted into the toString output.
    return o.toString().replace(StringTable.decode(4897), StringTable.decode(4898));
  }
}
