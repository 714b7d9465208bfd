/*
 * Holds a KYC response that Gson maps to and from JSON: birth date parts, place of birth, email,
 * national address fields, income and expected cash-flow ids, wealth, expected transfer countries,
 * employment, and KYC level, KYC status and PEP answer. Three nested enums each keep the exact
 * JSON string for their constants and carry their own Gson TypeAdapter, so Gson reads and writes
 * those fields through fromValue and getValue. Most fields have a fluent method that returns this
 * for chaining, plus a getter and a setter; none of them validate input. equals and hashCode
 * compare all instance fields by reflection, and toString builds text from StringTable entries,
 * passing each value through toIndentedString. A static initializer registers the class with
 * NativeBridge when the class is first initialized.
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
 * No constructor is declared, so the default one leaves every field null except
 * expectedCountryTransferIds (an empty ArrayList), kycLevel (NONE) and isPEP (NONE); objects are
 * mutable and have no synchronization, so sharing one across threads while setting fields needs
 * outside locking.
 */
public  class KYCV2Response {
  @JsonAdapter(KycStatusEnum.Adapter.class)
public enum KycStatusEnum {
        /**
         * Constant names and wire strings differ in case for two of the three constants, and
         * matching in fromValue is case-sensitive, so JSON "incomplete" or "OUTDATED" is rejected
         * rather than mapped.
         */
        OK("OK"),
        INCOMPLETE("Incomplete"),
        OUTDATED("Outdated");
    /**
     * The wire string for this constant, assigned once in the constructor from the literal beside
     * each constant.
     */
    private String value;

    KycStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Returns the wire string rather than the constant name, so string concatenation and the
        // model's toString show "Outdated" rather than OUTDATED.
        return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and returns the first constant whose wire string equals
     * text exactly; for example "OK" gives OK. A null text never equals any string, so null also
     * ends in the exception below.
     */
    public static KycStatusEnum fromValue(String text) {
        for (KycStatusEnum b : KycStatusEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        // The exception propagates out of Adapter.read, so an unknown status string in a response
        // makes Gson parsing fail instead of leaving kycStatus null.
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    /**
     * Converts between the enum and a plain JSON string; write and read are inverses because both
     * go through the same wire string.
     */
    public static class Adapter extends TypeAdapter<KycStatusEnum> {
        @Override
        public void write(final JsonWriter jsonWriter, final KycStatusEnum enumeration) throws IOException {
            // Writes the wire string from getValue as a JSON string value, matching what fromValue
            // accepts on read.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public KycStatusEnum read(final JsonReader jsonReader) throws IOException {
            // nextString reads the current JSON string token; a non-string, non-number token such
            // as an object or a boolean makes the reader throw before fromValue runs.
            String value = jsonReader.nextString();
            return KycStatusEnum.fromValue(value);
        }
    }

}
  /**
   * Same pattern as the status enum: Gson uses the nested Adapter, and the wire strings keep their
   * mixed case, for example "RemoteIdentity" for REMOTEIDENTITY and "FingerPrint" for FINGERPRINT.
   */
  @JsonAdapter(KycLevelEnum.Adapter.class)
public enum KycLevelEnum {
        /**
         * NONE is also the initial value of the kycLevel field, so a response without the level
         * key reads as NONE rather than null.
         */
        NONE("None"),
        STC("STC"),
        ABSHER("Absher"),
        AGENT("Agent"),
        REMOTEIDENTITY("RemoteIdentity"),
        FINGERPRINT("FingerPrint"),
        LEGALENTITY("LegalEntity"),
        IAM("IAM");
    private String value;

    KycLevelEnum(String value) {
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
     * Exact, case-sensitive match against the wire strings: "FingerPrint" returns FINGERPRINT,
     * while "Fingerprint" or "fingerprint" throws IllegalArgumentException and fails the parse.
     */
    public static KycLevelEnum fromValue(String text) {
        for (KycLevelEnum b : KycLevelEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<KycLevelEnum> {
        @Override
        public void write(final JsonWriter jsonWriter, final KycLevelEnum enumeration) throws IOException {
            // Emits the mixed-case wire string, so a value written here is read back to the same
            // constant by fromValue.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public KycLevelEnum read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return KycLevelEnum.fromValue(value);
        }
    }

}
  /**
   * Gson reads and writes the PEP answer through the nested Adapter as one of "None", "Yes" or
   * "No".
   */
  @JsonAdapter(IsPEPEnum.Adapter.class)
public enum IsPEPEnum {
        /**
         * NONE is a real constant distinct from a null field; the isPEP field starts as NONE, and
         * it only becomes null if JSON or a setter gives null.
         */
        NONE("None"),
        YES("Yes"),
        NO("No");
    private String value;

    IsPEPEnum(String value) {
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
     * Matches the JSON text exactly, so "Yes" maps to YES, while "yes" or "true" throws
     * IllegalArgumentException.
     */
    public static IsPEPEnum fromValue(String text) {
        for (IsPEPEnum b : IsPEPEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<IsPEPEnum> {
        @Override
        public void write(final JsonWriter jsonWriter, final IsPEPEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public IsPEPEnum read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return IsPEPEnum.fromValue(value);
        }
    }

}
  public static final String SERIALIZED_NAME_DAY = null;
  /**
   * The day, month and year of the birth date are kept as three separate strings exactly as
   * received, with no parsing or range check.
   */
  @SerializedName("day")
  private String day;

  public static final String SERIALIZED_NAME_MONTH = null;
  @SerializedName("month")
  private String month;

  public static final String SERIALIZED_NAME_YEAR = null;
  @SerializedName("year")
  private String year;

  public static final String SERIALIZED_NAME_HIDE_PLACE_OF_BIRTH = null;
  /**
   * A Boolean wrapper rather than a primitive boolean, so a missing JSON key leaves null, which is
   * distinct from false.
   */
  @SerializedName("hidePlaceOfBirth")
  private Boolean hidePlaceOfBirth;

  public static final String SERIALIZED_NAME_PLACE_OF_BIRTH_CITY_ID = null;
  /**
   * Integer wrapper ids stay null when the key is absent, while the region, city and district ids
   * further down are held as String.
   */
  @SerializedName("placeOfBirthCityId")
  private Integer placeOfBirthCityId;

  public static final String SERIALIZED_NAME_PLACE_OF_BIRTH_COUNTRY_ID = null;
  @SerializedName("placeOfBirthCountryId")
  private Integer placeOfBirthCountryId;

  public static final String SERIALIZED_NAME_EMAIL = null;
  @SerializedName("email")
  private String email;

  public static final String SERIALIZED_NAME_NATIONAL_ADDRESS_REQUIRED = null;
  @SerializedName("nationalAddressRequired")
  private Boolean nationalAddressRequired;

  public static final String SERIALIZED_NAME_BUILDING_NUMBER = null;
  @SerializedName("buildingNumber")
  private String buildingNumber;

  public static final String SERIALIZED_NAME_STREET_NAME = null;
  @SerializedName("streetName")
  private String streetName;

  public static final String SERIALIZED_NAME_DISTRICT = null;
  @SerializedName("district")
  private String district;

  public static final String SERIALIZED_NAME_CITY = null;
  @SerializedName("city")
  private String city;

  public static final String SERIALIZED_NAME_ZIP_CODE = null;
  @SerializedName("zipCode")
  private String zipCode;

  public static final String SERIALIZED_NAME_REGION_ID = null;
  @SerializedName("regionId")
  private String regionId;

  public static final String SERIALIZED_NAME_CITY_ID = null;
  @SerializedName("cityId")
  private String cityId;

  public static final String SERIALIZED_NAME_DISTRICT_ID = null;
  @SerializedName("districtId")
  private String districtId;

  public static final String SERIALIZED_NAME_ADDITIONAL_NUMBER = null;
  @SerializedName("additionalNumber")
  private String additionalNumber;

  public static final String SERIALIZED_NAME_UNIT_NUMBER = null;
  @SerializedName("unitNumber")
  private String unitNumber;

  public static final String SERIALIZED_NAME_PRIMARY_INCOME_SOURCE_ID = null;
  @SerializedName("primaryIncomeSourceId")
  private String primaryIncomeSourceId;

  public static final String SERIALIZED_NAME_PRIMARY_INCOME_RANGE_ID = null;
  @SerializedName("primaryIncomeRangeId")
  private String primaryIncomeRangeId;

  public static final String SERIALIZED_NAME_SECONDARY_INCOME_SOURCE_ID = null;
  @SerializedName("secondaryIncomeSourceId")
  private String secondaryIncomeSourceId;

  public static final String SERIALIZED_NAME_SECONDARY_INCOME_RANGE_ID = null;
  @SerializedName("secondaryIncomeRangeId")
  private String secondaryIncomeRangeId;

  public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_IN_COUNT_ID = null;
  @SerializedName("expectedMonthlyCashInCountId")
  private Integer expectedMonthlyCashInCountId;

  public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_IN_RANGE_AMOUNT_ID = null;
  @SerializedName("expectedMonthlyCashInRangeAmountId")
  private Integer expectedMonthlyCashInRangeAmountId;

  public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_OUT_COUNT_ID = null;
  @SerializedName("expectedMonthlyCashOutCountId")
  private Integer expectedMonthlyCashOutCountId;

  public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_OUT_RANGE_AMOUNT_ID = null;
  @SerializedName("expectedMonthlyCashOutRangeAmountId")
  private Integer expectedMonthlyCashOutRangeAmountId;

  public static final String SERIALIZED_NAME_WEALTH_RANGE_VALUE_ID = null;
  @SerializedName("wealthRangeValueId")
  private Integer wealthRangeValueId;

  public static final String SERIALIZED_NAME_SOURCE_OF_WEALTH = null;
  @SerializedName("sourceOfWealth")
  private String sourceOfWealth;

  public static final String SERIALIZED_NAME_EXPECTED_COUNTRY_TRANSFER_IDS = null;
  @SerializedName("expectedCountryTransferIds")
  private List<Integer> expectedCountryTransferIds = new ArrayList<>();

  public static final String SERIALIZED_NAME_EMPLOYMENT_STATUS = null;
  @SerializedName("employmentStatus")
  private String employmentStatus;

  public static final String SERIALIZED_NAME_EMPLOYER_ID = null;
  @SerializedName("employerId")
  private String employerId;

  public static final String SERIALIZED_NAME_EMPLOYER_NAME = null;
  @SerializedName("employerName")
  private String employerName;

  public static final String SERIALIZED_NAME_OCCUPATION_ID = null;
  @SerializedName("occupationId")
  private String occupationId;

  public static final String SERIALIZED_NAME_PROFESSION_ID = null;
  @SerializedName("professionId")
  private String professionId;

  public static final String SERIALIZED_NAME_KYC_LEVEL = null;
  /**
   * The JSON key here starts with a capital K, unlike every other key in this class, and Gson
   * matches keys case-sensitively, so a payload using "kycLevel" leaves this field at NONE.
   */
  @SerializedName("KycLevel")
  private KycLevelEnum kycLevel = KycLevelEnum.NONE;

  public static final String SERIALIZED_NAME_KYC_STATUS = null;
  /**
   * Unlike kycLevel and isPEP, kycStatus has no initial value and is null until JSON or a setter
   * provides one.
   */
  @SerializedName("kycStatus")
  private KycStatusEnum kycStatus;

  public static final String SERIALIZED_NAME_IS_P_E_P_QUESTION_LABEL = null;
  @SerializedName("isPEPQuestionLabel")
  private String isPEPQuestionLabel;

  public static final String SERIALIZED_NAME_IS_P_E_P = null;
  /**
   * Defaults to NONE, so an absent isPEP key reads as NONE and not null.
   */
  @SerializedName("isPEP")
  private IsPEPEnum isPEP = IsPEPEnum.NONE;

  public static final String SERIALIZED_NAME_IS_INTERNATIONAL_TRANSFER_EXPECTED = null;
  @SerializedName("isInternationalTransferExpected")
  private Boolean isInternationalTransferExpected;

  /**
   * The fluent form stores the value and returns this, so calls chain, for example new
   * KYCV2Response().day("01").month("02").year("1990") sets all three birth date parts in one
   * expression.
   */
  public KYCV2Response day(String day) {
    this.day = day;
    return this;
  }

  /**
   * @return day
  */
    public String getDay() {
    return day;
  }


  /**
   * The bean-style setter does the same assignment as the fluent form but returns nothing.
   */
  public void setDay(String day) {
    this.day = day;
  }


  public KYCV2Response month(String month) {
    this.month = month;
    return this;
  }

  /**
   * @return month
  */
    public String getMonth() {
    return month;
  }


  public void setMonth(String month) {
    this.month = month;
  }


  public KYCV2Response year(String year) {
    this.year = year;
    return this;
  }

  /**
   * @return year
  */
    public String getYear() {
    return year;
  }


  public void setYear(String year) {
    this.year = year;
  }


  public KYCV2Response hidePlaceOfBirth(Boolean hidePlaceOfBirth) {
    this.hidePlaceOfBirth = hidePlaceOfBirth;
    return this;
  }

  /**
   * customer wants to hide place of birth
   * @return hidePlaceOfBirth
  */
    public Boolean isHidePlaceOfBirth() {
    // Returns the Boolean wrapper as stored; a caller writing if (r.isHidePlaceOfBirth()) gets a
    // NullPointerException from unboxing when the key was missing from the JSON.
    return hidePlaceOfBirth;
  }


  public void setHidePlaceOfBirth(Boolean hidePlaceOfBirth) {
    this.hidePlaceOfBirth = hidePlaceOfBirth;
  }


  public KYCV2Response placeOfBirthCityId(Integer placeOfBirthCityId) {
    this.placeOfBirthCityId = placeOfBirthCityId;
    return this;
  }

  /**
   * get placeOfBirthCityId
   * @return placeOfBirthCityId
  */
    public Integer getPlaceOfBirthCityId() {
    return placeOfBirthCityId;
  }


  public void setPlaceOfBirthCityId(Integer placeOfBirthCityId) {
    this.placeOfBirthCityId = placeOfBirthCityId;
  }


  public KYCV2Response placeOfBirthCountryId(Integer placeOfBirthCountryId) {
    this.placeOfBirthCountryId = placeOfBirthCountryId;
    return this;
  }

  /**
   * get placeOfBirthCountryId
   * @return placeOfBirthCountryId
  */
    public Integer getPlaceOfBirthCountryId() {
    return placeOfBirthCountryId;
  }


  public void setPlaceOfBirthCountryId(Integer placeOfBirthCountryId) {
    this.placeOfBirthCountryId = placeOfBirthCountryId;
  }


  public KYCV2Response email(String email) {
    this.email = email;
    return this;
  }

  /**
   * email address
   * @return email
  */
    public String getEmail() {
    return email;
  }


  public void setEmail(String email) {
    this.email = email;
  }


  public KYCV2Response nationalAddressRequired(Boolean nationalAddressRequired) {
    this.nationalAddressRequired = nationalAddressRequired;
    return this;
  }

  /**
   * is national address fields required
   * @return nationalAddressRequired
  */
    public Boolean isNationalAddressRequired() {
    // May return null as well as true or false, so test for null before unboxing.
    return nationalAddressRequired;
  }


  public void setNationalAddressRequired(Boolean nationalAddressRequired) {
    this.nationalAddressRequired = nationalAddressRequired;
  }


  /**
   * The national address fields, from buildingNumber through unitNumber, are all plain strings
   * stored as given, with no format checks.
   */
  public KYCV2Response buildingNumber(String buildingNumber) {
    this.buildingNumber = buildingNumber;
    return this;
  }

  /**
   * The building number
   * @return buildingNumber
  */
    public String getBuildingNumber() {
    return buildingNumber;
  }


  public void setBuildingNumber(String buildingNumber) {
    this.buildingNumber = buildingNumber;
  }


  public KYCV2Response streetName(String streetName) {
    this.streetName = streetName;
    return this;
  }

  /**
   * The streetname
   * @return streetName
  */
    public String getStreetName() {
    return streetName;
  }


  public void setStreetName(String streetName) {
    this.streetName = streetName;
  }


  public KYCV2Response district(String district) {
    this.district = district;
    return this;
  }

  /**
   * The district name
   * @return district
  */
    public String getDistrict() {
    return district;
  }


  public void setDistrict(String district) {
    this.district = district;
  }


  public KYCV2Response city(String city) {
    this.city = city;
    return this;
  }

  /**
   * The city name
   * @return city
  */
    public String getCity() {
    return city;
  }


  public void setCity(String city) {
    this.city = city;
  }


  public KYCV2Response zipCode(String zipCode) {
    this.zipCode = zipCode;
    return this;
  }

  /**
   * The city zip code
   * @return zipCode
  */
    public String getZipCode() {
    return zipCode;
  }


  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }


  /**
   * Region, city and district ids are strings here, while the place-of-birth city and country ids
   * are Integer, so the two kinds of id are not directly comparable.
   */
  public KYCV2Response regionId(String regionId) {
    this.regionId = regionId;
    return this;
  }

  /**
   * region id of the customer
   * @return regionId
  */
    public String getRegionId() {
    return regionId;
  }


  public void setRegionId(String regionId) {
    this.regionId = regionId;
  }


  public KYCV2Response cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

  /**
   * city id of the customer
   * @return cityId
  */
    public String getCityId() {
    return cityId;
  }


  public void setCityId(String cityId) {
    this.cityId = cityId;
  }


  public KYCV2Response districtId(String districtId) {
    this.districtId = districtId;
    return this;
  }

  /**
   * district id of the customer
   * @return districtId
  */
    public String getDistrictId() {
    return districtId;
  }


  public void setDistrictId(String districtId) {
    this.districtId = districtId;
  }


  public KYCV2Response additionalNumber(String additionalNumber) {
    this.additionalNumber = additionalNumber;
    return this;
  }

  /**
   * Additional number of the customer.
   * @return additionalNumber
  */
    public String getAdditionalNumber() {
    return additionalNumber;
  }


  public void setAdditionalNumber(String additionalNumber) {
    this.additionalNumber = additionalNumber;
  }


  public KYCV2Response unitNumber(String unitNumber) {
    this.unitNumber = unitNumber;
    return this;
  }

  /**
   * The unitNumber name
   * @return unitNumber
  */
    public String getUnitNumber() {
    return unitNumber;
  }


  public void setUnitNumber(String unitNumber) {
    this.unitNumber = unitNumber;
  }


  /**
   * Income source and range ids are strings; the expected monthly cash movement ids that follow
   * are Integer.
   */
  public KYCV2Response primaryIncomeSourceId(String primaryIncomeSourceId) {
    this.primaryIncomeSourceId = primaryIncomeSourceId;
    return this;
  }

  /**
   * Primary Income Source Id
   * @return primaryIncomeSourceId
  */
    public String getPrimaryIncomeSourceId() {
    return primaryIncomeSourceId;
  }


  public void setPrimaryIncomeSourceId(String primaryIncomeSourceId) {
    this.primaryIncomeSourceId = primaryIncomeSourceId;
  }


  public KYCV2Response primaryIncomeRangeId(String primaryIncomeRangeId) {
    this.primaryIncomeRangeId = primaryIncomeRangeId;
    return this;
  }

  /**
   * The primary Income Range ID
   * @return primaryIncomeRangeId
  */
    public String getPrimaryIncomeRangeId() {
    return primaryIncomeRangeId;
  }


  public void setPrimaryIncomeRangeId(String primaryIncomeRangeId) {
    this.primaryIncomeRangeId = primaryIncomeRangeId;
  }


  public KYCV2Response secondaryIncomeSourceId(String secondaryIncomeSourceId) {
    this.secondaryIncomeSourceId = secondaryIncomeSourceId;
    return this;
  }

  /**
   * Secondary Income Source Id
   * @return secondaryIncomeSourceId
  */
    public String getSecondaryIncomeSourceId() {
    return secondaryIncomeSourceId;
  }


  public void setSecondaryIncomeSourceId(String secondaryIncomeSourceId) {
    this.secondaryIncomeSourceId = secondaryIncomeSourceId;
  }


  public KYCV2Response secondaryIncomeRangeId(String secondaryIncomeRangeId) {
    this.secondaryIncomeRangeId = secondaryIncomeRangeId;
    return this;
  }

  /**
   * Secondary Income Range Id
   * @return secondaryIncomeRangeId
  */
    public String getSecondaryIncomeRangeId() {
    return secondaryIncomeRangeId;
  }


  public void setSecondaryIncomeRangeId(String secondaryIncomeRangeId) {
    this.secondaryIncomeRangeId = secondaryIncomeRangeId;
  }


  /**
   * Stores the Integer as given; null clears the value and no range is enforced.
   */
  public KYCV2Response expectedMonthlyCashInCountId(Integer expectedMonthlyCashInCountId) {
    this.expectedMonthlyCashInCountId = expectedMonthlyCashInCountId;
    return this;
  }

  /**
   * Expected Monthly Cash In Count Id
   * @return expectedMonthlyCashInCountId
  */
    public Integer getExpectedMonthlyCashInCountId() {
    return expectedMonthlyCashInCountId;
  }


  public void setExpectedMonthlyCashInCountId(Integer expectedMonthlyCashInCountId) {
    this.expectedMonthlyCashInCountId = expectedMonthlyCashInCountId;
  }


  public KYCV2Response expectedMonthlyCashInRangeAmountId(Integer expectedMonthlyCashInRangeAmountId) {
    this.expectedMonthlyCashInRangeAmountId = expectedMonthlyCashInRangeAmountId;
    return this;
  }

  /**
   * Expected Monthly Cash In Range Amount Id
   * @return expectedMonthlyCashInRangeAmountId
  */
    public Integer getExpectedMonthlyCashInRangeAmountId() {
    return expectedMonthlyCashInRangeAmountId;
  }


  public void setExpectedMonthlyCashInRangeAmountId(Integer expectedMonthlyCashInRangeAmountId) {
    this.expectedMonthlyCashInRangeAmountId = expectedMonthlyCashInRangeAmountId;
  }


  public KYCV2Response expectedMonthlyCashOutCountId(Integer expectedMonthlyCashOutCountId) {
    this.expectedMonthlyCashOutCountId = expectedMonthlyCashOutCountId;
    return this;
  }

  /**
   * Expected Monthly Cash Out Count Id
   * @return expectedMonthlyCashOutCountId
  */
    public Integer getExpectedMonthlyCashOutCountId() {
    return expectedMonthlyCashOutCountId;
  }


  public void setExpectedMonthlyCashOutCountId(Integer expectedMonthlyCashOutCountId) {
    this.expectedMonthlyCashOutCountId = expectedMonthlyCashOutCountId;
  }


  public KYCV2Response expectedMonthlyCashOutRangeAmountId(Integer expectedMonthlyCashOutRangeAmountId) {
    this.expectedMonthlyCashOutRangeAmountId = expectedMonthlyCashOutRangeAmountId;
    return this;
  }

  /**
   * Expected Monthly Cash Out Range Amount Id
   * @return expectedMonthlyCashOutRangeAmountId
  */
    public Integer getExpectedMonthlyCashOutRangeAmountId() {
    return expectedMonthlyCashOutRangeAmountId;
  }


  public void setExpectedMonthlyCashOutRangeAmountId(Integer expectedMonthlyCashOutRangeAmountId) {
    this.expectedMonthlyCashOutRangeAmountId = expectedMonthlyCashOutRangeAmountId;
  }


  public KYCV2Response wealthRangeValueId(Integer wealthRangeValueId) {
    this.wealthRangeValueId = wealthRangeValueId;
    return this;
  }

  /**
   * get wealthRangeValueId
   * @return wealthRangeValueId
  */
    public Integer getWealthRangeValueId() {
    return wealthRangeValueId;
  }


  public void setWealthRangeValueId(Integer wealthRangeValueId) {
    this.wealthRangeValueId = wealthRangeValueId;
  }


  public KYCV2Response sourceOfWealth(String sourceOfWealth) {
    this.sourceOfWealth = sourceOfWealth;
    return this;
  }

  /**
   * Source Of Wealth
   * @return sourceOfWealth
  */
    public String getSourceOfWealth() {
    return sourceOfWealth;
  }


  public void setSourceOfWealth(String sourceOfWealth) {
    this.sourceOfWealth = sourceOfWealth;
  }


  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this object; passing null sets the field to null.
   */
  public KYCV2Response expectedCountryTransferIds(List<Integer> expectedCountryTransferIds) {
    this.expectedCountryTransferIds = expectedCountryTransferIds;
    return this;
  }

  /**
   * Appends one id, first recreating an empty list when the field is null after a null setter call
   * or a JSON null.
   */
  public KYCV2Response addExpectedCountryTransferIdsItem(Integer expectedCountryTransferIdsItem) {
    if (this.expectedCountryTransferIds == null) {
      this.expectedCountryTransferIds = new ArrayList<>();
    }
    // ArrayList accepts duplicates and null items, so adding 5 twice leaves [5, 5] and nothing is
    // rejected.
    this.expectedCountryTransferIds.add(expectedCountryTransferIdsItem);
    return this;
  }

  /**
   * get expectedCountryTransferIds
   * @return expectedCountryTransferIds
  */
    public List<Integer> getExpectedCountryTransferIds() {
    // Returns the stored list, not a copy, so changes a caller makes to it also change this
    // object's equals and hashCode results.
    return expectedCountryTransferIds;
  }


  public void setExpectedCountryTransferIds(List<Integer> expectedCountryTransferIds) {
    this.expectedCountryTransferIds = expectedCountryTransferIds;
  }


  public KYCV2Response employmentStatus(String employmentStatus) {
    this.employmentStatus = employmentStatus;
    return this;
  }

  /**
   * Employment status
   * @return employmentStatus
  */
    public String getEmploymentStatus() {
    return employmentStatus;
  }


  public void setEmploymentStatus(String employmentStatus) {
    this.employmentStatus = employmentStatus;
  }


  public KYCV2Response employerId(String employerId) {
    this.employerId = employerId;
    return this;
  }

  /**
   * Customer&#39;s employer ID
   * @return employerId
  */
    public String getEmployerId() {
    return employerId;
  }


  public void setEmployerId(String employerId) {
    this.employerId = employerId;
  }


  public KYCV2Response employerName(String employerName) {
    this.employerName = employerName;
    return this;
  }

  /**
   * Customer&#39;s employer Name
   * @return employerName
  */
    public String getEmployerName() {
    return employerName;
  }


  public void setEmployerName(String employerName) {
    this.employerName = employerName;
  }


  /**
   * Customer&#39;s Occupation ID
   * @return occupationId
  */
    public String getOccupationId() {
    return occupationId;
  }


  public KYCV2Response professionId(String professionId) {
    this.professionId = professionId;
    return this;
  }

  /**
   * Customer&#39;s Profession ID
   * @return professionId
  */
    public String getProfessionId() {
    return professionId;
  }


  public void setProfessionId(String professionId) {
    this.professionId = professionId;
  }


  /**
   * Accepts null, which replaces the NONE default, so getKycLevel can return null after this call.
   */
  public KYCV2Response kycLevel(KycLevelEnum kycLevel) {
    this.kycLevel = kycLevel;
    return this;
  }

  /**
   * get KycLevel
   * @return kycLevel
  */
    public KycLevelEnum getKycLevel() {
    return kycLevel;
  }


  public void setKycLevel(KycLevelEnum kycLevel) {
    this.kycLevel = kycLevel;
  }


  /**
   * kycStatus takes only enum constants here; strings are turned into constants solely by the
   * Adapter during JSON parsing.
   */
  public KYCV2Response kycStatus(KycStatusEnum kycStatus) {
    this.kycStatus = kycStatus;
    return this;
  }

  /**
   * get kycStatus
   * @return kycStatus
  */
    public KycStatusEnum getKycStatus() {
    return kycStatus;
  }


  public void setKycStatus(KycStatusEnum kycStatus) {
    this.kycStatus = kycStatus;
  }


  public KYCV2Response isPEPQuestionLabel(String isPEPQuestionLabel) {
    this.isPEPQuestionLabel = isPEPQuestionLabel;
    return this;
  }

  /**
   * get isPEPQuestionLabel
   * @return isPEPQuestionLabel
  */
    public String getIsPEPQuestionLabel() {
    return isPEPQuestionLabel;
  }


  public void setIsPEPQuestionLabel(String isPEPQuestionLabel) {
    this.isPEPQuestionLabel = isPEPQuestionLabel;
  }


  /**
   * Passing null overrides the NONE default, after which getIsPEP returns null.
   */
  public KYCV2Response isPEP(IsPEPEnum isPEP) {
    this.isPEP = isPEP;
    return this;
  }

  /**
   * get isPEP
   * @return isPEP
  */
    public IsPEPEnum getIsPEP() {
    return isPEP;
  }


  public void setIsPEP(IsPEPEnum isPEP) {
    this.isPEP = isPEP;
  }


  public KYCV2Response isInternationalTransferExpected(Boolean isInternationalTransferExpected) {
    this.isInternationalTransferExpected = isInternationalTransferExpected;
    return this;
  }

  /**
   * Does Customer Expecting to do international transfer/transactions
   * @return isInternationalTransferExpected
  */
    public Boolean isIsInternationalTransferExpected() {
    // The double "Is" in the name comes from prefixing the field name; the result is a Boolean
    // that may be null.
    return isInternationalTransferExpected;
  }


  public void setIsInternationalTransferExpected(Boolean isInternationalTransferExpected) {
    this.isInternationalTransferExpected = isInternationalTransferExpected;
  }


  @Override
  public boolean equals(Object o) {
        // reflectionEquals compares every non-static, non-transient field of both objects by
        // reflection, including the list by its equals, so ids [1, 2] and [2, 1] make two
        // responses unequal; a null argument gives false.
        return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
        // Uses the same reflective field set as equals, so equal objects hash the same; changing
        // any field of an object already held in a HashSet or as a HashMap key changes its hash
        // and the collection then cannot find it.
        return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Builds the text at call time from StringTable entries: an opening entry, then for each field
    // a label entry, the value through toIndentedString and one shared separator entry, then a
    // closing entry.
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(5201));
    // The fields appear in declaration order; adding a field means adding a label entry to the
    // table and a matching line here, or the new field never shows.
    sb.append(StringTable.decode(5202)).append(toIndentedString(day)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5204)).append(toIndentedString(month)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5205)).append(toIndentedString(year)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5206)).append(toIndentedString(hidePlaceOfBirth)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5207)).append(toIndentedString(placeOfBirthCityId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5208)).append(toIndentedString(placeOfBirthCountryId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5209)).append(toIndentedString(email)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5210)).append(toIndentedString(nationalAddressRequired)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5211)).append(toIndentedString(buildingNumber)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5212)).append(toIndentedString(streetName)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5213)).append(toIndentedString(district)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5214)).append(toIndentedString(city)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5215)).append(toIndentedString(zipCode)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5216)).append(toIndentedString(regionId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5217)).append(toIndentedString(cityId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5218)).append(toIndentedString(districtId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5219)).append(toIndentedString(additionalNumber)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5220)).append(toIndentedString(unitNumber)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5221)).append(toIndentedString(primaryIncomeSourceId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5222)).append(toIndentedString(primaryIncomeRangeId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5223)).append(toIndentedString(secondaryIncomeSourceId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5224)).append(toIndentedString(secondaryIncomeRangeId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5225)).append(toIndentedString(expectedMonthlyCashInCountId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5226)).append(toIndentedString(expectedMonthlyCashInRangeAmountId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5227)).append(toIndentedString(expectedMonthlyCashOutCountId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5228)).append(toIndentedString(expectedMonthlyCashOutRangeAmountId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5229)).append(toIndentedString(wealthRangeValueId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5230)).append(toIndentedString(sourceOfWealth)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5231)).append(toIndentedString(expectedCountryTransferIds)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5232)).append(toIndentedString(employmentStatus)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5233)).append(toIndentedString(employerId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5234)).append(toIndentedString(employerName)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5235)).append(toIndentedString(occupationId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5236)).append(toIndentedString(professionId)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5237)).append(toIndentedString(kycLevel)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5238)).append(toIndentedString(kycStatus)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5239)).append(toIndentedString(isPEPQuestionLabel)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5240)).append(toIndentedString(isPEP)).append(StringTable.decode(5203));
    sb.append(StringTable.decode(5241)).append(toIndentedString(isInternationalTransferExpected)).append(StringTable.decode(5203));
    // The closing entry is appended once after all fields, so the order of these appends fixes the
    // layout of the whole text.
    sb.append(StringTable.decode(5242));
    return sb.toString();
  }

  /**
   * String form of a field value for toString().
   */
  private String toIndentedString(Object o) {
    // A null value is replaced by a fixed table string, which avoids calling toString on null.
    if (o == null) {
      return StringTable.decode(5198);
    }
    // A non-null value is turned into text with its own toString, then every occurrence of one
    // table string is replaced by another throughout it; for the list field this runs over the
    // list's whole text, such as [1, 2] for two ids.
    return o.toString().replace(StringTable.decode(5199), StringTable.decode(5200));
  }

  static {
		 // Runs once when the class is initialized, before first use of an instance or a static
		 // member, and passes this class and 23 to NativeBridge.register; if that call throws, the
		 // class fails to initialize and later uses of it throw NoClassDefFoundError.
		 NativeBridge.register(KYCV2Response.class, 23);
	}
 }
