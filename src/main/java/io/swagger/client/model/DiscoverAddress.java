/*
 * Models an address as seven optional strings: city, street, district, region, additional number,
 * building number and unit number, which Gson fills from the annotated JSON keys. Only getters are
 * exposed, so values arrive through Gson's reflective field writes. Equality, hashing and the text
 * form follow the same reflective, StringTable-based pattern as the sibling models.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * DiscoverAddress
 */

public class DiscoverAddress {
  /**
   * All seven fields default to null and stay null when the JSON omits their keys.
   */
  public static final String SERIALIZED_NAME_ADDITIONAL_NO = null;
  @SerializedName("additionalNo")
  private String additionalNo;

  public static final String SERIALIZED_NAME_BUILDING_NO = null;
  @SerializedName("buildingNo")
  private String buildingNo;

  public static final String SERIALIZED_NAME_CITY = null;
  @SerializedName("city")
  private String city;

  public static final String SERIALIZED_NAME_DISTRICT = null;
  @SerializedName("district")
  private String district;

  public static final String SERIALIZED_NAME_REGION = null;
  @SerializedName("region")
  private String region;

  public static final String SERIALIZED_NAME_STREET = null;
  @SerializedName("street")
  private String street;

  public static final String SERIALIZED_NAME_UNIT_NO = null;
  @SerializedName("unitNo")
  private String unitNo;

  // one-time class registration
  static {
    // Runs once at class initialization, before the first instance exists.
    NativeBridge.register(DiscoverAddress.class, 709);
  }

  /**
   * Nothing in the class changes a field after construction except reflection, so an instance
   * built here keeps all seven values null.
   */
  public DiscoverAddress() { 
  }

  /**
   * Get additionalNo
   * @return additionalNo
  **/
  
  public String getAdditionalNo() {
    return additionalNo;
  }

  /**
   * Get buildingNo
   * @return buildingNo
  **/
  
  public String getBuildingNo() {
    return buildingNo;
  }

  /**
   * Get city
   * @return city
  **/
  
  public String getCity() {
    return city;
  }

  /**
   * Get district
   * @return district
  **/
  
  public String getDistrict() {
    return district;
  }

  /**
   * Get region
   * @return region
  **/
  
  public String getRegion() {
    return region;
  }

  /**
   * Get street
   * @return street
  **/
  
  public String getStreet() {
    return street;
  }

  /**
   * Get unitNo
   * @return unitNo
  **/
  
  public String getUnitNo() {
    return unitNo;
  }


  @Override
  public boolean equals(Object o) {
    // Reflective over all seven fields: two addresses are equal only when each string matches, and
    // null equals only null.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Lists city first and unitNo last, with lineEnd between fields, in an order unlike the
    // declarations.
    String lineEnd = StringTable.decode(65073);
    return StringTable.decode(65071)
        + StringTable.decode(65072) + toIndentedString(city) + lineEnd
        + StringTable.decode(65074) + toIndentedString(street) + lineEnd
        + StringTable.decode(65075) + toIndentedString(district) + lineEnd
        + StringTable.decode(65076) + toIndentedString(region) + lineEnd
        + StringTable.decode(65077) + toIndentedString(additionalNo) + lineEnd
        + StringTable.decode(65078) + toIndentedString(buildingNo) + lineEnd
        + StringTable.decode(65079) + toIndentedString(unitNo) + lineEnd
        + StringTable.decode(65080);
  }


  /**
   * Null becomes a fixed table text; any other value has one table string replaced by another
   * throughout its toString output.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(65068);
    }
    return o.toString().replace(StringTable.decode(65069), StringTable.decode(65070));
  }

}
