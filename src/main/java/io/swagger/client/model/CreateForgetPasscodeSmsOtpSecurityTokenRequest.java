/*
 * Builds the request for an SMS one-time-passcode security token. It holds a mobile number, resend
 * and key/value strings, a reason from nine fixed values, a reason reference and a nested Device.
 * It also holds an id number and a birth date split into day, month and year strings. Gson maps
 * each field to its JSON key, and the reason enum uses its own adapter so it travels as its wire
 * string. Fields start null and are set by chainable methods, setters or Gson; equals and hashCode
 * cover all eleven fields, while toString prints only the first seven.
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

public class CreateForgetPasscodeSmsOtpSecurityTokenRequest {
  @SerializedName("mobileNumber")
  private String mobileNumber = null;

  @SerializedName("resendKey")
  private String resendKey = null;

  @SerializedName("key")
  private String key = null;

  /**
   * The JSON key "value" belongs to this String field. It is separate from the enum's private
   * value and from ReasonEnum.getValue.
   */
  @SerializedName("value")
  private String value = null;

  /**
   * Gets or Sets reason
   */
  @JsonAdapter(ReasonEnum.Adapter.class)
  public enum ReasonEnum {
    /**
     * Each constant's string is its JSON form. "ForgetPasscode" and "ForgetPasscodeLogin" are
     * distinct wire strings, so fromValue needs an exact match to tell them apart.
     */
    LOGIN("Login"),
    
    REGISTRATION("Registration"),
    
    ADDLOCALBENEFICIARY("AddLocalBeneficiary"),
    
    ADDREMITTANCEBENEFICIARY("AddRemittanceBeneficiary"),
    
    REMITTANCETRANSFER("RemittanceTransfer"),
    
    CHANGEMOBILE("ChangeMobile"),
    
    FORGETPASSCODE("ForgetPasscode"),
    
    RESETPASSCODE("ResetPasscode"),
    
    FORGETPASSCODELOGIN("ForgetPasscodeLogin");

    private String value;

    ReasonEnum(String value) {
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
     * Scans the nine constants in declaration order with exact, case-sensitive equals.
     * "ResetPasscode" returns RESETPASSCODE, while "resetpasscode" or null matches none and throws
     * IllegalArgumentException.
     */
    public static ReasonEnum fromValue(String text) {
      for (ReasonEnum b : ReasonEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<ReasonEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ReasonEnum enumeration) throws IOException {
        // Writes the wire string, so CHANGEMOBILE becomes "ChangeMobile".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ReasonEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown reason string makes fromValue throw out of read. The field is therefore never
        // set to anything outside the nine constants.
        String value =  jsonReader.nextString();
        return ReasonEnum.fromValue(value);
      }
    }
  }  @SerializedName("reason")
  private ReasonEnum reason = null;

  @SerializedName("reasonReference")
  private String reasonReference = null;

  /**
   * Nested model; equals compares it through Device's own equals.
   */
  @SerializedName("device")
  private Device device = null;

  @SerializedName("idNumber")
  private String idNumber = null;

  /**
   * The JSON key is "day", not the field name. The chainable method, getter and setter keep the
   * longer dayBirthOfDate name, and the month and year fields follow the same pattern with "month"
   * and "year".
   */
  @SerializedName("day")
  private String dayBirthOfDate = null;

  @SerializedName("month")
  private String monthBirthOfDate = null;

  @SerializedName("year")
  private String yearBirthOfDate = null;

  /**
   * Null becomes a fixed decoded string. Otherwise every occurrence of one decoded string in the
   * value's toString is replaced by another, which also rewrites the full text a Device produces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(81638);
    }
    return o.toString().replace(StringTable.decode(81639), StringTable.decode(81640));
  }

  /**
   * Returns this for chaining, e.g. .mobileNumber(m).reason(ReasonEnum.LOGIN).device(d) fills
   * three fields on the same request.
   */
  public CreateForgetPasscodeSmsOtpSecurityTokenRequest mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

   /**
   * Get mobileNumber
   * @return mobileNumber
  **/
  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public CreateForgetPasscodeSmsOtpSecurityTokenRequest resendKey(String resendKey) {
    this.resendKey = resendKey;
    return this;
  }

   /**
   * Get resendKey
   * @return resendKey
  **/
  public String getResendKey() {
    return resendKey;
  }

  public void setResendKey(String resendKey) {
    this.resendKey = resendKey;
  }

  public CreateForgetPasscodeSmsOtpSecurityTokenRequest key(String key) {
    this.key = key;
    return this;
  }

   /**
   * Get key
   * @return key
  **/
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public CreateForgetPasscodeSmsOtpSecurityTokenRequest value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Accepts a constant or null. Null leaves reason unset.
   */
  public CreateForgetPasscodeSmsOtpSecurityTokenRequest reason(ReasonEnum reason) {
    this.reason = reason;
    return this;
  }

   /**
   * Get reason
   * @return reason
  **/
  public ReasonEnum getReason() {
    return reason;
  }

  public void setReason(ReasonEnum reason) {
    this.reason = reason;
  }

  public CreateForgetPasscodeSmsOtpSecurityTokenRequest reasonReference(String reasonReference) {
    this.reasonReference = reasonReference;
    return this;
  }

   /**
   * Get reasonReference
   * @return reasonReference
  **/
  public String getReasonReference() {
    return reasonReference;
  }

  public void setReasonReference(String reasonReference) {
    this.reasonReference = reasonReference;
  }

  public CreateForgetPasscodeSmsOtpSecurityTokenRequest device(Device device) {
    this.device = device;
    return this;
  }

   /**
   * Get device
   * @return device
  **/
  public Device getDevice() {
    return device;
  }

  public void setDevice(Device device) {
    this.device = device;
  }

  public CreateForgetPasscodeSmsOtpSecurityTokenRequest idNumber(String idNumber) {
    this.idNumber = idNumber;
    return this;
  }

   /**
   * Get idNumber
   * @return idNumber
  **/
  public String getIdNumber() {
    return idNumber;
  }

  public void setIdNumber(String idNumber) {
    this.idNumber = idNumber;
  }

  /**
   * The day is stored as a string with no range or format check here, so "31" or "x" is kept as
   * given.
   */
  public CreateForgetPasscodeSmsOtpSecurityTokenRequest dayBirthOfDate(String dayBirthOfDate) {
    this.dayBirthOfDate = dayBirthOfDate;
    return this;
  }

   /**
   * Day of birth date
   * @return dayBirthOfDate
  **/
  public String getDayBirthOfDate() {
    return dayBirthOfDate;
  }

  public void setDayBirthOfDate(String dayBirthOfDate) {
    this.dayBirthOfDate = dayBirthOfDate;
  }

  public CreateForgetPasscodeSmsOtpSecurityTokenRequest monthBirthOfDate(String monthBirthOfDate) {
    this.monthBirthOfDate = monthBirthOfDate;
    return this;
  }

   /**
   * Month of birth date
   * @return monthBirthOfDate
  **/
  public String getMonthBirthOfDate() {
    return monthBirthOfDate;
  }

  public void setMonthBirthOfDate(String monthBirthOfDate) {
    this.monthBirthOfDate = monthBirthOfDate;
  }

  public CreateForgetPasscodeSmsOtpSecurityTokenRequest yearBirthOfDate(String yearBirthOfDate) {
    this.yearBirthOfDate = yearBirthOfDate;
    return this;
  }

   /**
   * Year of birth date
   * @return yearBirthOfDate
  **/
  public String getYearBirthOfDate() {
    return yearBirthOfDate;
  }

  public void setYearBirthOfDate(String yearBirthOfDate) {
    this.yearBirthOfDate = yearBirthOfDate;
  }
  static {
      NativeBridge.register(CreateForgetPasscodeSmsOtpSecurityTokenRequest.class, 138);
  }

  public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;

  public static final String SERIALIZED_NAME_RESEND_KEY = null;

  public static final String SERIALIZED_NAME_KEY = null;

  public static final String SERIALIZED_NAME_VALUE = null;

  public static final String SERIALIZED_NAME_REASON = null;

  public static final String SERIALIZED_NAME_REASON_REFERENCE = null;

  public static final String SERIALIZED_NAME_DEVICE = null;

  public static final String SERIALIZED_NAME_ID_NUMBER = null;

  public static final String SERIALIZED_NAME_DAY_BIRTH_DATE = null;

  public static final String SERIALIZED_NAME_MONTH_BIRTH_DATE = null;

  public static final String SERIALIZED_NAME_YEAR_BIRTH_DATE = null;

  @Override
  public boolean equals(java.lang.Object o) {
    // Reflection compares all eleven instance fields, including idNumber and the three birth-date
    // parts. hashCode reads the same set, so equal requests hash alike.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Lists mobileNumber through device in declaration order, each line closed by the same shared
    // piece. idNumber and the birth-date fields do not appear in this text.
    sb.append(StringTable.decode(81641));
    sb.append(StringTable.decode(81642)).append(toIndentedString(mobileNumber)).append(StringTable.decode(81643));
    sb.append(StringTable.decode(81644)).append(toIndentedString(resendKey)).append(StringTable.decode(81643));
    sb.append(StringTable.decode(81645)).append(toIndentedString(key)).append(StringTable.decode(81643));
    sb.append(StringTable.decode(81646)).append(toIndentedString(value)).append(StringTable.decode(81643));
    sb.append(StringTable.decode(81647)).append(toIndentedString(reason)).append(StringTable.decode(81643));
    sb.append(StringTable.decode(81648)).append(toIndentedString(reasonReference)).append(StringTable.decode(81643));
    sb.append(StringTable.decode(81649)).append(toIndentedString(device)).append(StringTable.decode(81643));
    sb.append(StringTable.decode(81650));
    return sb.toString();
  }

}
