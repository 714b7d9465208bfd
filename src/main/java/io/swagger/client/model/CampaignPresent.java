/*
 * Describes a single campaign present: its title, description and deep link, each as a plain field
 * and a separate ...Ar field, plus a numeric amount and a type id with its description. Gson fills
 * the fields from the camel-case @SerializedName keys; each fluent method stores one value and
 * returns this, and each void setter stores one value. Nothing here chooses between a field and
 * its ...Ar partner; both are stored and read independently. CampaignLuckyStarResponse nests one
 * instance of this class, so its equals, hashCode and toString reach into the ones here.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

public class CampaignPresent {
  public static final String SERIALIZED_NAME_PRESENT_TYPE_ID = null;
  public static final String SERIALIZED_NAME_PRESENT_AMOUNT = null;
  public static final String SERIALIZED_NAME_PRESENT_TITLE_AR = null;
  public static final String SERIALIZED_NAME_PRESENT_TITLE = null;
  public static final String SERIALIZED_NAME_PRESENT_TYPE_DESC = null;
  public static final String SERIALIZED_NAME_PRESENT_DESC = null;
  public static final String SERIALIZED_NAME_PRESENT_DESC_AR = null;
  public static final String SERIALIZED_NAME_DEEP_LINK_URL_AR = null;
  public static final String SERIALIZED_NAME_DEEP_LINK_URL = null;
  /**
   * Kept as a raw String; no URL parsing or validation happens here.
   */
  @SerializedName("deepLinkUrl")
  private String deepLinkUrl; 

  /**
   * Independent of deepLinkUrl: setting one never changes the other, and either may be null.
   */
  @SerializedName("deepLinkUrlAr")
  private String deepLinkUrlAr; 

  /**
   * Boxed Double: null when absent, and any JSON number is held with floating-point precision, so
   * 25 reads back as 25.0.
   */
  @SerializedName("presentAmount")
  private Double presentAmount; 

  @SerializedName("presentDesc")
  private String presentDesc; 

  @SerializedName("presentDescAr")
  private String presentDescAr; 

  @SerializedName("presentTitle")
  private String presentTitle; 

  @SerializedName("presentTitleAr")
  private String presentTitleAr; 

  @SerializedName("presentTypeDesc")
  private String presentTypeDesc; 

  /**
   * Boxed Integer: null when absent; nothing here ties it to presentTypeDesc, so the two can
   * disagree.
   */
  @SerializedName("presentTypeId")
  private Integer presentTypeId; 

  static {
    // Runs once when the class is first initialized, which for a nested present can be triggered
    // by Gson building a CampaignLuckyStarResponse.
    NativeBridge.register(CampaignPresent.class, 1000);
  }

  public CampaignPresent deepLinkUrl(String deepLinkUrl) {
    
    this.deepLinkUrl = deepLinkUrl;
    return this;
  }

   /**
   * deepLinkUrl
   * @return deepLinkUrl
  **/
  public String getDeepLinkUrl() {
    return deepLinkUrl;
  }

  public void setDeepLinkUrl(String deepLinkUrl) {
    this.deepLinkUrl = deepLinkUrl;
  }

  public CampaignPresent deepLinkUrlAr(String deepLinkUrlAr) {
    
    this.deepLinkUrlAr = deepLinkUrlAr;
    return this;
  }

   /**
   * deepLinkUrlAr
   * @return deepLinkUrlAr
  **/
  public String getDeepLinkUrlAr() {
    return deepLinkUrlAr;
  }

  public void setDeepLinkUrlAr(String deepLinkUrlAr) {
    this.deepLinkUrlAr = deepLinkUrlAr;
  }

  /**
   * Returns this for chaining; a null argument clears the amount rather than being rejected.
   */
  public CampaignPresent presentAmount(Double presentAmount) {
    
    this.presentAmount = presentAmount;
    return this;
  }

   /**
   * presentAmount
   * @return presentAmount
  **/
  public Double getPresentAmount() {
    // May be null; unboxing to double without a check throws NullPointerException.
    return presentAmount;
  }

  public void setPresentAmount(Double presentAmount) {
    this.presentAmount = presentAmount;
  }

  public CampaignPresent presentDesc(String presentDesc) {
    
    this.presentDesc = presentDesc;
    return this;
  }

   /**
   * presentDesc
   * @return presentDesc
  **/
  public String getPresentDesc() {
    return presentDesc;
  }

  public void setPresentDesc(String presentDesc) {
    this.presentDesc = presentDesc;
  }

  public CampaignPresent presentDescAr(String presentDescAr) {
    
    this.presentDescAr = presentDescAr;
    return this;
  }

   /**
   * presentDescAr
   * @return presentDescAr
  **/
  public String getPresentDescAr() {
    return presentDescAr;
  }

  public void setPresentDescAr(String presentDescAr) {
    this.presentDescAr = presentDescAr;
  }

  public CampaignPresent presentTitle(String presentTitle) {
    
    this.presentTitle = presentTitle;
    return this;
  }

   /**
   * presentTitle
   * @return presentTitle
  **/
  public String getPresentTitle() {
    return presentTitle;
  }

  public void setPresentTitle(String presentTitle) {
    this.presentTitle = presentTitle;
  }

  public CampaignPresent presentTitleAr(String presentTitleAr) {
    
    this.presentTitleAr = presentTitleAr;
    return this;
  }

   /**
   * presentTitleAr
   * @return presentTitleAr
  **/
  public String getPresentTitleAr() {
    return presentTitleAr;
  }

  public void setPresentTitleAr(String presentTitleAr) {
    this.presentTitleAr = presentTitleAr;
  }

  public CampaignPresent presentTypeDesc(String presentTypeDesc) {
    
    this.presentTypeDesc = presentTypeDesc;
    return this;
  }

   /**
   * presentTypeDesc
   * @return presentTypeDesc
  **/
  public String getPresentTypeDesc() {
    return presentTypeDesc;
  }

  public void setPresentTypeDesc(String presentTypeDesc) {
    this.presentTypeDesc = presentTypeDesc;
  }

  public CampaignPresent presentTypeId(Integer presentTypeId) {
    
    this.presentTypeId = presentTypeId;
    return this;
  }

   /**
   * presentTypeId
   * @return presentTypeId
  **/
  public Integer getPresentTypeId() {
    return presentTypeId;
  }

  public void setPresentTypeId(Integer presentTypeId) {
    this.presentTypeId = presentTypeId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Reflective field-by-field comparison; presentAmount is compared through Double.equals, so
    // 0.0 and -0.0 are unequal while two NaN values are equal.
    return org.apache.commons.lang3.builder.EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Reads the same fields as equals, keeping equal presents at equal hash codes as long as no
    // field changes afterwards.
    return org.apache.commons.lang3.builder.HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    // Fields appear in the order title, titleAr, typeId, typeDesc, amount, desc, descAr,
    // deepLinkUrl, deepLinkUrlAr rather than declaration order, each placed between fixed table
    // fragments; an amount of 25.0 prints via Double.toString as 25.0.
    sb.append(StringTable.decode(43183)).append(StringTable.decode(43184)).append(toIndentedString(presentTitle)).append(StringTable.decode(43185)).append(StringTable.decode(43186)).append(toIndentedString(presentTitleAr)).append(StringTable.decode(43185)).append(StringTable.decode(43187)).append(toIndentedString(presentTypeId)).append(StringTable.decode(43185)).append(StringTable.decode(43188)).append(toIndentedString(presentTypeDesc)).append(StringTable.decode(43185)).append(StringTable.decode(43189)).append(toIndentedString(presentAmount)).append(StringTable.decode(43185)).append(StringTable.decode(43190)).append(toIndentedString(presentDesc)).append(StringTable.decode(43185)).append(StringTable.decode(43191)).append(toIndentedString(presentDescAr)).append(StringTable.decode(43185)).append(StringTable.decode(43192)).append(toIndentedString(deepLinkUrl)).append(StringTable.decode(43185)).append(StringTable.decode(43193)).append(toIndentedString(deepLinkUrlAr)).append(StringTable.decode(43185)).append(StringTable.decode(43194));
    return sb.toString();
  }

  /**
   * String form of the given object as used by toString; a fixed string for null.
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as a fixed table string; non-null values such as an Integer type id use their
    // own toString.
    if (o == null) {
      return StringTable.decode(43180);
    }
    return o.toString().replace(StringTable.decode(43181), StringTable.decode(43182));
  }
}
