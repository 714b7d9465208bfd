/*
 * Pairs a MoneyRequestList with a list of MoneyRequestDetail items, both filled by Gson from their
 * JSON keys. Callers can also build one by chaining moneyRequestList, moneyRequests and
 * addMoneyRequestsItem, each of which returns this, and read it back through the getters.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MoneyRequestListResponse {
  /**
   * Starts empty, not null, so getMoneyRequests on a new object returns an empty list.
   */
  @SerializedName("moneyRequests")
  private List<MoneyRequestDetail> moneyRequests = new ArrayList<>();

  public static final String SERIALIZED_NAME_MONEY_REQUESTS = null;
  @SerializedName("moneyRequestList")
  private MoneyRequestList moneyRequestList = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(78794);
    }
    return o.toString().replace(StringTable.decode(78795), StringTable.decode(78796));
  }

  public static final String SERIALIZED_NAME_MONEY_REQUEST_LIST = null;

  /**
   * Re-creates the list if it was set to null through setMoneyRequests or moneyRequests, then
   * appends. Items keep call order and duplicates are kept. If the stored list is an unmodifiable
   * list supplied by a caller, add throws UnsupportedOperationException.
   */
  public MoneyRequestListResponse addMoneyRequestsItem(MoneyRequestDetail moneyRequestsItem) {
    if (this.moneyRequests == null) {
      this.moneyRequests = new ArrayList<>();
    }

    this.moneyRequests.add(moneyRequestsItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get moneyRequestList
   @return moneyRequestList
  **/
  public MoneyRequestList getMoneyRequestList() {
    return moneyRequestList;
  }

  /**
   * Get moneyRequests
   @return moneyRequests
  **/
  public List<MoneyRequestDetail> getMoneyRequests() {
    return moneyRequests;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public MoneyRequestListResponse moneyRequestList(MoneyRequestList moneyRequestList) {
    this.moneyRequestList = moneyRequestList;
    return this;
  }

  public MoneyRequestListResponse moneyRequests(List<MoneyRequestDetail> moneyRequests) {
    this.moneyRequests = moneyRequests;
    return this;
  }

  /**
   * Set moneyRequestList
   @param moneyRequestList 
  **/
  public void setMoneyRequestList(MoneyRequestList moneyRequestList) {
    this.moneyRequestList = moneyRequestList;
  }

  /**
   * Set moneyRequests
   @param moneyRequests 
  **/
  public void setMoneyRequests(List<MoneyRequestDetail> moneyRequests) {
    // Stores the given list itself, so later addMoneyRequestsItem calls append into the caller's
    // list.
    this.moneyRequests = moneyRequests;
  }

  @Override
  public String toString() {
    return StringTable.decode(78797) + StringTable.decode(78798) + toIndentedString(moneyRequestList) + StringTable.decode(78799) + StringTable.decode(78800) + toIndentedString(moneyRequests) + StringTable.decode(78799) + StringTable.decode(78801);
  }

  static {
    NativeBridge.register(MoneyRequestListResponse.class, 742);
  }
}
