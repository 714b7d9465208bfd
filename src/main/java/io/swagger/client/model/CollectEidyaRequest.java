package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A new collect eidya: its name, the paying account, the amount, the players and the prizes.
 */
public class CollectEidyaRequest {
  @SerializedName("name")
  private String name = null;

  @SerializedName("accountId")
  private Integer accountId = null;

  @SerializedName("amount")
  private String amount = null;

  @SerializedName("players")
  private List<CollectEidyaPlayerDto> players = null;

  @SerializedName("prize")
  private List<CollectEidyaPrizeDto> prize = null;

  public CollectEidyaRequest name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CollectEidyaRequest accountId(Integer accountId) {
    this.accountId = accountId;
    return this;
  }

  public Integer getAccountId() {
    return accountId;
  }

  public void setAccountId(Integer accountId) {
    this.accountId = accountId;
  }

  public CollectEidyaRequest amount(String amount) {
    this.amount = amount;
    return this;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public CollectEidyaRequest players(List<CollectEidyaPlayerDto> players) {
    this.players = players;
    return this;
  }

  public CollectEidyaRequest addPlayersItem(CollectEidyaPlayerDto playersItem) {
    if (this.players == null) {
      this.players = new ArrayList<CollectEidyaPlayerDto>();
    }
    this.players.add(playersItem);
    return this;
  }

  public List<CollectEidyaPlayerDto> getPlayers() {
    return players;
  }

  public void setPlayers(List<CollectEidyaPlayerDto> players) {
    this.players = players;
  }

  public CollectEidyaRequest prize(List<CollectEidyaPrizeDto> prize) {
    this.prize = prize;
    return this;
  }

  public CollectEidyaRequest addPrizeItem(CollectEidyaPrizeDto prizeItem) {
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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectEidyaRequest collectEidyaRequest = (CollectEidyaRequest) o;
    return Objects.equals(this.name, collectEidyaRequest.name) &&
        Objects.equals(this.accountId, collectEidyaRequest.accountId) &&
        Objects.equals(this.amount, collectEidyaRequest.amount) &&
        Objects.equals(this.players, collectEidyaRequest.players) &&
        Objects.equals(this.prize, collectEidyaRequest.prize);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, accountId, amount, players, prize);
  }
}
