/*
 * Maps a three-field JSON object to a Gson bean: a mobile number, an amount kept as text and a
 * Double percentage. Each field has a getter, a void setter and a chainable setter. equals and
 * hashCode compare and hash all three fields by reflection. toString renders the fields through
 * toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class VerifyRequestParticipant {
  
  public static final String SERIALIZED_NAME_PARTICIPANT_AMOUNT = null;
  /**
   * The amount is kept as the received String with no parsing, whereas the percentage below is a
   * Double that Gson reads from a JSON number.
   */
  @SerializedName("participantAmount")
  
  private String participantAmount;

  public static final String SERIALIZED_NAME_PARTICIPANT_MOBILE_NUMBER = null;
  @SerializedName("participantMobileNumber")
  
  private String participantMobileNumber;

  public static final String SERIALIZED_NAME_PARTICIPANT_PERCENTAGE = null;
  @SerializedName("participantPercentage")
  
  private Double participantPercentage;

  static {
    // Runs once, on first initialization of the class, and passes the class and its number to
    // NativeBridge.register.
    NativeBridge.register(VerifyRequestParticipant.class, 904);
  }

  @Override
  public boolean equals(final Object o) {
    // Two participants are equal when all three fields match, with null equal to null; hashCode
    // below uses the same fields.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getParticipantAmount(){
    return participantAmount;
  }

  

  public String getParticipantMobileNumber(){
    return participantMobileNumber;
  }

  /** the amount that need to be paid by this participant */
  public void setParticipantAmount(final String participantAmount){
    this.participantAmount = participantAmount;
  }

  public Double getParticipantPercentage(){
    return participantPercentage;
  }

  public void setParticipantMobileNumber(final String participantMobileNumber){
    this.participantMobileNumber = participantMobileNumber;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  

  /**
   * Assigns the field and returns this object, so calls chain:
   * participantMobileNumber("x").participantAmount("10").participantPercentage(25.0).
   */
  public VerifyRequestParticipant participantAmount(final String participantAmount){
    this.participantAmount = participantAmount;
    return VerifyRequestParticipant.this;
  }

  

  public VerifyRequestParticipant participantMobileNumber(final String  participantMobileNumber){
    this.participantMobileNumber = participantMobileNumber;
    return VerifyRequestParticipant.this;
  }

  @Override
  public String toString() {
    String prefix = StringTable.get(30873);
    String firstLabel = StringTable.get(30874);
    String firstValue = toIndentedString(participantMobileNumber);
    String separator = StringTable.get(30875);
    // Entries appear in the order mobile number, amount, percentage; the percentage goes through
    // Double.toString, so 50 prints as "50.0" and 12.5 as "12.5".
    return prefix + firstLabel + firstValue + separator + StringTable.get(30876) + toIndentedString(participantAmount) + separator + StringTable.get(30877)
        + toIndentedString(participantPercentage) + separator + StringTable.get(30878);
  }

  public VerifyRequestParticipant participantPercentage(final Double participantPercentage){
    this.participantPercentage = participantPercentage;
    return VerifyRequestParticipant.this;
  }

  

  public void setParticipantPercentage(final Double participantPercentage){
    this.participantPercentage = participantPercentage;
  }

  

  /**
   * Null becomes a fixed table entry; other values have each occurrence of one table entry
   * replaced with another.
   */
  private String toIndentedString(final Object o) {
    if (o == null) {
      return StringTable.get(30870);
    }
    return o.toString().replace(StringTable.get(30871), StringTable.get(30872));
  }
}
