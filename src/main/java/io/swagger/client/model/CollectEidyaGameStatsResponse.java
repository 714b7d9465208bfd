/*
 * Models a game's statistics response: the game's own fields plus a list of player entries and a
 * list of prize entries, all filled by Gson through @SerializedName. Both lists start empty, and
 * the add*Item methods append one element, recreating the list first if a setter had set it to
 * null, so callers can build a response step by step. The list setters and getters pass the list
 * reference itself, so changes made through either side show up in this object. equals, hashCode
 * and toString all descend into the lists, calling each element's own methods.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CollectEidyaGameStatsResponse {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private String id;

  public static final String SERIALIZED_NAME_SENDER = null;
  @SerializedName("sender")
  private String sender;

  public static final String SERIALIZED_NAME_NAME = null;
  @SerializedName("name")
  private String name;

  public static final String SERIALIZED_NAME_AMOUNT = null;
  @SerializedName("amount")
  private String amount;

  public static final String SERIALIZED_NAME_REMAINING_AMOUNT = null;
  @SerializedName("remainingAmount")
  private String remainingAmount;

  public static final String SERIALIZED_NAME_START_DATE = null;
  @SerializedName("startDate")
  private String startDate;

  public static final String SERIALIZED_NAME_END_DATE = null;
  @SerializedName("endDate")
  private String endDate;

  public static final String SERIALIZED_NAME_PLAYERS = null;
  @SerializedName("players")
  private List<CollectEidyaGameStatsPlayerResponse> players;

  public static final String SERIALIZED_NAME_PRIZES = null;
  @SerializedName("prizes")
  private List<CollectEidyaStatsPrizeResponse> prizes;

  static {

    // Runs once, when the class is initialised and before any instance exists.
    NativeBridge.register(CollectEidyaGameStatsResponse.class, 602);
  }

  public CollectEidyaGameStatsResponse() {
    // With empty starting lists, getPlayers and getPrizes return an empty list rather than null
    // until a setter replaces them.
    this.players = new ArrayList<>();
    this.prizes = new ArrayList<>();
  }

  private String toIndentedString(Object object) {
    if (object == null) {
      return StringTable.decode(5817);
    }
    return object.toString().replace(StringTable.decode(5818), StringTable.decode(5819));
  }

  public CollectEidyaGameStatsResponse addPlayersItem(CollectEidyaGameStatsPlayerResponse collectEidyaGameStatsPlayerResponse) {
    // Covers a list cleared through setPlayers(null) or players(null); without this check add
    // would throw NullPointerException.
    if (this.players == null) {
      this.players = new ArrayList<>();
    }
    // Appends to whatever list is held, including one passed in by a caller, so that caller's list
    // grows too. If the held list is unmodifiable, add throws UnsupportedOperationException.
    this.players.add(collectEidyaGameStatsPlayerResponse);
    return this;
  }

  public CollectEidyaGameStatsResponse addPrizesItem(CollectEidyaStatsPrizeResponse collectEidyaStatsPrizeResponse) {
    // Same null recovery as addPlayersItem, applied to the prizes list.
    if (this.prizes == null) {
      this.prizes = new ArrayList<>();
    }
    this.prizes.add(collectEidyaStatsPrizeResponse);
    return this;
  }

  public CollectEidyaGameStatsResponse amount(String str) {
    this.amount = str;
    return this;
  }

  public CollectEidyaGameStatsResponse endDate(String str) {
    this.endDate = str;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // The lists are compared with List.equals, element by element and in order, so the same
    // players in a different order make two responses unequal.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public String getAmount() {
    return this.amount;
  }

  public String getEndDate() {
    return this.endDate;
  }

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public List<CollectEidyaGameStatsPlayerResponse> getPlayers() {
    // Returns the held list, not a copy, so edits through it change this object and its hash.
    return this.players;
  }

  public List<CollectEidyaStatsPrizeResponse> getPrizes() {
    return this.prizes;
  }

  public String getRemainingAmount() {
    return this.remainingAmount;
  }

  public String getSender() {
    return this.sender;
  }

  public String getStartDate() {
    return this.startDate;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CollectEidyaGameStatsResponse id(String str) {
    this.id = str;
    return this;
  }

  public CollectEidyaGameStatsResponse name(String str) {
    this.name = str;
    return this;
  }

  public CollectEidyaGameStatsResponse players(List<CollectEidyaGameStatsPlayerResponse> list) {
    // Stores the given reference as it is; null is accepted and is later repaired only by
    // addPlayersItem.
    this.players = list;
    return this;
  }

  public CollectEidyaGameStatsResponse prizes(List<CollectEidyaStatsPrizeResponse> list) {
    // Stores the given reference as it is; a null list is later replaced only by addPrizesItem.
    this.prizes = list;
    return this;
  }

  public CollectEidyaGameStatsResponse remainingAmount(String str) {
    this.remainingAmount = str;
    return this;
  }

  public CollectEidyaGameStatsResponse sender(String str) {
    this.sender = str;
    return this;
  }

  public void setAmount(String str) {
    this.amount = str;
  }

  public void setEndDate(String str) {
    this.endDate = str;
  }

  public void setId(String str) {
    this.id = str;
  }

  public void setName(String str) {
    this.name = str;
  }

  public void setPlayers(List<CollectEidyaGameStatsPlayerResponse> list) {
    this.players = list;
  }

  public void setPrizes(List<CollectEidyaStatsPrizeResponse> list) {
    this.prizes = list;
  }

  public void setRemainingAmount(String str) {
    this.remainingAmount = str;
  }

  public void setSender(String str) {
    this.sender = str;
  }

  public void setStartDate(String str) {
    this.startDate = str;
  }

  public CollectEidyaGameStatsResponse startDate(String str) {
    this.startDate = str;
    return this;
  }

  @Override
  public String toString() {
    String s = StringTable.decode(5820);
    String s1 = StringTable.decode(5821);
    String s2 = toIndentedString(id);
    String s3 = StringTable.decode(5822);
    // players and prizes are rendered through the list's toString, which calls each element's
    // toString. toIndentedString then applies its replacement to that whole text, nested element
    // lines included. An empty list starts out as [] before the replacement.
    return s + s1 + s2 + s3 + StringTable.decode(5823) + toIndentedString(sender) + s3 + StringTable.decode(5824)
        + toIndentedString(name) + s3 + StringTable.decode(5825) + toIndentedString(amount) + s3
        + StringTable.decode(5826) + toIndentedString(remainingAmount) + s3 + StringTable.decode(5827)
        + toIndentedString(startDate) + s3 + StringTable.decode(5828) + toIndentedString(endDate) + s3
        + StringTable.decode(5829) + toIndentedString(players) + s3 + StringTable.decode(5830)
        + toIndentedString(prizes) + s3 + StringTable.decode(5831);
  }
}
