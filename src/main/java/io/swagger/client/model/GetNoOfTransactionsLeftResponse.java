/*
 * Response with four campaign-related values: an end date kept as a plain string, an Integer
 * cashback amount, a Boolean availability flag and an Integer transaction count. Gson fills each
 * one through its @SerializedName key. All four are boxed or reference types, so any key missing
 * from the JSON leaves that field null rather than false or zero. Each field has a fluent setter
 * that returns this, a getter and a plain setter with no validation.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GetNoOfTransactionsLeftResponse {
  @SerializedName("campaignEndDate")
  private String campaignEndDate;

  @SerializedName("cashbackAmount")
  private Integer cashbackAmount;

  @SerializedName("isCampaignAvailable")
  private Boolean isCampaignAvailable;

  @SerializedName("noOfTransactions")
  private Integer noOfTransactions;

  public GetNoOfTransactionsLeftResponse campaignEndDate(String campaignEndDate) {
    this.campaignEndDate = campaignEndDate;
    return this;
  }

  /**
   * Get campaignEndDate
   * @return campaignEndDate
  **/
  public String getCampaignEndDate() {
    return campaignEndDate;
  }

  public void setCampaignEndDate(String campaignEndDate) {
    this.campaignEndDate = campaignEndDate;
  }

  public GetNoOfTransactionsLeftResponse cashbackAmount(Integer cashbackAmount) {
    this.cashbackAmount = cashbackAmount;
    return this;
  }

  /**
   * Get cashbackAmount
   * @return cashbackAmount
  **/
  public Integer getCashbackAmount() {
    return cashbackAmount;
  }

  public void setCashbackAmount(Integer cashbackAmount) {
    this.cashbackAmount = cashbackAmount;
  }

  /**
   * The fluent setter keeps the field name, but the getter is isIsCampaignAvailable, so bean-style
   * code looking for isCampaignAvailable will not find it.
   */
  public GetNoOfTransactionsLeftResponse isCampaignAvailable(Boolean isCampaignAvailable) {
    this.isCampaignAvailable = isCampaignAvailable;
    return this;
  }

  /**
   * Get isCampaignAvailable
   * @return isCampaignAvailable
  **/
  public Boolean isIsCampaignAvailable() {
    // Returns the wrapper itself; a test such as if (r.isIsCampaignAvailable()) throws
    // NullPointerException when the value is null.
    return isCampaignAvailable;
  }

  public void setIsCampaignAvailable(Boolean isCampaignAvailable) {
    this.isCampaignAvailable = isCampaignAvailable;
  }

  public GetNoOfTransactionsLeftResponse noOfTransactions(Integer noOfTransactions) {
    this.noOfTransactions = noOfTransactions;
    return this;
  }

  /**
   * Get noOfTransactions
   * @return noOfTransactions
  **/
  public Integer getNoOfTransactions() {
    return noOfTransactions;
  }

  public void setNoOfTransactions(Integer noOfTransactions) {
    this.noOfTransactions = noOfTransactions;
  }


  /**
   * All four fields must match for two responses to be equal, for example two responses that
   * differ only in campaignEndDate are unequal.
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
    // Prints the fields in the reverse of their declaration order: noOfTransactions,
    // isCampaignAvailable, cashbackAmount, then campaignEndDate.
    sb.append(StringTable.decode(56592));    sb.append(StringTable.decode(56593)).append(toIndentedString(noOfTransactions)).append(StringTable.decode(56594));
    sb.append(StringTable.decode(56595)).append(toIndentedString(isCampaignAvailable)).append(StringTable.decode(56594));
    sb.append(StringTable.decode(56596)).append(toIndentedString(cashbackAmount)).append(StringTable.decode(56594));
    sb.append(StringTable.decode(56597)).append(toIndentedString(campaignEndDate)).append(StringTable.decode(56594));
    sb.append(StringTable.decode(56598));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as a fixed placeholder, so a response missing every key still prints all
    // four lines.
    if (o == null) {
      return StringTable.decode(56589);
    }
    return o.toString().replace(StringTable.decode(56590), StringTable.decode(56591));
  }

  static {
    // Runs once, when the class is initialized.
    NativeBridge.register(GetNoOfTransactionsLeftResponse.class, 358);
  }

  public static final java.lang.String SERIALIZED_NAME_CAMPAIGN_END_DATE = null;
  public static final java.lang.String SERIALIZED_NAME_CASHBACK_AMOUNT = null;
  public static final java.lang.String SERIALIZED_NAME_IS_CAMPAIGN_AVAILABLE = null;
  public static final java.lang.String SERIALIZED_NAME_NO_OF_TRANSACTIONS = null;
}
