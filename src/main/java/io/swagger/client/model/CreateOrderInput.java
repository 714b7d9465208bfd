/*
 * Holds the data for an order-creation request as a mutable bean that Gson maps to and from JSON
 * through the @SerializedName keys on its private fields. Callers fill it with chained fluent
 * methods, each of which assigns one field and returns the same instance, or with the plain
 * setters, and the getters return stored values unchanged. equals, hashCode and toString all read
 * the same eleven instance fields. A static initializer passes the class and a fixed number to
 * NativeBridge.registerAsManifestEntity when the class is first initialized.
 */
package io.swagger.client.model;

import static app.support.NativeBridge.registerAsManifestEntity;
import static app.support.StringTable.decode;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CreateOrderInput {
  public static final String SERIALIZED_NAME_ACCOUNT_NUMBER = null;
  public static final String SERIALIZED_NAME_IN_APP_SESSION_ID = null;
  public static final String SERIALIZED_NAME_LANG_ID = null;
  public static final String SERIALIZED_NAME_PARTNER_ID = null;
  public static final String SERIALIZED_NAME_PRODUCT_ID = null;
  public static final String SERIALIZED_NAME_QUANTITY = null;
  public static final String SERIALIZED_NAME_RETAIL_SALE_PRICE = null;
  public static final String SERIALIZED_NAME_RETAIL_SALE_TOTAL_AMOUNT = null;
  public static final String SERIALIZED_NAME_RETAIL_SALE_VAT = null;
  public static final String SERIALIZED_NAME_SYSTEM_ID = null;
  public static final String SERIALIZED_NAME_WHOLE_SALE_TOTAL_AMOUNT = null;

  /**
   * Every field is a boxed type, so each starts as null and stays null when the JSON lacks its
   * key; unboxing such a getter result into an int or double then throws NullPointerException.
   */
  @SerializedName("productId")
  private Integer productId;

  @SerializedName("partnerId")
  private Integer partnerId;

  @SerializedName("accountNumber")
  private String accountNumber;

  @SerializedName("systemId")
  private Integer systemId;

  @SerializedName("wholeSaleTotalAmount")
  private Double wholeSaleTotalAmount;

  @SerializedName("retailSaleTotalAmount")
  private Double retailSaleTotalAmount;

  @SerializedName("retailSalePrice")
  private Double retailSalePrice;

  @SerializedName("retailSaleVat")
  private Double retailSaleVat;

  @SerializedName("quantity")
  private Integer quantity;

  @SerializedName("langId")
  private Integer langId;

  @SerializedName("inAppSessionId")
  private String inAppSessionId;

  /**
   * Fluent form of the setter: it assigns and returns this so calls can chain, e.g. new
   * CreateOrderInput().productId(5).quantity(2) sets those two fields and leaves the other nine
   * null.
   */
  public CreateOrderInput productId(Integer productId) {
    this.productId = productId;
    return this;
  }

  public Integer getProductId() {
    return productId;
  }

  public void setProductId(Integer productId) {
    this.productId = productId;
  }

  public CreateOrderInput partnerId(Integer partnerId) {
    this.partnerId = partnerId;
    return this;
  }

  public Integer getPartnerId() {
    return partnerId;
  }

  public void setPartnerId(Integer partnerId) {
    this.partnerId = partnerId;
  }

  public CreateOrderInput accountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
    return this;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public CreateOrderInput systemId(Integer systemId) {
    this.systemId = systemId;
    return this;
  }

  public Integer getSystemId() {
    return systemId;
  }

  public void setSystemId(Integer systemId) {
    this.systemId = systemId;
  }

  /**
   * The four Double amounts are stored independently as given; no method here derives one from
   * another or from quantity.
   */
  public CreateOrderInput wholeSaleTotalAmount(Double wholeSaleTotalAmount) {
    this.wholeSaleTotalAmount = wholeSaleTotalAmount;
    return this;
  }

  public Double getWholeSaleTotalAmount() {
    return wholeSaleTotalAmount;
  }

  public void setWholeSaleTotalAmount(Double wholeSaleTotalAmount) {
    this.wholeSaleTotalAmount = wholeSaleTotalAmount;
  }

  public CreateOrderInput retailSaleTotalAmount(Double retailSaleTotalAmount) {
    this.retailSaleTotalAmount = retailSaleTotalAmount;
    return this;
  }

  public Double getRetailSaleTotalAmount() {
    return retailSaleTotalAmount;
  }

  public void setRetailSaleTotalAmount(Double retailSaleTotalAmount) {
    this.retailSaleTotalAmount = retailSaleTotalAmount;
  }

  public CreateOrderInput retailSalePrice(Double retailSalePrice) {
    this.retailSalePrice = retailSalePrice;
    return this;
  }

  public Double getRetailSalePrice() {
    return retailSalePrice;
  }

  public void setRetailSalePrice(Double retailSalePrice) {
    this.retailSalePrice = retailSalePrice;
  }

  public CreateOrderInput retailSaleVat(Double retailSaleVat) {
    this.retailSaleVat = retailSaleVat;
    return this;
  }

  public Double getRetailSaleVat() {
    return retailSaleVat;
  }

  public void setRetailSaleVat(Double retailSaleVat) {
    this.retailSaleVat = retailSaleVat;
  }

  public CreateOrderInput quantity(Integer quantity) {
    this.quantity = quantity;
    return this;
  }

  public Integer getQuantity() {
    return quantity;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }

  public CreateOrderInput langId(Integer langId) {
    this.langId = langId;
    return this;
  }

  public Integer getLangId() {
    return langId;
  }

  public void setLangId(Integer langId) {
    this.langId = langId;
  }

  public CreateOrderInput inAppSessionId(String inAppSessionId) {
    this.inAppSessionId = inAppSessionId;
    return this;
  }

  public String getInAppSessionId() {
    return inAppSessionId;
  }

  public void setInAppSessionId(String inAppSessionId) {
    this.inAppSessionId = inAppSessionId;
  }

  /**
   * reflectionEquals compares every non-static, non-transient field, so two inputs are equal only
   * when all eleven fields match, with null equal to null; a field added later joins the
   * comparison without any edit here.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * reflectionHashCode hashes the same field set that equals compares, keeping the two consistent;
   * since the bean is mutable, changing a field after using it as a HashMap key or HashSet element
   * strands it under its old hash.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Output is table entries 58427 and 58428, then for each field in declaration order its rendered
   * value followed by entry 58429 and the next field's entry (58430 to 58439), ending with entry
   * 58440.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(decode(58427)).append(decode(58428)).append(toIndentedString(productId)).append(decode(58429))
        .append(decode(58430))
        .append(toIndentedString(partnerId)).append(decode(58429)).append(decode(58431))
        .append(toIndentedString(accountNumber)).append(decode(58429)).append(decode(58432))
        .append(toIndentedString(systemId)).append(decode(58429)).append(decode(58433))
        .append(toIndentedString(wholeSaleTotalAmount)).append(decode(58429)).append(decode(58434))
        .append(toIndentedString(retailSaleTotalAmount)).append(decode(58429)).append(decode(58435))
        .append(toIndentedString(retailSalePrice)).append(decode(58429)).append(decode(58436))
        .append(toIndentedString(retailSaleVat)).append(decode(58429)).append(decode(58437))
        .append(toIndentedString(quantity)).append(decode(58429)).append(decode(58438))
        .append(toIndentedString(langId)).append(decode(58429)).append(decode(58439))
        .append(toIndentedString(inAppSessionId)).append(decode(58429)).append(decode(58440));
    return sb.toString();
  }

  /**
   * A null value returns table entry 58424 instead of calling toString, which would throw; any
   * other value has every occurrence of entry 58425 in its text replaced with entry 58426.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return decode(58424);
    }
    return o.toString().replace(decode(58425), decode(58426));
  }

  static {
    // Runs once when the JVM initializes the class, so the registration happens before the first
    // instance is created; the number 264 is passed through as written.
    registerAsManifestEntity(CreateOrderInput.class, 264);
  }
}
