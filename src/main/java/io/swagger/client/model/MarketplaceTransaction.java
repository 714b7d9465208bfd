/*
 * Holds the data for one marketplace payment: three integer account ids, the amount as text,
 * references, merchant and branch ids, display text and image, a token, a session id, a failure
 * URL and a nested CustomerAccount. No field is checked or parsed, so an amount such as "12.50"
 * stays the exact string it was given. Twelve fields have chaining methods and thirteen have void
 * setters. The beneficiary name, image URL and info text have neither, so only Gson fills them.
 * Equality and hashing are reflective over all sixteen fields, and toString prints every field
 * except the in-app session id.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MarketplaceTransaction {
  @SerializedName("accountId")
  private Integer accountId;

  @SerializedName("amount")
  private String amount;

  @SerializedName("beneficiaryName")
  private String beneficiaryName;

  @SerializedName("branchId")
  private String branchId;

  @SerializedName("challengeAccountId")
  private Integer challengeAccountId;

  @SerializedName("failUrl")
  private String failUrl;

  @SerializedName("imageUrl")
  private String imageUrl;

  @SerializedName("inAppSessionId")
  private String inAppSessionId;

  @SerializedName("infoText")
  private String infoText;

  @SerializedName("marketplaceId")
  private String marketplaceId;

  @SerializedName("merchantId")
  private String merchantId;

  @SerializedName("merchantPaymentReference")
  private String merchantPaymentReference;

  @SerializedName("paymentReference")
  private String paymentReference;

  @SerializedName("proposedAccountId")
  private Integer proposedAccountId;

  @SerializedName("sourceAccount")
  private CustomerAccount sourceAccount = null;

  @SerializedName("token")
  private String token;

  static {
    NativeBridge.register(MarketplaceTransaction.class, 518);
  }

  /**
   * Returns a fixed table string for null, so the many optional fields print without checks; other
   * values get one table substring replaced by another.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(17907);
    }
    return o.toString().replace(StringTable.decode(17908), StringTable.decode(17909));
  }

  /**
   * Sets the account id and returns this; null is accepted and clears it.
   */
  public MarketplaceTransaction accountId(Integer accountId) {
    this.accountId = accountId;
    return this;
  }

  public MarketplaceTransaction amount(String amount) {
    this.amount = amount;
    return this;
  }

  public MarketplaceTransaction branchId(String branchId) {
    this.branchId = branchId;
    return this;
  }

  public MarketplaceTransaction challengeAccountId(Integer challengeAccountId) {
    this.challengeAccountId = challengeAccountId;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    // All sixteen fields count, the session id and the nested account included, so two
    // transactions differing only in session id are unequal.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public MarketplaceTransaction failUrl(String failUrl) {
    this.failUrl = failUrl;
    return this;
  }

  public Integer getAccountId() {
    return accountId;
  }

  public String getAmount() {
    return amount;
  }

  public String getBeneficiaryName() {
    return beneficiaryName;
  }

  public String getBranchId() {
    return branchId;
  }

  public Integer getChallengeAccountId() {
    return challengeAccountId;
  }

  public String getFailUrl() {
    return failUrl;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getInAppSessionId() {
    return inAppSessionId;
  }

  public String getInfoText() {
    return infoText;
  }

  public String getMarketplaceId() {
    return marketplaceId;
  }

  public String getMerchantId() {
    return merchantId;
  }

  public String getMerchantPaymentReference() {
    return merchantPaymentReference;
  }

  public String getPaymentReference() {
    return paymentReference;
  }

  public Integer getProposedAccountId() {
    return proposedAccountId;
  }

  public CustomerAccount getSourceAccount() {
    return sourceAccount;
  }

  public String getToken() {
    return token;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal transactions hash alike.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public MarketplaceTransaction marketplaceId(String marketplaceId) {
    this.marketplaceId = marketplaceId;
    return this;
  }

  public MarketplaceTransaction merchantId(String merchantId) {
    this.merchantId = merchantId;
    return this;
  }

  public MarketplaceTransaction merchantPaymentReference(String merchantPaymentReference) {
    this.merchantPaymentReference = merchantPaymentReference;
    return this;
  }

  public MarketplaceTransaction paymentReference(String paymentReference) {
    this.paymentReference = paymentReference;
    return this;
  }

  /**
   * Sets the proposed account id and returns this for chaining.
   */
  public MarketplaceTransaction proposedAccountId(Integer proposedAccountId) {
    this.proposedAccountId = proposedAccountId;
    return this;
  }

  public void setAccountId(Integer accountId) {
    this.accountId = accountId;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setBranchId(String branchId) {
    this.branchId = branchId;
  }

  public void setChallengeAccountId(Integer challengeAccountId) {
    this.challengeAccountId = challengeAccountId;
  }

  public void setFailUrl(String failUrl) {
    this.failUrl = failUrl;
  }

  public void setInAppSessionId(String inAppSessionId) {
    this.inAppSessionId = inAppSessionId;
  }

  public void setMarketplaceId(String marketplaceId) {
    this.marketplaceId = marketplaceId;
  }

  public void setMerchantId(String merchantId) {
    this.merchantId = merchantId;
  }

  public void setMerchantPaymentReference(String merchantPaymentReference) {
    this.merchantPaymentReference = merchantPaymentReference;
  }

  public void setPaymentReference(String paymentReference) {
    this.paymentReference = paymentReference;
  }

  public void setProposedAccountId(Integer proposedAccountId) {
    this.proposedAccountId = proposedAccountId;
  }

  public void setSourceAccount(CustomerAccount sourceAccount) {
    this.sourceAccount = sourceAccount;
  }

  public void setToken(String token) {
    this.token = token;
  }

  /**
   * Stores the account reference without copying and returns this.
   */
  public MarketplaceTransaction sourceAccount(CustomerAccount sourceAccount) {
    this.sourceAccount = sourceAccount;
    return this;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The account ids lead the output, and the field order here is unrelated to the field
    // declarations.
    sb.append(StringTable.decode(17910) + StringTable.decode(17911) + toIndentedString(accountId));
    String lineEnd = StringTable.decode(17912);
    sb.append(lineEnd);
    sb.append(StringTable.decode(17913) + toIndentedString(challengeAccountId) + lineEnd);
    sb.append(StringTable.decode(17914) + toIndentedString(proposedAccountId) + lineEnd);
    sb.append(StringTable.decode(17915) + toIndentedString(beneficiaryName) + lineEnd);
    sb.append(StringTable.decode(17916) + toIndentedString(imageUrl) + lineEnd);
    sb.append(StringTable.decode(17917) + toIndentedString(amount) + lineEnd);
    sb.append(StringTable.decode(17918) + toIndentedString(paymentReference) + lineEnd);
    sb.append(StringTable.decode(17919) + toIndentedString(merchantPaymentReference) + lineEnd);
    sb.append(StringTable.decode(17920) + toIndentedString(branchId) + lineEnd);
    sb.append(StringTable.decode(17921) + toIndentedString(merchantId) + lineEnd);
    sb.append(StringTable.decode(17922) + toIndentedString(infoText) + lineEnd);
    sb.append(StringTable.decode(17923) + toIndentedString(token) + lineEnd);
    sb.append(StringTable.decode(17924) + toIndentedString(marketplaceId) + lineEnd);
    sb.append(StringTable.decode(17925) + toIndentedString(failUrl) + lineEnd);
    // The nested account is printed last through toIndentedString, before the closing table
    // string.
    sb.append(StringTable.decode(17926) + toIndentedString(sourceAccount) + lineEnd);
    sb.append(StringTable.decode(17927));
    return sb.toString();
  }

  /**
   * Sets the token and returns this instance.
   */
  public MarketplaceTransaction token(String token) {
    this.token = token;
    return this;
  }
public static final String SERIALIZED_NAME_ACCOUNT_ID = null;
public static final String SERIALIZED_NAME_CHALLENGE_ACCOUNT_ID = null;
public static final String SERIALIZED_NAME_PROPOSED_ACCOUNT_ID = null;
public static final String SERIALIZED_NAME_BENEFICIARY_NAME = null;
public static final String SERIALIZED_NAME_IMAGE_URL = null;
public static final String SERIALIZED_NAME_AMOUNT = null;
public static final String SERIALIZED_NAME_PAYMENT_REFERENCE = null;
public static final String SERIALIZED_NAME_MERCHANT_PAYMENT_REFERENCE = null;
public static final String SERIALIZED_NAME_BRANCH_ID = null;
public static final String SERIALIZED_NAME_MERCHANT_ID = null;
public static final String SERIALIZED_NAME_INFO_TEXT = null;
public static final String SERIALIZED_NAME_TOKEN = null;
public static final String SERIALIZED_NAME_MARKETPLACE_ID = null;
public static final String SERIALIZED_NAME_FAIL_URL = null;
public static final String SERIALIZED_NAME_SOURCE_ACCOUNT = null;
public static final String SERIALIZED_NAME_INAPP_SESSION_ID = null;
}
