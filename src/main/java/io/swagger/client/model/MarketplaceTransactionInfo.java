/*
 * Holds one marketplace transaction as Gson reads it from or writes it to JSON. Each field is
 * bound to its JSON key by @SerializedName, and Gson fills and reads the private fields directly
 * rather than through the accessors. Amounts, currencies and dates are all kept as raw strings,
 * with no parsing or validation here. The nested AvailableActionsEnum and its Adapter turn each
 * string in the availableActions array into an enum constant, so an unlisted string makes the
 * whole read fail. Callers change values through the fluent methods, which return this for
 * chaining, or through the plain setters; equals, hashCode and toString reflect over or print
 * every field.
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

public class MarketplaceTransactionInfo {
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_AVAILABLE_ACTIONS = null;
  public static final String SERIALIZED_NAME_CURRENCY = null;
  public static final String SERIALIZED_NAME_CUSTOMER_NOTE = null;
  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_IMAGE_URL = null;
  public static final String SERIALIZED_NAME_NARRATIVE = null;
  public static final String SERIALIZED_NAME_ORIGINAL_AMOUNT = null;
  public static final String SERIALIZED_NAME_ORIGINAL_CURRENCY = null;
  public static final String SERIALIZED_NAME_RETURN_URL = null;
  public static final String SERIALIZED_NAME_SHARE_TEXT = null;
  public static final String SERIALIZED_NAME_SUPPORT_INFO = null;
  public static final String SERIALIZED_NAME_TRANS_CODE_DESC = null;
  public static final String SERIALIZED_NAME_TRANS_DATE = null;
  public static final String SERIALIZED_NAME_TRANS_TYPE_DESC = null;
  public static final String SERIALIZED_NAME_VALUE_DATE = null;

  @SerializedName("amount")
  private String amount;

  @SerializedName("availableActions")
  private List<AvailableActionsEnum> availableActions = new ArrayList<AvailableActionsEnum>();

  @SerializedName("currency")
  private String currency;

  @SerializedName("customerNote")
  private String customerNote;

  @SerializedName("description")
  private String description;

  @SerializedName("id")
  private String id;

  @SerializedName("imageUrl")
  private String imageUrl;

  @SerializedName("narrative")
  private String narrative;

  @SerializedName("originalAmount")
  private String originalAmount;

  @SerializedName("originalCurrency")
  private String originalCurrency;

  @SerializedName("returnUrl")
  private String returnUrl;

  @SerializedName("shareText")
  private String shareText;

  @SerializedName("supportInfo")
  private SupportInfo supportInfo = null;

  @SerializedName("transCodeDesc")
  private String transCodeDesc;

  @SerializedName("transDate")
  private String transDate;

  @SerializedName("transTypeDesc")
  private String transTypeDesc;

  @SerializedName("valueDate")
  private String valueDate;

  // Registers the class under its index.
  static {
    NativeBridge.register(MarketplaceTransactionInfo.class, 316);
  }

  /**
   * Gets or Sets availableActions
   */
  @JsonAdapter(AvailableActionsEnum.Adapter.class)
  public enum AvailableActionsEnum {
    REMITTANCE("REMITTANCE"),
    
    HIDE("HIDE");

    private String value;

    AvailableActionsEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static AvailableActionsEnum fromValue(String text) {
      // Scans the constants in declaration order and compares case-sensitively with equals, so
      // "hide" or a null text matches nothing and falls through to the exception.
      for (AvailableActionsEnum b : AvailableActionsEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      // The IllegalArgumentException propagates out of Adapter.read and fails the deserialization
      // of the whole enclosing object.
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<AvailableActionsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AvailableActionsEnum enumeration) throws IOException {
        // Writes the constant's string; for example, HIDE becomes the JSON string "HIDE".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AvailableActionsEnum read(final JsonReader jsonReader) throws IOException {
        // nextString accepts a string or number token; a JSON null or any other token makes it
        // throw before fromValue is reached.
        String value = jsonReader.nextString();
        return AvailableActionsEnum.fromValue(value);
      }
    }
  }

  /**
   * Fluent form of setAmount: it makes the same assignment but returns this so calls can be
   * chained, e.g. new MarketplaceTransactionInfo().amount("10.00").currency("EUR").
   */
  public MarketplaceTransactionInfo amount(String amount) {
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

  /**
   * Get availableActions
   * @return availableActions
  **/
  public List<AvailableActionsEnum> getAvailableActions() {
    // Returns the live list, not a copy, so adding or removing through it changes this object and
    // therefore its equals and hashCode.
    return availableActions;
  }

  public MarketplaceTransactionInfo currency(String currency) {
    this.currency = currency;
    return this;
  }

  /**
   * Get currency
   * @return currency
  **/
  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  /**
   * Get customerNote
   * @return customerNote
  **/
  public String getCustomerNote() {
    return customerNote;
  }

  public MarketplaceTransactionInfo description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
  **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public MarketplaceTransactionInfo id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Get imageUrl
   * @return imageUrl
  **/
  public String getImageUrl() {
    return imageUrl;
  }

  public MarketplaceTransactionInfo narrative(String narrative) {
    this.narrative = narrative;
    return this;
  }

  /**
   * Get narrative
   * @return narrative
  **/
  public String getNarrative() {
    return narrative;
  }

  public void setNarrative(String narrative) {
    this.narrative = narrative;
  }

  public MarketplaceTransactionInfo originalAmount(String originalAmount) {
    this.originalAmount = originalAmount;
    return this;
  }

  /**
   * Get originalAmount
   * @return originalAmount
  **/
  public String getOriginalAmount() {
    return originalAmount;
  }

  public void setOriginalAmount(String originalAmount) {
    this.originalAmount = originalAmount;
  }

  public MarketplaceTransactionInfo originalCurrency(String originalCurrency) {
    this.originalCurrency = originalCurrency;
    return this;
  }

  /**
   * Get originalCurrency
   * @return originalCurrency
  **/
  public String getOriginalCurrency() {
    return originalCurrency;
  }

  public void setOriginalCurrency(String originalCurrency) {
    this.originalCurrency = originalCurrency;
  }

  public MarketplaceTransactionInfo returnUrl(String returnUrl) {
    this.returnUrl = returnUrl;
    return this;
  }

  /**
   * Get returnUrl
   * @return returnUrl
  **/
  public String getReturnUrl() {
    return returnUrl;
  }

  public void setReturnUrl(String returnUrl) {
    this.returnUrl = returnUrl;
  }

  /**
   * Get shareText
   * @return shareText
  **/
  public String getShareText() {
    return shareText;
  }

  public MarketplaceTransactionInfo supportInfo(SupportInfo supportInfo) {
    this.supportInfo = supportInfo;
    return this;
  }

  /**
   * Get supportInfo
   * @return supportInfo
  **/
  public SupportInfo getSupportInfo() {
    return supportInfo;
  }

  public void setSupportInfo(SupportInfo supportInfo) {
    this.supportInfo = supportInfo;
  }

  public MarketplaceTransactionInfo transCodeDesc(String transCodeDesc) {
    this.transCodeDesc = transCodeDesc;
    return this;
  }

  /**
   * Get transCodeDesc
   * @return transCodeDesc
  **/
  public String getTransCodeDesc() {
    return transCodeDesc;
  }

  public void setTransCodeDesc(String transCodeDesc) {
    this.transCodeDesc = transCodeDesc;
  }

  public MarketplaceTransactionInfo transDate(String transDate) {
    this.transDate = transDate;
    return this;
  }

  /**
   * Get transDate
   * @return transDate
  **/
  public String getTransDate() {
    return transDate;
  }

  public void setTransDate(String transDate) {
    this.transDate = transDate;
  }

  public MarketplaceTransactionInfo transTypeDesc(String transTypeDesc) {
    this.transTypeDesc = transTypeDesc;
    return this;
  }

  /**
   * Get transTypeDesc
   * @return transTypeDesc
  **/
  public String getTransTypeDesc() {
    return transTypeDesc;
  }

  public void setTransTypeDesc(String transTypeDesc) {
    this.transTypeDesc = transTypeDesc;
  }

  /**
   * Get valueDate
   * @return valueDate
  **/
  public String getValueDate() {
    return valueDate;
  }


  @Override
  public boolean equals(Object o) {
    // Compares every non-static field of both objects by reflection, using each field's own
    // equals, so the nested SupportInfo must be equal and the lists must match element by element.
    // Returns false for null or for an object of an unrelated class.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Built by reflection over the same fields as equals, so equal objects hash alike. Changing
    // any field after the object is used as a map key or set element changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // The separator is fetched once and appended after each field, so every field entry ends with
    // the same string.
    String separator = StringTable.get(26162);
    StringBuilder sb = new StringBuilder();
    // These appends fix the output order, id first and returnUrl last, which differs from the
    // field declaration order; each label comes from StringTable by its index.
    sb.append(StringTable.get(26160));
    sb.append(StringTable.get(26161)).append(toIndentedString(id)).append(separator);
    sb.append(StringTable.get(26163)).append(toIndentedString(narrative)).append(separator);
    sb.append(StringTable.get(26164)).append(toIndentedString(description)).append(separator);
    sb.append(StringTable.get(26165)).append(toIndentedString(amount)).append(separator);
    sb.append(StringTable.get(26166)).append(toIndentedString(currency)).append(separator);
    sb.append(StringTable.get(26167)).append(toIndentedString(originalAmount)).append(separator);
    sb.append(StringTable.get(26168)).append(toIndentedString(originalCurrency)).append(separator);
    sb.append(StringTable.get(26169)).append(toIndentedString(transDate)).append(separator);
    sb.append(StringTable.get(26170)).append(toIndentedString(valueDate)).append(separator);
    sb.append(StringTable.get(26171)).append(toIndentedString(customerNote)).append(separator);
    sb.append(StringTable.get(26172)).append(toIndentedString(transTypeDesc)).append(separator);
    sb.append(StringTable.get(26173)).append(toIndentedString(transCodeDesc)).append(separator);
    sb.append(StringTable.get(26174)).append(toIndentedString(imageUrl)).append(separator);
    sb.append(StringTable.get(26175)).append(toIndentedString(shareText)).append(separator);
    // The list is rendered through its own toString, which calls each constant's toString and so
    // prints the JSON strings.
    sb.append(StringTable.get(26176)).append(toIndentedString(availableActions)).append(separator);
    sb.append(StringTable.get(26177)).append(toIndentedString(supportInfo)).append(separator);
    sb.append(StringTable.get(26178)).append(toIndentedString(returnUrl)).append(separator);
    sb.append(StringTable.get(26179));
    return sb.toString();
  }

  /**
   * Renders a field value for toString.
   */
  private String toIndentedString(Object o) {
    // Null is handled first because calling toString on it would throw NullPointerException; a
    // fixed table string is returned in its place.
    if (o == null) {
      return StringTable.get(26157);
    }
    // Every occurrence of one table string in the value's text is replaced with another. This also
    // applies to the full toString text of nested values such as supportInfo and the
    // availableActions list.
    return o.toString().replace(StringTable.get(26158), StringTable.get(26159));
  }

}
