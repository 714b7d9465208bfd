/*
 * Holds a flat record of string and integer fields: birth date parts, contact, address, income,
 * employment and expected monthly transfer values. Gson maps it to and from JSON through the
 * @SerializedName keys on its fields. Each field has a getter. All but idOccupation also have a
 * void setter and a same-named fluent method that assigns and returns this, so calls can be
 * chained on one instance. No method validates or converts a value. Equality and hashing reflect
 * over the instance fields, and toString builds a labelled dump whose labels come from StringTable
 * lookups.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * The class keeps no rules between fields; for example, the region, city and district ids sit
 * beside the free-text city and district names and nothing checks that they agree. A new instance
 * starts with every field null, and Gson leaves a field null when its key is missing from the
 * JSON.
 */
public class KYC {
  /**
   * Birth date is split into three strings with no range or format check. A day of "31" with a
   * month of "02" is kept exactly as given, leading zero included, and is not rejected here.
   */
  @SerializedName("day")
  private String day;

  @SerializedName("month")
  private String month;

  @SerializedName("year")
  private String year;

  /**
   * Stored without any format check, and both an empty string and null are accepted.
   */
  @SerializedName("email")
  private String email;

  @SerializedName("buildingNo")
  private String buildingNo;

  @SerializedName("streetName")
  private String streetName;

  @SerializedName("district")
  private String district;

  @SerializedName("city")
  private String city;

  @SerializedName("zipcode")
  private String zipcode;

  @SerializedName("regionId")
  private String regionId;

  @SerializedName("cityId")
  private String cityId;

  @SerializedName("districtId")
  private String districtId;

  @SerializedName("additionalNo")
  private String additionalNo;

  @SerializedName("unitNo")
  private String unitNo;

  @SerializedName("primaryIncomeSourceId")
  private String primaryIncomeSourceId;

  @SerializedName("primaryIncomeRangeId")
  private String primaryIncomeRangeId;

  @SerializedName("secondaryIncomeSourceId")
  private String secondaryIncomeSourceId;

  @SerializedName("secondaryIncomeRangeId")
  private String secondaryIncomeRangeId;

  @SerializedName("employmentStatus")
  private String employmentStatus;

  @SerializedName("employerId")
  private String employerId;

  @SerializedName("employerName")
  private String employerName;

  @SerializedName("idOccupation")
  private String idOccupation;

  @SerializedName("professionId")
  private String professionId;

  /**
   * Amounts are strings while the matching counts are Integer, so an amount keeps whatever text
   * the caller or JSON supplied and no arithmetic is done on it in this class.
   */
  @SerializedName("expectedMonthlyTransferInAmount")
  private String expectedMonthlyTransferInAmount;

  /**
   * Boxed Integer rather than int, so null can mean the value was never set. A missing JSON key
   * leaves it null, whereas an int field would default to 0 and look the same as an explicit zero.
   */
  @SerializedName("expectedMonthlyTransferInCount")
  private Integer expectedMonthlyTransferInCount;

  @SerializedName("expectedMonthlyTransferOutAmount")
  private String expectedMonthlyTransferOutAmount;

  @SerializedName("expectedMonthlyTransferOutCount")
  private Integer expectedMonthlyTransferOutCount;

  /**
   * Stores the argument and returns the same instance, not a copy, so new
   * KYC().additionalNo("7").unitNo("3") leaves both values on one object. Each fluent method in
   * this class has this shape and accepts null, which clears the field.
   */
  public KYC additionalNo(String additionalNo) {
    this.additionalNo = additionalNo;
    return this;
  }

   /**
   * Get additionalNo
   * @return additionalNo
  **/
  public String getAdditionalNo() {
    return additionalNo;
  }

  /**
   * Same assignment as the fluent form but returns nothing. Both forms write the one field, so
   * whichever call comes last wins.
   */
  public void setAdditionalNo(String additionalNo) {
    this.additionalNo = additionalNo;
  }

  public KYC buildingNo(String buildingNo) {
    this.buildingNo = buildingNo;
    return this;
  }

   /**
   * Get buildingNo
   * @return buildingNo
  **/
  public String getBuildingNo() {
    return buildingNo;
  }

  public void setBuildingNo(String buildingNo) {
    this.buildingNo = buildingNo;
  }

  public KYC city(String city) {
    this.city = city;
    return this;
  }

   /**
   * Get city
   * @return city
  **/
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public KYC cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

   /**
   * Get cityId
   * @return cityId
  **/
  public String getCityId() {
    return cityId;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public KYC day(String day) {
    this.day = day;
    return this;
  }

   /**
   * Get day
   * @return day
  **/
  public String getDay() {
    return day;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public KYC district(String district) {
    this.district = district;
    return this;
  }

   /**
   * Get district
   * @return district
  **/
  public String getDistrict() {
    return district;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  public KYC districtId(String districtId) {
    this.districtId = districtId;
    return this;
  }

   /**
   * Get districtId
   * @return districtId
  **/
  public String getDistrictId() {
    return districtId;
  }

  public void setDistrictId(String districtId) {
    this.districtId = districtId;
  }

  public KYC email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public KYC employerId(String employerId) {
    this.employerId = employerId;
    return this;
  }

   /**
   * Get employerId
   * @return employerId
  **/
  public String getEmployerId() {
    return employerId;
  }

  public void setEmployerId(String employerId) {
    this.employerId = employerId;
  }

  public KYC employerName(String employerName) {
    this.employerName = employerName;
    return this;
  }

   /**
   * Get employerName
   * @return employerName
  **/
  public String getEmployerName() {
    return employerName;
  }

  public void setEmployerName(String employerName) {
    this.employerName = employerName;
  }

  public KYC employmentStatus(String employmentStatus) {
    this.employmentStatus = employmentStatus;
    return this;
  }

   /**
   * Get employmentStatus
   * @return employmentStatus
  **/
  public String getEmploymentStatus() {
    return employmentStatus;
  }

  public void setEmploymentStatus(String employmentStatus) {
    this.employmentStatus = employmentStatus;
  }

  /**
   * Two instances are equal when every non-static, non-transient field is equal by that field's
   * own equals. So two records with the same strings and both counts null are equal. The static
   * SERIALIZED_NAME_* constants are not compared, and any instance field added later joins the
   * comparison without a change here.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // reflectionEquals returns false for null or for an object whose class is not compatible with
    // this one, so equals(null) returns false instead of throwing.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public KYC expectedMonthlyTransferInAmount(String expectedMonthlyTransferInAmount) {
    this.expectedMonthlyTransferInAmount = expectedMonthlyTransferInAmount;
    return this;
  }

   /**
   * Get expectedMonthlyTransferInAmount
   * @return expectedMonthlyTransferInAmount
  **/
  public String getExpectedMonthlyTransferInAmount() {
    return expectedMonthlyTransferInAmount;
  }

  public void setExpectedMonthlyTransferInAmount(String expectedMonthlyTransferInAmount) {
    this.expectedMonthlyTransferInAmount = expectedMonthlyTransferInAmount;
  }

  /**
   * Accepts null as well as a number; an int argument such as 4 is autoboxed to Integer 4 before
   * it is stored.
   */
  public KYC expectedMonthlyTransferInCount(Integer expectedMonthlyTransferInCount) {
    this.expectedMonthlyTransferInCount = expectedMonthlyTransferInCount;
    return this;
  }

   /**
   * Get expectedMonthlyTransferInCount
   * @return expectedMonthlyTransferInCount
  **/
  public Integer getExpectedMonthlyTransferInCount() {
    return expectedMonthlyTransferInCount;
  }

  public void setExpectedMonthlyTransferInCount(Integer expectedMonthlyTransferInCount) {
    this.expectedMonthlyTransferInCount = expectedMonthlyTransferInCount;
  }

  public KYC expectedMonthlyTransferOutAmount(String expectedMonthlyTransferOutAmount) {
    this.expectedMonthlyTransferOutAmount = expectedMonthlyTransferOutAmount;
    return this;
  }

   /**
   * Get expectedMonthlyTransferOutAmount
   * @return expectedMonthlyTransferOutAmount
  **/
  public String getExpectedMonthlyTransferOutAmount() {
    return expectedMonthlyTransferOutAmount;
  }

  public void setExpectedMonthlyTransferOutAmount(String expectedMonthlyTransferOutAmount) {
    this.expectedMonthlyTransferOutAmount = expectedMonthlyTransferOutAmount;
  }

  public KYC expectedMonthlyTransferOutCount(Integer expectedMonthlyTransferOutCount) {
    this.expectedMonthlyTransferOutCount = expectedMonthlyTransferOutCount;
    return this;
  }

   /**
   * Get expectedMonthlyTransferOutCount
   * @return expectedMonthlyTransferOutCount
  **/
  public Integer getExpectedMonthlyTransferOutCount() {
    return expectedMonthlyTransferOutCount;
  }

  public void setExpectedMonthlyTransferOutCount(Integer expectedMonthlyTransferOutCount) {
    this.expectedMonthlyTransferOutCount = expectedMonthlyTransferOutCount;
  }

  /**
   * Get idOccupation
   * @return idOccupation
  **/
  public String getIdOccupation() {
    // No setter or fluent method writes idOccupation in this class; Gson fills it by reflection
    // from the idOccupation key, and otherwise it stays null.
    return idOccupation;
  }

  /**
   * Get month
   * @return month
  **/
  public String getMonth() {
    return month;
  }

  /**
   * Get primaryIncomeRangeId
   * @return primaryIncomeRangeId
  **/
  public String getPrimaryIncomeRangeId() {
    return primaryIncomeRangeId;
  }

  /**
   * Get primaryIncomeSourceId
   * @return primaryIncomeSourceId
  **/
  public String getPrimaryIncomeSourceId() {
    return primaryIncomeSourceId;
  }

  /**
   * Get professionId
   * @return professionId
  **/
  public String getProfessionId() {
    return professionId;
  }

  /**
   * Get regionId
   * @return regionId
  **/
  public String getRegionId() {
    return regionId;
  }

  /**
   * Get secondaryIncomeRangeId
   * @return secondaryIncomeRangeId
  **/
  public String getSecondaryIncomeRangeId() {
    return secondaryIncomeRangeId;
  }

  /**
   * Get secondaryIncomeSourceId
   * @return secondaryIncomeSourceId
  **/
  public String getSecondaryIncomeSourceId() {
    return secondaryIncomeSourceId;
  }

  /**
   * Get streetName
   * @return streetName
  **/
  public String getStreetName() {
    return streetName;
  }

  /**
   * Get unitNo
   * @return unitNo
  **/
  public String getUnitNo() {
    return unitNo;
  }

  /**
   * Get year
   * @return year
  **/
  public String getYear() {
    return year;
  }

  /**
   * Get zipcode
   * @return zipcode
  **/
  public String getZipcode() {
    return zipcode;
  }

  /**
   * Built by reflection over the same fields that equals compares, so equal records give equal
   * hash codes. Changing a field after the instance is placed in a HashSet, or used as a HashMap
   * key, changes its hash and it will no longer be found there.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Like the fluent methods above: assigns, returns this and accepts null.
   */
  public KYC month(String month) {
    this.month = month;
    return this;
  }

  public KYC primaryIncomeRangeId(String primaryIncomeRangeId) {
    this.primaryIncomeRangeId = primaryIncomeRangeId;
    return this;
  }

  public KYC primaryIncomeSourceId(String primaryIncomeSourceId) {
    this.primaryIncomeSourceId = primaryIncomeSourceId;
    return this;
  }

  public KYC professionId(String professionId) {
    this.professionId = professionId;
    return this;
  }

  public KYC regionId(String regionId) {
    this.regionId = regionId;
    return this;
  }

  public KYC secondaryIncomeRangeId(String secondaryIncomeRangeId) {
    this.secondaryIncomeRangeId = secondaryIncomeRangeId;
    return this;
  }

  public KYC secondaryIncomeSourceId(String secondaryIncomeSourceId) {
    this.secondaryIncomeSourceId = secondaryIncomeSourceId;
    return this;
  }

  /**
   * Void setters for the same fields the fluent methods write; mixing the two styles on one
   * instance leaves the last written value.
   */
  public void setMonth(String month) {
    this.month = month;
  }

  public void setPrimaryIncomeRangeId(String primaryIncomeRangeId) {
    this.primaryIncomeRangeId = primaryIncomeRangeId;
  }

  public void setPrimaryIncomeSourceId(String primaryIncomeSourceId) {
    this.primaryIncomeSourceId = primaryIncomeSourceId;
  }

  public void setProfessionId(String professionId) {
    this.professionId = professionId;
  }

  public void setRegionId(String regionId) {
    this.regionId = regionId;
  }

  public void setSecondaryIncomeRangeId(String secondaryIncomeRangeId) {
    this.secondaryIncomeRangeId = secondaryIncomeRangeId;
  }

  public void setSecondaryIncomeSourceId(String secondaryIncomeSourceId) {
    this.secondaryIncomeSourceId = secondaryIncomeSourceId;
  }

  public void setStreetName(String streetName) {
    this.streetName = streetName;
  }

  public void setUnitNo(String unitNo) {
    this.unitNo = unitNo;
  }

  public void setYear(String year) {
    this.year = year;
  }

  public void setZipcode(String zipcode) {
    this.zipcode = zipcode;
  }

  public KYC streetName(String streetName) {
    this.streetName = streetName;
    return this;
  }

  @Override
  public String toString() {
    // Labels and separators come from StringTable.decode by number, not from inline text, so the
    // printed wording depends on that table's entries.
    StringBuilder sb = new StringBuilder();
    // Entry 58807 opens the output ahead of entry 58808, the label for day.
    sb.append(StringTable.decode(58807)).append(StringTable.decode(58808));
    // Fields are emitted in declaration order, from day to expectedMonthlyTransferOutCount. The
    // remaining labels are entries 58810 through 58835 in step, each value is followed by the
    // shared entry 58809, and entry 58836 closes the output. The two Integer counts go through
    // toIndentedString like the strings, so a null count prints the same placeholder as a null
    // string. A new field appears in the output only if it is added to this chain by hand.
    sb.append(toIndentedString(day)).append(StringTable.decode(58809)).append(StringTable.decode(58810)).append(toIndentedString(month)).append(StringTable.decode(58809)).append(StringTable.decode(58811)).append(toIndentedString(year)).append(StringTable.decode(58809)).append(StringTable.decode(58812)).append(toIndentedString(email)).append(StringTable.decode(58809)).append(StringTable.decode(58813)).append(toIndentedString(buildingNo)).append(StringTable.decode(58809)).append(StringTable.decode(58814)).append(toIndentedString(streetName)).append(StringTable.decode(58809)).append(StringTable.decode(58815)).append(toIndentedString(district)).append(StringTable.decode(58809)).append(StringTable.decode(58816)).append(toIndentedString(city)).append(StringTable.decode(58809)).append(StringTable.decode(58817)).append(toIndentedString(zipcode)).append(StringTable.decode(58809)).append(StringTable.decode(58818)).append(toIndentedString(regionId)).append(StringTable.decode(58809)).append(StringTable.decode(58819)).append(toIndentedString(cityId)).append(StringTable.decode(58809)).append(StringTable.decode(58820)).append(toIndentedString(districtId)).append(StringTable.decode(58809)).append(StringTable.decode(58821)).append(toIndentedString(additionalNo)).append(StringTable.decode(58809)).append(StringTable.decode(58822)).append(toIndentedString(unitNo)).append(StringTable.decode(58809)).append(StringTable.decode(58823)).append(toIndentedString(primaryIncomeSourceId)).append(StringTable.decode(58809)).append(StringTable.decode(58824)).append(toIndentedString(primaryIncomeRangeId)).append(StringTable.decode(58809)).append(StringTable.decode(58825)).append(toIndentedString(secondaryIncomeSourceId)).append(StringTable.decode(58809)).append(StringTable.decode(58826)).append(toIndentedString(secondaryIncomeRangeId)).append(StringTable.decode(58809)).append(StringTable.decode(58827)).append(toIndentedString(employmentStatus)).append(StringTable.decode(58809)).append(StringTable.decode(58828)).append(toIndentedString(employerId)).append(StringTable.decode(58809)).append(StringTable.decode(58829)).append(toIndentedString(employerName)).append(StringTable.decode(58809)).append(StringTable.decode(58830)).append(toIndentedString(idOccupation)).append(StringTable.decode(58809)).append(StringTable.decode(58831)).append(toIndentedString(professionId)).append(StringTable.decode(58809)).append(StringTable.decode(58832)).append(toIndentedString(expectedMonthlyTransferInAmount)).append(StringTable.decode(58809)).append(StringTable.decode(58833)).append(toIndentedString(expectedMonthlyTransferInCount)).append(StringTable.decode(58809)).append(StringTable.decode(58834)).append(toIndentedString(expectedMonthlyTransferOutAmount)).append(StringTable.decode(58809)).append(StringTable.decode(58835)).append(toIndentedString(expectedMonthlyTransferOutCount)).append(StringTable.decode(58809)).append(StringTable.decode(58836));
    return sb.toString();
  }

  /**
   * Returns a fixed placeholder for null, else the object's string form
   * with one substring replaced by another.
   */
  private String toIndentedString(java.lang.Object o) {
    // Null is caught first because o.toString() would throw NullPointerException. A null field
    // therefore prints the placeholder entry instead of failing the whole toString.
    if (o == null) {
      return StringTable.decode(58804);
    }
    // String.replace changes every occurrence, not only the first. A count such as 12 is first
    // turned into "12" by Integer.toString and then goes through the same replace.
    return o.toString().replace(StringTable.decode(58805), StringTable.decode(58806));
  }

  /**
   * Fluent setters for unitNo, year and zipcode, with the same assign-and-return-this behaviour as
   * the others.
   */
  public KYC unitNo(String unitNo) {
    this.unitNo = unitNo;
    return this;
  }

  public KYC year(String year) {
    this.year = year;
    return this;
  }

  public KYC zipcode(String zipcode) {
    this.zipcode = zipcode;
    return this;
  }

  // Registers this class with the native bridge.
  static {NativeBridge.register(KYC.class, 90);}
  public static final String SERIALIZED_NAME_ADDITIONAL_NO = null;
  public static final String SERIALIZED_NAME_BUILDING_NO = null;
  public static final String SERIALIZED_NAME_CITY = null;
  public static final String SERIALIZED_NAME_CITY_ID = null;
  public static final String SERIALIZED_NAME_DAY = null;
  public static final String SERIALIZED_NAME_DISTRICT = null;
  public static final String SERIALIZED_NAME_DISTRICT_ID = null;
  public static final String SERIALIZED_NAME_EMAIL = null;
  public static final String SERIALIZED_NAME_EMPLOYER_ID = null;
  public static final String SERIALIZED_NAME_EMPLOYER_NAME = null;
  public static final String SERIALIZED_NAME_EMPLOYMENT_STATUS = null;
  public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_TRANSFER_IN_AMOUNT = null;
  public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_TRANSFER_IN_COUNT = null;
  public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_TRANSFER_OUT_AMOUNT = null;
  public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_TRANSFER_OUT_COUNT = null;
  public static final String SERIALIZED_NAME_ID_OCCUPATION = null;
  public static final String SERIALIZED_NAME_MONTH = null;
  public static final String SERIALIZED_NAME_PRIMARY_INCOME_RANGE_ID = null;
  public static final String SERIALIZED_NAME_PRIMARY_INCOME_SOURCE_ID = null;
  public static final String SERIALIZED_NAME_PROFESSION_ID = null;
  public static final String SERIALIZED_NAME_REGION_ID = null;
  public static final String SERIALIZED_NAME_SECONDARY_INCOME_RANGE_ID = null;
  public static final String SERIALIZED_NAME_SECONDARY_INCOME_SOURCE_ID = null;
  public static final String SERIALIZED_NAME_STREET_NAME = null;
  public static final String SERIALIZED_NAME_UNIT_NO = null;
  public static final String SERIALIZED_NAME_YEAR = null;
  public static final String SERIALIZED_NAME_ZIPCODE = null;
}
