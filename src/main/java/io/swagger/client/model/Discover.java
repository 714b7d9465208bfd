/*
 * Models one JSON object with a name, id, image links, distance, location, address, category, a
 * cash withdrawal flag and a type limited to MERCHANT, ATM or GROUP, as a mutable bean that Gson
 * reads and writes through the keys in the @SerializedName annotations. Each property has a plain
 * setter and a chaining method that write the same field, so either style can build an object. The
 * nested enum carries its own Gson adapter, which maps each constant to and from its exact text.
 * Equality and hashing are reflective over all instance fields, and toString builds multi-line
 * text from StringTable fragments.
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

/**
 * Discover
 */

public class Discover {
  public static final String SERIALIZED_NAME_BRAND_NAME = null;
  @SerializedName("brandName")
  private String brandName;

  public static final String SERIALIZED_NAME_CASH_WITHDRAWAL = null;
  /**
   * Starts as false, and Gson builds instances through the no-arg constructor, so a JSON object
   * without this key also leaves it false rather than null.
   */
  @SerializedName("cashWithdrawal")
  private Boolean cashWithdrawal = false;

  public static final String SERIALIZED_NAME_CATEGORY = null;
  @SerializedName("category")
  private SelectItem category = null;

  public static final String SERIALIZED_NAME_DETAIL_IMAGE_URL = null;
  @SerializedName("detailImageUrl")
  private String detailImageUrl;

  public static final String SERIALIZED_NAME_DISCOVER_ADDRESS = null;
  @SerializedName("discoverAddress")
  private DiscoverAddress discoverAddress = null;

  /**
   * Gets or Sets discoverType
   */
  @JsonAdapter(DiscoverTypeEnum.Adapter.class)
  public enum DiscoverTypeEnum {
    /**
     * Each constant stores its wire text, which Adapter writes and fromValue matches; for all
     * three constants the text equals the constant name.
     */
    MERCHANT("MERCHANT"),
    
    ATM("ATM"),
    
    GROUP("GROUP");

    private String value;

    DiscoverTypeEnum(String value) {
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
     * Returns the first constant whose text equals the argument exactly, with case counting: "ATM"
     * yields ATM, while "atm" or null matches none and throws IllegalArgumentException.
     */
    public static DiscoverTypeEnum fromValue(String value) {
      for (DiscoverTypeEnum b : DiscoverTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<DiscoverTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DiscoverTypeEnum enumeration) throws IOException {
        // Expects a non-null constant, because getValue is called on it directly.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DiscoverTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text, which then matches no
        // constant and makes fromValue throw.
        String value = jsonReader.nextString();
        return DiscoverTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  public static final String SERIALIZED_NAME_DISCOVER_TYPE = null;
  @SerializedName("discoverType")
  private DiscoverTypeEnum discoverType;

  public static final String SERIALIZED_NAME_DISTANCE = null;
  /**
   * Unlike the other string fields, distance starts with a value from StringTable instead of null,
   * and it keeps that value when the JSON lacks this key.
   */
  @SerializedName("distance")
  private String distance = StringTable.decode(70906);

  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private String id;

  public static final String SERIALIZED_NAME_LIST_IMAGE_URL = null;
  @SerializedName("listImageUrl")
  private String listImageUrl;

  public static final String SERIALIZED_NAME_LOCATION = null;
  @SerializedName("location")
  private GeoLocation location = null;

  public static final String SERIALIZED_NAME_MAP_IMAGE_URL = null;
  @SerializedName("mapImageUrl")
  private String mapImageUrl;

  public static final String SERIALIZED_NAME_NAME = null;
  @SerializedName("name")
  private String name;

  // one-time class registration
  static {
    // Runs once, when the JVM initializes the class, so the registration happens before the first
    // instance is built or any static member is used.
    NativeBridge.register(Discover.class, 121);
  }

  /**
   * Leaves every field at its initializer, so the defaults above hold for any property that is
   * never set.
   */
  public Discover() { 
  }

  /**
   * Get brandName
   * @return brandName
  **/
  
  public String getBrandName() {
    return brandName;
  }

  public void setBrandName(String brandName) {
    this.brandName = brandName;
  }

  /**
   * Chaining form of setBrandName: it writes the same field and returns this, so a call such as
   * new Discover().id(a).name(b) fills one instance. The other chaining methods work the same way.
   */
  public Discover brandName(String brandName) {
    this.brandName = brandName;
    return this;
  }

   /**
   * Get cashWithdrawal
   * @return cashWithdrawal
  **/
  
  public Boolean isCashWithdrawal() {
    // Returns the boxed value, which is null after setCashWithdrawal(null); unboxing that null
    // into a boolean throws NullPointerException.
    return cashWithdrawal;
  }

  public void setCashWithdrawal(Boolean cashWithdrawal) {
    this.cashWithdrawal = cashWithdrawal;
  }

  public Discover cashWithdrawal(Boolean cashWithdrawal) {
    this.cashWithdrawal = cashWithdrawal;
    return this;
  }

  public Discover category(SelectItem category) {
	    this.category = category;
	    return this;
 }

   /**
   * Get category
   * @return category
  **/
  
  public SelectItem getCategory() {
    return category;
  }

  public void setCategory(SelectItem category) {
    this.category = category;
  }

   /**
   * Get detailImageUrl
   * @return detailImageUrl
  **/
  
  public String getDetailImageUrl() {
    return detailImageUrl;
  }

  public void setDetailImageUrl(String detailImageUrl) {
    this.detailImageUrl = detailImageUrl;
  }

  public Discover detailImageUrl(String detailImageUrl) {
    this.detailImageUrl = detailImageUrl;
    return this;
  }

   /**
   * Get discoverAddress
   * @return discoverAddress
  **/
  
  public DiscoverAddress getDiscoverAddress() {
    return discoverAddress;
  }

  public void setDiscoverAddress(DiscoverAddress discoverAddress) {
    this.discoverAddress = discoverAddress;
  }

  public Discover discoverAddress(DiscoverAddress discoverAddress) {
    this.discoverAddress = discoverAddress;
    return this;
  }

  public Discover discoverType(DiscoverTypeEnum type) {
    this.discoverType = type;
    return this;
  }

   /**
   * Get discoverType
   * @return discoverType
  **/
  
  public DiscoverTypeEnum getDiscoverType() {
    return discoverType;
  }

  /**
   * sets DiscoverType
   */
  
  public void setDiscoverType(DiscoverTypeEnum discoverType) {
    this.discoverType = discoverType;
  }

  public Discover distance(String distance) {
    this.distance = distance;
    return this;
  }

  /**
   * Get distance
   * @return distance
  **/
  
  public String getDistance() {
    return distance;
  }

  public void setDistance(String distance) {
    this.distance = distance;
  }

  public Discover id(String id) {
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

  public Discover listImageUrl(String listImageUrl) {
    this.listImageUrl = listImageUrl;
    return this;
  }

   /**
   * Get listImageUrl
   * @return listImageUrl
  **/
  
  public String getListImageUrl() {
    return listImageUrl;
  }

  public void setListImageUrl(String listImageUrl) {
    this.listImageUrl = listImageUrl;
  }

  public Discover location(GeoLocation location) {
    this.location = location;
    return this;
  }

   /**
   * Get location
   * @return location
  **/
  
  public GeoLocation getLocation() {
    return location;
  }

  public void setLocation(GeoLocation location) {
    this.location = location;
  }

  public Discover mapImageUrl(String mapImageUrl) {
    this.mapImageUrl = mapImageUrl;
    return this;
  }

   /**
   * Get mapImageUrl
   * @return mapImageUrl
  **/
  
  public String getMapImageUrl() {
    return mapImageUrl;
  }

  public void setMapImageUrl(String mapImageUrl) {
    this.mapImageUrl = mapImageUrl;
  }

  public Discover name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(Object o) {
    // Compares every non-static, non-transient field by reflection, so two instances are equal
    // only when all twelve properties match, with nested objects compared by their own equals.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Built by reflection over the same fields as equals, so equal instances hash alike; changing
    // a field after the object is used as a map key changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Prints the fields in a fixed order that differs from the declaration order, id first and
    // cashWithdrawal last, each after its own fragment and before lineEnd.
    String lineEnd = StringTable.decode(70912);
    return StringTable.decode(70910)
        + StringTable.decode(70911) + toIndentedString(id) + lineEnd
        + StringTable.decode(70913) + toIndentedString(name) + lineEnd
        + StringTable.decode(70914) + toIndentedString(listImageUrl) + lineEnd
        + StringTable.decode(70915) + toIndentedString(mapImageUrl) + lineEnd
        + StringTable.decode(70916) + toIndentedString(detailImageUrl) + lineEnd
        + StringTable.decode(70917) + toIndentedString(distance) + lineEnd
        + StringTable.decode(70918) + toIndentedString(location) + lineEnd
        + StringTable.decode(70919) + toIndentedString(brandName) + lineEnd
        + StringTable.decode(70920) + toIndentedString(discoverAddress) + lineEnd
        + StringTable.decode(70921) + toIndentedString(category) + lineEnd
        + StringTable.decode(70922) + toIndentedString(discoverType) + lineEnd
        + StringTable.decode(70923) + toIndentedString(cashWithdrawal) + lineEnd
        + StringTable.decode(70924);
  }


  /**
   * Null becomes a fixed table text; any other value has one StringTable string replaced by
   * another throughout its toString output, nested models and lists included.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(70907);
    }
    return o.toString().replace(StringTable.decode(70908), StringTable.decode(70909));
  }

}
