/*
 * Holds one card-subscription option as a mutable Gson bean: scalar fields for its identity, texts
 * and upgrade offer, card counts, and a list of BrasafenCardSubscriptionItem entries. Each field
 * has a chaining method, a getter and a setter. The list also has addItemsItem, which appends one
 * entry and creates the list first if it is null. Equality and hashing are both reflective over
 * the instance fields, and toString composes StringTable entries with values formatted by
 * toIndentedString. A static block registers the class with NativeBridge when the class loads.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardSubscription {
  public static final String SERIALIZED_NAME_AVAILABLE_DIGITAL_CARDS = null;
  public static final String SERIALIZED_NAME_AVAILABLE_PHYSICAL_CARDS = null;
  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_INFO_DESCR = null;
  public static final String SERIALIZED_NAME_INFO_TITLE = null;
  public static final String SERIALIZED_NAME_ITEMS = null;
  public static final String SERIALIZED_NAME_NAME = null;
  public static final String SERIALIZED_NAME_STATUS = null;
  public static final String SERIALIZED_NAME_UPGRADE = null;
  public static final String SERIALIZED_NAME_UPGRADE_BUTTON_LABEL = null;
  public static final String SERIALIZED_NAME_UPGRADE_DESC = null;
  public static final String SERIALIZED_NAME_UPGRADE_SUBSCRIPTION_TYPE = null;

  @SerializedName("id")
  private String id;

  @SerializedName("status")
  private String status;

  @SerializedName("name")
  private String name;

  @SerializedName("description")
  private String description;

  @SerializedName("infoTitle")
  private String infoTitle;

  @SerializedName("infoDescr")
  private String infoDescr;

  /**
   * The list starts out empty rather than null, so getItems returns an empty list until the list
   * is replaced or items are added. It becomes null only if null is passed to items or setItems.
   */
  @SerializedName("items")
  private List<BrasafenCardSubscriptionItem> items = new ArrayList<>();

  /**
   * The card counts are nullable Integers. Null means no value was supplied, which is different
   * from 0, and unboxing null throws a NullPointerException.
   */
  @SerializedName("availableDigitalCards")
  private Integer availableDigitalCards;

  @SerializedName("availablePhysicalCards")
  private Integer availablePhysicalCards;

  /**
   * The upgrade flag and the upgrade texts below are independent fields. Nothing here requires the
   * texts to be present when upgrade is true.
   */
  @SerializedName("upgrade")
  private Boolean upgrade;

  @SerializedName("upgradeSubscriptionType")
  private String upgradeSubscriptionType;

  @SerializedName("upgradeDesc")
  private String upgradeDesc;

  @SerializedName("upgradeButtonLabel")
  private String upgradeButtonLabel;

  public BrasafenCardSubscription id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public BrasafenCardSubscription status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public BrasafenCardSubscription name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public BrasafenCardSubscription description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public BrasafenCardSubscription infoTitle(String infoTitle) {
    this.infoTitle = infoTitle;
    return this;
  }

   /**
   * Get infoTitle
   * @return infoTitle
  **/
  public String getInfoTitle() {
    return infoTitle;
  }

  public void setInfoTitle(String infoTitle) {
    this.infoTitle = infoTitle;
  }

  public BrasafenCardSubscription infoDescr(String infoDescr) {
    this.infoDescr = infoDescr;
    return this;
  }

   /**
   * Get infoDescr
   * @return infoDescr
  **/
  public String getInfoDescr() {
    return infoDescr;
  }

  public void setInfoDescr(String infoDescr) {
    this.infoDescr = infoDescr;
  }

  public BrasafenCardSubscription items(List<BrasafenCardSubscriptionItem> items) {
    // The caller's list is stored itself, not a copy. Later changes made through either reference
    // affect this object and its equals, hashCode and toString.
    this.items = items;
    return this;
  }

  public BrasafenCardSubscription addItemsItem(BrasafenCardSubscriptionItem itemsItem) {
    // This lazy creation covers the case where items was set to null. Without it, the add below
    // would throw a NullPointerException.
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    // The entry is appended to whatever list is stored, including one supplied by the caller. If
    // that list is unmodifiable, such as one from List.of, add throws an
    // UnsupportedOperationException. Duplicate and null entries are accepted.
    this.items.add(itemsItem);
    return this;
  }

   /**
   * Get items
   * @return items
  **/
  public List<BrasafenCardSubscriptionItem> getItems() {
    // The live stored list is returned. Changing it changes this object directly.
    return items;
  }

  public void setItems(List<BrasafenCardSubscriptionItem> items) {
    this.items = items;
  }

  public BrasafenCardSubscription availableDigitalCards(Integer availableDigitalCards) {
    this.availableDigitalCards = availableDigitalCards;
    return this;
  }

   /**
   * Get availableDigitalCards
   * @return availableDigitalCards
  **/
  public Integer getAvailableDigitalCards() {
    return availableDigitalCards;
  }

  public void setAvailableDigitalCards(Integer availableDigitalCards) {
    this.availableDigitalCards = availableDigitalCards;
  }

  public BrasafenCardSubscription availablePhysicalCards(Integer availablePhysicalCards) {
    this.availablePhysicalCards = availablePhysicalCards;
    return this;
  }

   /**
   * Get availablePhysicalCards
   * @return availablePhysicalCards
  **/
  public Integer getAvailablePhysicalCards() {
    return availablePhysicalCards;
  }

  public void setAvailablePhysicalCards(Integer availablePhysicalCards) {
    this.availablePhysicalCards = availablePhysicalCards;
  }

  public BrasafenCardSubscription upgrade(Boolean upgrade) {
    this.upgrade = upgrade;
    return this;
  }

   /**
   * Get upgrade
   * @return upgrade
  **/
  public Boolean isUpgrade() {
    // The boxed field is returned as is. A null value throws a NullPointerException if it is
    // unboxed, for example in an if condition.
    return upgrade;
  }

  public void setUpgrade(Boolean upgrade) {
    this.upgrade = upgrade;
  }

  public BrasafenCardSubscription upgradeSubscriptionType(String upgradeSubscriptionType) {
    this.upgradeSubscriptionType = upgradeSubscriptionType;
    return this;
  }

   /**
   * Get upgradeSubscriptionType
   * @return upgradeSubscriptionType
  **/
  public String getUpgradeSubscriptionType() {
    return upgradeSubscriptionType;
  }

  public void setUpgradeSubscriptionType(String upgradeSubscriptionType) {
    this.upgradeSubscriptionType = upgradeSubscriptionType;
  }

  public BrasafenCardSubscription upgradeDesc(String upgradeDesc) {
    this.upgradeDesc = upgradeDesc;
    return this;
  }

   /**
   * Get upgradeDesc
   * @return upgradeDesc
  **/
  public String getUpgradeDesc() {
    return upgradeDesc;
  }

  public void setUpgradeDesc(String upgradeDesc) {
    this.upgradeDesc = upgradeDesc;
  }

  public BrasafenCardSubscription upgradeButtonLabel(String upgradeButtonLabel) {
    this.upgradeButtonLabel = upgradeButtonLabel;
    return this;
  }

   /**
   * Get upgradeButtonLabel
   * @return upgradeButtonLabel
  **/
  public String getUpgradeButtonLabel() {
    return upgradeButtonLabel;
  }

  public void setUpgradeButtonLabel(String upgradeButtonLabel) {
    this.upgradeButtonLabel = upgradeButtonLabel;
  }


  @Override
  public boolean equals(Object o) {
    // Fields are compared through reflection. items is compared with List.equals, so two lists
    // with the same elements in a different order are not equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // The hash covers the same fields as equals, including the items list. Adding an item or
    // calling any setter changes the hash, so an instance must not be changed while it is stored
    // in a hash-based collection.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
  StringBuilder sb = new StringBuilder();
    // The opening entry is written first, then one line per field in the order the fields are
    // declared, each ending with the shared entry 865.
    sb.append(StringTable.decode(863));
    sb.append(StringTable.decode(864)).append(toIndentedString(id)).append(StringTable.decode(865));
    sb.append(StringTable.decode(866)).append(toIndentedString(status)).append(StringTable.decode(865));
    sb.append(StringTable.decode(867)).append(toIndentedString(name)).append(StringTable.decode(865));
    sb.append(StringTable.decode(868)).append(toIndentedString(description)).append(StringTable.decode(865));
    sb.append(StringTable.decode(869)).append(toIndentedString(infoTitle)).append(StringTable.decode(865));
    sb.append(StringTable.decode(870)).append(toIndentedString(infoDescr)).append(StringTable.decode(865));
    // For the list, toIndentedString calls List.toString, which in turn calls each item's
    // toString. The whole list text is then adjusted by the replacement in toIndentedString.
    sb.append(StringTable.decode(871)).append(toIndentedString(items)).append(StringTable.decode(865));
    sb.append(StringTable.decode(872)).append(toIndentedString(availableDigitalCards)).append(StringTable.decode(865));
    sb.append(StringTable.decode(873)).append(toIndentedString(availablePhysicalCards)).append(StringTable.decode(865));
    sb.append(StringTable.decode(874)).append(toIndentedString(upgrade)).append(StringTable.decode(865));
    sb.append(StringTable.decode(875)).append(toIndentedString(upgradeSubscriptionType)).append(StringTable.decode(865));
    sb.append(StringTable.decode(876)).append(toIndentedString(upgradeDesc)).append(StringTable.decode(865));
    sb.append(StringTable.decode(877)).append(toIndentedString(upgradeButtonLabel)).append(StringTable.decode(865));
    // The closing entry is appended once, after the last field.
    sb.append(StringTable.decode(878));
    return sb.toString();
  }

  /**
   * Formats a nested value for use in toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Null values, including a null items list, are replaced with this fixed entry, so toString
      // does not throw on unset fields.
      return StringTable.decode(860);
    }
    // Every occurrence of entry 861 in the value's text is replaced with entry 862, not only the
    // first one.
    return o.toString().replace(StringTable.decode(861), StringTable.decode(862));
  }
  static {
    // This block runs once, when the JVM initializes the class, before any instance can be used.
    NativeBridge.register(BrasafenCardSubscription.class, 727);
  }

}
