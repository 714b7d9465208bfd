/*
 * Describes a customer address: plain text parts such as building number, street, postal code,
 * additional number and unit number, three chosen items (region, city and district) held as
 * SelectItem, and a display text. Each address part except the display text has a matching Boolean
 * flag, serialized under its own JSON key. Every one of these eight flags starts as TRUE, three
 * through field initializers and five in the constructor, and stays TRUE until a setter, a
 * chaining method or deserialization overwrites it. Values change through chaining methods that
 * return this or through void setters, and equals, hashCode and toString read all instance fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerAddress {
  public static final String SERIALIZED_NAME_ADDITIONAL_NUMBER = null;
  public static final String SERIALIZED_NAME_ADDITIONAL_NUMBER_EDITABLE = null;
  public static final String SERIALIZED_NAME_BUILDING_NUMBER = null;
  public static final String SERIALIZED_NAME_BUILDING_NUMBER_EDITABLE = null;
  public static final String SERIALIZED_NAME_CITY = null;
  public static final String SERIALIZED_NAME_CITY_EDITABLE = null;
  public static final String SERIALIZED_NAME_DISPLAY_TEXT = null;
  public static final String SERIALIZED_NAME_DISTRICT = null;
  public static final String SERIALIZED_NAME_DISTRICT_EDITABLE = null;
  public static final String SERIALIZED_NAME_POSTAL_CODE = null;
  public static final String SERIALIZED_NAME_POSTAL_CODE_EDITABLE = null;
  public static final String SERIALIZED_NAME_REGION = null;
  public static final String SERIALIZED_NAME_REGION_EDITABLE = null;
  public static final String SERIALIZED_NAME_STREET = null;
  public static final String SERIALIZED_NAME_STREET_EDITABLE = null;
  public static final String SERIALIZED_NAME_UNIT_NO = null;
  public static final String SERIALIZED_NAME_UNIT_NO_EDITABLE = null;
  @SerializedName("additionalNumber")
  private String additionalNumber;
  @SerializedName("buildingNumber")
  private String buildingNumber;
  @SerializedName("displayText")
  private String displayText;
  @SerializedName("postalCode")
  private String postalCode;
  @SerializedName("street")
  private String street;
  @SerializedName("unitNo")
  private String unitNo;
  @SerializedName("region")
  private SelectItem region = null;
  @SerializedName("regionEditable")
  private Boolean regionEditable = Boolean.TRUE;
  @SerializedName("city")
  private SelectItem city = null;
  @SerializedName("cityEditable")
  private Boolean cityEditable = Boolean.TRUE;
  @SerializedName("district")
  private SelectItem district = null;
  @SerializedName("districtEditable")
  private Boolean districtEditable = Boolean.TRUE;
  @SerializedName("buildingNumberEditable")
  private Boolean buildingNumberEditable;
  @SerializedName("streetEditable")
  private Boolean streetEditable;
  @SerializedName("postalCodeEditable")
  private Boolean postalCodeEditable;
  @SerializedName("additionalNumberEditable")
  private Boolean additionalNumberEditable;
  @SerializedName("unitNoEditable")
  private Boolean unitNoEditable;

  static {
    NativeBridge.register(CustomerAddress.class, 193);
  }

  public CustomerAddress() {
    // One shared Boolean.TRUE reference goes into all five flags. Boolean is immutable, so sharing
    // it cannot make one flag change with another.
    Boolean bool = Boolean.TRUE;
    this.buildingNumberEditable = bool;
    this.streetEditable = bool;
    this.postalCodeEditable = bool;
    this.additionalNumberEditable = bool;
    this.unitNoEditable = bool;
  }

  public CustomerAddress additionalNumber(String additionalNumber) {
    this.additionalNumber = additionalNumber;
    return this;
  }

  public CustomerAddress additionalNumberEditable(Boolean additionalNumberEditable) {
    this.additionalNumberEditable = additionalNumberEditable;
    return this;
  }

  public CustomerAddress buildingNumber(String buildingNumber) {
    this.buildingNumber = buildingNumber;
    return this;
  }

  public CustomerAddress buildingNumberEditable(Boolean buildingNumberEditable) {
    this.buildingNumberEditable = buildingNumberEditable;
    return this;
  }

  public CustomerAddress city(SelectItem city) {
    this.city = city;
    return this;
  }

  public CustomerAddress cityEditable(Boolean cityEditable) {
    this.cityEditable = cityEditable;
    return this;
  }

  public CustomerAddress district(SelectItem district) {
    this.district = district;
    return this;
  }

  public CustomerAddress districtEditable(Boolean districtEditable) {
    this.districtEditable = districtEditable;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Compares all instance fields by reflection: Boolean flags by value, SelectItem fields by
    // their own equals, and strings as text. An address whose display text differs is therefore
    // unequal even when every other part matches.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getAdditionalNumber() {
    return additionalNumber;
  }

  public String getBuildingNumber() {
    return buildingNumber;
  }

  public SelectItem getCity() {
    return city;
  }

  public String getDisplayText() {
    return displayText;
  }

  public SelectItem getDistrict() {
    return district;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public SelectItem getRegion() {
    return region;
  }

  public String getStreet() {
    return street;
  }

  public String getUnitNo() {
    return unitNo;
  }

  @Override
  public int hashCode() {
    // Uses the same reflected fields as equals, so equal addresses always hash alike.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Returns the boxed flag as stored, which is TRUE unless it was changed, and may be null after
   * setAdditionalNumberEditable(null) or a JSON null.
   */
  public Boolean isAdditionalNumberEditable() {
    return additionalNumberEditable;
  }

  public Boolean isBuildingNumberEditable() {
    return buildingNumberEditable;
  }

  public Boolean isCityEditable() {
    return cityEditable;
  }

  public Boolean isDistrictEditable() {
    return districtEditable;
  }

  public Boolean isPostalCodeEditable() {
    return postalCodeEditable;
  }

  /**
   * Like the other isX methods, this returns a Boolean, not a boolean, so null is passed through
   * unchanged.
   */
  public Boolean isRegionEditable() {
    return regionEditable;
  }

  public Boolean isStreetEditable() {
    return streetEditable;
  }

  public Boolean isUnitNoEditable() {
    return unitNoEditable;
  }

  public CustomerAddress postalCode(String postalCode) {
    this.postalCode = postalCode;
    return this;
  }

  public CustomerAddress postalCodeEditable(Boolean postalCodeEditable) {
    this.postalCodeEditable = postalCodeEditable;
    return this;
  }

  public CustomerAddress region(SelectItem region) {
    // Stores the given SelectItem reference as it is, so changes made to that item later also show
    // through getRegion.
    this.region = region;
    return this;
  }

  public CustomerAddress regionEditable(Boolean regionEditable) {
    this.regionEditable = regionEditable;
    return this;
  }

  public void setAdditionalNumber(String additionalNumber) {
    this.additionalNumber = additionalNumber;
  }

  public void setAdditionalNumberEditable(Boolean additionalNumberEditable) {
    this.additionalNumberEditable = additionalNumberEditable;
  }

  public void setBuildingNumber(String buildingNumber) {
    this.buildingNumber = buildingNumber;
  }

  public void setBuildingNumberEditable(Boolean buildingNumberEditable) {
    this.buildingNumberEditable = buildingNumberEditable;
  }

  public void setCity(SelectItem city) {
    this.city = city;
  }

  public void setCityEditable(Boolean cityEditable) {
    this.cityEditable = cityEditable;
  }

  public void setDistrict(SelectItem district) {
    this.district = district;
  }

  public void setDistrictEditable(Boolean districtEditable) {
    this.districtEditable = districtEditable;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public void setPostalCodeEditable(Boolean postalCodeEditable) {
    this.postalCodeEditable = postalCodeEditable;
  }

  public void setRegion(SelectItem region) {
    this.region = region;
  }

  public void setRegionEditable(Boolean regionEditable) {
    this.regionEditable = regionEditable;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public void setStreetEditable(Boolean streetEditable) {
    this.streetEditable = streetEditable;
  }

  public void setUnitNo(String unitNo) {
    this.unitNo = unitNo;
  }

  public void setUnitNoEditable(Boolean unitNoEditable) {
    this.unitNoEditable = unitNoEditable;
  }

  public CustomerAddress street(String street) {
    this.street = street;
    return this;
  }

  public CustomerAddress streetEditable(Boolean streetEditable) {
    this.streetEditable = streetEditable;
    return this;
  }

  @Override
  public String toString() {
    // Prints in a fixed order: region, city and district, each followed by its flag, then the text
    // parts, each followed by its flag, and display text last. The same table entry follows each
    // value. Flags that were never changed print as true.
    return StringTable.get(58498) + StringTable.get(58499) + toIndentedString(region) + StringTable.get(58500)
        + StringTable.get(58501) + toIndentedString(regionEditable) + StringTable.get(58500)
        + StringTable.get(58502) + toIndentedString(city) + StringTable.get(58500)
        + StringTable.get(58503) + toIndentedString(cityEditable) + StringTable.get(58500)
        + StringTable.get(58504) + toIndentedString(district) + StringTable.get(58500)
        + StringTable.get(58505) + toIndentedString(districtEditable) + StringTable.get(58500)
        + StringTable.get(58506) + toIndentedString(buildingNumber) + StringTable.get(58500)
        + StringTable.get(58507) + toIndentedString(buildingNumberEditable) + StringTable.get(58500)
        + StringTable.get(58508) + toIndentedString(street) + StringTable.get(58500)
        + StringTable.get(58509) + toIndentedString(streetEditable) + StringTable.get(58500)
        + StringTable.get(58510) + toIndentedString(postalCode) + StringTable.get(58500)
        + StringTable.get(58511) + toIndentedString(postalCodeEditable) + StringTable.get(58500)
        + StringTable.get(58512) + toIndentedString(additionalNumber) + StringTable.get(58500)
        + StringTable.get(58513) + toIndentedString(additionalNumberEditable) + StringTable.get(58500)
        + StringTable.get(58514) + toIndentedString(unitNo) + StringTable.get(58500)
        + StringTable.get(58515) + toIndentedString(unitNoEditable) + StringTable.get(58500)
        + StringTable.get(58516) + toIndentedString(displayText) + StringTable.get(58500)
        + StringTable.get(58517);
  }

  public CustomerAddress unitNo(String unitNo) {
    this.unitNo = unitNo;
    return this;
  }

  public CustomerAddress unitNoEditable(Boolean unitNoEditable) {
    this.unitNoEditable = unitNoEditable;
    return this;
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(58495);
    }
    // Null prints as a fixed table entry. Any other value prints its own toString with every
    // occurrence of one table string replaced by another, so nested SelectItem text keeps this
    // object's layout.
    return o.toString().replace(StringTable.get(58496), StringTable.get(58497));
  }
}
