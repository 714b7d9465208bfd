package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BrasafenCardSubscriptionList {
  public static final String SERIALIZED_NAME_DESCR_TEXT = null;
  public static final String SERIALIZED_NAME_ITEMS = null;
  public static final String SERIALIZED_NAME_ITEMS_DESCR_TEXT = null;
  public static final String SERIALIZED_NAME_TITLE_TEXT = null;
    @SerializedName("descrText")
  private String descrText = null;
  /**
   * Starts empty, so a new list or a payload without this key returns an empty list. A JSON null
   * or a null passed to a setter makes it null.
   */
  @SerializedName("items")
  private List<BrasafenCardSubscription> items = new ArrayList<>();
  @SerializedName("itemsDescrText")
  private String itemsDescrText = null;
  @SerializedName("titleText")
  private String titleText = null;

  // one-time class registration with the support runtime
  static {
    // Runs once, at class initialization.
    NativeBridge.register(BrasafenCardSubscriptionList.class, 976);
  }

  /**
   * Recreates the list when it is null, then appends. Null and duplicate entries are kept in
   * insertion order, and the entry goes into whatever list the field currently references,
   * including one supplied by the caller.
   */
  public BrasafenCardSubscriptionList addItemsItem(BrasafenCardSubscription itemsItem) {
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    this.items.add(itemsItem);
    return this;
  }

  public BrasafenCardSubscriptionList descrText(String descrText) {
    this.descrText = descrText;
    return this;
  }


  /**
   * Items are compared in order with List.equals, so the same subscriptions in a different order
   * make the lists unequal.
   */
  @Override
  public boolean equals(Object o)
    { return org.apache.commons.lang3.builder.EqualsBuilder.reflectionEquals(this, o); }

/**
   * Get descrText
   * @return descrText
  **/
  public String getDescrText() {
    return descrText;
  }

/**
   * Get items
   * @return items
  **/
  public List<BrasafenCardSubscription> getItems() {
    // Returns the stored list itself, not a copy, so mutations through it change this object.
    return items;
  }

/**
   * Get itemsDescrText
   * @return itemsDescrText
  **/
  public String getItemsDescrText() {
    return itemsDescrText;
  }

/**
   * Get titleText
   * @return titleText
  **/
  public String getTitleText() {
    return titleText;
  }


  @Override
  public int hashCode()
    { return org.apache.commons.lang3.builder.HashCodeBuilder.reflectionHashCode(this); }

  /**
   * Keeps the caller's list by reference. A later addItemsItem appends to that same caller-owned
   * list.
   */
  public BrasafenCardSubscriptionList items(List<BrasafenCardSubscription> items) {
    this.items = items;
    return this;
  }

  public BrasafenCardSubscriptionList itemsDescrText(String itemsDescrText) {
    this.itemsDescrText = itemsDescrText;
    return this;
  }

/**
   * Set descrText
   * @param descrText
  **/
  public void setDescrText(String descrText) {
    this.descrText = descrText;
  }

/**
   * Set items
   * @param items
  **/
  public void setItems(List<BrasafenCardSubscription> items) {
    this.items = items;
  }

/**
   * Set itemsDescrText
   * @param itemsDescrText
  **/
  public void setItemsDescrText(String itemsDescrText) {
    this.itemsDescrText = itemsDescrText;
  }

/**
   * Set titleText
   * @param titleText
  **/
  public void setTitleText(String titleText) {
    this.titleText = titleText;
  }

  public BrasafenCardSubscriptionList titleText(String titleText) {
    this.titleText = titleText;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Opening fragment, followed by titleText, descrText, itemsDescrText and items, each with the
    // shared separator after it.
    sb.append(StringTable.get(54779));
    String separator = StringTable.get(54781);
    
    sb.append(StringTable.get(54780)).append(toIndentedString(titleText)).append(separator);
    sb.append(StringTable.get(54782)).append(toIndentedString(descrText)).append(separator);
    sb.append(StringTable.get(54783)).append(toIndentedString(itemsDescrText)).append(separator);
    // The subscriptions print through List.toString, which calls each element's toString, and the
    // indentation replacement then runs over the whole result.
    sb.append(StringTable.get(54784)).append(toIndentedString(items)).append(separator);
    sb.append(StringTable.get(54785));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as a fixed StringTable text instead of throwing.
      return StringTable.get(54776);
    }
    return o.toString().replace(StringTable.get(54777), StringTable.get(54778));
  }
}
