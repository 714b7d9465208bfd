/*
 * Holds four sponsor text fields as a mutable bean mapped by Gson, each with a chaining setter, a
 * getter and a void setter. equals and hashCode compare every field by reflection, and toString
 * lists the fields from StringTable entries in declaration order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SponserInfo {
  public static final String SERIALIZED_NAME_SPONSOR_EMAIL = null;
  public static final String SERIALIZED_NAME_SPONSOR_ID_NO = null;
  public static final String SERIALIZED_NAME_SPONSOR_NAME = null;
  public static final String SERIALIZED_NAME_SPONSOR_NATIONALITY = null;

  /**
   * These JSON keys start with a capital letter, unlike the Java fields. The annotation is what
   * links SponsorIdNo in the JSON to sponsorIdNo here, and Gson matches keys case-sensitively.
   */
  @SerializedName("SponsorIdNo")
  private String sponsorIdNo = null;

  @SerializedName("SponsorName")
  private String sponsorName = null;

  @SerializedName("SponsorNationality")
  private String sponsorNationality = null;

  @SerializedName("SponsorEmail")
  private String sponsorEmail = null;

  // registers the class with the support runtime
  static {
    NativeBridge.register(SponserInfo.class, 110);
  }

  /**
   * Stores the string as given, with no trimming or format check, and returns this so that
   * sponsorIdNo(a).sponsorName(b) sets both.
   */
  public SponserInfo sponsorIdNo(String sponsorIdNo) {
    this.sponsorIdNo = sponsorIdNo;
    return this;
  }

   /**
   * Get sponsorIdNo
   * @return sponsorIdNo
  **/
  public String getSponsorIdNo() {
    return sponsorIdNo;
  }

  public void setSponsorIdNo(String sponsorIdNo) {
    this.sponsorIdNo = sponsorIdNo;
  }

  public SponserInfo sponsorName(String sponsorName) {
    this.sponsorName = sponsorName;
    return this;
  }

   /**
   * Get sponsorName
   * @return sponsorName
  **/
  public String getSponsorName() {
    return sponsorName;
  }

  public void setSponsorName(String sponsorName) {
    this.sponsorName = sponsorName;
  }

  public SponserInfo sponsorNationality(String sponsorNationality) {
    this.sponsorNationality = sponsorNationality;
    return this;
  }

   /**
   * Get sponsorNationality
   * @return sponsorNationality
  **/
  public String getSponsorNationality() {
    return sponsorNationality;
  }

  public void setSponsorNationality(String sponsorNationality) {
    this.sponsorNationality = sponsorNationality;
  }

  public SponserInfo sponsorEmail(String sponsorEmail) {
    this.sponsorEmail = sponsorEmail;
    return this;
  }

   /**
   * Get sponsorEmail
   * @return sponsorEmail
  **/
  public String getSponsorEmail() {
    return sponsorEmail;
  }

  public void setSponsorEmail(String sponsorEmail) {
    this.sponsorEmail = sponsorEmail;
  }

  /**
   * String fields compare by String.equals, so values that differ only in letter case, for example
   * in the email, make two objects unequal.
   */
  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // The separator entry follows each of the four values, and a final entry closes the text.
    String separator = StringTable.get(33654);
    return StringTable.get(33652) +
        StringTable.get(33653) + toIndentedString(sponsorIdNo) + separator +
        StringTable.get(33655) + toIndentedString(sponsorName) + separator +
        StringTable.get(33656) + toIndentedString(sponsorNationality) + separator +
        StringTable.get(33657) + toIndentedString(sponsorEmail) + separator +
        StringTable.get(33658);
  }

  /**
   * Null fields print as a fixed entry, so an unset sponsor email still appears in the output.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(33649);
    }
    return o.toString().replace(StringTable.get(33650), StringTable.get(33651));
  }

}
