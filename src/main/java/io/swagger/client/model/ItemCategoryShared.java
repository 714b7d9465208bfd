/*
 * Holds one item record as a Gson model: each private field is bound to a JSON key by its
 * SerializedName annotation, and Gson reads and writes those fields directly. The nested TypeEnum
 * has its own TypeAdapter, so the type key is written as the constant's string value and read back
 * through fromValue. Callers set fields either with the chainable methods, which return the same
 * object, or with the void setters; both write the same field, so the last call wins. equals,
 * hashCode and toString read the current field values each time they run and cache nothing.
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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * ItemCategoryShared
 */

public class ItemCategoryShared {

  public static final String SERIALIZED_NAME_ID = null;
  /**
   * Boxed Long rather than long, so an id key missing from the JSON leaves null instead of zero;
   * the Boolean and Double fields below follow the same rule.
   */
  @SerializedName("id")
  private Long id;

  public static final String SERIALIZED_NAME_TITLE = null;
  @SerializedName("title")
  private String title;

  public static final String SERIALIZED_NAME_CATEGORY_ID = null;
  @SerializedName("categoryId")
  private Long categoryId;

  public static final String SERIALIZED_NAME_AVAILABLE = null;
  @SerializedName("available")
  private Boolean available;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {

    /**
     * Each constant's wire string equals its name, but fromValue matches on the string, not on
     * name(), so renaming a constant alone does not change the JSON it accepts or writes.
     */
    PHYSICAL("PHYSICAL"),

    DIGITAL("DIGITAL"),

    FINANCIAL_ITEM("FINANCIAL_ITEM"),

    TOPUP("TOPUP");

    /**
     * Set once by the constructor from a literal and returned by both getValue and toString.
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
     * Scans values() in declaration order and returns the first constant whose string equals text
     * exactly, case included: "TOPUP" gives TOPUP, while "topup" or null reaches the throw, e.g.
     * Unexpected value 'null'.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    /**
     * Gson applies this adapter to every TypeEnum field because of the JsonAdapter annotation on
     * the enum, so the value string, not the Java constant, is what goes on the wire.
     */
    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown string makes fromValue throw IllegalArgumentException, so an unrecognised
        // type fails deserialization instead of leaving the field null.
        String value =  jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_TYPE = null;
  @SerializedName("type")
  private TypeEnum type;

  public static final String SERIALIZED_NAME_RATING = null;
  @SerializedName("rating")
  private Double rating;

  public static final String SERIALIZED_NAME_MIN_PRICE = null;
  @SerializedName("minPrice")
  private BigDecimal minPrice;

  public static final String SERIALIZED_NAME_MAX_PRICE = null;
  @SerializedName("maxPrice")
  private String maxPrice;

  public static final String SERIALIZED_NAME_SELLER_ID = null;
  @SerializedName("sellerId")
  private Long sellerId;

  public static final String SERIALIZED_NAME_LEGAL_SELLER = null;
  @SerializedName("legalSeller")
  private Boolean legalSeller;

  public static final String SERIALIZED_NAME_LABEL = null;
  @SerializedName("label")
  private String label;

  public static final String SERIALIZED_NAME_PHOTOS = null;
  /**
   * Starts as an empty list, so getPhotos returns an empty list until photos or setPhotos is given
   * null or the JSON carries a null; badges follows the same rule.
   */
  @SerializedName("photos")
  private List<ItemPhotoShared> photos = new ArrayList<ItemPhotoShared>();

  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  @SerializedName("description")
  private String description;

  public static final String SERIALIZED_NAME_TITLE_EN = null;
  @SerializedName("titleEn")
  private String titleEn;

  public static final String SERIALIZED_NAME_TITLE_AR = null;
  @SerializedName("titleAr")
  private String titleAr;

  public static final String SERIALIZED_NAME_LICENSE = null;
  @SerializedName("license")
  private LicenseShared license = null;

  public static final String SERIALIZED_NAME_BADGES = null;
  @SerializedName("badges")
  private List<BadgeDetailedShared> badges = new ArrayList<BadgeDetailedShared>();

  public static final String SERIALIZED_NAME_COMPOSITE_ID = null;
  @SerializedName("compositeId")
  private String compositeId;


  static {
    // Runs once, when the JVM first initializes this class, before any instance is created.
    NativeBridge.register(ItemCategoryShared.class, 515);
  }

/**
 * Chainable form of setId: it sets the field and returns this, so new
 * ItemCategoryShared().id(1L).title("x") builds an object in one expression; every other field has
 * the same pair of methods.
 */
public ItemCategoryShared id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public ItemCategoryShared title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ItemCategoryShared categoryId(Long categoryId) {
    this.categoryId = categoryId;
    return this;
  }

   /**
   * Get categoryId
   * @return categoryId
  **/  public Long getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(Long categoryId) {
    this.categoryId = categoryId;
  }

  public ItemCategoryShared available(Boolean available) {
    this.available = available;
    return this;
  }

   /**
   * Get available
   * @return available
  **/  public Boolean isAvailable() {
    // Returns the boxed value, so a caller that unboxes it into boolean gets a
    // NullPointerException when the field was never set; isLegalSeller behaves the same way.
    return available;
  }

  public void setAvailable(Boolean available) {
    this.available = available;
  }

  public ItemCategoryShared type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public ItemCategoryShared rating(Double rating) {
    this.rating = rating;
    return this;
  }

   /**
   * Get rating
   * @return rating
  **/
  public Double getRating() {
    return rating;
  }

  public void setRating(Double rating) {
    this.rating = rating;
  }

  public ItemCategoryShared minPrice(BigDecimal minPrice) {
    this.minPrice = minPrice;
    return this;
  }

   /**
   * Get minPrice
   * @return minPrice
  **/
  public BigDecimal getMinPrice() {
    return minPrice;
  }

  public void setMinPrice(BigDecimal minPrice) {
    this.minPrice = minPrice;
  }

  public ItemCategoryShared maxPrice(String maxPrice) {
    this.maxPrice = maxPrice;
    return this;
  }

   /**
   * Get maxPrice
   * @return maxPrice
  **/  public String getMaxPrice() {
    return maxPrice;
  }

  public void setMaxPrice(String maxPrice) {
    this.maxPrice = maxPrice;
  }

  public ItemCategoryShared sellerId(Long sellerId) {
    this.sellerId = sellerId;
    return this;
  }

   /**
   * Get sellerId
   * @return sellerId
  **/  public Long getSellerId() {
    return sellerId;
  }

  public void setSellerId(Long sellerId) {
    this.sellerId = sellerId;
  }

  public ItemCategoryShared legalSeller(Boolean legalSeller) {
    this.legalSeller = legalSeller;
    return this;
  }

   /**
   * Get legalSeller
   * @return legalSeller
  **/  public Boolean isLegalSeller() {
    return legalSeller;
  }

  public void setLegalSeller(Boolean legalSeller) {
    this.legalSeller = legalSeller;
  }

  public ItemCategoryShared label(String label) {
    this.label = label;
    return this;
  }

   /**
   * Get label
   * @return label
  **/  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public ItemCategoryShared photos(List<ItemPhotoShared> photos) {
    // Stores the caller's list itself, not a copy, so later changes to that list show up here and
    // in equals and hashCode.
    this.photos = photos;
    return this;
  }

  public ItemCategoryShared addPhotosItem(ItemPhotoShared photosItem) {
    // Recreates the list after photos or setPhotos was passed null, so
    // photos(null).addPhotosItem(p) leaves the one-element list [p] instead of throwing.
    if (this.photos == null) {
      this.photos = new ArrayList<ItemPhotoShared>();
    }
    // Adds to whatever list is held, including one a caller passed in; if that list is fixed-size
    // or unmodifiable, add throws UnsupportedOperationException.
    this.photos.add(photosItem);
    return this;
  }

   /**
   * Get photos
   * @return photos
  **/  public List<ItemPhotoShared> getPhotos() {
    return photos;
  }

  public void setPhotos(List<ItemPhotoShared> photos) {
    this.photos = photos;
  }

  public ItemCategoryShared description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ItemCategoryShared titleEn(String titleEn) {
    this.titleEn = titleEn;
    return this;
  }

   /**
   * Get titleEn
   * @return titleEn
  **/  public String getTitleEn() {
    return titleEn;
  }

  public void setTitleEn(String titleEn) {
    this.titleEn = titleEn;
  }

  public ItemCategoryShared titleAr(String titleAr) {
    this.titleAr = titleAr;
    return this;
  }

   /**
   * Get titleAr
   * @return titleAr
  **/  public String getTitleAr() {
    return titleAr;
  }

  public void setTitleAr(String titleAr) {
    this.titleAr = titleAr;
  }

  public ItemCategoryShared license(LicenseShared license) {
    this.license = license;
    return this;
  }

   /**
   * Get license
   * @return license
  **/  public LicenseShared getLicense() {
    return license;
  }

  public void setLicense(LicenseShared license) {
    this.license = license;
  }

  public ItemCategoryShared badges(List<BadgeDetailedShared> badges) {
    this.badges = badges;
    return this;
  }

  public ItemCategoryShared addBadgesItem(BadgeDetailedShared badgesItem) {
    // Same null handling as addPhotosItem: badges(null).addBadgesItem(b) leaves [b].
    if (this.badges == null) {
      this.badges = new ArrayList<BadgeDetailedShared>();
    }
    this.badges.add(badgesItem);
    return this;
  }

   /**
   * Get badges
   * @return badges
  **/  public List<BadgeDetailedShared> getBadges() {
    return badges;
  }

  public void setBadges(List<BadgeDetailedShared> badges) {
    this.badges = badges;
  }

  public ItemCategoryShared compositeId(String compositeId) {
    this.compositeId = compositeId;
    return this;
  }

   /**
   * Get compositeId
   * @return compositeId
  **/  public String getCompositeId() {
    return compositeId;
  }

  public void setCompositeId(String compositeId) {
    this.compositeId = compositeId;
  }


  @Override
  public boolean equals(Object o) {
    // reflectionEquals compares every non-static, non-transient field of both objects, comparing
    // the lists with their own equals, so two separate instances with the same field values are
    // equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Built from the same field set as equals, so equal objects hash alike; because the fields are
    // mutable, changing one after the object is stored as a HashMap key leaves it under its old
    // hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Concatenates table strings with each field's formatted value in a fixed order, with entry
    // 40245 after every field; list fields go through the held list's own toString, which for
    // ArrayList calls each element's toString.
    return
        StringTable.decode(40243) + StringTable.decode(40244) + toIndentedString(id) + StringTable.decode(40245) +
            StringTable.decode(40246) + toIndentedString(title) + StringTable.decode(40245) +
            StringTable.decode(40247) + toIndentedString(categoryId) + StringTable.decode(40245) +
            StringTable.decode(40248) + toIndentedString(available) + StringTable.decode(40245) +
            StringTable.decode(40249) + toIndentedString(type) + StringTable.decode(40245) +
            StringTable.decode(40250) + toIndentedString(rating) + StringTable.decode(40245) +
            StringTable.decode(40251) + toIndentedString(minPrice) + StringTable.decode(40245) +
            StringTable.decode(40252) + toIndentedString(maxPrice) + StringTable.decode(40245) +
            StringTable.decode(40253) + toIndentedString(sellerId) + StringTable.decode(40245) +
            StringTable.decode(40254) + toIndentedString(legalSeller) + StringTable.decode(40245) +
            StringTable.decode(40255) + toIndentedString(label) + StringTable.decode(40245) +
            StringTable.decode(40256) + toIndentedString(photos) + StringTable.decode(40245) +
            StringTable.decode(40257) + toIndentedString(description) + StringTable.decode(40245) +
            StringTable.decode(40258) + toIndentedString(license) + StringTable.decode(40245) +
            StringTable.decode(40259) + toIndentedString(badges) + StringTable.decode(40245) +
            StringTable.decode(40260) + toIndentedString(compositeId) + StringTable.decode(40245) +
            StringTable.decode(40261);
  }

  /**
   * Formats a nested value for toString.
   */
  private String toIndentedString(Object o) {
    // A null field gets its own fixed table string, because calling toString on it would throw.
    if (o == null) {
      return StringTable.decode(40240);
    }
    // String.replace rewrites every literal occurrence of one table string as another across the
    // value's whole text, including text produced by nested models' own toString.
    return o.toString().replace(StringTable.decode(40241), StringTable.decode(40242));
  }

}
