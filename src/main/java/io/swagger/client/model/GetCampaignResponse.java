/*
 * Wraps the list of CampaignObject entries returned under the JSON key "Campaigns", with a capital
 * C. The list starts empty, can be replaced whole, or grown one item at a time. equals, hashCode
 * and toString all work from that single field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GetCampaignResponse {
  @SerializedName("Campaigns")
  private List<CampaignObject> campaigns = new ArrayList<CampaignObject>();

  public GetCampaignResponse campaigns(List<CampaignObject> campaigns) {
    this.campaigns = campaigns;
    return this;
  }

  /**
   * Creates a new list first if the field is null, then appends; the item is not checked for null
   * or duplicates.
   */
  public GetCampaignResponse addCampaignsItem(CampaignObject campaignsItem) {
    if (this.campaigns == null) {
      this.campaigns = new ArrayList<CampaignObject>();
    }
    this.campaigns.add(campaignsItem);
    return this;
  }

  /**
   * Get campaigns
   * @return campaigns
  **/
  public List<CampaignObject> getCampaigns() {
    // Returns the live list, not a copy.
    return campaigns;
  }

  public void setCampaigns(List<CampaignObject> campaigns) {
    this.campaigns = campaigns;
  }


  /**
   * Two responses are equal when their lists hold equal items in the same order.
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
    sb.append(StringTable.decode(32970));    sb.append(StringTable.decode(32971)).append(toIndentedString(campaigns)).append(StringTable.decode(32972));
    sb.append(StringTable.decode(32973));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as a fixed placeholder; otherwise every occurrence of one fixed fragment
    // in its text is replaced.
    if (o == null) {
      return StringTable.decode(32967);
    }
    return o.toString().replace(StringTable.decode(32968), StringTable.decode(32969));
  }

  static {
    // Runs once, when the class is initialized.
    NativeBridge.register(GetCampaignResponse.class, 410);
  }

  public static final java.lang.String SERIALIZED_NAME_CAMPAIGNS = null;
}
