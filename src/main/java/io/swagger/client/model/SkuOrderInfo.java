/*
 * Carries the order-side data of one SKU as Gson maps it: identifiers, a seller flag, labels and
 * titles, weight, VAT, price, quantity limits, photos, pack and unit objects, payment reference
 * ids and a category. Every field has a wrapper or object type, so any of them may hold null. Each
 * field has a void setter and most also have a chained method that returns this; the two lists can
 * also be grown item by item, and each add method first recreates its list if it was set to null.
 * equals and hashCode reflect over all fields, and toString lists them in declaration order.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SkuOrderInfo {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private Long id;

  public static final String SERIALIZED_NAME_SKU_ID = null;
  @SerializedName("skuId")
  private Long skuId;

  public static final String SERIALIZED_NAME_CATEGORY_ID = null;
  @SerializedName("categoryId")
  private Long categoryId;

  public static final String SERIALIZED_NAME_SELLER_ID = null;
  @SerializedName("sellerId")
  private Long sellerId;

  public static final String SERIALIZED_NAME_LEGAL_SELLER = null;
  @SerializedName("legalSeller")
  private Boolean legalSeller;

  public static final String SERIALIZED_NAME_LABEL = null;
  @SerializedName("label")
  private String label;

  /**
   * Вес
   */
  public static final String SERIALIZED_NAME_WEIGHT = null;
  /**
   * Reflective equals compares this through Float.equals, so 0.0f and -0.0f make two otherwise
   * identical objects unequal, while two NaN weights count as equal.
   */
  @SerializedName("weight")
  private Float weight;

  public static final String SERIALIZED_NAME_CHARACTERISTIC_WRAPPER = null;
  @SerializedName("characteristicWrapper")
  private CharacteristicWrapper characteristicWrapper = null;

  public static final String SERIALIZED_NAME_UNIT_SHARED = null;
  @SerializedName("unitShared")
  private Unit unitShared = null;

  /**
   * НДС
   */
  public static final String SERIALIZED_NAME_VAT = null;
  @SerializedName("vat")
  private Integer vat;

  public static final String SERIALIZED_NAME_PRICE = null;
  /**
   * Reflective equals uses BigDecimal.equals, which counts scale: a price of 1.0 and one of 1.00
   * make two otherwise identical objects unequal, and their hash codes usually differ as well.
   */
  @SerializedName("price")
  private BigDecimal price;

  /**
   * Название
   */
  public static final String SERIALIZED_NAME_TITLE = null;
  @SerializedName("title")
  private String title;

  public static final String SERIALIZED_NAME_MARGIN = null;
  @SerializedName("margin")
  private ItemMargin margin = null;

  public static final String SERIALIZED_NAME_SKU_TITLE = null;
  @SerializedName("skuTitle")
  private String skuTitle;

  /**
   * Доступное количество
   */
  public static final String SERIALIZED_NAME_AVAILABLE = null;
  @SerializedName("available")
  private Integer available;

  /**
   * Минимальный размер к заказу
   */
  public static final String SERIALIZED_NAME_MIN_ORDER_SIZE = null;
  @SerializedName("minOrderSize")
  private Integer minOrderSize;

  /**
   * Фотографии
   */
  public static final String SERIALIZED_NAME_PHOTOS = null;
  /**
   * Starts as an empty ArrayList, so addPhotosItem and readers of getPhotos see an empty list
   * rather than null until a setter stores null.
   */
  @SerializedName("photos")
  private List<SimpleImage> photos = new ArrayList<SimpleImage>();

  public static final String SERIALIZED_NAME_PACK_TYPE = null;
  @SerializedName("packType")
  private PackType packType = null;

  public static final String SERIALIZED_NAME_PAYMENT_ATTR_REFERENCE_IDS = null;
  /**
   * Starts empty for the same reason as photos; being an ArrayList, it keeps duplicate ids and
   * their insertion order.
   */
  @SerializedName("paymentAttrReferenceIds")
  private List<Long> paymentAttrReferenceIds = new ArrayList<Long>();

  public static final String SERIALIZED_NAME_CATEGORY = null;
  @SerializedName("category")
  private String category;

  static {
    ClassRegistry.register(SkuOrderInfo.class, 211);
  }

  /**
   * A null value gives a fixed StringTable entry; any other value has every occurrence of one
   * entry in its toString text replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(53148);
    } else {
      return o.toString().replace(StringTable.decode(53149), StringTable.decode(53150));
    }
  }

  /**
   * Appends at the end in call order and keeps duplicates, so adding id 5 twice leaves two
   * entries; if a setter stored a list that rejects add, that list's exception comes through
   * unchanged.
   */
  public SkuOrderInfo addPaymentAttrReferenceIdsItem(Long paymentAttrReferenceIdsItem) {
    if (this.paymentAttrReferenceIds == null) {
      this.paymentAttrReferenceIds = new ArrayList<Long>();
    }
    this.paymentAttrReferenceIds.add(paymentAttrReferenceIdsItem);
    return this;
  }

  /**
   * Order matters for equality, since lists compare element by element: photos a then b and photos
   * b then a make two otherwise identical objects unequal.
   */
  public SkuOrderInfo addPhotosItem(SimpleImage photosItem) {
    if (this.photos == null) {
      this.photos = new ArrayList<SimpleImage>();
    }
    this.photos.add(photosItem);
    return this;
  }

  public SkuOrderInfo available(Integer available) {
    this.available = available;
    return this;
  }

  public SkuOrderInfo category(String category) {
    this.category = category;
    return this;
  }

  public SkuOrderInfo categoryId(Long categoryId) {
    this.categoryId = categoryId;
    return this;
  }

  public SkuOrderInfo characteristicWrapper(CharacteristicWrapper characteristicWrapper) {
    this.characteristicWrapper = characteristicWrapper;
    return this;
  }

  /**
   * Get category
   * @return category
   */
  public String getCategory() {
    return category;
  }

  public Long getCategoryId() {
    return categoryId;
  }

  /**
   * Get characteristicWrapper
   * @return characteristicWrapper
   */
  public CharacteristicWrapper getCharacteristicWrapper() {
    return characteristicWrapper;
  }

  /**
   * Compares all non-static, non-transient fields by reflection, with nested objects such as
   * CharacteristicWrapper, Unit and ItemMargin compared through their own equals; a null argument
   * gives false.
   */
  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Доступное количество
   * @return available
   */
  public Integer getAvailable() {
    return available;
  }

  public Long getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  /**
   * Минимальный размер к заказу
   * @return minOrderSize
   */
  public Integer getMinOrderSize() {
    return minOrderSize;
  }

  public PackType getPackType() {
    return packType;
  }

  /**
   * Returns the live list, so changes made through the result change this object and its hash
   * code.
   */
  public List<Long> getPaymentAttrReferenceIds() {
    return paymentAttrReferenceIds;
  }

  /**
   * Фотографии
   * @return photos
   */
  public List<SimpleImage> getPhotos() {
    return photos;
  }

  /**
   * Цена SKU
   * @return price
   */
  public BigDecimal getPrice() {
    return price;
  }

  /**
   * Идентификатор продавца
   * @return sellerId
   */
  public Long getSellerId() {
    return sellerId;
  }

  /**
   * Идентификатор SKU
   * @return skuId
   */
  public Long getSkuId() {
    return skuId;
  }

  public String getSkuTitle() {
    return skuTitle;
  }

  public String getTitle() {
    return title;
  }

  public Unit getUnitShared() {
    return unitShared;
  }

  public Integer getVat() {
    return vat;
  }

  /**
   * Returns the wrapper as stored, so an unset flag comes back as null, and unboxing it into a
   * boolean throws NullPointerException.
   */
  public Boolean isLegalSeller() {
    return legalSeller;
  }

  public SkuOrderInfo label(String label) {
    this.label = label;
    return this;
  }

  public SkuOrderInfo legalSeller(Boolean legalSeller) {
    this.legalSeller = legalSeller;
    return this;
  }

  /**
   * Get margin
   * @return margin
   */
  public ItemMargin getMargin() {
    return margin;
  }

  public SkuOrderInfo minOrderSize(Integer minOrderSize) {
    this.minOrderSize = minOrderSize;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same reflected fields that equals compares, so any setter call can change the
    // result.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public SkuOrderInfo id(Long id) {
    this.id = id;
    return this;
  }

  public SkuOrderInfo packType(PackType packType) {
    this.packType = packType;
    return this;
  }

  /**
   * Stores the caller's list itself, so later changes the caller makes to it show up here.
   */
  public SkuOrderInfo paymentAttrReferenceIds(List<Long> paymentAttrReferenceIds) {
    this.paymentAttrReferenceIds = paymentAttrReferenceIds;
    return this;
  }

  public SkuOrderInfo photos(List<SimpleImage> photos) {
    this.photos = photos;
    return this;
  }

  public SkuOrderInfo price(BigDecimal price) {
    this.price = price;
    return this;
  }

  public SkuOrderInfo sellerId(Long sellerId) {
    this.sellerId = sellerId;
    return this;
  }

  public void setAvailable(Integer available) {
    this.available = available;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setCategoryId(Long categoryId) {
    this.categoryId = categoryId;
  }

  public void setCharacteristicWrapper(CharacteristicWrapper characteristicWrapper) {
    this.characteristicWrapper = characteristicWrapper;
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

  public void setMargin(ItemMargin margin) {
    this.margin = margin;
  }

  public void setMinOrderSize(Integer minOrderSize) {
    this.minOrderSize = minOrderSize;
  }

  public void setPackType(PackType packType) {
    this.packType = packType;
  }

  public void setPaymentAttrReferenceIds(List<Long> paymentAttrReferenceIds) {
    this.paymentAttrReferenceIds = paymentAttrReferenceIds;
  }

  public void setPhotos(List<SimpleImage> photos) {
    this.photos = photos;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  public void setSellerId(Long sellerId) {
    this.sellerId = sellerId;
  }

  public void setSkuId(Long skuId) {
    this.skuId = skuId;
  }

  public void setSkuTitle(String skuTitle) {
    this.skuTitle = skuTitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUnitShared(Unit unitShared) {
    this.unitShared = unitShared;
  }

  public void setVat(Integer vat) {
    this.vat = vat;
  }

  public void setWeight(Float weight) {
    this.weight = weight;
  }

  public SkuOrderInfo skuId(Long skuId) {
    this.skuId = skuId;
    return this;
  }

  public SkuOrderInfo skuTitle(String skuTitle) {
    this.skuTitle = skuTitle;
    return this;
  }

  public SkuOrderInfo title(String title) {
    this.title = title;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each of the twenty fields is written between its own opening entry and the shared closing
    // entry 53153, in declaration order; the closing entry 53173 ends the text.
    sb.append(StringTable.decode(53151));
    sb.append(StringTable.decode(53152)).append(toIndentedString(id)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53154)).append(toIndentedString(skuId)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53155)).append(toIndentedString(categoryId)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53156)).append(toIndentedString(sellerId)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53157)).append(toIndentedString(legalSeller)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53158)).append(toIndentedString(label)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53159)).append(toIndentedString(weight)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53160)).append(toIndentedString(characteristicWrapper)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53161)).append(toIndentedString(unitShared)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53162)).append(toIndentedString(vat)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53163)).append(toIndentedString(price)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53164)).append(toIndentedString(title)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53165)).append(toIndentedString(margin)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53166)).append(toIndentedString(skuTitle)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53167)).append(toIndentedString(available)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53168)).append(toIndentedString(minOrderSize)).append(StringTable.decode(53153));
    // The list's toString calls each SimpleImage.toString, and toIndentedString then applies its
    // replacement to that whole text, including the nested lines.
    sb.append(StringTable.decode(53169)).append(toIndentedString(photos)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53170)).append(toIndentedString(packType)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53171)).append(toIndentedString(paymentAttrReferenceIds)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53172)).append(toIndentedString(category)).append(StringTable.decode(53153));
    sb.append(StringTable.decode(53173));
    return sb.toString();
  }

  public SkuOrderInfo unitShared(Unit unitShared) {
    this.unitShared = unitShared;
    return this;
  }

  public SkuOrderInfo vat(Integer vat) {
    this.vat = vat;
    return this;
  }

  /**
   * Вес
   * @return weight
   */
  public Float getWeight() {
    return weight;
  }

  public SkuOrderInfo weight(Float weight) {
    this.weight = weight;
    return this;
  }
}
