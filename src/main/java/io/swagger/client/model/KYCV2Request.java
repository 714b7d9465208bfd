/*
 * Holds the answers of a customer-information request as a mutable bean that Gson turns into and
 * out of JSON, with each field bound to a fixed JSON key by its @SerializedName literal. Values go
 * in through the fluent methods, which set one field and return the same instance so calls chain,
 * or through the void setters, and the getters hand back the stored references. The constructor
 * seeds the country-ID list, the PEP-questions flag and the PEP answer, so those three fields do
 * not start as null. equals and hashCode work by reflection over the instance fields, and toString
 * joins StringTable labels with each field's text. The nested enum maps the three PEP answers to
 * and from their JSON strings through its own Gson adapter.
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
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Every field holds a reference type, such as boxed Integer and Boolean, so a field that was never
 * set stays null rather than taking a zero or false default. Gson's default serialization leaves
 * null fields out of the JSON it writes.
 */
public class KYCV2Request {
  public static final String SERIALIZED_NAME_ADDITIONAL_NUMBER;
  public static final String SERIALIZED_NAME_BUILDING_NUMBER;
  public static final String SERIALIZED_NAME_CITY;
  public static final String SERIALIZED_NAME_CITY_ID;
  public static final String SERIALIZED_NAME_DAY;
  public static final String SERIALIZED_NAME_DISTRICT;
  public static final String SERIALIZED_NAME_DISTRICT_ID;
  public static final String SERIALIZED_NAME_EMAIL;
  public static final String SERIALIZED_NAME_EMPLOYER_ID;
  public static final String SERIALIZED_NAME_EMPLOYER_NAME;
  public static final String SERIALIZED_NAME_EMPLOYMENT_STATUS;
  public static final String SERIALIZED_NAME_EXPECTED_COUNTRY_TRANSFER_IDS;
  public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_IN_COUNT_ID;
  public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_IN_RANGE_AMOUNT_ID;
  public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_OUT_COUNT_ID;
  public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_OUT_RANGE_AMOUNT_ID;
  public static final String SERIALIZED_NAME_IS_INTERNATIONAL_TRANSFER_EXPECTED;
  public static final String SERIALIZED_NAME_IS_P_E_P;
  public static final String SERIALIZED_NAME_MONTH;
  public static final String SERIALIZED_NAME_OCCUPATION_ID;
  public static final String SERIALIZED_NAME_PLACE_OF_BIRTH_CITY_ID;
  public static final String SERIALIZED_NAME_PLACE_OF_BIRTH_COUNTRY_ID;
  public static final String SERIALIZED_NAME_PRIMARY_INCOME_RANGE_ID;
  public static final String SERIALIZED_NAME_PRIMARY_INCOME_SOURCE_ID;
  public static final String SERIALIZED_NAME_PROFESSION_ID;
  public static final String SERIALIZED_NAME_REGION_ID;
  public static final String SERIALIZED_NAME_SECONDARY_INCOME_RANGE_ID;
  public static final String SERIALIZED_NAME_SECONDARY_INCOME_SOURCE_ID;
  public static final String SERIALIZED_NAME_SOURCE_OF_WEALTH;
  public static final String SERIALIZED_NAME_STREET_NAME;
  public static final String SERIALIZED_NAME_UNIT_NUMBER;
  public static final String SERIALIZED_NAME_VALIDATE_PEP_QUESTIONS;
  public static final String SERIALIZED_NAME_WEALTH_RANGE_VALUE_ID;
  public static final String SERIALIZED_NAME_YEAR;
  public static final String SERIALIZED_NAME_ZIP_CODE;

  @SerializedName("additionalNumber")
  private String additionalNumber;

  @SerializedName("buildingNumber")
  private String buildingNumber;

  @SerializedName("city")
  private String city;

  @SerializedName("cityId")
  private String cityId;

  /**
   * The birth date is kept as three separate strings for day, month and year, and no code here
   * checks or combines them.
   */
  @SerializedName("day")
  private String day;

  @SerializedName("district")
  private String district;

  @SerializedName("districtId")
  private String districtId;

  @SerializedName("email")
  private String email;

  @SerializedName("employerId")
  private String employerId;

  @SerializedName("employerName")
  private String employerName;

  @SerializedName("employmentStatus")
  private String employmentStatus;

  /**
   * The constructor starts this as an empty ArrayList. The fluent method and the setter can
   * replace it with any caller list, including null.
   */
  @SerializedName("expectedCountryTransferIds")
  private List<Integer> expectedCountryTransferIds;

  @SerializedName("expectedMonthlyCashInCountId")
  private Integer expectedMonthlyCashInCountId;

  @SerializedName("expectedMonthlyCashInRangeAmountId")
  private Integer expectedMonthlyCashInRangeAmountId;

  @SerializedName("expectedMonthlyCashOutCountId")
  private Integer expectedMonthlyCashOutCountId;

  @SerializedName("expectedMonthlyCashOutRangeAmountId")
  private Integer expectedMonthlyCashOutRangeAmountId;

  /**
   * Unlike the constructor-seeded fields, this one starts as null. Its getter is named
   * isIsInternationalTransferExpected.
   */
  @SerializedName("isInternationalTransferExpected")
  private Boolean isInternationalTransferExpected;

  @SerializedName("isPEP")
  private IsPEPEnum isPEP;

  @SerializedName("month")
  private String month;

  @SerializedName("occupationId")
  private String occupationId;

  @SerializedName("placeOfBirthCityId")
  private Integer placeOfBirthCityId;

  @SerializedName("placeOfBirthCountryId")
  private Integer placeOfBirthCountryId;

  @SerializedName("primaryIncomeRangeId")
  private String primaryIncomeRangeId;

  @SerializedName("primaryIncomeSourceId")
  private String primaryIncomeSourceId;

  @SerializedName("professionId")
  private String professionId;

  @SerializedName("regionId")
  private String regionId;

  @SerializedName("secondaryIncomeRangeId")
  private String secondaryIncomeRangeId;

  @SerializedName("secondaryIncomeSourceId")
  private String secondaryIncomeSourceId;

  @SerializedName("sourceOfWealth")
  private String sourceOfWealth;

  @SerializedName("streetName")
  private String streetName;

  @SerializedName("unitNumber")
  private String unitNumber;

  /**
   * This starts as Boolean.FALSE and is read through isValidatePEPQuestions.
   */
  @SerializedName("validatePEPQuestions")
  private Boolean validatePEPQuestions;

  @SerializedName("wealthRangeValueId")
  private Integer wealthRangeValueId;

  @SerializedName("year")
  private String year;

  @SerializedName("zipCode")
  private String zipCode;

  /**
   * For null it returns a fixed table string, so toString never calls toString on a null field.
   * Otherwise it takes the value's own toString and runs String.replace on it, which swaps every
   * literal occurrence of one table string for another; the match is plain text, not a regex. A
   * list prints through List.toString and IsPEPEnum prints its JSON value.
   */
  private String toIndentedString(Object obj) {
    if (obj == null) {
      return StringTable.decode(55785);
    }
    return obj.toString().replace(StringTable.decode(55786), StringTable.decode(55787));
  }

  /**
   * Gson builds instances through this no-argument constructor, so JSON that lacks isPEP or
   * validatePEPQuestions keeps NONE and FALSE. A key that is present but null in the JSON can
   * still overwrite them with null.
   */
  public KYCV2Request() {
    this.expectedCountryTransferIds = new ArrayList<>();
    this.validatePEPQuestions = Boolean.FALSE;
    this.isPEP = IsPEPEnum.NONE;
  }

  /**
   * If a setter or fluent call stored null, this first makes a fresh list. It then appends the
   * item; null items and duplicates are kept. A caller's list that was stored by reference is
   * changed in place, so the caller sees the new item as well. It returns this, so calls chain,
   * e.g. new
   * KYCV2Request().addExpectedCountryTransferIdsItem(3).addExpectedCountryTransferIdsItem(7) gives
   * [3, 7].
   */
  public KYCV2Request addExpectedCountryTransferIdsItem(Integer expectedCountryTransferIdsItem) {
    if (this.expectedCountryTransferIds == null) {
      this.expectedCountryTransferIds = new ArrayList<>();
    }
    this.expectedCountryTransferIds.add(expectedCountryTransferIdsItem);
    return this;
  }

  /**
   * Each fluent method like this one assigns its field and returns this, so a request can be built
   * in one expression, e.g. new KYCV2Request().city(c).zipCode(z). None of them validates its
   * argument, and null clears the field.
   */
  public KYCV2Request additionalNumber(String additionalNumber) {
    this.additionalNumber = additionalNumber;
    return this;
  }

  public KYCV2Request buildingNumber(String buildingNumber) {
    this.buildingNumber = buildingNumber;
    return this;
  }

  public KYCV2Request city(String city) {
    this.city = city;
    return this;
  }

  public KYCV2Request cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

  public KYCV2Request day(String day) {
    this.day = day;
    return this;
  }

  public KYCV2Request district(String district) {
    this.district = district;
    return this;
  }

  public KYCV2Request districtId(String districtId) {
    this.districtId = districtId;
    return this;
  }

  public KYCV2Request email(String email) {
    this.email = email;
    return this;
  }

  public KYCV2Request employerId(String employerId) {
    this.employerId = employerId;
    return this;
  }

  public KYCV2Request employerName(String employerName) {
    this.employerName = employerName;
    return this;
  }

  public KYCV2Request employmentStatus(String employmentStatus) {
    this.employmentStatus = employmentStatus;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // Only instance fields take part, because reflectionEquals leaves out static fields by
    // default. Each field is compared with its own equals, so two requests whose country-ID lists
    // hold the same numbers in the same order are equal.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  /**
   * The argument is stored by reference and not copied, so later changes to the caller's list show
   * up in this request.
   */
  public KYCV2Request expectedCountryTransferIds(List<Integer> expectedCountryTransferIds) {
    this.expectedCountryTransferIds = expectedCountryTransferIds;
    return this;
  }

  public KYCV2Request expectedMonthlyCashInCountId(Integer expectedMonthlyCashInCountId) {
    this.expectedMonthlyCashInCountId = expectedMonthlyCashInCountId;
    return this;
  }

  public KYCV2Request expectedMonthlyCashInRangeAmountId(Integer expectedMonthlyCashInRangeAmountId) {
    this.expectedMonthlyCashInRangeAmountId = expectedMonthlyCashInRangeAmountId;
    return this;
  }

  public KYCV2Request expectedMonthlyCashOutCountId(Integer expectedMonthlyCashOutCountId) {
    this.expectedMonthlyCashOutCountId = expectedMonthlyCashOutCountId;
    return this;
  }

  public KYCV2Request expectedMonthlyCashOutRangeAmountId(Integer expectedMonthlyCashOutRangeAmountId) {
    this.expectedMonthlyCashOutRangeAmountId = expectedMonthlyCashOutRangeAmountId;
    return this;
  }

  /**
   * The getters return the stored references as they are, and any of them can return null when the
   * field was never set.
   */
  public String getAdditionalNumber() {
    return this.additionalNumber;
  }

  public String getBuildingNumber() {
    return this.buildingNumber;
  }

  public String getCity() {
    return this.city;
  }

  public String getCityId() {
    return this.cityId;
  }

  public String getDay() {
    return this.day;
  }

  public String getDistrict() {
    return this.district;
  }

  public String getDistrictId() {
    return this.districtId;
  }

  public String getEmail() {
    return this.email;
  }

  public String getEmployerId() {
    return this.employerId;
  }

  public String getEmployerName() {
    return this.employerName;
  }

  public String getEmploymentStatus() {
    return this.employmentStatus;
  }

  /**
   * This is the live list, not a copy. Adding to it changes this request and also its equals and
   * hashCode results.
   */
  public List<Integer> getExpectedCountryTransferIds() {
    return this.expectedCountryTransferIds;
  }

  public Integer getExpectedMonthlyCashInCountId() {
    return this.expectedMonthlyCashInCountId;
  }

  public Integer getExpectedMonthlyCashInRangeAmountId() {
    return this.expectedMonthlyCashInRangeAmountId;
  }

  public Integer getExpectedMonthlyCashOutCountId() {
    return this.expectedMonthlyCashOutCountId;
  }

  public Integer getExpectedMonthlyCashOutRangeAmountId() {
    return this.expectedMonthlyCashOutRangeAmountId;
  }

  public IsPEPEnum getIsPEP() {
    return this.isPEP;
  }

  public String getMonth() {
    return this.month;
  }

  public String getOccupationId() {
    return this.occupationId;
  }

  public Integer getPlaceOfBirthCityId() {
    return this.placeOfBirthCityId;
  }

  public Integer getPlaceOfBirthCountryId() {
    return this.placeOfBirthCountryId;
  }

  public String getPrimaryIncomeRangeId() {
    return this.primaryIncomeRangeId;
  }

  public String getPrimaryIncomeSourceId() {
    return this.primaryIncomeSourceId;
  }

  public String getProfessionId() {
    return this.professionId;
  }

  public String getRegionId() {
    return this.regionId;
  }

  public String getSecondaryIncomeRangeId() {
    return this.secondaryIncomeRangeId;
  }

  public String getSecondaryIncomeSourceId() {
    return this.secondaryIncomeSourceId;
  }

  public String getSourceOfWealth() {
    return this.sourceOfWealth;
  }

  public String getStreetName() {
    return this.streetName;
  }

  public String getUnitNumber() {
    return this.unitNumber;
  }

  public Integer getWealthRangeValueId() {
    return this.wealthRangeValueId;
  }

  public String getYear() {
    return this.year;
  }

  public String getZipCode() {
    return this.zipCode;
  }

  @Override
  public int hashCode() {
    // Hashes the same instance fields that equals compares, so equal requests give equal hashes.
    // Any setter call changes the hash, so a request kept in a HashSet or used as a HashMap key
    // must not be modified while it is stored there.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public KYCV2Request isInternationalTransferExpected(Boolean isInternationalTransferExpected) {
    this.isInternationalTransferExpected = isInternationalTransferExpected;
    return this;
  }

  /**
   * Returns the Boolean object as stored, so the result is null unless a value was set or read
   * from JSON.
   */
  public Boolean isIsInternationalTransferExpected() {
    return this.isInternationalTransferExpected;
  }

  /**
   * Passing null replaces the NONE default, and toString then prints the null placeholder for this
   * field.
   */
  public KYCV2Request isPEP(IsPEPEnum isPEP) {
    this.isPEP = isPEP;
    return this;
  }

  /**
   * Returns FALSE for a fresh request until it is set. It can be null after
   * setValidatePEPQuestions(null) or after JSON that holds null for this key.
   */
  public Boolean isValidatePEPQuestions() {
    return this.validatePEPQuestions;
  }

  public KYCV2Request month(String month) {
    this.month = month;
    return this;
  }

  public KYCV2Request placeOfBirthCityId(Integer placeOfBirthCityId) {
    this.placeOfBirthCityId = placeOfBirthCityId;
    return this;
  }

  public KYCV2Request placeOfBirthCountryId(Integer placeOfBirthCountryId) {
    this.placeOfBirthCountryId = placeOfBirthCountryId;
    return this;
  }

  public KYCV2Request primaryIncomeRangeId(String primaryIncomeRangeId) {
    this.primaryIncomeRangeId = primaryIncomeRangeId;
    return this;
  }

  public KYCV2Request primaryIncomeSourceId(String primaryIncomeSourceId) {
    this.primaryIncomeSourceId = primaryIncomeSourceId;
    return this;
  }

  public KYCV2Request professionId(String professionId) {
    this.professionId = professionId;
    return this;
  }

  public KYCV2Request regionId(String regionId) {
    this.regionId = regionId;
    return this;
  }

  public KYCV2Request secondaryIncomeRangeId(String secondaryIncomeRangeId) {
    this.secondaryIncomeRangeId = secondaryIncomeRangeId;
    return this;
  }

  public KYCV2Request secondaryIncomeSourceId(String secondaryIncomeSourceId) {
    this.secondaryIncomeSourceId = secondaryIncomeSourceId;
    return this;
  }

  /**
   * Each void setter has the same effect as the matching fluent method but returns nothing, so it
   * cannot be chained.
   */
  public void setAdditionalNumber(String additionalNumber) {
    this.additionalNumber = additionalNumber;
  }

  public void setBuildingNumber(String buildingNumber) {
    this.buildingNumber = buildingNumber;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  public void setDistrictId(String districtId) {
    this.districtId = districtId;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setEmployerId(String employerId) {
    this.employerId = employerId;
  }

  public void setEmployerName(String employerName) {
    this.employerName = employerName;
  }

  public void setEmploymentStatus(String employmentStatus) {
    this.employmentStatus = employmentStatus;
  }

  /**
   * A null stored here is tolerated later, because addExpectedCountryTransferIdsItem makes a new
   * list before appending.
   */
  public void setExpectedCountryTransferIds(List<Integer> expectedCountryTransferIds) {
    this.expectedCountryTransferIds = expectedCountryTransferIds;
  }

  public void setExpectedMonthlyCashInCountId(Integer expectedMonthlyCashInCountId) {
    this.expectedMonthlyCashInCountId = expectedMonthlyCashInCountId;
  }

  public void setExpectedMonthlyCashInRangeAmountId(Integer expectedMonthlyCashInRangeAmountId) {
    this.expectedMonthlyCashInRangeAmountId = expectedMonthlyCashInRangeAmountId;
  }

  public void setExpectedMonthlyCashOutCountId(Integer expectedMonthlyCashOutCountId) {
    this.expectedMonthlyCashOutCountId = expectedMonthlyCashOutCountId;
  }

  public void setExpectedMonthlyCashOutRangeAmountId(Integer expectedMonthlyCashOutRangeAmountId) {
    this.expectedMonthlyCashOutRangeAmountId = expectedMonthlyCashOutRangeAmountId;
  }

  public void setIsInternationalTransferExpected(Boolean isInternationalTransferExpected) {
    this.isInternationalTransferExpected = isInternationalTransferExpected;
  }

  /**
   * This overrides the constructor's NONE default, and null is accepted.
   */
  public void setIsPEP(IsPEPEnum isPEP) {
    this.isPEP = isPEP;
  }

  public void setMonth(String month) {
    this.month = month;
  }

  public void setPlaceOfBirthCityId(Integer placeOfBirthCityId) {
    this.placeOfBirthCityId = placeOfBirthCityId;
  }

  public void setPlaceOfBirthCountryId(Integer placeOfBirthCountryId) {
    this.placeOfBirthCountryId = placeOfBirthCountryId;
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

  public void setSourceOfWealth(String sourceOfWealth) {
    this.sourceOfWealth = sourceOfWealth;
  }

  public void setStreetName(String streetName) {
    this.streetName = streetName;
  }

  public void setUnitNumber(String unitNumber) {
    this.unitNumber = unitNumber;
  }

  /**
   * This overrides the constructor's FALSE default, and null is accepted.
   */
  public void setValidatePEPQuestions(Boolean validatePEPQuestions) {
    this.validatePEPQuestions = validatePEPQuestions;
  }

  public void setWealthRangeValueId(Integer wealthRangeValueId) {
    this.wealthRangeValueId = wealthRangeValueId;
  }

  public void setYear(String year) {
    this.year = year;
  }

  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  public KYCV2Request sourceOfWealth(String sourceOfWealth) {
    this.sourceOfWealth = sourceOfWealth;
    return this;
  }

  public KYCV2Request streetName(String streetName) {
    this.streetName = streetName;
    return this;
  }

  @Override
  public String toString() {
    // Every piece of fixed text comes from StringTable, and each field value goes through
    // toIndentedString, so a null field prints the null placeholder and does not throw.
    String header = StringTable.decode(55788);
    String dayLabel = StringTable.decode(55789);
    // The day entry is built apart from the others and then placed between the header and the rest
    // of the text, so day is printed first.
    String dayText = toIndentedString(this.day);
    String separator = StringTable.decode(55790);
    // The same separator string follows each entry. All 35 fields appear exactly once, in the
    // order month, year, place of birth, contact and address, income, cash-flow, wealth, transfer,
    // employment and PEP fields, ending with isInternationalTransferExpected and a closing table
    // string.
    String rest = StringTable.decode(55791) + toIndentedString(this.month) + separator + StringTable.decode(55792) + toIndentedString(this.year) + separator + StringTable.decode(55793) + toIndentedString(this.placeOfBirthCityId) + separator + StringTable.decode(55794) + toIndentedString(this.placeOfBirthCountryId) + separator + StringTable.decode(55795) + toIndentedString(this.email) + separator + StringTable.decode(55796) + toIndentedString(this.buildingNumber) + separator + StringTable.decode(55797) + toIndentedString(this.streetName) + separator + StringTable.decode(55798) + toIndentedString(this.district) + separator + StringTable.decode(55799) + toIndentedString(this.city) + separator + StringTable.decode(55800) + toIndentedString(this.zipCode) + separator + StringTable.decode(55801) + toIndentedString(this.regionId) + separator + StringTable.decode(55802) + toIndentedString(this.cityId) + separator + StringTable.decode(55803) + toIndentedString(this.districtId) + separator + StringTable.decode(55804) + toIndentedString(this.additionalNumber) + separator + StringTable.decode(55805) + toIndentedString(this.unitNumber) + separator + StringTable.decode(55806) + toIndentedString(this.primaryIncomeSourceId) + separator + StringTable.decode(55807) + toIndentedString(this.primaryIncomeRangeId) + separator + StringTable.decode(55808) + toIndentedString(this.secondaryIncomeSourceId) + separator + StringTable.decode(55809) + toIndentedString(this.secondaryIncomeRangeId) + separator + StringTable.decode(55810) + toIndentedString(this.expectedMonthlyCashInCountId) + separator + StringTable.decode(55811) + toIndentedString(this.expectedMonthlyCashInRangeAmountId) + separator + StringTable.decode(55812) + toIndentedString(this.expectedMonthlyCashOutCountId) + separator + StringTable.decode(55813) + toIndentedString(this.expectedMonthlyCashOutRangeAmountId) + separator + StringTable.decode(55814) + toIndentedString(this.wealthRangeValueId) + separator + StringTable.decode(55815) + toIndentedString(this.sourceOfWealth) + separator + StringTable.decode(55816) + toIndentedString(this.expectedCountryTransferIds) + separator + StringTable.decode(55817) + toIndentedString(this.validatePEPQuestions) + separator + StringTable.decode(55818) + toIndentedString(this.employmentStatus) + separator + StringTable.decode(55819) + toIndentedString(this.employerId) + separator + StringTable.decode(55820) + toIndentedString(this.employerName) + separator + StringTable.decode(55821) + toIndentedString(this.occupationId) + separator + StringTable.decode(55822) + toIndentedString(this.professionId) + separator + StringTable.decode(55823) + toIndentedString(this.isPEP) + separator + StringTable.decode(55824) + toIndentedString(this.isInternationalTransferExpected) + separator + StringTable.decode(55825);
    // The order of the output is header, day label, day value, separator, and then the rest.
    return header + dayLabel + dayText + separator + rest;
  }

  public KYCV2Request unitNumber(String unitNumber) {
    this.unitNumber = unitNumber;
    return this;
  }

  public KYCV2Request validatePEPQuestions(Boolean validatePEPQuestions) {
    this.validatePEPQuestions = validatePEPQuestions;
    return this;
  }

  public KYCV2Request wealthRangeValueId(Integer wealthRangeValueId) {
    this.wealthRangeValueId = wealthRangeValueId;
    return this;
  }

  public KYCV2Request year(String year) {
    this.year = year;
    return this;
  }

  public KYCV2Request zipCode(String zipCode) {
    this.zipCode = zipCode;
    return this;
  }

  static {
    // Runs once when the class is initialized, before any instance exists. The register call comes
    // first, so it runs before any of the constants below are assigned.
    NativeBridge.register(KYCV2Request.class, 20);
    SERIALIZED_NAME_ADDITIONAL_NUMBER = null;
    SERIALIZED_NAME_BUILDING_NUMBER = null;
    SERIALIZED_NAME_CITY = null;
    SERIALIZED_NAME_CITY_ID = null;
    SERIALIZED_NAME_DAY = null;
    SERIALIZED_NAME_DISTRICT = null;
    SERIALIZED_NAME_DISTRICT_ID = null;
    SERIALIZED_NAME_EMAIL = null;
    SERIALIZED_NAME_EMPLOYER_ID = null;
    SERIALIZED_NAME_EMPLOYER_NAME = null;
    SERIALIZED_NAME_EMPLOYMENT_STATUS = null;
    SERIALIZED_NAME_EXPECTED_COUNTRY_TRANSFER_IDS = null;
    SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_IN_COUNT_ID = null;
    SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_IN_RANGE_AMOUNT_ID = null;
    SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_OUT_COUNT_ID = null;
    SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_OUT_RANGE_AMOUNT_ID = null;
    SERIALIZED_NAME_IS_INTERNATIONAL_TRANSFER_EXPECTED = null;
    SERIALIZED_NAME_IS_P_E_P = null;
    SERIALIZED_NAME_MONTH = null;
    SERIALIZED_NAME_OCCUPATION_ID = null;
    SERIALIZED_NAME_PLACE_OF_BIRTH_CITY_ID = null;
    SERIALIZED_NAME_PLACE_OF_BIRTH_COUNTRY_ID = null;
    SERIALIZED_NAME_PRIMARY_INCOME_RANGE_ID = null;
    SERIALIZED_NAME_PRIMARY_INCOME_SOURCE_ID = null;
    SERIALIZED_NAME_PROFESSION_ID = null;
    SERIALIZED_NAME_REGION_ID = null;
    SERIALIZED_NAME_SECONDARY_INCOME_RANGE_ID = null;
    SERIALIZED_NAME_SECONDARY_INCOME_SOURCE_ID = null;
    SERIALIZED_NAME_SOURCE_OF_WEALTH = null;
    SERIALIZED_NAME_STREET_NAME = null;
    SERIALIZED_NAME_UNIT_NUMBER = null;
    SERIALIZED_NAME_VALIDATE_PEP_QUESTIONS = null;
    SERIALIZED_NAME_WEALTH_RANGE_VALUE_ID = null;
    SERIALIZED_NAME_YEAR = null;
    SERIALIZED_NAME_ZIP_CODE = null;
  }

  /**
   * Because of this annotation, Gson uses Adapter for every IsPEPEnum value, which writes the
   * display string such as "Yes" instead of the constant name YES.
   */
  @JsonAdapter(IsPEPEnum.Adapter.class)
  public enum IsPEPEnum {
    /**
     * NONE is the value the KYCV2Request constructor stores, so a request sends "None" unless the
     * PEP answer is changed.
     */
    NONE("None"),
    YES("Yes"),
    NO("No");

    private String value;

    /**
     * Converts between an IsPEPEnum and a JSON string, using only the strings held in value.
     */
    public static class Adapter extends TypeAdapter<IsPEPEnum> {
      @Override
      public void write(JsonWriter jsonWriter, IsPEPEnum isPEP) throws IOException {
        // Writes the constant's value as a JSON string, e.g. NO is written as "No".
        jsonWriter.value(isPEP.getValue());
      }

      @Override
      public IsPEPEnum read(JsonReader jsonReader) throws IOException {
        // The token is read as a string and looked up with fromValue, so any text other than the
        // three values makes the read throw IllegalArgumentException.
        return IsPEPEnum.fromValue(jsonReader.nextString());
      }
    }

    IsPEPEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Prints the same string that goes into the JSON, so toIndentedString(isPEP) in the outer
     * toString shows "Yes" rather than YES.
     */
    @Override
    public String toString() {
      return String.valueOf(this.value);
    }

    /**
     * Scans the three constants in declaration order and returns the one whose value equals the
     * input exactly, with case counted. "Yes" gives YES, but "yes" matches none and throws. A null
     * input also fails every equals check and throws with the text null in the message.
     */
    public static IsPEPEnum fromValue(String input) {
      for (IsPEPEnum b : values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }
  }
}
