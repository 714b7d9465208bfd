/*
 * Holds a lucky-star campaign reply: a boxed win flag and one nested CampaignPresent, filled by
 * Gson through the @SerializedName keys or by hand through the chained or void setters. Equality,
 * hashing and toString all read both fields, and the static block registers the class with
 * NativeBridge when the class is initialized.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

public class CampaignLuckyStarResponse {
  public static final String SERIALIZED_NAME_CAMPAIGN_PRESENTS = null;
  public static final String SERIALIZED_NAME_WINNER_STATUS = null;
  @SerializedName("winnerStatus")
  private Boolean winnerStatus; 

  @SerializedName("campaignPresents")
  private CampaignPresent campaignPresents = null;

  static {
    // Runs once, when the JVM first initializes the class, so registration happens before any
    // instance is built; the number is passed through as given.
    NativeBridge.register(CampaignLuckyStarResponse.class, 1485);
  }

  /**
   * Returns this so setters chain, e.g. new
   * CampaignLuckyStarResponse().winnerStatus(true).campaignPresents(p).
   */
  public CampaignLuckyStarResponse winnerStatus(Boolean winnerStatus) {
    
    this.winnerStatus = winnerStatus;
    return this;
  }

   /**
   * Get winnerStatus
   * @return winnerStatus
  **/
  public Boolean isWinnerStatus() {
    // Null when the JSON had no winnerStatus key, so unboxing the result straight into a boolean
    // throws NullPointerException.
    return winnerStatus;
  }

  public void setWinnerStatus(Boolean winnerStatus) {
    this.winnerStatus = winnerStatus;
  }

  public CampaignLuckyStarResponse campaignPresents(CampaignPresent campaignPresents) {
    
    this.campaignPresents = campaignPresents;
    return this;
  }

   /**
   * Get campaignPresents
   * @return campaignPresents
  **/
  public CampaignPresent getCampaignPresents() {
    return campaignPresents;
  }

  public void setCampaignPresents(CampaignPresent campaignPresents) {
    this.campaignPresents = campaignPresents;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Compares all non-static, non-transient fields by reflection, so two replies are equal only
    // when the flag and the nested present (through CampaignPresent.equals) both match.
    return org.apache.commons.lang3.builder.EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return org.apache.commons.lang3.builder.HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append(StringTable.decode(120)).append(StringTable.decode(121)).append(toIndentedString(winnerStatus)).append(StringTable.decode(122)).append(StringTable.decode(123)).append(toIndentedString(campaignPresents)).append(StringTable.decode(122)).append(StringTable.decode(124));
    return sb.toString();
  }

  /**
   * String form of the given object as used by toString; a fixed string for null.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as a fixed table string instead of failing on o.toString().
    if (o == null) {
      return StringTable.decode(117);
    }
    return o.toString().replace(StringTable.decode(118), StringTable.decode(119));
  }
}
