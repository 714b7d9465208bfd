/*
 * Holds the detailed data of one item as a mutable bean that Gson fills from JSON and writes back,
 * with each private field bound to its wire key by @SerializedName. The two nested enums carry
 * their own Gson adapters, so the item type and price currency travel as exact strings, and an
 * unknown string fails while reading. Callers build or edit an instance through chainable methods
 * that return this, through void setters, or by appending to the list fields with the add*Item
 * methods, and all three styles write the same fields. Equality, hashing and the debug text are
 * all derived from the full set of instance fields.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Детальная информация о товаре
 */
public class ItemFsDetailsShared {
  public static final String SERIALIZED_NAME_ID = null;
  /**
   * Every scalar field here is a boxed type, so a key absent from the JSON, or an instance built
   * with new, leaves null rather than 0 or false. Unboxing one without a null check throws
   * NullPointerException.
   */
  @SerializedName("id")
  private Long id;

  public static final String SERIALIZED_NAME_TITLE = null;
  @SerializedName("title")
  private String title;

  public static final String SERIALIZED_NAME_CATEGORY_ID = null;
  @SerializedName("categoryId")
  private Long categoryId;

  public static final String SERIALIZED_NAME_RATING = null;
  /**
   * rating is a Double, so equals compares it with Double.equals: NaN matches NaN, while 0.0 and
   * -0.0 do not match.
   */
  @SerializedName("rating")
  private Double rating;

  /**
   * Тип товара: PHYSICAL - физический товар; DIGITAL - цифровой товар; FINANCIAL_ITEM - финансовый продукт; TOPUP - пополнение баланса.
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Each wire string matches its constant's name, yet reading and writing go through the value
     * field, so renaming a constant alone would not change its JSON form.
     */
    PHYSICAL("PHYSICAL"),
    
    DIGITAL("DIGITAL"),
    
    FINANCIAL_ITEM("FINANCIAL_ITEM"),
    
    TOPUP("TOPUP");

    /**
     * Set once by the constructor from a literal, so it is never null; toString returns it through
     * String.valueOf, giving the same text as getValue.
     */
    private String value;

    TypeEnum(String value) {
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
     * Walks the constants in declaration order and compares case-sensitively with equals. Input
     * "DIGITAL" returns DIGITAL on the second step, while "digital" or null matches nothing and
     * throws IllegalArgumentException naming the input.
     */
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }
    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the wire string from getValue; for example FINANCIAL_ITEM is written as the JSON
        // string "FINANCIAL_ITEM".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text, which then fails in
        // fromValue; other token kinds make nextString throw IllegalStateException.
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_TYPE = null;
  @SerializedName("type")
  private TypeEnum type;

  public static final String SERIALIZED_NAME_VAT = null;
  @SerializedName("vat")
  private String vat;

  /**
   * Валюта цены товара: RUB - рубль; USD - доллар; GEL - грузинский лари; KZT - тенге; AZN - азербайджанский манат; INR - индийская рупия; SAR - саудовский риал; TMT - туркменский манат.
   */
  @JsonAdapter(CurrencyEnum.Adapter.class)
  public enum CurrencyEnum {
    /**
     * Same scheme as TypeEnum: eight constants whose wire strings equal their names and are
     * matched exactly, so "usd" is rejected while "USD" maps to USD.
     */
    RUB("RUB"),
    
    USD("USD"),
    
    GEL("GEL"),
    
    KZT("KZT"),
    
    AZN("AZN"),
    
    INR("INR"),
    
    SAR("SAR"),
    
    TMT("TMT");

    private String value;

    CurrencyEnum(String value) {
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
     * Linear scan over the eight constants. Any string outside them, including null, ends in
     * IllegalArgumentException, which propagates out of the adapter's read instead of leaving
     * currency null.
     */
    public static CurrencyEnum fromValue(String input) {
      for (CurrencyEnum b : CurrencyEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }
    public static class Adapter extends TypeAdapter<CurrencyEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CurrencyEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CurrencyEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return CurrencyEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_CURRENCY = null;
  @SerializedName("currency")
  private CurrencyEnum currency;

  public static final String SERIALIZED_NAME_PRICE = null;
  /**
   * The price is kept as a string exactly as received, with no parsing or format check, unlike
   * priceMax, which Gson reads as a BigDecimal.
   */
  @SerializedName("price")
  private String price;

  public static final String SERIALIZED_NAME_PRICE_MAX = null;
  /**
   * BigDecimal keeps its scale, and its equals compares scale too, so two objects whose priceMax
   * are 10.0 and 10.00 are not equal.
   */
  @SerializedName("priceMax")
  private BigDecimal priceMax;

  public static final String SERIALIZED_NAME_SELLER_ID = null;
  @SerializedName("sellerId")
  private Long sellerId;

  public static final String SERIALIZED_NAME_LEGAL_SELLER = null;
  @SerializedName("legalSeller")
  private Boolean legalSeller;

  public static final String SERIALIZED_NAME_LABEL = null;
  @SerializedName("label")
  private String label;

  public static final String SERIALIZED_NAME_LICENSE = null;
  /**
   * Nested objects such as license and categoryChain start as null, unlike the list fields that
   * follow.
   */
  @SerializedName("license")
  private LicenseShared license = null;

  public static final String SERIALIZED_NAME_PAYMENT_PLANS = null;
  /**
   * Each list field starts as an empty ArrayList, so a fresh instance iterates as empty. A setter,
   * a chained method or Gson can still replace it with null or with the caller's own list.
   */
  @SerializedName("paymentPlans")
  private List<PaymentPlanShared> paymentPlans = new ArrayList<PaymentPlanShared>();

  public static final String SERIALIZED_NAME_SKU_LIST = null;
  @SerializedName("skuList")
  private List<SkuShared> skuList = new ArrayList<SkuShared>();

  public static final String SERIALIZED_NAME_ENUM_CHARACTERISTICS = null;
  @SerializedName("enumCharacteristics")
  private List<ItemEnumCharacteristicShared> enumCharacteristics = new ArrayList<ItemEnumCharacteristicShared>();

  public static final String SERIALIZED_NAME_NUMERIC_CHARACTERISTICS = null;
  @SerializedName("numericCharacteristics")
  private List<ItemNumericCharacteristicShared> numericCharacteristics = new ArrayList<ItemNumericCharacteristicShared>();

  public static final String SERIALIZED_NAME_STRING_CHARACTERISTICS = null;
  @SerializedName("stringCharacteristics")
  private List<ItemStringCharacteristicShared> stringCharacteristics = new ArrayList<ItemStringCharacteristicShared>();

  public static final String SERIALIZED_NAME_CATEGORY_CHAIN = null;
  @SerializedName("categoryChain")
  private CategoryChainShared categoryChain = null;

  public static final String SERIALIZED_NAME_PHOTOS = null;
  @SerializedName("photos")
  private List<ItemPhotoShared> photos = new ArrayList<ItemPhotoShared>();

  public static final String SERIALIZED_NAME_PAYMENT_ATTRIBUTES = null;
  @SerializedName("paymentAttributes")
  private List<PaymentAttributeShared> paymentAttributes = new ArrayList<PaymentAttributeShared>();

  public static final String SERIALIZED_NAME_BADGES = null;
  @SerializedName("badges")
  private List<BadgeDetailedShared> badges = new ArrayList<BadgeDetailedShared>();

  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  @SerializedName("description")
  private String description;

  public static final String SERIALIZED_NAME_WHOLE_SALE_PRICE = null;
  @SerializedName("wholeSalePrice")
  private String wholeSalePrice;

  public static final String SERIALIZED_NAME_RETAIL_SALE_PRICE = null;
  @SerializedName("retailSalePrice")
  private String retailSalePrice;

  public static final String SERIALIZED_NAME_PARTNER_ID = null;
  @SerializedName("partnerId")
  private Integer partnerId;

  public static final String SERIALIZED_NAME_SYSTEM_ID = null;
  @SerializedName("systemId")
  private Integer systemId;

  static {
    // Runs once when the JVM initializes this class, before the first instance is created, and
    // hands the class object and the number to NativeBridge.register.
    NativeBridge.register(ItemFsDetailsShared.class, 899);
  }

  /**
   * Re-creates the list if a setter or deserialization left it null, then appends and returns this
   * for chaining. Null and duplicate items are added as given. When badges(...) or setBadges
   * stored a caller's list, the item goes into that same list object, and an unmodifiable list
   * makes add throw UnsupportedOperationException.
   */
  public ItemFsDetailsShared addBadgesItem(BadgeDetailedShared badgesItem) {
    if (this.badges == null) {
      this.badges = new ArrayList<BadgeDetailedShared>();
    }
    this.badges.add(badgesItem);
    return this;
  }

  /**
   * Same null-then-append rule as addBadgesItem, applied to enumCharacteristics.
   */
  public ItemFsDetailsShared addEnumCharacteristicsItem(ItemEnumCharacteristicShared enumCharacteristicsItem) {
    if (this.enumCharacteristics == null) {
      this.enumCharacteristics = new ArrayList<ItemEnumCharacteristicShared>();
    }
    this.enumCharacteristics.add(enumCharacteristicsItem);
    return this;
  }

  public ItemFsDetailsShared addNumericCharacteristicsItem(ItemNumericCharacteristicShared numericCharacteristicsItem) {
    if (this.numericCharacteristics == null) {
      this.numericCharacteristics = new ArrayList<ItemNumericCharacteristicShared>();
    }
    this.numericCharacteristics.add(numericCharacteristicsItem);
    return this;
  }

  public ItemFsDetailsShared addPaymentAttributesItem(PaymentAttributeShared paymentAttributesItem) {
    if (this.paymentAttributes == null) {
      this.paymentAttributes = new ArrayList<PaymentAttributeShared>();
    }
    this.paymentAttributes.add(paymentAttributesItem);
    return this;
  }

  /**
   * Same rule for paymentPlans: the first call after setPaymentPlans(null) starts a new
   * one-element list.
   */
  public ItemFsDetailsShared addPaymentPlansItem(PaymentPlanShared paymentPlansItem) {
    if (this.paymentPlans == null) {
      this.paymentPlans = new ArrayList<PaymentPlanShared>();
    }
    this.paymentPlans.add(paymentPlansItem);
    return this;
  }

  public ItemFsDetailsShared addPhotosItem(ItemPhotoShared photosItem) {
    if (this.photos == null) {
      this.photos = new ArrayList<ItemPhotoShared>();
    }
    this.photos.add(photosItem);
    return this;
  }

  /**
   * Same rule for skuList; call order is kept, so the first SKU added is element 0.
   */
  public ItemFsDetailsShared addSkuListItem(SkuShared skuListItem) {
    if (this.skuList == null) {
      this.skuList = new ArrayList<SkuShared>();
    }
    this.skuList.add(skuListItem);
    return this;
  }

  public ItemFsDetailsShared addStringCharacteristicsItem(ItemStringCharacteristicShared stringCharacteristicsItem) {
    if (this.stringCharacteristics == null) {
      this.stringCharacteristics = new ArrayList<ItemStringCharacteristicShared>();
    }
    this.stringCharacteristics.add(stringCharacteristicsItem);
    return this;
  }

  /**
   * Stores the reference without copying, so later changes to the caller's list show up here, in
   * equals and in hashCode; null is stored as null.
   */
  public ItemFsDetailsShared badges(List<BadgeDetailedShared> badges) {
    this.badges = badges;
    return this;
  }

  public ItemFsDetailsShared categoryChain(CategoryChainShared categoryChain) {
    this.categoryChain = categoryChain;
    return this;
  }

  public ItemFsDetailsShared categoryId(Long categoryId) {
    this.categoryId = categoryId;
    return this;
  }

  public ItemFsDetailsShared currency(CurrencyEnum currency) {
    this.currency = currency;
    return this;
  }

  public ItemFsDetailsShared description(String description) {
    this.description = description;
    return this;
  }

  public ItemFsDetailsShared enumCharacteristics(List<ItemEnumCharacteristicShared> enumCharacteristics) {
    this.enumCharacteristics = enumCharacteristics;
    return this;
  }

  /**
   * Compares all 27 instance fields by reflection and skips static and transient ones, so the
   * SERIALIZED_NAME constants play no part. Lists compare element by element in order, an empty
   * list differs from null, and a null or unrelated-class argument gives false.
   */
  @Override
  public boolean equals(Object obj) {
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  /**
   * Returns the stored list itself rather than a copy, so adding to the result changes this object
   * and its hash.
   */
  public List<BadgeDetailedShared> getBadges() {
    return badges;
  }

  public CategoryChainShared getCategoryChain() {
    return categoryChain;
  }

  public Long getCategoryId() {
    return categoryId;
  }

  public CurrencyEnum getCurrency() {
    return currency;
  }

  public String getDescription() {
    return description;
  }

  public List<ItemEnumCharacteristicShared> getEnumCharacteristics() {
    return enumCharacteristics;
  }

  public Long getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  public LicenseShared getLicense() {
    return license;
  }

  public List<ItemNumericCharacteristicShared> getNumericCharacteristics() {
    return numericCharacteristics;
  }

  public Integer getPartnerId() {
    return partnerId;
  }

  public List<PaymentAttributeShared> getPaymentAttributes() {
    return paymentAttributes;
  }

  public List<PaymentPlanShared> getPaymentPlans() {
    return paymentPlans;
  }

  public List<ItemPhotoShared> getPhotos() {
    return photos;
  }

  public String getPrice() {
    return price;
  }

  public BigDecimal getPriceMax() {
    return priceMax;
  }

  public Double getRating() {
    return rating;
  }

  public String getRetailSalePrice() {
    return retailSalePrice;
  }

  public Long getSellerId() {
    return sellerId;
  }

  public List<SkuShared> getSkuList() {
    return skuList;
  }

  public List<ItemStringCharacteristicShared> getStringCharacteristics() {
    return stringCharacteristics;
  }

  public Integer getSystemId() {
    return systemId;
  }

  public String getTitle() {
    return title;
  }

  public TypeEnum getType() {
    return type;
  }

  public String getVat() {
    return vat;
  }

  public String getWholeSalePrice() {
    return wholeSalePrice;
  }

  /**
   * Uses the same reflected fields as equals, so equal objects hash alike. Because every field is
   * mutable, changing one after the object is placed in a HashSet or used as a HashMap key leaves
   * it filed under its old hash.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public ItemFsDetailsShared id(Long id) {
    this.id = id;
    return this;
  }

  /**
   * The boxed result is null when legalSeller was never set, so if (item.isLegalSeller()) throws
   * NullPointerException in that case, while Boolean.TRUE.equals(...) does not.
   */
  public Boolean isLegalSeller() {
    return legalSeller;
  }

  public ItemFsDetailsShared label(String label) {
    this.label = label;
    return this;
  }

  public ItemFsDetailsShared legalSeller(Boolean legalSeller) {
    this.legalSeller = legalSeller;
    return this;
  }

  /**
   * Stores the LicenseShared reference as given; passing null clears it.
   */
  public ItemFsDetailsShared license(LicenseShared license) {
    this.license = license;
    return this;
  }

  public ItemFsDetailsShared numericCharacteristics(List<ItemNumericCharacteristicShared> numericCharacteristics) {
    this.numericCharacteristics = numericCharacteristics;
    return this;
  }

  public ItemFsDetailsShared paymentAttributes(List<PaymentAttributeShared> paymentAttributes) {
    this.paymentAttributes = paymentAttributes;
    return this;
  }

  public ItemFsDetailsShared paymentPlans(List<PaymentPlanShared> paymentPlans) {
    this.paymentPlans = paymentPlans;
    return this;
  }

  public ItemFsDetailsShared photos(List<ItemPhotoShared> photos) {
    this.photos = photos;
    return this;
  }

  /**
   * Keeps the string verbatim; nothing here ties it to priceMax or currency.
   */
  public ItemFsDetailsShared price(String price) {
    this.price = price;
    return this;
  }

  public ItemFsDetailsShared priceMax(BigDecimal priceMax) {
    this.priceMax = priceMax;
    return this;
  }

  public ItemFsDetailsShared rating(Double rating) {
    this.rating = rating;
    return this;
  }

  public ItemFsDetailsShared sellerId(Long sellerId) {
    this.sellerId = sellerId;
    return this;
  }

  /**
   * Stores the reference the same way as badges(...), but returns void, so it cannot start a
   * chain.
   */
  public void setBadges(List<BadgeDetailedShared> badges) {
    this.badges = badges;
  }

  public void setCategoryChain(CategoryChainShared categoryChain) {
    this.categoryChain = categoryChain;
  }

  public void setCategoryId(Long categoryId) {
    this.categoryId = categoryId;
  }

  public void setCurrency(CurrencyEnum currency) {
    this.currency = currency;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setEnumCharacteristics(List<ItemEnumCharacteristicShared> enumCharacteristics) {
    this.enumCharacteristics = enumCharacteristics;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setLegalSeller(Boolean legalSeller) {
    this.legalSeller = legalSeller;
  }

  public void setLicense(LicenseShared license) {
    this.license = license;
  }

  public void setNumericCharacteristics(List<ItemNumericCharacteristicShared> numericCharacteristics) {
    this.numericCharacteristics = numericCharacteristics;
  }

  /**
   * partnerId and systemId are Integer while sellerId and categoryId are Long, so values beyond
   * the int range cannot be held in these two fields.
   */
  public void setPartnerId(Integer partnerId) {
    this.partnerId = partnerId;
  }

  public void setPaymentAttributes(List<PaymentAttributeShared> paymentAttributes) {
    this.paymentAttributes = paymentAttributes;
  }

  public void setPaymentPlans(List<PaymentPlanShared> paymentPlans) {
    this.paymentPlans = paymentPlans;
  }

  public void setPhotos(List<ItemPhotoShared> photos) {
    this.photos = photos;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setPriceMax(BigDecimal priceMax) {
    this.priceMax = priceMax;
  }

  public void setRating(Double rating) {
    this.rating = rating;
  }

  public void setRetailSalePrice(String retailSalePrice) {
    this.retailSalePrice = retailSalePrice;
  }

  public void setSellerId(Long sellerId) {
    this.sellerId = sellerId;
  }

  public void setSkuList(List<SkuShared> skuList) {
    this.skuList = skuList;
  }

  public void setStringCharacteristics(List<ItemStringCharacteristicShared> stringCharacteristics) {
    this.stringCharacteristics = stringCharacteristics;
  }

  public void setSystemId(Integer systemId) {
    this.systemId = systemId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public void setVat(String vat) {
    this.vat = vat;
  }

  public void setWholeSalePrice(String wholeSalePrice) {
    this.wholeSalePrice = wholeSalePrice;
  }

  /**
   * Replaces the whole list in one call and discards any items added earlier with addSkuListItem.
   */
  public ItemFsDetailsShared skuList(List<SkuShared> skuList) {
    this.skuList = skuList;
    return this;
  }

  public ItemFsDetailsShared stringCharacteristics(List<ItemStringCharacteristicShared> stringCharacteristics) {
    this.stringCharacteristics = stringCharacteristics;
    return this;
  }

  public ItemFsDetailsShared title(String title) {
    this.title = title;
    return this;
  }

  /**
   * Assembles a multi-line description: an opening piece, then one labelled line per field in
   * declaration order with each value passed through toIndentedString, then a closing piece. Every
   * literal piece is fetched from StringTable by its number.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(22302));
    sb.append(StringTable.decode(22303)).append(toIndentedString(id));
    // Decoded once and reused as the separator after each field; the first field's line is
    // finished by a separate append, and later fields chain it inline.
    String lineEnd = StringTable.decode(22304);
    sb.append(lineEnd);
    sb.append(StringTable.decode(22305)).append(toIndentedString(title)).append(lineEnd);
    sb.append(StringTable.decode(22306)).append(toIndentedString(categoryId)).append(lineEnd);
    sb.append(StringTable.decode(22307)).append(toIndentedString(rating)).append(lineEnd);
    sb.append(StringTable.decode(22308)).append(toIndentedString(type)).append(lineEnd);
    sb.append(StringTable.decode(22309)).append(toIndentedString(vat)).append(lineEnd);
    sb.append(StringTable.decode(22310)).append(toIndentedString(currency)).append(lineEnd);
    sb.append(StringTable.decode(22311)).append(toIndentedString(price)).append(lineEnd);
    sb.append(StringTable.decode(22312)).append(toIndentedString(priceMax)).append(lineEnd);
    sb.append(StringTable.decode(22313)).append(toIndentedString(sellerId)).append(lineEnd);
    sb.append(StringTable.decode(22314)).append(toIndentedString(legalSeller)).append(lineEnd);
    sb.append(StringTable.decode(22315)).append(toIndentedString(label)).append(lineEnd);
    sb.append(StringTable.decode(22316)).append(toIndentedString(license)).append(lineEnd);
    sb.append(StringTable.decode(22317)).append(toIndentedString(paymentPlans)).append(lineEnd);
    sb.append(StringTable.decode(22318)).append(toIndentedString(skuList)).append(lineEnd);
    sb.append(StringTable.decode(22319)).append(toIndentedString(enumCharacteristics)).append(lineEnd);
    sb.append(StringTable.decode(22320)).append(toIndentedString(numericCharacteristics)).append(lineEnd);
    sb.append(StringTable.decode(22321)).append(toIndentedString(stringCharacteristics)).append(lineEnd);
    sb.append(StringTable.decode(22322)).append(toIndentedString(categoryChain)).append(lineEnd);
    sb.append(StringTable.decode(22323)).append(toIndentedString(photos)).append(lineEnd);
    sb.append(StringTable.decode(22324)).append(toIndentedString(paymentAttributes)).append(lineEnd);
    sb.append(StringTable.decode(22325)).append(toIndentedString(badges)).append(lineEnd);
    sb.append(StringTable.decode(22326)).append(toIndentedString(description)).append(lineEnd);
    sb.append(StringTable.decode(22327)).append(toIndentedString(wholeSalePrice)).append(lineEnd);
    sb.append(StringTable.decode(22328)).append(toIndentedString(retailSalePrice)).append(lineEnd);
    sb.append(StringTable.decode(22329)).append(toIndentedString(partnerId)).append(lineEnd);
    sb.append(StringTable.decode(22330)).append(toIndentedString(systemId)).append(lineEnd);
    // The closing piece comes after the last separator, so the output ends with the systemId line
    // followed by it.
    sb.append(StringTable.decode(22331));
    return sb.toString();
  }

  /**
   * Accepts any TypeEnum constant or null; no check ties the type to the other fields.
   */
  public ItemFsDetailsShared type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public ItemFsDetailsShared vat(String vat) {
    this.vat = vat;
    return this;
  }

  /**
   * Returns a fixed StringTable entry for null. Otherwise it takes the value's own toString and
   * replaces every occurrence of one table string with another, so nested objects and lists print
   * through their own toString with that substitution applied.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(22299);
    }
    return o.toString().replace(StringTable.decode(22300), StringTable.decode(22301));
  }

}
