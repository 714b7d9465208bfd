package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The prizes chosen for a collect eidya, and their total, to be checked.
 */
public class CollectEidyaValidatePrizeRequest {
  @SerializedName("prize")
  private List<CollectEidyaPrizeDto> prize = null;

  @SerializedName("amount")
  private String amount = null;

  public CollectEidyaValidatePrizeRequest prize(List<CollectEidyaPrizeDto> prize) {
    this.prize = prize;
    return this;
  }

  public CollectEidyaValidatePrizeRequest addPrizeItem(CollectEidyaPrizeDto prizeItem) {
    if (this.prize == null) {
      this.prize = new ArrayList<CollectEidyaPrizeDto>();
    }
    this.prize.add(prizeItem);
    return this;
  }

  public List<CollectEidyaPrizeDto> getPrize() {
    return prize;
  }

  public void setPrize(List<CollectEidyaPrizeDto> prize) {
    this.prize = prize;
  }

  public CollectEidyaValidatePrizeRequest amount(String amount) {
    this.amount = amount;
    return this;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectEidyaValidatePrizeRequest collectEidyaValidatePrizeRequest = (CollectEidyaValidatePrizeRequest) o;
    return Objects.equals(this.prize, collectEidyaValidatePrizeRequest.prize) &&
        Objects.equals(this.amount, collectEidyaValidatePrizeRequest.amount);
  }

  @Override
  public int hashCode() {
    return Objects.hash(prize, amount);
  }
}
