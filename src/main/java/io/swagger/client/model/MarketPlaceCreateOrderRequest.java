/*
 * Collects the fields of an order-creation request for Gson to read and write under the JSON key
 * named in each annotation: buyer details, product and SKU identifiers, amounts, tax, currency, a
 * token and session data. Every field except systemId starts null, and systemId starts at 1, so a
 * request built with the no-arg constructor carries 1 unless it is replaced. Twelve fields have
 * both a chained setter returning this and a void setter; the other ten have only a void setter
 * and a getter. equals and hashCode cover all 22 instance fields by reflection.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MarketPlaceCreateOrderRequest {
    public static final String SERIALIZED_NAME_ACCOUNT_INDEX = null;
    public static final String SERIALIZED_NAME_ACCOUNT_NUMBER = null;
    public static final String SERIALIZED_NAME_AMOUNT = null;
    public static final String SERIALIZED_NAME_BUYER_COMMENT = null;
    public static final String SERIALIZED_NAME_BUYER_CONTACT = null;
    public static final String SERIALIZED_NAME_BUYER_ID = null;
    public static final String SERIALIZED_NAME_BUYER_TYPE = null;
    public static final String SERIALIZED_NAME_COUNT = null;
    public static final String SERIALIZED_NAME_CURRENCY = null;
    public static final String SERIALIZED_NAME_INAPP_SESSION_ID = null;
    public static final String SERIALIZED_NAME_LANG_ID = null;
    public static final String SERIALIZED_NAME_PARTNER_ID = null;
    public static final String SERIALIZED_NAME_PRODUCT_ID = null;
    public static final String SERIALIZED_NAME_QUANTITY = null;
    public static final String SERIALIZED_NAME_RETAILE_SALE_PRICE = null;
    public static final String SERIALIZED_NAME_RETAILE_SALE_TOTAL_AMOUNT = null;
    public static final String SERIALIZED_NAME_RETAILE_SALE_VAT = null;
    public static final String SERIALIZED_NAME_SKU_ID = null;
    public static final String SERIALIZED_NAME_SYSTEM_ID = null;
    public static final String SERIALIZED_NAME_TOKEN = null;
    public static final String SERIALIZED_NAME_VAT = null;
    public static final String SERIALIZED_NAME_WHOLE_SALE_TOTAL_AMOUNT = null;
    /**
     * The JSON key is the literal annotation string, and its casing varies between fields, for
     * example "AccountIndex" but "accountNumber". Renaming a Java field leaves the wire key
     * unchanged, while editing an annotation changes what is written and what is matched on read.
     */
    @SerializedName("AccountIndex")
    private Integer accountIndex;

    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * Amounts, prices and tax values are kept as strings, so no numeric parsing or rounding
     * happens in this class. "10.50" is written exactly as given.
     */
    @SerializedName("Amount")
    private String amount;

    @SerializedName("BuyerComment")
    private String buyerComment;

    /**
     * The explicit null matches the default for an object field. The value stays null until set,
     * and toString then prints the null entry for it.
     */
    @SerializedName("BuyerContact")
    private BuyerContact buyerContact = null;

    @SerializedName("BuyerId")
    private Integer buyerId;

    @SerializedName("BuyerType")
    private String buyerType;

    /**
     * count and quantity are separate Integers under the keys "Count" and "quantity". This class
     * sets each one independently and never relates them.
     */
    @SerializedName("Count")
    private Integer count;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("inAppSessionId")
    private String inAppSessionId;

    @SerializedName("langId")
    private Integer langId;

    @SerializedName("partnerId")
    private Integer partnerId;

    @SerializedName("productId")
    private Integer productId;

    @SerializedName("quantity")
    private Integer quantity;

    /**
     * The three retail strings and wholeSaleTotalAmount are stored independently; nothing in this
     * class derives one value from another.
     */
    @SerializedName("retailSalePrice")
    private String retailSalePrice;

    @SerializedName("retailSaleTotalAmount")
    private String retailSaleTotalAmount;

    @SerializedName("retailSaleVat")
    private String retailSaleVat;

    /**
     * skuId and productId are stored and written under their own keys, and nothing here checks one
     * against the other.
     */
    @SerializedName("SkuId")
    private Integer skuId;

    /**
     * The default 1 applies to every instance from the no-arg constructor, including one Gson
     * creates when "systemId" is absent. Setting null clears it, and the key is then left out on
     * write because Gson skips null fields by default.
     */
    @SerializedName("systemId")
    private Integer systemId = 1;

    @SerializedName("Token")
    private String token;

    @SerializedName("Vat")
    private String vat;

    @SerializedName("wholeSaleTotalAmount")
    private String wholeSaleTotalAmount;

    static {
        NativeBridge.register(MarketPlaceCreateOrderRequest.class, 172);
    }

    public MarketPlaceCreateOrderRequest() {
    }

    /**
     * Null becomes a fixed StringTable entry. Any other value, including a nested BuyerContact, is
     * printed through its own toString with every occurrence of one table entry replaced by
     * another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(6048);
        }
        return obj.toString().replace(StringTable.decode(6049), StringTable.decode(6050));
    }

    public MarketPlaceCreateOrderRequest accountIndex(Integer accountIndex) {
        this.accountIndex = accountIndex;
        return this;
    }

    public MarketPlaceCreateOrderRequest amount(String amount) {
        this.amount = amount;
        return this;
    }

    public MarketPlaceCreateOrderRequest buyerComment(String buyerComment) {
        this.buyerComment = buyerComment;
        return this;
    }

    /**
     * Stores the reference as passed, so later changes made through that same object also show up
     * in this request.
     */
    public MarketPlaceCreateOrderRequest buyerContact(BuyerContact buyerContact) {
        this.buyerContact = buyerContact;
        return this;
    }

    public MarketPlaceCreateOrderRequest buyerId(Integer buyerId) {
        this.buyerId = buyerId;
        return this;
    }

    public MarketPlaceCreateOrderRequest buyerType(String buyerType) {
        this.buyerType = buyerType;
        return this;
    }

    public MarketPlaceCreateOrderRequest count(Integer count) {
        this.count = count;
        return this;
    }

    public MarketPlaceCreateOrderRequest currency(String currency) {
        this.currency = currency;
        return this;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Reflection compares all 22 fields, so two requests that differ only in inAppSessionId
        // are unequal.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public Integer getAccountIndex() {
        return this.accountIndex;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getBuyerComment() {
        return this.buyerComment;
    }

    public BuyerContact getBuyerContact() {
        return this.buyerContact;
    }

    public Integer getBuyerId() {
        return this.buyerId;
    }

    public String getBuyerType() {
        return this.buyerType;
    }

    public Integer getCount() {
        return this.count;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getInAppSessionId() {
        return this.inAppSessionId;
    }

    public Integer getLangId() {
        return this.langId;
    }

    public Integer getPartnerId() {
        return this.partnerId;
    }

    public Integer getProductId() {
        return this.productId;
    }

    public Integer getQuantity() {
        return this.quantity;
    }

    public String getRetailSalePrice() {
        return this.retailSalePrice;
    }

    public String getRetailSaleTotalAmount() {
        return this.retailSaleTotalAmount;
    }

    public String getRetailSaleVat() {
        return this.retailSaleVat;
    }

    public Integer getSkuId() {
        return this.skuId;
    }

    public Integer getSystemId() {
        return this.systemId;
    }

    public String getToken() {
        return this.token;
    }

    public String getVat() {
        return this.vat;
    }

    public String getWholeSaleTotalAmount() {
        return this.wholeSaleTotalAmount;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is built from the current field values. Changing any field after the object has
        // been added to a HashSet or used as a HashMap key changes its hash, and the entry can no
        // longer be found.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Void setters perform the same assignment as the chained ones but return nothing. Gson reads
     * and writes the fields directly, not through these methods.
     */
    public void setAccountIndex(Integer accountIndex) {
        this.accountIndex = accountIndex;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuyerComment(String buyerComment) {
        this.buyerComment = buyerComment;
    }

    public void setBuyerContact(BuyerContact buyerContact) {
        this.buyerContact = buyerContact;
    }

    public void setBuyerId(Integer buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerType(String buyerType) {
        this.buyerType = buyerType;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setInAppSessionId(String inAppSessionId) {
        this.inAppSessionId = inAppSessionId;
    }

    public void setLangId(Integer langId) {
        this.langId = langId;
    }

    public void setPartnerId(Integer partnerId) {
        this.partnerId = partnerId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRetailSalePrice(String retailSalePrice) {
        this.retailSalePrice = retailSalePrice;
    }

    public void setRetailSaleTotalAmount(String retailSaleTotalAmount) {
        this.retailSaleTotalAmount = retailSaleTotalAmount;
    }

    public void setRetailSaleVat(String retailSaleVat) {
        this.retailSaleVat = retailSaleVat;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setSystemId(Integer systemId) {
        this.systemId = systemId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public void setWholeSaleTotalAmount(String wholeSaleTotalAmount) {
        this.wholeSaleTotalAmount = wholeSaleTotalAmount;
    }

    public MarketPlaceCreateOrderRequest skuId(Integer skuId) {
        this.skuId = skuId;
        return this;
    }

    public MarketPlaceCreateOrderRequest systemId(Integer systemId) {
        this.systemId = systemId;
        return this;
    }

    @Override // java.lang.Object
    public String toString() {
        String header = StringTable.decode(6051);
        String firstLabel = StringTable.decode(6052);
        String firstValue = toIndentedString(this.token);
        String separator = StringTable.decode(6053);
        // Prints all 22 fields in a fixed order, which differs from declaration order. It starts
        // with token, systemId and accountIndex and ends with quantity, langId and inAppSessionId.
        // Each label is its own table entry, and the same separator follows every value before the
        // closing entry.
        return header + firstLabel + firstValue + separator + StringTable.decode(6054) + toIndentedString(this.systemId) + separator + StringTable.decode(6055) + toIndentedString(this.accountIndex) + separator + StringTable.decode(6056) + toIndentedString(this.amount) + separator + StringTable.decode(6057) + toIndentedString(this.vat) + separator + StringTable.decode(6058) + toIndentedString(this.count) + separator + StringTable.decode(6059) + toIndentedString(this.skuId) + separator + StringTable.decode(6060) + toIndentedString(this.currency) + separator + StringTable.decode(6061) + toIndentedString(this.buyerContact) + separator + StringTable.decode(6062) + toIndentedString(this.buyerComment) + separator + StringTable.decode(6063) + toIndentedString(this.buyerId) + separator + StringTable.decode(6064) + toIndentedString(this.buyerType) + separator + StringTable.decode(6065) + toIndentedString(this.productId) + separator + StringTable.decode(6066) + toIndentedString(this.partnerId) + separator + StringTable.decode(6067) + toIndentedString(this.accountNumber) + separator + StringTable.decode(6068) + toIndentedString(this.wholeSaleTotalAmount) + separator + StringTable.decode(6069) + toIndentedString(this.retailSaleTotalAmount) + separator + StringTable.decode(6070) + toIndentedString(this.retailSalePrice) + separator + StringTable.decode(6071) + toIndentedString(this.retailSaleVat) + separator + StringTable.decode(6072) + toIndentedString(this.quantity) + separator + StringTable.decode(6073) + toIndentedString(this.langId) + separator + StringTable.decode(6074) + toIndentedString(this.inAppSessionId) + separator + StringTable.decode(6075);
    }

    /**
     * Returns this so calls can chain. For example, new
     * MarketPlaceCreateOrderRequest().token(t).skuId(3).count(2) fills three fields in one
     * expression.
     */
    public MarketPlaceCreateOrderRequest token(String token) {
        this.token = token;
        return this;
    }

    /**
     * Like the other chained setters, it neither validates nor formats the value and stores the
     * text as given.
     */
    public MarketPlaceCreateOrderRequest vat(String vat) {
        this.vat = vat;
        return this;
    }
}
