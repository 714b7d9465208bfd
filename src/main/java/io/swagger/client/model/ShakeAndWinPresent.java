/*
 * Holds one present's data as Gson reads and writes it: four text fields and a nested
 * CampaignPresentDetails, each bound to its JSON key by @SerializedName. The chained methods
 * assign a field and return this, so calls can be strung together, while the void setters write
 * the same fields without returning anything. Equality and hashing reflect over the fields, and
 * toString builds text from StringTable entries, passing each value through toIndentedString.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * ShakeAndWinPresent
 */
public class ShakeAndWinPresent {
  /**
   * The annotation on the next field carries its own literal key, so Gson's mapping of that field
   * does not read this constant.
   */
  public static final String SERIALIZED_NAME_HEADER_TITLE = null;
  @SerializedName("HeaderTitle")
  private String headerTitle;

  public static final String SERIALIZED_NAME_PRESENT_TITLE = null;
  @SerializedName("PresentTitle")
  private String presentTitle;

  public static final String SERIALIZED_NAME_PRESENT_DESC = null;
  @SerializedName("PresentDesc")
  private String presentDesc;

  public static final String SERIALIZED_NAME_PRESENT_IMG = null;
  @SerializedName("PresentImg")
  private String presentImg;

  public static final String SERIALIZED_NAME_CAMPAIGN_PRIZE_DETAILS = null;
  @SerializedName("CampaignPrizeDetails")
  private CampaignPresentDetails campaignPrizeDetails = null;

  static {
    // Runs once, when the class is first initialized, and hands the class to ClassRegistry under a
    // fixed number.
    ClassRegistry.register(ShakeAndWinPresent.class, 338);
  }

  /**
   * A null value gives a fixed StringTable entry; any other value has every occurrence of one
   * entry in its toString text replaced by another, and this also covers the nested text of
   * campaignPrizeDetails.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(7425);
    } else {
      return o.toString().replace(StringTable.decode(7426), StringTable.decode(7427));
    }
  }

  public ShakeAndWinPresent campaignPrizeDetails(CampaignPresentDetails campaignPrizeDetails) {
    this.campaignPrizeDetails = campaignPrizeDetails;
    return this;
  }

  /**
   * Compares every non-static, non-transient field by reflection, so a newly added field takes
   * part without editing this method; a null argument gives false.
   */
  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get campaignPrizeDetails
   * @return campaignPrizeDetails
   */
  public CampaignPresentDetails getCampaignPrizeDetails() {
    return campaignPrizeDetails;
  }

  public String getHeaderTitle() {
    return headerTitle;
  }

  public String getPresentDesc() {
    return presentDesc;
  }

  public String getPresentImg() {
    return presentImg;
  }

  public String getPresentTitle() {
    return presentTitle;
  }

  /**
   * Hashes the same reflected fields that equals compares, so equal objects share a hash code.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public ShakeAndWinPresent headerTitle(String headerTitle) {
    this.headerTitle = headerTitle;
    return this;
  }

  public ShakeAndWinPresent presentDesc(String presentDesc) {
    this.presentDesc = presentDesc;
    return this;
  }

  public ShakeAndWinPresent presentImg(String presentImg) {
    this.presentImg = presentImg;
    return this;
  }

  public ShakeAndWinPresent presentTitle(String presentTitle) {
    this.presentTitle = presentTitle;
    return this;
  }

  public void setCampaignPrizeDetails(CampaignPresentDetails campaignPrizeDetails) {
    this.campaignPrizeDetails = campaignPrizeDetails;
  }

  public void setHeaderTitle(String headerTitle) {
    this.headerTitle = headerTitle;
  }

  public void setPresentDesc(String presentDesc) {
    this.presentDesc = presentDesc;
  }

  public void setPresentImg(String presentImg) {
    this.presentImg = presentImg;
  }

  public void setPresentTitle(String presentTitle) {
    this.presentTitle = presentTitle;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The text opens and closes with fixed entries, and each field line ends with the same entry
    // 7430.
    sb.append(StringTable.decode(7428));
    sb.append(StringTable.decode(7429)).append(toIndentedString(headerTitle)).append(StringTable.decode(7430));
    sb.append(StringTable.decode(7431)).append(toIndentedString(presentTitle)).append(StringTable.decode(7430));
    sb.append(StringTable.decode(7432)).append(toIndentedString(presentDesc)).append(StringTable.decode(7430));
    sb.append(StringTable.decode(7433)).append(toIndentedString(presentImg)).append(StringTable.decode(7430));
    sb.append(StringTable.decode(7434)).append(toIndentedString(campaignPrizeDetails)).append(StringTable.decode(7430));
    sb.append(StringTable.decode(7435));
    return sb.toString();
  }
}
