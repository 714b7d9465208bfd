/*
 * Holds one campaign record as a Gson model with twenty-one scalar fields, each bound to its JSON
 * key by @SerializedName, so Gson reads and writes the fields directly and does not go through the
 * accessors. Each field has three accessors: a chained method that assigns it and returns this, a
 * getter, and a void setter that assigns the same field. Text comes in paired fields such as
 * campaignTitle and campaignTitleAr, dates are kept as raw strings, and counts and amounts are
 * boxed Integers that may be null. equals and hashCode reflect over all fields, while toString
 * prints them in its own fixed order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Campaign {
  public static final String SERIALIZED_NAME_CAMPAIGN_ADJUST_TOKEN = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_AVAILABLE_PRESENTS_NO = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_DESC = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_DESC_AR = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_EXPIRE_DATE = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_ID = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_IMG = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_MAX_TRANS_AMOUNT = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_MIN_TRANS_AMOUNT = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_PRESENTS_NO = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_PRESENTS_TYPE_NO = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_START_DATE = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_STATUS_DESC = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_STATUS_ID = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_TERMS_AND_CONDITIONS = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_TERMS_AND_CONDITIONS_AR = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_TITLE = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_TITLE_AR = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_TRANS_NO = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_TYPE = null;
  public static final String SERIALIZED_NAME_CAMPAIGN_TYPE_CODE = null;

  /**
   * Every field starts null, and Gson assigns only the keys present in the JSON, so any getter
   * below may return null.
   */
  @SerializedName("campaignAdjustToken")
  private String campaignAdjustToken;

  /**
   * A boxed count that nothing in this class relates to campaignPresentsNo, so keeping
   * availability within the total depends on the data or the caller.
   */
  @SerializedName("campaignAvailablePresentsNo")
  private Integer campaignAvailablePresentsNo;

  @SerializedName("campaignDesc")
  private String campaignDesc;

  /**
   * The Ar-suffixed twin of campaignDesc is a separate field, and neither one falls back to the
   * other when null.
   */
  @SerializedName("campaignDescAr")
  private String campaignDescAr;

  /**
   * Dates are plain Strings with no parsing or format check here, so comparing campaignStartDate
   * with campaignExpireDate needs the caller to parse both in the payload's format.
   */
  @SerializedName("campaignExpireDate")
  private String campaignExpireDate;

  @SerializedName("campaignId")
  private Integer campaignId;

  @SerializedName("campaignImg")
  private String campaignImg;

  /**
   * The min and max amounts are independent Integers; no rule here keeps min at or below max, and
   * either bound may be null.
   */
  @SerializedName("campaignMaxTransAmount")
  private Integer campaignMaxTransAmount;

  @SerializedName("campaignMinTransAmount")
  private Integer campaignMinTransAmount;

  @SerializedName("campaignPresentsNo")
  private Integer campaignPresentsNo;

  @SerializedName("campaignPresentsTypeNo")
  private Integer campaignPresentsTypeNo;

  @SerializedName("campaignStartDate")
  private String campaignStartDate;

  @SerializedName("campaignStatusDesc")
  private String campaignStatusDesc;

  /**
   * campaignStatusId and campaignStatusDesc are set separately, so changing one leaves the other
   * as it was.
   */
  @SerializedName("campaignStatusId")
  private Integer campaignStatusId;

  @SerializedName("campaignTermsAndConditions")
  private String campaignTermsAndConditions;

  @SerializedName("campaignTermsAndConditionsAr")
  private String campaignTermsAndConditionsAr;

  @SerializedName("campaignTitle")
  private String campaignTitle;

  @SerializedName("campaignTitleAr")
  private String campaignTitleAr;

  @SerializedName("campaignTransNo")
  private Integer campaignTransNo;

  @SerializedName("campaignType")
  private String campaignType;

  /**
   * campaignType and campaignTypeCode are independent strings; setting one neither derives nor
   * updates the other.
   */
  @SerializedName("campaignTypeCode")
  private String campaignTypeCode;

  static {
    // A static initializer runs once, when the class is first initialized, passing this class and
    // the fixed number 650 to NativeBridge.register.
    NativeBridge.register(Campaign.class, 650);
  }

  /**
   * Chained assignment that returns this, so calls can be strung together, as in new
   * Campaign().campaignId(7).campaignTitle(t). It stores null without complaint and writes the
   * same field as setCampaignAdjustToken.
   */
  public Campaign campaignAdjustToken(String campaignAdjustToken) {
    this.campaignAdjustToken = campaignAdjustToken;
    return this;
  }

   /**
   * Get campaignAdjustToken
   * @return campaignAdjustToken
  **/
  public String getCampaignAdjustToken() {
    return campaignAdjustToken;
  }

  public void setCampaignAdjustToken(String campaignAdjustToken) {
    this.campaignAdjustToken = campaignAdjustToken;
  }

  public Campaign campaignAvailablePresentsNo(Integer campaignAvailablePresentsNo) {
    this.campaignAvailablePresentsNo = campaignAvailablePresentsNo;
    return this;
  }

   /**
   * Get campaignAvailablePresentsNo
   * @return campaignAvailablePresentsNo
  **/
  public Integer getCampaignAvailablePresentsNo() {
    // Returns the stored Integer, or null if it was never set; writing int n =
    // getCampaignAvailablePresentsNo() would then throw NullPointerException.
    return campaignAvailablePresentsNo;
  }

  public void setCampaignAvailablePresentsNo(Integer campaignAvailablePresentsNo) {
    this.campaignAvailablePresentsNo = campaignAvailablePresentsNo;
  }

  public Campaign campaignDesc(String campaignDesc) {
    this.campaignDesc = campaignDesc;
    return this;
  }

   /**
   * Get campaignDesc
   * @return campaignDesc
  **/
  public String getCampaignDesc() {
    return campaignDesc;
  }

  public void setCampaignDesc(String campaignDesc) {
    this.campaignDesc = campaignDesc;
  }

  public Campaign campaignDescAr(String campaignDescAr) {
    this.campaignDescAr = campaignDescAr;
    return this;
  }

   /**
   * Get campaignDescAr
   * @return campaignDescAr
  **/
  public String getCampaignDescAr() {
    return campaignDescAr;
  }

  public void setCampaignDescAr(String campaignDescAr) {
    this.campaignDescAr = campaignDescAr;
  }

  public Campaign campaignExpireDate(String campaignExpireDate) {
    this.campaignExpireDate = campaignExpireDate;
    return this;
  }

   /**
   * Get campaignExpireDate
   * @return campaignExpireDate
  **/
  public String getCampaignExpireDate() {
    // Returns the date text exactly as stored, so its format is whatever the payload or a setter
    // supplied.
    return campaignExpireDate;
  }

  public void setCampaignExpireDate(String campaignExpireDate) {
    this.campaignExpireDate = campaignExpireDate;
  }

  /**
   * The id is only one field among many: equals compares all twenty-one, so two instances sharing
   * campaignId 7 but with different titles are unequal.
   */
  public Campaign campaignId(Integer campaignId) {
    this.campaignId = campaignId;
    return this;
  }

   /**
   * Get campaignId
   * @return campaignId
  **/
  public Integer getCampaignId() {
    return campaignId;
  }

  public void setCampaignId(Integer campaignId) {
    this.campaignId = campaignId;
  }

  public Campaign campaignImg(String campaignImg) {
    this.campaignImg = campaignImg;
    return this;
  }

   /**
   * Get campaignImg
   * @return campaignImg
  **/
  public String getCampaignImg() {
    return campaignImg;
  }

  public void setCampaignImg(String campaignImg) {
    this.campaignImg = campaignImg;
  }

  /**
   * Stores the value as given, even when it is below campaignMinTransAmount; keeping the pair
   * ordered is left to the caller.
   */
  public Campaign campaignMaxTransAmount(Integer campaignMaxTransAmount) {
    this.campaignMaxTransAmount = campaignMaxTransAmount;
    return this;
  }

   /**
   * Get campaignMaxTransAmount
   * @return campaignMaxTransAmount
  **/
  public Integer getCampaignMaxTransAmount() {
    return campaignMaxTransAmount;
  }

  public void setCampaignMaxTransAmount(Integer campaignMaxTransAmount) {
    this.campaignMaxTransAmount = campaignMaxTransAmount;
  }

  /**
   * Same shape as campaignMaxTransAmount: chained, with no check against the other bound, and
   * paired with a void setter.
   */
  public Campaign campaignMinTransAmount(Integer campaignMinTransAmount) {
    this.campaignMinTransAmount = campaignMinTransAmount;
    return this;
  }

   /**
   * Get campaignMinTransAmount
   * @return campaignMinTransAmount
  **/
  public Integer getCampaignMinTransAmount() {
    return campaignMinTransAmount;
  }

  public void setCampaignMinTransAmount(Integer campaignMinTransAmount) {
    this.campaignMinTransAmount = campaignMinTransAmount;
  }

  /**
   * campaignPresentsNo is stored apart from campaignAvailablePresentsNo, and updating one does not
   * adjust the other.
   */
  public Campaign campaignPresentsNo(Integer campaignPresentsNo) {
    this.campaignPresentsNo = campaignPresentsNo;
    return this;
  }

   /**
   * Get campaignPresentsNo
   * @return campaignPresentsNo
  **/
  public Integer getCampaignPresentsNo() {
    return campaignPresentsNo;
  }

  public void setCampaignPresentsNo(Integer campaignPresentsNo) {
    this.campaignPresentsNo = campaignPresentsNo;
  }

  public Campaign campaignPresentsTypeNo(Integer campaignPresentsTypeNo) {
    this.campaignPresentsTypeNo = campaignPresentsTypeNo;
    return this;
  }

   /**
   * Get campaignPresentsTypeNo
   * @return campaignPresentsTypeNo
  **/
  public Integer getCampaignPresentsTypeNo() {
    return campaignPresentsTypeNo;
  }

  public void setCampaignPresentsTypeNo(Integer campaignPresentsTypeNo) {
    this.campaignPresentsTypeNo = campaignPresentsTypeNo;
  }

  /**
   * The start date text is stored unchanged, and no comparison with campaignExpireDate happens on
   * assignment.
   */
  public Campaign campaignStartDate(String campaignStartDate) {
    this.campaignStartDate = campaignStartDate;
    return this;
  }

   /**
   * Get campaignStartDate
   * @return campaignStartDate
  **/
  public String getCampaignStartDate() {
    return campaignStartDate;
  }

  public void setCampaignStartDate(String campaignStartDate) {
    this.campaignStartDate = campaignStartDate;
  }

  public Campaign campaignStatusDesc(String campaignStatusDesc) {
    this.campaignStatusDesc = campaignStatusDesc;
    return this;
  }

   /**
   * Get campaignStatusDesc
   * @return campaignStatusDesc
  **/
  public String getCampaignStatusDesc() {
    return campaignStatusDesc;
  }

  public void setCampaignStatusDesc(String campaignStatusDesc) {
    this.campaignStatusDesc = campaignStatusDesc;
  }

  public Campaign campaignStatusId(Integer campaignStatusId) {
    this.campaignStatusId = campaignStatusId;
    return this;
  }

   /**
   * Get campaignStatusId
   * @return campaignStatusId
  **/
  public Integer getCampaignStatusId() {
    return campaignStatusId;
  }

  public void setCampaignStatusId(Integer campaignStatusId) {
    this.campaignStatusId = campaignStatusId;
  }

  public Campaign campaignTermsAndConditions(String campaignTermsAndConditions) {
    this.campaignTermsAndConditions = campaignTermsAndConditions;
    return this;
  }

   /**
   * Get campaignTermsAndConditions
   * @return campaignTermsAndConditions
  **/
  public String getCampaignTermsAndConditions() {
    return campaignTermsAndConditions;
  }

  public void setCampaignTermsAndConditions(String campaignTermsAndConditions) {
    this.campaignTermsAndConditions = campaignTermsAndConditions;
  }

  /**
   * Setting the Ar-suffixed terms leaves campaignTermsAndConditions untouched, so each language
   * field must be set on its own.
   */
  public Campaign campaignTermsAndConditionsAr(String campaignTermsAndConditionsAr) {
    this.campaignTermsAndConditionsAr = campaignTermsAndConditionsAr;
    return this;
  }

   /**
   * Get campaignTermsAndConditionsAr
   * @return campaignTermsAndConditionsAr
  **/
  public String getCampaignTermsAndConditionsAr() {
    return campaignTermsAndConditionsAr;
  }

  public void setCampaignTermsAndConditionsAr(String campaignTermsAndConditionsAr) {
    this.campaignTermsAndConditionsAr = campaignTermsAndConditionsAr;
  }

  public Campaign campaignTitle(String campaignTitle) {
    this.campaignTitle = campaignTitle;
    return this;
  }

   /**
   * Get campaignTitle
   * @return campaignTitle
  **/
  public String getCampaignTitle() {
    return campaignTitle;
  }

  public void setCampaignTitle(String campaignTitle) {
    this.campaignTitle = campaignTitle;
  }

  public Campaign campaignTitleAr(String campaignTitleAr) {
    this.campaignTitleAr = campaignTitleAr;
    return this;
  }

   /**
   * Get campaignTitleAr
   * @return campaignTitleAr
  **/
  public String getCampaignTitleAr() {
    return campaignTitleAr;
  }

  public void setCampaignTitleAr(String campaignTitleAr) {
    this.campaignTitleAr = campaignTitleAr;
  }

  /**
   * A boxed Integer, so null here means the key was absent or the value was cleared by passing
   * null.
   */
  public Campaign campaignTransNo(Integer campaignTransNo) {
    this.campaignTransNo = campaignTransNo;
    return this;
  }

   /**
   * Get campaignTransNo
   * @return campaignTransNo
  **/
  public Integer getCampaignTransNo() {
    return campaignTransNo;
  }

  public void setCampaignTransNo(Integer campaignTransNo) {
    this.campaignTransNo = campaignTransNo;
  }

  public Campaign campaignType(String campaignType) {
    this.campaignType = campaignType;
    return this;
  }

   /**
   * Get campaignType
   * @return campaignType
  **/
  public String getCampaignType() {
    return campaignType;
  }

  public void setCampaignType(String campaignType) {
    this.campaignType = campaignType;
  }

  public Campaign campaignTypeCode(String campaignTypeCode) {
    this.campaignTypeCode = campaignTypeCode;
    return this;
  }

   /**
   * Get campaignTypeCode
   * @return campaignTypeCode
  **/
  public String getCampaignTypeCode() {
    return campaignTypeCode;
  }

  public void setCampaignTypeCode(String campaignTypeCode) {
    this.campaignTypeCode = campaignTypeCode;
  }


  /**
   * reflectionEquals compares all twenty-one instance fields and skips the static constants. It
   * returns false for null or an unrelated class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Hashes the same fields equals compares, so equal campaigns share a hash. Because every field
   * has a setter, changing one while the instance is a HashSet member or HashMap key makes it
   * unfindable.
   */
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  /**
   * Appends an opening piece, then for each of the twenty-one fields a label, the value through
   * toIndentedString and lineEnd, then a closing piece. Rows follow this list's order, starting
   * with campaignId rather than the declaration order, and all fixed texts come from StringTable.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(62483));
    String lineEnd = StringTable.decode(62485);
    
    sb.append(StringTable.decode(62484)).append(toIndentedString(campaignId)).append(lineEnd);
    sb.append(StringTable.decode(62486)).append(toIndentedString(campaignTitle)).append(lineEnd);
    sb.append(StringTable.decode(62487)).append(toIndentedString(campaignTitleAr)).append(lineEnd);
    sb.append(StringTable.decode(62488)).append(toIndentedString(campaignType)).append(lineEnd);
    sb.append(StringTable.decode(62489)).append(toIndentedString(campaignDesc)).append(lineEnd);
    sb.append(StringTable.decode(62490)).append(toIndentedString(campaignDescAr)).append(lineEnd);
    sb.append(StringTable.decode(62491)).append(toIndentedString(campaignTypeCode)).append(lineEnd);
    sb.append(StringTable.decode(62492)).append(toIndentedString(campaignAdjustToken)).append(lineEnd);
    sb.append(StringTable.decode(62493)).append(toIndentedString(campaignPresentsNo)).append(lineEnd);
    sb.append(StringTable.decode(62494)).append(toIndentedString(campaignAvailablePresentsNo)).append(lineEnd);
    sb.append(StringTable.decode(62495)).append(toIndentedString(campaignPresentsTypeNo)).append(lineEnd);
    sb.append(StringTable.decode(62496)).append(toIndentedString(campaignStartDate)).append(lineEnd);
    sb.append(StringTable.decode(62497)).append(toIndentedString(campaignExpireDate)).append(lineEnd);
    sb.append(StringTable.decode(62498)).append(toIndentedString(campaignTransNo)).append(lineEnd);
    sb.append(StringTable.decode(62499)).append(toIndentedString(campaignMinTransAmount)).append(lineEnd);
    sb.append(StringTable.decode(62500)).append(toIndentedString(campaignMaxTransAmount)).append(lineEnd);
    sb.append(StringTable.decode(62501)).append(toIndentedString(campaignTermsAndConditions)).append(lineEnd);
    sb.append(StringTable.decode(62502)).append(toIndentedString(campaignTermsAndConditionsAr)).append(lineEnd);
    sb.append(StringTable.decode(62503)).append(toIndentedString(campaignStatusId)).append(lineEnd);
    sb.append(StringTable.decode(62504)).append(toIndentedString(campaignStatusDesc)).append(lineEnd);
    sb.append(StringTable.decode(62505)).append(toIndentedString(campaignImg)).append(lineEnd);
    sb.append(StringTable.decode(62506));
    return sb.toString();
  }

  /**
   * Maps null to a fixed StringTable placeholder, so an absent field still prints a row; any other
   * value is turned into text, and every occurrence of one table string is replaced with another
   * before it is appended.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(62480);
    }
    return o.toString().replace(StringTable.decode(62481), StringTable.decode(62482));
  }
}
