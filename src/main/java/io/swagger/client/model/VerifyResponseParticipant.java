/*
 * Holds one participant entry of a JSON response: an amount and a mobile number kept as strings,
 * and a percentage kept as a Double. Gson's SerializedName maps each field to its JSON key. Values
 * are set through chaining methods that return this, or through plain setters. Getters return the
 * stored value, which is null when the key was absent. Equality, hashing and toString all cover
 * the three fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class VerifyResponseParticipant {
  public static final String SERIALIZED_NAME_PARTICIPANT_AMOUNT = null;
  public static final String SERIALIZED_NAME_PARTICIPANT_MOBILE_NUMBER = null;
  public static final String SERIALIZED_NAME_PARTICIPANT_PERCENTAGE = null;
	
	static {
		// Runs once, when the class is first initialized, before any instance exists.
		NativeBridge.register(VerifyResponseParticipant.class, 478);
	}	
	
	
  @SerializedName("participantAmount")
  private String participantAmount;

  @SerializedName("participantMobileNumber")
  private String participantMobileNumber;

  /**
   * Boxed Double, so a missing or JSON null percentage stays null rather than 0.0; callers that
   * unbox it must check for null first.
   */
  @SerializedName("participantPercentage")
  private Double participantPercentage;

  /**
   * Stores the value and returns this so calls can be chained, e.g. new
   * VerifyResponseParticipant().participantAmount(a).participantPercentage(p) sets two fields on
   * one object.
   */
  public VerifyResponseParticipant participantAmount(String participantAmount) {
    this.participantAmount = participantAmount;
    return this;
  }

   /**
   * Get participantAmount
   * @return participantAmount
  **/
  public String getParticipantAmount() {
    return participantAmount;
  }

  public void setParticipantAmount(String participantAmount) {
    this.participantAmount = participantAmount;
  }

  public VerifyResponseParticipant participantMobileNumber(String participantMobileNumber) {
    this.participantMobileNumber = participantMobileNumber;
    return this;
  }

   /**
   * Get participantMobileNumber
   * @return participantMobileNumber
  **/
  public String getParticipantMobileNumber() {
    return participantMobileNumber;
  }

  public void setParticipantMobileNumber(String participantMobileNumber) {
    this.participantMobileNumber = participantMobileNumber;
  }

  public VerifyResponseParticipant participantPercentage(Double participantPercentage) {
    this.participantPercentage = participantPercentage;
    return this;
  }

   /**
   * Get participantPercentage
   * @return participantPercentage
  **/
  public Double getParticipantPercentage() {
    return participantPercentage;
  }

  public void setParticipantPercentage(Double participantPercentage) {
    this.participantPercentage = participantPercentage;
  }


  @Override
  public boolean equals(Object o) {
    // Reflection compares every instance field of both objects, so a field added later takes part
    // in equality with no edit here; hashCode uses the same reflection, so equal objects hash
    // alike.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(40396));
    // Fields print in this order: mobile number, amount, percentage. Each value goes through
    // toIndentedString and is followed by the same separator entry.
    sb.append(StringTable.decode(40397)).append(toIndentedString(participantMobileNumber)).append(StringTable.decode(40398));
    sb.append(StringTable.decode(40399)).append(toIndentedString(participantAmount)).append(StringTable.decode(40398));
    sb.append(StringTable.decode(40400)).append(toIndentedString(participantPercentage)).append(StringTable.decode(40398));
    sb.append(StringTable.decode(40401));
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(Object o) {
    // A null field becomes a fixed table entry instead of throwing; any other value has one table
    // string replaced by another in its toString text.
    if (o == null) {
      return StringTable.decode(40393);
    }
    return o.toString().replace(StringTable.decode(40394), StringTable.decode(40395));
  }




}
