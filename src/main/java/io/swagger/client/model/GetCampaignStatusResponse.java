/*
 * Holds a campaign status response: an Integer status code and a nested Campaign with the details.
 * Gson fills both through their @SerializedName keys, and either one stays null when its key is
 * missing. Each field has a fluent setter, a getter and a plain setter with no checks.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GetCampaignStatusResponse {
  @SerializedName("status")
  private Integer status;

  @SerializedName("campaignDetails")
  private Campaign campaignDetails = null;

  public GetCampaignStatusResponse campaignDetails(Campaign campaignDetails) {
    this.campaignDetails = campaignDetails;
    return this;
  }

  /**
   * Get campaignDetails
   * @return campaignDetails
  **/
  public Campaign getCampaignDetails() {
    return campaignDetails;
  }

  public void setCampaignDetails(Campaign campaignDetails) {
    this.campaignDetails = campaignDetails;
  }

  public GetCampaignStatusResponse status(Integer status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
  **/
  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }


  /**
   * Compares status and campaignDetails reflectively; each field pair is compared with its own
   * equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Prints campaignDetails before status, unlike the order in which the fields are declared.
    sb.append(StringTable.decode(73052));    sb.append(StringTable.decode(73053)).append(toIndentedString(campaignDetails)).append(StringTable.decode(73054));
    sb.append(StringTable.decode(73055)).append(toIndentedString(status)).append(StringTable.decode(73054));
    sb.append(StringTable.decode(73056));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as a fixed placeholder; any other value's text has every occurrence of
    // one fixed fragment replaced.
    if (o == null) {
      return StringTable.decode(73049);
    }
    return o.toString().replace(StringTable.decode(73050), StringTable.decode(73051));
  }

  static {
    // Runs once, at class initialization.
    NativeBridge.register(GetCampaignStatusResponse.class, 1622);
  }

  public static final java.lang.String SERIALIZED_NAME_CAMPAIGN_DETAILS = null;
  public static final java.lang.String SERIALIZED_NAME_STATUS = null;
}
