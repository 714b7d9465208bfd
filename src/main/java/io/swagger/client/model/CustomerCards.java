/*
 * Wraps a single list of card accounts under one JSON key. The list can be replaced whole, by a
 * setter or a chaining method, or grown one item at a time. equals, hashCode and toString all
 * follow the current list.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerCards {
  public static final String SERIALIZED_NAME_CARDS = null;
  @SerializedName("cards")
  private List<CustomerBrasafenCardAccount> cards = new ArrayList<CustomerBrasafenCardAccount>();

  static {
    NativeBridge.register(CustomerCards.class, 645);
  }

  public CustomerCards addCardsItem(CustomerBrasafenCardAccount account) {
    // Recreates the list when it was set to null, so the first add after a null assignment starts
    // a new one-item list.
    if (cards == null) {
      cards = new ArrayList<CustomerBrasafenCardAccount>();
    }
    cards.add(account);
    return this;
  }

  public CustomerCards cards(List<CustomerBrasafenCardAccount> cards) {
    this.cards = cards;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equality comes down to list equality, so the same cards in a different order count as
    // unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public List<CustomerBrasafenCardAccount> getCards() {
    return cards;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setCards(List<CustomerBrasafenCardAccount> cards) {
    this.cards = cards;
  }

  @Override
  public String toString() {
    return StringTable.get(36536) + StringTable.get(36537) + toIndentedString(cards) + StringTable.get(36538)
        + StringTable.get(36539);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(36533);
    }
    return o.toString().replace(StringTable.get(36534), StringTable.get(36535));
  }
}
