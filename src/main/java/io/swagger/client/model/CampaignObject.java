/*
 * Carries one campaign's id, name, type and status text as Gson maps them from the capitalized
 * JSON keys in the @SerializedName annotations. Every field is a boxed or reference value with no
 * initializer, so any key missing from the JSON leaves that field null. Fields can be set in one
 * chained expression through the methods that return this, or one at a time through the void
 * setters. The static block registers the class with NativeBridge on class initialization, and
 * equals, hashCode and toString all work over the four fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

public class CampaignObject {
  public static final String SERIALIZED_NAME_CAMPAIGN_NAME = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_STATUS_DESC = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_TYPE = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_ID = null;
  /**
   * Gson matches keys case-sensitively, so this field binds only to "CampaignId", not
   * "campaignId".
   */
  @SerializedName("CampaignId")
  private Integer campaignId; 

  @SerializedName("CampaignName")
  private String campaignName; 

  @SerializedName("CampaignStatusDesc")
  private String campaignStatusDesc; 

  @SerializedName("CampaignType")
  private String campaignType; 

  static {
    // Executed once at class initialization, before the first instance exists.
    NativeBridge.register(CampaignObject.class, 1303);
  }

  /**
   * Returns this so several fields can be set in one expression, e.g. new
   * CampaignObject().campaignId(7).campaignName(n).
   */
  public CampaignObject campaignId(Integer campaignId) {
    
    this.campaignId = campaignId;
    return this;
  }

   /**
   * campaignId
   * @return campaignId
  **/
  public Integer getCampaignId() {
    // Null when the JSON lacked the key; callers that unbox to int must check first.
    return campaignId;
  }

  public void setCampaignId(Integer campaignId) {
    this.campaignId = campaignId;
  }

  public CampaignObject campaignName(String campaignName) {
    
    this.campaignName = campaignName;
    return this;
  }

   /**
   * campaignName
   * @return campaignName
  **/
  public String getCampaignName() {
    return campaignName;
  }

  public void setCampaignName(String campaignName) {
    this.campaignName = campaignName;
  }

  public CampaignObject campaignStatusDesc(String campaignStatusDesc) {
    
    this.campaignStatusDesc = campaignStatusDesc;
    return this;
  }

   /**
   * campaignStatusDesc
   * @return campaignStatusDesc
  **/
  public String getCampaignStatusDesc() {
    return campaignStatusDesc;
  }

  public void setCampaignStatusDesc(String campaignStatusDesc) {
    this.campaignStatusDesc = campaignStatusDesc;
  }

  public CampaignObject campaignType(String campaignType) {
    
    this.campaignType = campaignType;
    return this;
  }

   /**
   * campaignType
   * @return campaignType
  **/
  public String getCampaignType() {
    return campaignType;
  }

  public void setCampaignType(String campaignType) {
    this.campaignType = campaignType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Reflection-based: two objects with the same id and name but different campaignType are
    // unequal, and a null argument gives false.
    return org.apache.commons.lang3.builder.EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Built by reflection from the same fields equals compares, so equal objects hash alike;
    // changing a field after storing the object in a HashSet or HashMap key breaks lookup.
    return org.apache.commons.lang3.builder.HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    // Emits campaignId, campaignName, campaignType, then campaignStatusDesc, which is not
    // declaration order; each value goes through toIndentedString, so a null name prints the fixed
    // null string.
    sb.append(StringTable.decode(3333)).append(StringTable.decode(3334)).append(toIndentedString(campaignId)).append(StringTable.decode(3335)).append(StringTable.decode(3336)).append(toIndentedString(campaignName)).append(StringTable.decode(3335)).append(StringTable.decode(3337)).append(toIndentedString(campaignType)).append(StringTable.decode(3335)).append(StringTable.decode(3338)).append(toIndentedString(campaignStatusDesc)).append(StringTable.decode(3335)).append(StringTable.decode(3339));
    return sb.toString();
  }

  /**
   * String form of the given object as used by toString; a fixed string for null.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(3330);
    }
    // Replaces every occurrence of one table string with another in the value's text before it is
    // inserted into the toString output.
    return o.toString().replace(StringTable.decode(3331), StringTable.decode(3332));
  }
}
