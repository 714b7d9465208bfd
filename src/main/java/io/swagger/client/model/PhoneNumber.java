/*
 * Represents a phone number split into a country code and a national number, both read and written
 * by Gson as JSON numbers. Each part has a chaining setter, a getter and a plain setter over one
 * field. equals and hashCode cover both parts by reflection, and toString lists them with labels
 * from StringTable.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Модель номера телефона
 */
public class PhoneNumber {
  public static final String SERIALIZED_NAME_COUNTRY_CODE = null;
  public static final String SERIALIZED_NAME_NATIONAL_NUMBER = null;

  /**
   * Wrapper type, so an unset code is null, and unboxing it into an int throws
   * NullPointerException.
   */
  @SerializedName(value = "countryCode")
  private Integer countryCode;

  /**
   * A Long holds ten-digit values such as 9123456789 that exceed Integer.MAX_VALUE (2147483647).
   * Stored as a number, it cannot keep a leading zero.
   */
  @SerializedName(value = "nationalNumber")
  private Long nationalNumber;

  static {
    // Class-specific setup through the native bridge
    NativeBridge.register(PhoneNumber.class, 1603);
  }

  public PhoneNumber countryCode(Integer countryCode) {
    
    this.countryCode = countryCode;
    return this;
  }

   /**
   * Код страны, к которой относится номер телефона Get countryCode
   * @return countryCode
  **/
  
  public Integer getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(Integer countryCode) {
    this.countryCode = countryCode;
  }

  public PhoneNumber nationalNumber(Long nationalNumber) {
    
    this.nationalNumber = nationalNumber;
    return this;
  }

   /**
   * Телефонный номер без кода страны Get nationalNumber
   * @return nationalNumber
  **/
  
  public Long getNationalNumber() {
    return nationalNumber;
  }

  public void setNationalNumber(Long nationalNumber) {
    this.nationalNumber = nationalNumber;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Two numbers are equal only when both country code and national number match, with null
    // matching only null.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    String header = StringTable.get(29903);
    String firstLabel = StringTable.get(29904);
    String countryCodeText = toIndentedString(countryCode);
    String lineEnd = StringTable.get(29905);
    // countryCode is printed first, then nationalNumber, each followed by the same lineEnd.
    String sb = header + firstLabel + countryCodeText + lineEnd +
        StringTable.get(29906) + toIndentedString(nationalNumber) + lineEnd +
        StringTable.get(29907);
    return sb;
  }

  /**
   * Formats a nested value for toString; null gives a fixed placeholder.
   */
  private String toIndentedString(java.lang.Object o) {
    // Gives a fixed table string for a null part.
    if (o == null) {
      return StringTable.get(29900);
    }
    return o.toString().replace(StringTable.get(29901), StringTable.get(29902));
  }
}
