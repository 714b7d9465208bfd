/*
 * Holds one SKU record as a mutable bean that Gson fills from JSON and writes back, with each
 * field's wire key set by its @SerializedName annotation. Every property has three accessors that
 * touch only its own field: a fluent method that returns this for chaining, a getter, and a void
 * setter. The three characteristic lists also have an add method, which first recreates a missing
 * list. equals and hashCode walk all instance fields by reflection, so they stay in step with each
 * other as fields are added. toString builds its text from StringTable entries and from each field
 * value passed through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SkuShared {
  public static final String SERIALIZED_NAME_CATEGORY_TITLE = null;
  public static final String SERIALIZED_NAME_ENUM_CHARACTERISTICS = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_ITEM = null;
  public static final String SERIALIZED_NAME_ITEM_CHARACTERISTIC_WRAPPER_SHARED = null;
  public static final String SERIALIZED_NAME_ITEM_ID = null;
  public static final String SERIALIZED_NAME_ITEM_TITLE = null;
  public static final String SERIALIZED_NAME_LEGAL_SELLER = null;
  public static final String SERIALIZED_NAME_MAX_ORDER_SIZE = null;
  public static final String SERIALIZED_NAME_MIN_ORDER_SIZE = null;
  public static final String SERIALIZED_NAME_NUMERIC_CHARACTERISTICS = null;
  public static final String SERIALIZED_NAME_ORIGINAL_PRICE = null;
  public static final String SERIALIZED_NAME_PACK_TYPE = null;
  public static final String SERIALIZED_NAME_PRICE = null;
  public static final String SERIALIZED_NAME_QUANTITY = null;
  public static final String SERIALIZED_NAME_SELLER_ID = null;
  public static final String SERIALIZED_NAME_SELLER_SKU_ID = null;
  public static final String SERIALIZED_NAME_STRING_CHARACTERISTICS = null;
  public static final String SERIALIZED_NAME_TITLE = null;
  public static final String SERIALIZED_NAME_UNIT = null;
  public static final String SERIALIZED_NAME_WEIGHT = null;

  /**
   * Gson reads and writes the annotation string as the JSON key, not the Java field name, so
   * renaming the field keeps the wire format while editing this string changes it.
   */
  @SerializedName("categoryTitle")
  private String categoryTitle = null;

  /**
   * Boxed types let null stand for a value missing from the JSON; a caller that unboxes an absent
   * id to long gets a NullPointerException.
   */
  @SerializedName("id")
  private Long id = null;

  @SerializedName("itemId")
  private Long itemId = null;

  @SerializedName("itemTitle")
  private String itemTitle = null;

  @SerializedName("itemCharacteristicWrapperShared")
  private CharacteristicWrapperShared itemCharacteristicWrapperShared = null;

  @SerializedName("title")
  private String title = null;

  /**
   * BigDecimal keeps the decimal digits of the JSON number exactly, so a price such as 19.99 is
   * not rounded through a binary double. BigDecimal.equals also checks scale, so 19.99 and 19.990
   * count as different, including in this class's equals; use compareTo to compare amounts.
   */
  @SerializedName("price")
  private BigDecimal price = null;

  @SerializedName("originalPrice")
  private BigDecimal originalPrice = null;

  /**
   * Unlike the prices, weight is a binary Float, so a JSON value like 0.1 is held as the nearest
   * float, not exactly.
   */
  @SerializedName("weight")
  private Float weight = null;

  @SerializedName("sellerId")
  private Long sellerId = null;

  @SerializedName("legalSeller")
  private Boolean legalSeller = null;

  @SerializedName("quantity")
  private Integer quantity = null;

  /**
   * The order-size bounds are stored as given; nothing in this class checks them against each
   * other or against quantity.
   */
  @SerializedName("minOrderSize")
  private Integer minOrderSize = null;

  @SerializedName("maxOrderSize")
  private Integer maxOrderSize = null;

  /**
   * The three characteristic lists start as empty ArrayLists, so a freshly built object returns an
   * empty list rather than null until a setter replaces it.
   */
  @SerializedName("enumCharacteristics")
  private List<ItemEnumCharacteristicShared> enumCharacteristics = new ArrayList<ItemEnumCharacteristicShared>();

  @SerializedName("numericCharacteristics")
  private List<ItemNumericCharacteristicShared> numericCharacteristics = new ArrayList<ItemNumericCharacteristicShared>();

  @SerializedName("stringCharacteristics")
  private List<ItemStringCharacteristicShared> stringCharacteristics = new ArrayList<ItemStringCharacteristicShared>();

  @SerializedName("packType")
  private PackTypeShared packType = null;

  @SerializedName("unit")
  private UnitShared unit = null;

  @SerializedName("item")
  private ItemDetailsShared item = null;

  @SerializedName("sellerSkuId")
  private String sellerSkuId = null;

  // registers the class with the support runtime
  static {
    // A static initializer runs once, when the JVM first initializes SkuShared, so this call
    // happens before any instance is created by new or by Gson.
    NativeBridge.register(SkuShared.class, 254);
  }

  /**
   * Fluent setter: it assigns the value and returns this so calls chain. For example, new
   * SkuShared().id(7L).title(t) leaves id 7 and the given title on the same object.
   */
  public SkuShared categoryTitle(String categoryTitle) {
    this.categoryTitle = categoryTitle;
    return this;
  }

   /**
   * Get categoryTitle
   * @return categoryTitle
  **/
  public String getCategoryTitle() {
    return categoryTitle;
  }

  /**
   * Same assignment as the fluent form but returns nothing, which is the shape bean-style tools
   * expect of a setter.
   */
  public void setCategoryTitle(String categoryTitle) {
    this.categoryTitle = categoryTitle;
  }

  public SkuShared id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public SkuShared itemId(Long itemId) {
    this.itemId = itemId;
    return this;
  }

   /**
   * Get itemId
   * @return itemId
  **/
  public Long getItemId() {
    return itemId;
  }

  public void setItemId(Long itemId) {
    this.itemId = itemId;
  }

  public SkuShared itemTitle(String itemTitle) {
    this.itemTitle = itemTitle;
    return this;
  }

   /**
   * Get itemTitle
   * @return itemTitle
  **/
  public String getItemTitle() {
    return itemTitle;
  }

  public void setItemTitle(String itemTitle) {
    this.itemTitle = itemTitle;
  }

  public SkuShared itemCharacteristicWrapperShared(CharacteristicWrapperShared itemCharacteristicWrapperShared) {
    this.itemCharacteristicWrapperShared = itemCharacteristicWrapperShared;
    return this;
  }

   /**
   * Get itemCharacteristicWrapperShared
   * @return itemCharacteristicWrapperShared
  **/
  public CharacteristicWrapperShared getItemCharacteristicWrapperShared() {
    return itemCharacteristicWrapperShared;
  }

  public void setItemCharacteristicWrapperShared(CharacteristicWrapperShared itemCharacteristicWrapperShared) {
    this.itemCharacteristicWrapperShared = itemCharacteristicWrapperShared;
  }

  public SkuShared title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public SkuShared price(BigDecimal price) {
    this.price = price;
    return this;
  }

   /**
   * Get price
   * @return price
  **/
  public BigDecimal getPrice() {
    return price;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  public SkuShared originalPrice(BigDecimal originalPrice) {
    this.originalPrice = originalPrice;
    return this;
  }

   /**
   * Get originalPrice
   * @return originalPrice
  **/
  public BigDecimal getOriginalPrice() {
    return originalPrice;
  }

  public void setOriginalPrice(BigDecimal originalPrice) {
    this.originalPrice = originalPrice;
  }

  public SkuShared weight(Float weight) {
    this.weight = weight;
    return this;
  }

   /**
   * Get weight
   * @return weight
  **/
  public Float getWeight() {
    return weight;
  }

  public void setWeight(Float weight) {
    this.weight = weight;
  }

  public SkuShared sellerId(Long sellerId) {
    this.sellerId = sellerId;
    return this;
  }

   /**
   * Get sellerId
   * @return sellerId
  **/
  public Long getSellerId() {
    return sellerId;
  }

  public void setSellerId(Long sellerId) {
    this.sellerId = sellerId;
  }

  public SkuShared legalSeller(Boolean legalSeller) {
    this.legalSeller = legalSeller;
    return this;
  }

   /**
   * Get legalSeller
   * @return legalSeller
  **/
  public Boolean isLegalSeller() {
    // Named with the is prefix but returns the boxed Boolean, which is null when the key was
    // absent, so if (sku.isLegalSeller()) throws when the value is unset.
    return legalSeller;
  }

  public void setLegalSeller(Boolean legalSeller) {
    this.legalSeller = legalSeller;
  }

  public SkuShared quantity(Integer quantity) {
    this.quantity = quantity;
    return this;
  }

   /**
   * Get quantity
   * @return quantity
  **/
  public Integer getQuantity() {
    return quantity;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }

  public SkuShared minOrderSize(Integer minOrderSize) {
    this.minOrderSize = minOrderSize;
    return this;
  }

   /**
   * Get minOrderSize
   * @return minOrderSize
  **/
  public Integer getMinOrderSize() {
    return minOrderSize;
  }

  public void setMinOrderSize(Integer minOrderSize) {
    this.minOrderSize = minOrderSize;
  }

  public SkuShared maxOrderSize(Integer maxOrderSize) {
    this.maxOrderSize = maxOrderSize;
    return this;
  }

   /**
   * Get maxOrderSize
   * @return maxOrderSize
  **/
  public Integer getMaxOrderSize() {
    return maxOrderSize;
  }

  public void setMaxOrderSize(Integer maxOrderSize) {
    this.maxOrderSize = maxOrderSize;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes through either reference show in
   * both. Passing null is allowed, and addEnumCharacteristicsItem recovers from it.
   */
  public SkuShared enumCharacteristics(List<ItemEnumCharacteristicShared> enumCharacteristics) {
    this.enumCharacteristics = enumCharacteristics;
    return this;
  }

  /**
   * Creates a new ArrayList when the field is null, for example after enumCharacteristics(null),
   * then appends, so that call leaves a one-element list. When the field holds a caller's list,
   * the item is added to that same list.
   */
  public SkuShared addEnumCharacteristicsItem(ItemEnumCharacteristicShared enumCharacteristicsItem) {
    if (this.enumCharacteristics == null) {
      this.enumCharacteristics = new ArrayList<ItemEnumCharacteristicShared>();
    }
    this.enumCharacteristics.add(enumCharacteristicsItem);
    return this;
  }

   /**
   * Get enumCharacteristics
   * @return enumCharacteristics
  **/
  public List<ItemEnumCharacteristicShared> getEnumCharacteristics() {
    // Returns the live list, so adding to the result changes this object's state, its equals
    // result and its hashCode.
    return enumCharacteristics;
  }

  public void setEnumCharacteristics(List<ItemEnumCharacteristicShared> enumCharacteristics) {
    this.enumCharacteristics = enumCharacteristics;
  }

  public SkuShared numericCharacteristics(List<ItemNumericCharacteristicShared> numericCharacteristics) {
    this.numericCharacteristics = numericCharacteristics;
    return this;
  }

  /**
   * Same lazy creation as for the enum characteristics; duplicates are kept, because ArrayList.add
   * never rejects an element.
   */
  public SkuShared addNumericCharacteristicsItem(ItemNumericCharacteristicShared numericCharacteristicsItem) {
    if (this.numericCharacteristics == null) {
      this.numericCharacteristics = new ArrayList<ItemNumericCharacteristicShared>();
    }
    this.numericCharacteristics.add(numericCharacteristicsItem);
    return this;
  }

   /**
   * Get numericCharacteristics
   * @return numericCharacteristics
  **/
  public List<ItemNumericCharacteristicShared> getNumericCharacteristics() {
    return numericCharacteristics;
  }

  public void setNumericCharacteristics(List<ItemNumericCharacteristicShared> numericCharacteristics) {
    this.numericCharacteristics = numericCharacteristics;
  }

  public SkuShared stringCharacteristics(List<ItemStringCharacteristicShared> stringCharacteristics) {
    this.stringCharacteristics = stringCharacteristics;
    return this;
  }

  public SkuShared addStringCharacteristicsItem(ItemStringCharacteristicShared stringCharacteristicsItem) {
    if (this.stringCharacteristics == null) {
      this.stringCharacteristics = new ArrayList<ItemStringCharacteristicShared>();
    }
    this.stringCharacteristics.add(stringCharacteristicsItem);
    return this;
  }

   /**
   * Get stringCharacteristics
   * @return stringCharacteristics
  **/
  public List<ItemStringCharacteristicShared> getStringCharacteristics() {
    return stringCharacteristics;
  }

  public void setStringCharacteristics(List<ItemStringCharacteristicShared> stringCharacteristics) {
    this.stringCharacteristics = stringCharacteristics;
  }

  public SkuShared packType(PackTypeShared packType) {
    this.packType = packType;
    return this;
  }

   /**
   * Get packType
   * @return packType
  **/
  public PackTypeShared getPackType() {
    return packType;
  }

  public void setPackType(PackTypeShared packType) {
    this.packType = packType;
  }

  public SkuShared unit(UnitShared unit) {
    this.unit = unit;
    return this;
  }

   /**
   * Get unit
   * @return unit
  **/
  public UnitShared getUnit() {
    return unit;
  }

  public void setUnit(UnitShared unit) {
    this.unit = unit;
  }

  public SkuShared item(ItemDetailsShared item) {
    this.item = item;
    return this;
  }

   /**
   * Get item
   * @return item
  **/
  public ItemDetailsShared getItem() {
    return item;
  }

  public void setItem(ItemDetailsShared item) {
    this.item = item;
  }

  public SkuShared sellerSkuId(String sellerSkuId) {
    this.sellerSkuId = sellerSkuId;
    return this;
  }

   /**
   * Get sellerSkuId
   * @return sellerSkuId
  **/
  public String getSellerSkuId() {
    return sellerSkuId;
  }

  public void setSellerSkuId(String sellerSkuId) {
    this.sellerSkuId = sellerSkuId;
  }

  /**
   * EqualsBuilder.reflectionEquals compares every non-static, non-transient field of both objects
   * using each field's own equals. Lists therefore match only with equal elements in the same
   * order, and a null or unrelated argument yields false.
   */
  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Built by reflection over the same fields as equals, so equal objects hash alike. Every field
   * is mutable, so changing one after the object goes into a HashSet or serves as a HashMap key
   * leaves it filed under its old hash.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Fetched once and reused after each of the 21 field values, instead of being looked up each
    // time.
    String separator = StringTable.get(40042);
    // This expression fixes the output order, not the field declaration order: id comes first and
    // categoryTitle fifth. A new field appears here only if a line is added for it, and each
    // nested model value is rendered by its own toString.
    return StringTable.get(40040) +
        StringTable.get(40041) + toIndentedString(id) + separator +
        StringTable.get(40043) + toIndentedString(itemId) + separator +
        StringTable.get(40044) + toIndentedString(sellerSkuId) + separator +
        StringTable.get(40045) + toIndentedString(itemTitle) + separator +
        StringTable.get(40046) + toIndentedString(categoryTitle) + separator +
        StringTable.get(40047) + toIndentedString(itemCharacteristicWrapperShared) + separator +
        StringTable.get(40048) + toIndentedString(title) + separator +
        StringTable.get(40049) + toIndentedString(price) + separator +
        StringTable.get(40050) + toIndentedString(originalPrice) + separator +
        StringTable.get(40051) + toIndentedString(weight) + separator +
        StringTable.get(40052) + toIndentedString(sellerId) + separator +
        StringTable.get(40053) + toIndentedString(legalSeller) + separator +
        StringTable.get(40054) + toIndentedString(quantity) + separator +
        StringTable.get(40055) + toIndentedString(minOrderSize) + separator +
        StringTable.get(40056) + toIndentedString(maxOrderSize) + separator +
        StringTable.get(40057) + toIndentedString(enumCharacteristics) + separator +
        StringTable.get(40058) + toIndentedString(numericCharacteristics) + separator +
        StringTable.get(40059) + toIndentedString(stringCharacteristics) + separator +
        StringTable.get(40060) + toIndentedString(packType) + separator +
        StringTable.get(40061) + toIndentedString(unit) + separator +
        StringTable.get(40062) + toIndentedString(item) + separator +
        StringTable.get(40063);
  }

  /**
   * Turns a field value into text for toString, handling null separately so that unset objects and
   * lists print without a NullPointerException.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(40037);
    }
    // String.replace swaps every literal occurrence of the first table string with the second
    // throughout the value's own toString output; it does not treat the pattern as a regex.
    return o.toString().replace(StringTable.get(40038), StringTable.get(40039));
  }

}
