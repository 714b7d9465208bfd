package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * A card of the customer as the card screens show it.
 */
public class CustomerBrasafenCardDetail {
  @SerializedName("cardId")
  private String cardId = null;

  @SerializedName("cardNumber")
  private String cardNumber = null;

  @SerializedName("nameOnCard")
  private String nameOnCard = null;

  @SerializedName("cardExpiry")
  private String cardExpiry = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("subscriptionId")
  private String subscriptionId = null;

  @SerializedName("balanceAmount")
  private BigDecimal balanceAmount = null;

  @SerializedName("cashbackAmount")
  private BigDecimal cashbackAmount = null;

  @SerializedName("benefitsUrl")
  private String benefitsUrl = null;

  @SerializedName("benefits")
  private List<BrasafenCardProductBenefit> benefits = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("cardDisplay")
  private String cardDisplay = null;

  @SerializedName("segmentTitle")
  private String segmentTitle = null;

  @SerializedName("segmentDescription")
  private String segmentDescription = null;

  @SerializedName("cvv2")
  private String cvv2 = null;

  @SerializedName("segmentTermsUrl")
  private String segmentTermsUrl = null;

  public CustomerBrasafenCardDetail cardId(String cardId) {
    this.cardId = cardId;
    return this;
  }

  public String getCardId() {
    return cardId;
  }

  public void setCardId(String cardId) {
    this.cardId = cardId;
  }

  public CustomerBrasafenCardDetail cardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
    return this;
  }

  public String getType() {
    return type;
  }

  public String getCardDisplay() {
    return cardDisplay;
  }

  public String getSegmentTitle() {
    return segmentTitle;
  }

  public String getSegmentDescription() {
    return segmentDescription;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public CustomerBrasafenCardDetail nameOnCard(String nameOnCard) {
    this.nameOnCard = nameOnCard;
    return this;
  }

  public String getNameOnCard() {
    return nameOnCard;
  }

  public void setNameOnCard(String nameOnCard) {
    this.nameOnCard = nameOnCard;
  }

  public CustomerBrasafenCardDetail cardExpiry(String cardExpiry) {
    this.cardExpiry = cardExpiry;
    return this;
  }

  public String getCardExpiry() {
    return cardExpiry;
  }

  public String getCvv2() {
    return cvv2;
  }

  public String getSegmentTermsUrl() {
    return segmentTermsUrl;
  }

  public void setCardExpiry(String cardExpiry) {
    this.cardExpiry = cardExpiry;
  }

  public CustomerBrasafenCardDetail status(String status) {
    this.status = status;
    return this;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public CustomerBrasafenCardDetail subscriptionId(String subscriptionId) {
    this.subscriptionId = subscriptionId;
    return this;
  }

  public String getSubscriptionId() {
    return subscriptionId;
  }

  public void setSubscriptionId(String subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  public CustomerBrasafenCardDetail balanceAmount(BigDecimal balanceAmount) {
    this.balanceAmount = balanceAmount;
    return this;
  }

  public BigDecimal getBalanceAmount() {
    return balanceAmount;
  }

  public void setBalanceAmount(BigDecimal balanceAmount) {
    this.balanceAmount = balanceAmount;
  }

  public CustomerBrasafenCardDetail cashbackAmount(BigDecimal cashbackAmount) {
    this.cashbackAmount = cashbackAmount;
    return this;
  }

  public BigDecimal getCashbackAmount() {
    return cashbackAmount;
  }

  public void setCashbackAmount(BigDecimal cashbackAmount) {
    this.cashbackAmount = cashbackAmount;
  }

  public CustomerBrasafenCardDetail benefitsUrl(String benefitsUrl) {
    this.benefitsUrl = benefitsUrl;
    return this;
  }

  public String getBenefitsUrl() {
    return benefitsUrl;
  }

  public void setBenefitsUrl(String benefitsUrl) {
    this.benefitsUrl = benefitsUrl;
  }

  public List<BrasafenCardProductBenefit> getBenefits() {
    return benefits;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomerBrasafenCardDetail customerBrasafenCardDetail = (CustomerBrasafenCardDetail) o;
    return Objects.equals(this.cardId, customerBrasafenCardDetail.cardId) &&
        Objects.equals(this.cardNumber, customerBrasafenCardDetail.cardNumber) &&
        Objects.equals(this.nameOnCard, customerBrasafenCardDetail.nameOnCard) &&
        Objects.equals(this.cardExpiry, customerBrasafenCardDetail.cardExpiry) &&
        Objects.equals(this.status, customerBrasafenCardDetail.status) &&
        Objects.equals(this.subscriptionId, customerBrasafenCardDetail.subscriptionId) &&
        Objects.equals(this.balanceAmount, customerBrasafenCardDetail.balanceAmount) &&
        Objects.equals(this.cashbackAmount, customerBrasafenCardDetail.cashbackAmount) &&
        Objects.equals(this.benefitsUrl, customerBrasafenCardDetail.benefitsUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cardId, cardNumber, nameOnCard, cardExpiry, status, subscriptionId, balanceAmount, cashbackAmount, benefitsUrl);
  }
}
