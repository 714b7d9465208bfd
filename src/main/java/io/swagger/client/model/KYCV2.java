/*
 * KYCV2 is a mutable record that Gson reads from and writes to JSON, with each field bound to a
 * fixed JSON key by its @SerializedName annotation. The fields hold address parts, separate day,
 * month and year strings, an email, employment and income identifiers, expected monthly transfer
 * figures, a Boolean flag and a nested IamOptions object. Callers fill it either through chained
 * fluent methods that return the same instance or through void setters, and read it through
 * getters. equals and hashCode compare and hash every instance field by reflection, and toString
 * builds a labelled dump from StringTable texts. A static initializer registers the class with
 * NativeBridge once, when the class is first initialized.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * No constructor is declared, so the implicit no-argument one is used. Every field starts as null
 * until a setter, fluent method or Gson assigns it, and nothing here checks the values. Instances
 * are not synchronized, so sharing one across threads while it is being changed needs outside
 * locking.
 */
public class KYCV2 {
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
  public static final String SERIALIZED_NAME_IAM_OPTIONS = null;
  public static final String SERIALIZED_NAME_ID_OCCUPATION = null;
  public static final String SERIALIZED_NAME_IS_P_E_P = null;
  public static final String SERIALIZED_NAME_MONTH = null;
  public static final String SERIALIZED_NAME_MONTHLY_CASH_IN_AMOUNT_RANGE_ID = null;
  public static final String SERIALIZED_NAME_MONTHLY_CASH_IN_COUNT_RANGE_ID = null;
  public static final String SERIALIZED_NAME_MONTHLY_TRANSFER_OUT_AMOUNT_RANGE_ID = null;
  public static final String SERIALIZED_NAME_MONTHLY_TRANSFER_OUT_COUNT_RANGE_ID = null;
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

  /**
   * The annotation value, not the Java field name, is the JSON key, so renaming this field leaves
   * the wire format unchanged. Changing the string changes what JSON is read and written.
   */
  @SerializedName("additionalNo")
  private String additionalNo;

  @SerializedName("buildingNo")
  private String buildingNo;

  @SerializedName("city")
  private String city;

  @SerializedName("cityId")
  private String cityId;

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
   * The expected transfer amounts are kept as String, so whatever text the JSON carries is stored
   * as is, with no numeric parsing or rounding in this class.
   */
  @SerializedName("expectedMonthlyTransferInAmount")
  private String expectedMonthlyTransferInAmount;

  /**
   * The counts are boxed Integer rather than int, so a key missing from the JSON stays null
   * instead of becoming 0. Callers that unbox with int must check for null first or they get a
   * NullPointerException.
   */
  @SerializedName("expectedMonthlyTransferInCount")
  private Integer expectedMonthlyTransferInCount;

  @SerializedName("expectedMonthlyTransferOutAmount")
  private String expectedMonthlyTransferOutAmount;

  @SerializedName("expectedMonthlyTransferOutCount")
  private Integer expectedMonthlyTransferOutCount;

  /**
   * The explicit null matches the default for a reference field. The nested object is held by
   * reference, so changes made to it through getIamOptions show up in this instance, in its equals
   * result and in its hash.
   */
  @SerializedName("iamOptions")
  private IamOptions iamOptions = null;

  @SerializedName("idOccupation")
  private String idOccupation;

  /**
   * The JSON key starts with a capital letter while the field does not, so JSON that uses the
   * lowercase spelling is not mapped to this field.
   */
  @SerializedName("IsPEP")
  private Boolean isPEP;

  @SerializedName("month")
  private String month;

  @SerializedName("monthlyCashInAmountRangeId")
  private String monthlyCashInAmountRangeId;

  @SerializedName("monthlyCashInCountRangeId")
  private String monthlyCashInCountRangeId;

  @SerializedName("monthlyTransferOutAmountRangeId")
  private String monthlyTransferOutAmountRangeId;

  @SerializedName("monthlyTransferOutCountRangeId")
  private String monthlyTransferOutCountRangeId;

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

  @SerializedName("streetName")
  private String streetName;

  @SerializedName("unitNo")
  private String unitNo;

  @SerializedName("year")
  private String year;

  @SerializedName("zipcode")
  private String zipcode;

  /**
   * Fluent form: it assigns the field and returns this, so calls can be chained, for example new
   * KYCV2().additionalNo(a).buildingNo(b). It writes the same field as setAdditionalNo, so
   * whichever call runs last wins.
   */
  public KYCV2 additionalNo(String additionalNo) {
    this.additionalNo = additionalNo;
    return this;
  }

  public String getAdditionalNo() {
    return additionalNo;
  }

  /**
   * Plain JavaBean setter with no return value. Frameworks that look for setX methods use this
   * form, while the fluent method above serves chaining.
   */
  public void setAdditionalNo(String additionalNo) {
    this.additionalNo = additionalNo;
  }

  public KYCV2 buildingNo(String buildingNo) {
    this.buildingNo = buildingNo;
    return this;
  }

  public String getBuildingNo() {
    return buildingNo;
  }

  public void setBuildingNo(String buildingNo) {
    this.buildingNo = buildingNo;
  }

  public KYCV2 city(String city) {
    this.city = city;
    return this;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public KYCV2 cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

  public String getCityId() {
    return cityId;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public KYCV2 day(String day) {
    this.day = day;
    return this;
  }

  public String getDay() {
    return day;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public KYCV2 district(String district) {
    this.district = district;
    return this;
  }

  public String getDistrict() {
    return district;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  public KYCV2 districtId(String districtId) {
    this.districtId = districtId;
    return this;
  }

  public String getDistrictId() {
    return districtId;
  }

  public void setDistrictId(String districtId) {
    this.districtId = districtId;
  }

  public KYCV2 email(String email) {
    this.email = email;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public KYCV2 employerId(String employerId) {
    this.employerId = employerId;
    return this;
  }

  public String getEmployerId() {
    return employerId;
  }

  public void setEmployerId(String employerId) {
    this.employerId = employerId;
  }

  public KYCV2 employerName(String employerName) {
    this.employerName = employerName;
    return this;
  }

  public String getEmployerName() {
    return employerName;
  }

  public void setEmployerName(String employerName) {
    this.employerName = employerName;
  }

  /**
   * Stored as free text. No set of allowed values is enforced here.
   */
  public KYCV2 employmentStatus(String employmentStatus) {
    this.employmentStatus = employmentStatus;
    return this;
  }

  public String getEmploymentStatus() {
    return employmentStatus;
  }

  public void setEmploymentStatus(String employmentStatus) {
    this.employmentStatus = employmentStatus;
  }

  /**
   * Delegates to Commons Lang, which compares every non-static, non-transient field by reflection
   * and returns false for null or for an object whose class is not compatible.
   */
  @Override
  public boolean equals(java.lang.Object other) {
    // Each field is compared with its own equals. Two instances with equal strings, equal numbers
    // and IamOptions objects that IamOptions.equals treats as equal are therefore equal. Equality
    // follows the values at the time of the call, not the identity of the instances.
    return EqualsBuilder.reflectionEquals(this, other);
  }

  public KYCV2 expectedMonthlyTransferInAmount(String expectedMonthlyTransferInAmount) {
    this.expectedMonthlyTransferInAmount = expectedMonthlyTransferInAmount;
    return this;
  }

  public String getExpectedMonthlyTransferInAmount() {
    return expectedMonthlyTransferInAmount;
  }

  public void setExpectedMonthlyTransferInAmount(String expectedMonthlyTransferInAmount) {
    this.expectedMonthlyTransferInAmount = expectedMonthlyTransferInAmount;
  }

  /**
   * Boxing is kept, so passing null here clears the count rather than setting it to zero.
   */
  public KYCV2 expectedMonthlyTransferInCount(Integer expectedMonthlyTransferInCount) {
    this.expectedMonthlyTransferInCount = expectedMonthlyTransferInCount;
    return this;
  }

  public Integer getExpectedMonthlyTransferInCount() {
    return expectedMonthlyTransferInCount;
  }

  public void setExpectedMonthlyTransferInCount(Integer expectedMonthlyTransferInCount) {
    this.expectedMonthlyTransferInCount = expectedMonthlyTransferInCount;
  }

  public KYCV2 expectedMonthlyTransferOutAmount(String expectedMonthlyTransferOutAmount) {
    this.expectedMonthlyTransferOutAmount = expectedMonthlyTransferOutAmount;
    return this;
  }

  public String getExpectedMonthlyTransferOutAmount() {
    return expectedMonthlyTransferOutAmount;
  }

  public void setExpectedMonthlyTransferOutAmount(String expectedMonthlyTransferOutAmount) {
    this.expectedMonthlyTransferOutAmount = expectedMonthlyTransferOutAmount;
  }

  public KYCV2 expectedMonthlyTransferOutCount(Integer expectedMonthlyTransferOutCount) {
    this.expectedMonthlyTransferOutCount = expectedMonthlyTransferOutCount;
    return this;
  }

  public Integer getExpectedMonthlyTransferOutCount() {
    return expectedMonthlyTransferOutCount;
  }

  public void setExpectedMonthlyTransferOutCount(Integer expectedMonthlyTransferOutCount) {
    this.expectedMonthlyTransferOutCount = expectedMonthlyTransferOutCount;
  }

  /**
   * The argument is stored without a copy, so the caller and this instance share one IamOptions
   * object afterwards.
   */
  public KYCV2 iamOptions(IamOptions iamOptions) {
    this.iamOptions = iamOptions;
    return this;
  }

  public IamOptions getIamOptions() {
    return iamOptions;
  }

  public void setIamOptions(IamOptions iamOptions) {
    this.iamOptions = iamOptions;
  }

  /**
   * Within this class no method assigns idOccupation, so the value read here is the one Gson wrote
   * from the "idOccupation" key, or null.
   */
  public String getIdOccupation() {
    return idOccupation;
  }

  /**
   * Takes a boxed Boolean, so the flag has three states: true, false and unset (null). Unset is
   * kept as its own value.
   */
  public KYCV2 isPEP(Boolean isPEP) {
    this.isPEP = isPEP;
    return this;
  }

  /**
   * Returns the boxed value as stored. Using it directly in an if condition unboxes it and throws
   * a NullPointerException when the flag was never set, so test for null or compare with
   * Boolean.TRUE.
   */
  public Boolean isIsPEP() {
    return isPEP;
  }

  public void setIsPEP(Boolean isPEP) {
    this.isPEP = isPEP;
  }

  public KYCV2 month(String month) {
    this.month = month;
    return this;
  }

  public String getMonth() {
    return month;
  }

  public void setMonth(String month) {
    this.month = month;
  }

  /**
   * The range fields hold identifiers as strings and are stored unchecked. Which range an id
   * stands for is decided outside this class.
   */
  public KYCV2 monthlyCashInAmountRangeId(String monthlyCashInAmountRangeId) {
    this.monthlyCashInAmountRangeId = monthlyCashInAmountRangeId;
    return this;
  }

  public String getMonthlyCashInAmountRangeId() {
    return monthlyCashInAmountRangeId;
  }

  public void setMonthlyCashInAmountRangeId(String monthlyCashInAmountRangeId) {
    this.monthlyCashInAmountRangeId = monthlyCashInAmountRangeId;
  }

  public KYCV2 monthlyCashInCountRangeId(String monthlyCashInCountRangeId) {
    this.monthlyCashInCountRangeId = monthlyCashInCountRangeId;
    return this;
  }

  public String getMonthlyCashInCountRangeId() {
    return monthlyCashInCountRangeId;
  }

  public void setMonthlyCashInCountRangeId(String monthlyCashInCountRangeId) {
    this.monthlyCashInCountRangeId = monthlyCashInCountRangeId;
  }

  public KYCV2 monthlyTransferOutAmountRangeId(String monthlyTransferOutAmountRangeId) {
    this.monthlyTransferOutAmountRangeId = monthlyTransferOutAmountRangeId;
    return this;
  }

  public String getMonthlyTransferOutAmountRangeId() {
    return monthlyTransferOutAmountRangeId;
  }

  public void setMonthlyTransferOutAmountRangeId(String monthlyTransferOutAmountRangeId) {
    this.monthlyTransferOutAmountRangeId = monthlyTransferOutAmountRangeId;
  }

  public KYCV2 monthlyTransferOutCountRangeId(String monthlyTransferOutCountRangeId) {
    this.monthlyTransferOutCountRangeId = monthlyTransferOutCountRangeId;
    return this;
  }

  public String getMonthlyTransferOutCountRangeId() {
    return monthlyTransferOutCountRangeId;
  }

  public void setMonthlyTransferOutCountRangeId(String monthlyTransferOutCountRangeId) {
    this.monthlyTransferOutCountRangeId = monthlyTransferOutCountRangeId;
  }

  public KYCV2 primaryIncomeRangeId(String primaryIncomeRangeId) {
    this.primaryIncomeRangeId = primaryIncomeRangeId;
    return this;
  }

  public String getPrimaryIncomeRangeId() {
    return primaryIncomeRangeId;
  }

  public void setPrimaryIncomeRangeId(String primaryIncomeRangeId) {
    this.primaryIncomeRangeId = primaryIncomeRangeId;
  }

  public KYCV2 primaryIncomeSourceId(String primaryIncomeSourceId) {
    this.primaryIncomeSourceId = primaryIncomeSourceId;
    return this;
  }

  public String getPrimaryIncomeSourceId() {
    return primaryIncomeSourceId;
  }

  public void setPrimaryIncomeSourceId(String primaryIncomeSourceId) {
    this.primaryIncomeSourceId = primaryIncomeSourceId;
  }

  public KYCV2 professionId(String professionId) {
    this.professionId = professionId;
    return this;
  }

  public String getProfessionId() {
    return professionId;
  }

  public void setProfessionId(String professionId) {
    this.professionId = professionId;
  }

  public KYCV2 regionId(String regionId) {
    this.regionId = regionId;
    return this;
  }

  public String getRegionId() {
    return regionId;
  }

  public void setRegionId(String regionId) {
    this.regionId = regionId;
  }

  public KYCV2 secondaryIncomeRangeId(String secondaryIncomeRangeId) {
    this.secondaryIncomeRangeId = secondaryIncomeRangeId;
    return this;
  }

  public String getSecondaryIncomeRangeId() {
    return secondaryIncomeRangeId;
  }

  public void setSecondaryIncomeRangeId(String secondaryIncomeRangeId) {
    this.secondaryIncomeRangeId = secondaryIncomeRangeId;
  }

  public KYCV2 secondaryIncomeSourceId(String secondaryIncomeSourceId) {
    this.secondaryIncomeSourceId = secondaryIncomeSourceId;
    return this;
  }

  public String getSecondaryIncomeSourceId() {
    return secondaryIncomeSourceId;
  }

  public void setSecondaryIncomeSourceId(String secondaryIncomeSourceId) {
    this.secondaryIncomeSourceId = secondaryIncomeSourceId;
  }

  public KYCV2 streetName(String streetName) {
    this.streetName = streetName;
    return this;
  }

  public String getStreetName() {
    return streetName;
  }

  public void setStreetName(String streetName) {
    this.streetName = streetName;
  }

  /**
   * Builds a labelled text of all 33 fields. The order is fixed by the appends below, not by
   * declaration order, so the output starts with day, month and year, even though the fields are
   * declared alphabetically.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Every label, the opening text, the separator and the closing text come from StringTable by
    // numeric index, so changing the output means changing the table entries rather than the
    // string literals here.
    sb.append(StringTable.get(40903));
    // Each field follows the same pattern: its label index, then the value passed through
    // toIndentedString, then the shared separator from index 40905. For an instance where only day
    // is set, the text after the opening is label 40904 with day's value, then 40905, then label
    // 40906 with the index 40900 text standing in for the null month, then 40905 again, and so on.
    sb.append(StringTable.get(40904)).append(toIndentedString(day)).append(StringTable.get(40905));
    sb.append(StringTable.get(40906)).append(toIndentedString(month)).append(StringTable.get(40905));
    sb.append(StringTable.get(40907)).append(toIndentedString(year)).append(StringTable.get(40905));
    sb.append(StringTable.get(40908)).append(toIndentedString(email)).append(StringTable.get(40905));
    sb.append(StringTable.get(40909)).append(toIndentedString(buildingNo)).append(StringTable.get(40905));
    sb.append(StringTable.get(40910)).append(toIndentedString(streetName)).append(StringTable.get(40905));
    sb.append(StringTable.get(40911)).append(toIndentedString(district)).append(StringTable.get(40905));
    sb.append(StringTable.get(40912)).append(toIndentedString(city)).append(StringTable.get(40905));
    sb.append(StringTable.get(40913)).append(toIndentedString(zipcode)).append(StringTable.get(40905));
    sb.append(StringTable.get(40914)).append(toIndentedString(regionId)).append(StringTable.get(40905));
    sb.append(StringTable.get(40915)).append(toIndentedString(cityId)).append(StringTable.get(40905));
    sb.append(StringTable.get(40916)).append(toIndentedString(districtId)).append(StringTable.get(40905));
    sb.append(StringTable.get(40917)).append(toIndentedString(additionalNo)).append(StringTable.get(40905));
    sb.append(StringTable.get(40918)).append(toIndentedString(unitNo)).append(StringTable.get(40905));
    sb.append(StringTable.get(40919)).append(toIndentedString(primaryIncomeSourceId)).append(StringTable.get(40905));
    sb.append(StringTable.get(40920)).append(toIndentedString(primaryIncomeRangeId)).append(StringTable.get(40905));
    sb.append(StringTable.get(40921)).append(toIndentedString(secondaryIncomeSourceId)).append(StringTable.get(40905));
    sb.append(StringTable.get(40922)).append(toIndentedString(secondaryIncomeRangeId)).append(StringTable.get(40905));
    sb.append(StringTable.get(40923)).append(toIndentedString(employmentStatus)).append(StringTable.get(40905));
    sb.append(StringTable.get(40924)).append(toIndentedString(employerId)).append(StringTable.get(40905));
    sb.append(StringTable.get(40925)).append(toIndentedString(employerName)).append(StringTable.get(40905));
    sb.append(StringTable.get(40926)).append(toIndentedString(idOccupation)).append(StringTable.get(40905));
    sb.append(StringTable.get(40927)).append(toIndentedString(professionId)).append(StringTable.get(40905));
    sb.append(StringTable.get(40928)).append(toIndentedString(expectedMonthlyTransferInAmount)).append(StringTable.get(40905));
    // Integer and Boolean values go through the same helper, which calls their toString. A null
    // count prints as the 40900 text, never as 0.
    sb.append(StringTable.get(40929)).append(toIndentedString(expectedMonthlyTransferInCount)).append(StringTable.get(40905));
    sb.append(StringTable.get(40930)).append(toIndentedString(expectedMonthlyTransferOutAmount)).append(StringTable.get(40905));
    sb.append(StringTable.get(40931)).append(toIndentedString(expectedMonthlyTransferOutCount)).append(StringTable.get(40905));
    sb.append(StringTable.get(40932)).append(toIndentedString(monthlyCashInCountRangeId)).append(StringTable.get(40905));
    sb.append(StringTable.get(40933)).append(toIndentedString(monthlyCashInAmountRangeId)).append(StringTable.get(40905));
    sb.append(StringTable.get(40934)).append(toIndentedString(monthlyTransferOutCountRangeId)).append(StringTable.get(40905));
    sb.append(StringTable.get(40935)).append(toIndentedString(monthlyTransferOutAmountRangeId)).append(StringTable.get(40905));
    sb.append(StringTable.get(40936)).append(toIndentedString(isPEP)).append(StringTable.get(40905));
    // The nested object's own toString output is passed through the same replacement, so the
    // substitution from toIndentedString also applies inside the nested text.
    sb.append(StringTable.get(40937)).append(toIndentedString(iamOptions)).append(StringTable.get(40905));
    // The closing text is appended once after the last field's separator, so the dump ends with a
    // separator followed by the 40938 text.
    sb.append(StringTable.get(40938));
    return sb.toString();
  }

  /**
   * Turns one field value into text for toString. It returns a fixed table text for null and
   * otherwise the value's own string form with a substitution applied. It is private and is used
   * only by toString.
   */
  private String toIndentedString(java.lang.Object o) {
    // Checking for null first avoids calling toString on null, which would throw. Because of this
    // check, a dump of a fresh, empty instance still succeeds.
    if (o == null) {
      return StringTable.get(40900);
    }
    // String.replace matches its argument literally, not as a regular expression, and replaces
    // every occurrence, so a value containing the 40901 text three times has all three occurrences
    // replaced with the 40902 text.
    return o.toString().replace(StringTable.get(40901), StringTable.get(40902));
  }

  /**
   * Like the other address parts, the unit number is kept as a String, so leading zeros or letters
   * in the JSON value survive unchanged.
   */
  public KYCV2 unitNo(String unitNo) {
    this.unitNo = unitNo;
    return this;
  }

  public String getUnitNo() {
    return unitNo;
  }

  public void setUnitNo(String unitNo) {
    this.unitNo = unitNo;
  }

  /**
   * Day, month and year are separate strings with no check that they form a real date, so values
   * such as "31" and "02" are stored together without complaint.
   */
  public KYCV2 year(String year) {
    this.year = year;
    return this;
  }

  public String getYear() {
    return year;
  }

  public void setYear(String year) {
    this.year = year;
  }

  public KYCV2 zipcode(String zipcode) {
    this.zipcode = zipcode;
    return this;
  }

  public String getZipcode() {
    return zipcode;
  }

  public void setZipcode(String zipcode) {
    this.zipcode = zipcode;
  }

  /**
   * Hashes the same reflected field set that equals compares, so two instances that equals reports
   * as equal get the same hash. Because the object is mutable, changing any field after putting an
   * instance into a HashSet or using it as a HashMap key changes its hash, and the collection may
   * then fail to find it.
   */
  @Override
  public int hashCode() {
    // Reflection runs on every call, so the hash is recomputed each time rather than cached. This
    // keeps it in step with the current field values.
    return HashCodeBuilder.reflectionHashCode(this);
  }
  static {
    // Runs exactly once, when the JVM initializes KYCV2. That happens before the first instance is
    // created or a static member that is not a constant is read. It passes the class object and
    // the number 224 to NativeBridge, and what registration does is up to that class.
    NativeBridge.register(KYCV2.class,224);
  }
}
