/*
 * Bundles the text for a present's detail view: header title, description, image reference,
 * Twitter account and disclaimer, all plain Strings. Gson binds them only to the capitalized keys
 * in the @SerializedName annotations, so a lower-case "disclaimer" key in the JSON leaves the
 * field null. Each field has a chaining method returning this and a void setter; none of them
 * validates its input. Registration with NativeBridge happens once in the static block, and
 * equals, hashCode and toString cover all five fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

public class CampaignPresentDetails {
  public static final String SERIALIZED_NAME_DISCLAIMER = null;
  public static final String SERIALIZED_NAME_TWITTER_ACCOUNT = null;
  public static final String SERIALIZED_NAME_PRESENT_DESC = null;
  public static final String SERIALIZED_NAME_PRESENT_IMG = null;
  public static final String SERIALIZED_NAME_HEADER_TITLE = null;
  /**
   * Binds only to the exact key "Disclaimer"; Gson's key match is case-sensitive.
   */
  @SerializedName("Disclaimer")
  private String disclaimer; 

  @SerializedName("TwitterAccount")
  private String twitterAccount; 

  @SerializedName("PresentDesc")
  private String presentDesc; 

  /**
   * Stored as text exactly as received; no image loading or URL checks happen in this class.
   */
  @SerializedName("PresentImg")
  private String presentImg; 

  @SerializedName("HeaderTitle")
  private String headerTitle; 

  static {
    // Class-initialization hook, run once before any instance exists.
    NativeBridge.register(CampaignPresentDetails.class, 921);
  }

  /**
   * Returns this so the five fields can be set in one chained expression.
   */
  public CampaignPresentDetails disclaimer(String disclaimer) {
    
    this.disclaimer = disclaimer;
    return this;
  }

   /**
   * Disclaimer
   * @return disclaimer
  **/
  public String getDisclaimer() {
    // Null when the key was absent or explicitly null in the JSON.
    return disclaimer;
  }

  public void setDisclaimer(String disclaimer) {
    this.disclaimer = disclaimer;
  }

  public CampaignPresentDetails twitterAccount(String twitterAccount) {
    
    this.twitterAccount = twitterAccount;
    return this;
  }

   /**
   * TwitterAccount
   * @return twitterAccount
  **/
  public String getTwitterAccount() {
    return twitterAccount;
  }

  public void setTwitterAccount(String twitterAccount) {
    this.twitterAccount = twitterAccount;
  }

  public CampaignPresentDetails presentDesc(String presentDesc) {
    
    this.presentDesc = presentDesc;
    return this;
  }

   /**
   * PresentDesc
   * @return presentDesc
  **/
  public String getPresentDesc() {
    return presentDesc;
  }

  public void setPresentDesc(String presentDesc) {
    this.presentDesc = presentDesc;
  }

  public CampaignPresentDetails presentImg(String presentImg) {
    
    this.presentImg = presentImg;
    return this;
  }

   /**
   * PresentImg
   * @return presentImg
  **/
  public String getPresentImg() {
    return presentImg;
  }

  public void setPresentImg(String presentImg) {
    this.presentImg = presentImg;
  }

  public CampaignPresentDetails headerTitle(String headerTitle) {
    
    this.headerTitle = headerTitle;
    return this;
  }

   /**
   * HeaderTitle
   * @return headerTitle
  **/
  public String getHeaderTitle() {
    return headerTitle;
  }

  public void setHeaderTitle(String headerTitle) {
    this.headerTitle = headerTitle;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // All five String fields are compared with String.equals via reflection, so case or whitespace
    // differences make objects unequal.
    return org.apache.commons.lang3.builder.EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Consistent with equals only while fields stay unchanged after the object is used as a hash
    // key.
    return org.apache.commons.lang3.builder.HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    // Order is headerTitle, presentDesc, presentImg, twitterAccount, disclaimer, which differs
    // from declaration order; each value passes through toIndentedString between fixed table
    // fragments.
    sb.append(StringTable.decode(40138)).append(StringTable.decode(40139)).append(toIndentedString(headerTitle)).append(StringTable.decode(40140)).append(StringTable.decode(40141)).append(toIndentedString(presentDesc)).append(StringTable.decode(40140)).append(StringTable.decode(40142)).append(toIndentedString(presentImg)).append(StringTable.decode(40140)).append(StringTable.decode(40143)).append(toIndentedString(twitterAccount)).append(StringTable.decode(40140)).append(StringTable.decode(40144)).append(toIndentedString(disclaimer)).append(StringTable.decode(40140)).append(StringTable.decode(40145));
    return sb.toString();
  }

  /**
   * String form of the given object as used by toString; a fixed string for null.
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns a fixed table string so toString never dereferences a null field.
    if (o == null) {
      return StringTable.decode(40135);
    }
    return o.toString().replace(StringTable.decode(40136), StringTable.decode(40137));
  }
}
