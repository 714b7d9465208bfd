/*
 * Holds one top-up option for a pass as a plain Gson-mapped bean: an id, a type, three amounts
 * kept as text, a package number and a discount text. Gson fills the fields through their
 * @SerializedName keys, and the nested TopupTypeEnum goes through its own Adapter, so the JSON
 * carries the enum's value string. Code can also build an instance with the fluent methods, which
 * set a field and return the same object so calls can be chained. equals and hashCode both reflect
 * over the same instance fields, so the two stay consistent when a field is added.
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

public class PassTopupOption {
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_DISCOUNT_TEXT = null;
  public static final String SERIALIZED_NAME_PASS_TOPUP_OPTIONS_I_D = null;
  public static final String SERIALIZED_NAME_POINTS_AMOUNT = null;
  public static final String SERIALIZED_NAME_RETAIL_AMOUNT = null;
  public static final String SERIALIZED_NAME_TOPUP_PACKAGE = null;
  public static final String SERIALIZED_NAME_TOPUP_TYPE = null;

  /**
   * Nullable wrapper type, so a missing JSON key stays null rather than becoming 0.
   */
  @SerializedName("passTopupOptionsID")
  private Integer passTopupOptionsID;

  /**
   * Gets or Sets topupType
   */
  @JsonAdapter(TopupTypeEnum.Adapter.class)
  public enum TopupTypeEnum {
    /**
     * Each constant carries the exact text used on the wire; getValue, toString and the Adapter
     * all emit this text, never the constant name.
     */
    PACKAGE("Package"),
    
    CUSTOM("Custom");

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
     * Scans values() in declaration order and returns the first constant whose value equals the
     * input exactly and case-sensitively, so "package" would not match PACKAGE. A null input
     * matches nothing, because equals(null) is false, and falls through to the exception.
     */
    public static TopupTypeEnum fromValue(String input) {
      for (TopupTypeEnum b : TopupTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Any text not listed above ends here; during a Gson read this exception escapes the whole
      // parse of the enclosing object.
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }
    public static class Adapter extends TypeAdapter<TopupTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TopupTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TopupTypeEnum read(final JsonReader jsonReader) throws IOException {
        // JsonReader.nextString also accepts a number token and returns its text, which then still
        // has to match a value in fromValue.
        Object value = jsonReader.nextString();
        return TopupTypeEnum.fromValue((String)(value));
      }
    }
  }

  @SerializedName("topupType")
  private TopupTypeEnum topupType;

  @SerializedName("amount")
  private String amount;

  @SerializedName("pointsAmount")
  private String pointsAmount;

  @SerializedName("retailAmount")
  private String retailAmount;

  @SerializedName("topupPackage")
  private Integer topupPackage;

  @SerializedName("discountText")
  private String discountText;

  public PassTopupOption() { 
  }

  /**
   * Fluent setter: it stores the argument unchecked, null included, and returns this so calls can
   * be chained, e.g. new PassTopupOption().passTopupOptionsID(5).topupType(TopupTypeEnum.CUSTOM).
   */
  public PassTopupOption passTopupOptionsID(Integer passTopupOptionsID) {
   this.passTopupOptionsID = passTopupOptionsID;
   return this;
  }

   /**
   * Get passTopupOptionsID
   * @return passTopupOptionsID
  **/
  public Integer getPassTopupOptionsID() {
    return passTopupOptionsID;
  }

  public void setPassTopupOptionsID(Integer passTopupOptionsID) {
    this.passTopupOptionsID = passTopupOptionsID;
  }


  public PassTopupOption topupType(TopupTypeEnum topupType) {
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


  public PassTopupOption amount(String amount) {
   this.amount = amount;
   return this;
  }

   /**
   * Get amount
   * @return amount
  **/
  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }


  public PassTopupOption pointsAmount(String pointsAmount) {
   this.pointsAmount = pointsAmount;
   return this;
  }

   /**
   * Get pointsAmount
   * @return pointsAmount
  **/
  public String getPointsAmount() {
    return pointsAmount;
  }

  public void setPointsAmount(String pointsAmount) {
    this.pointsAmount = pointsAmount;
  }


  public PassTopupOption retailAmount(String retailAmount) {
   this.retailAmount = retailAmount;
   return this;
  }

   /**
   * Get retailAmount
   * @return retailAmount
  **/
  public String getRetailAmount() {
    return retailAmount;
  }

  public void setRetailAmount(String retailAmount) {
    this.retailAmount = retailAmount;
  }


  public PassTopupOption topupPackage(Integer topupPackage) {
   this.topupPackage = topupPackage;
   return this;
  }

   /**
   * Get topupPackage
   * @return topupPackage
  **/
  public Integer getTopupPackage() {
    return topupPackage;
  }

  public void setTopupPackage(Integer topupPackage) {
    this.topupPackage = topupPackage;
  }


  public PassTopupOption discountText(String discountText) {
   this.discountText = discountText;
   return this;
  }

   /**
   * Get discountText
   * @return discountText
  **/
  public String getDiscountText() {
    return discountText;
  }

  public void setDiscountText(String discountText) {
    this.discountText = discountText;
  }


  /**
   * EqualsBuilder.reflectionEquals compares every non-static, non-transient field by reflection,
   * so a new field joins the comparison without a code change here.
   */
  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Built by reflection over the same fields as equals, so two equal instances give the same
    // hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Builds a multi-line text: a header entry from StringTable, then one line per field in
    // declaration order, each a label entry, the field text from toIndentedString and a shared
    // separator entry, then a closing entry.
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(65902));
    sb.append(StringTable.decode(65903)).append(toIndentedString(passTopupOptionsID)).append(StringTable.decode(65904));
    sb.append(StringTable.decode(65905)).append(toIndentedString(topupType)).append(StringTable.decode(65904));
    sb.append(StringTable.decode(65906)).append(toIndentedString(amount)).append(StringTable.decode(65904));
    sb.append(StringTable.decode(65907)).append(toIndentedString(pointsAmount)).append(StringTable.decode(65904));
    sb.append(StringTable.decode(65908)).append(toIndentedString(retailAmount)).append(StringTable.decode(65904));
    sb.append(StringTable.decode(65909)).append(toIndentedString(topupPackage)).append(StringTable.decode(65904));
    sb.append(StringTable.decode(65910)).append(toIndentedString(discountText)).append(StringTable.decode(65904));
    sb.append(StringTable.decode(65911));
    return sb.toString();
  }

  /**
   * A null field yields a fixed table entry in place of the text "null"; otherwise the value's
   * toString has every occurrence of one table string replaced by another, which also applies to
   * the multi-line text of a nested object.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(65899);
    }
    return o.toString().replace(StringTable.decode(65900), StringTable.decode(65901));
  }

static {NativeBridge.register(PassTopupOption.class, 289);}
}
