/*
 * Describes one prize returned by the API. Gson maps its id, image, label, amount, enable flag and
 * order position, while a quantity field has no annotation. Every property has a getter (isEnable
 * for the flag), a void setter and a chainable setter returning this. The constructor gives enable
 * and quantity non-null defaults; the other fields start as null. equals and hashCode compare all
 * fields by reflection, quantity included, although toString leaves quantity out.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CollectEidyaPrizeResponse {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private String id;

  public static final String SERIALIZED_NAME_IMAGE = null;
  @SerializedName("image")
  private String image;

  public static final String SERIALIZED_NAME_LABEL = null;
  @SerializedName("label")
  private String label;

  public static final String SERIALIZED_NAME_AMOUNT = null;
  @SerializedName("amount")
  private String amount;

  public static final String SERIALIZED_NAME_ENABLE = null;
  @SerializedName("enable")
  private Boolean enable;

  public static final String SERIALIZED_NAME_ORDER = null;
  @SerializedName("order")
  private Integer order;

  private Integer quantity;


  static {

    // Runs once, when the class is initialised and before any instance exists.
    NativeBridge.register(CollectEidyaPrizeResponse.class, 631);
  }

  public CollectEidyaPrizeResponse() {
    // Defaults of FALSE and 0 mean isEnable and getQuantity return non-null values on a fresh
    // object until a setter stores null.
    this.enable = Boolean.FALSE;
    this.quantity = 0;
  }

  /**
   * A null value becomes a fixed table string. Otherwise every occurrence of one table string in
   * the value's toString output is replaced by another.
   */
  private String toIndentedString(Object object) {
    if (object == null) {
      return StringTable.decode(66902);
    }
    return object.toString().replace(StringTable.decode(66903), StringTable.decode(66904));
  }

  public CollectEidyaPrizeResponse amount(String str) {
    this.amount = str;
    return this;
  }

  public CollectEidyaPrizeResponse enable(Boolean bool) {
    this.enable = bool;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // Because quantity takes part, two prizes with equal printed fields but quantities 0 and 1 are
    // unequal, even though their toString output is identical.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public String getAmount() {
    return this.amount;
  }

  public String getId() {
    return this.id;
  }

  public String getImage() {
    return this.image;
  }

  public String getLabel() {
    return this.label;
  }

  public Integer getOrder() {
    return this.order;
  }

  public Integer getQuantity() {
    return this.quantity;
  }

  @Override
  public int hashCode() {
    // The hash also covers quantity and changes whenever any field is set.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CollectEidyaPrizeResponse id(String str) {
    this.id = str;
    return this;
  }

  public CollectEidyaPrizeResponse image(String str) {
    this.image = str;
    return this;
  }

  public Boolean isEnable() {
    return this.enable;
  }

  public CollectEidyaPrizeResponse label(String str) {
    this.label = str;
    return this;
  }

  /**
   * order is an Integer, so null is accepted and no range check is made.
   */
  public CollectEidyaPrizeResponse order(Integer num) {
    this.order = num;
    return this;
  }

  public CollectEidyaPrizeResponse quantity(Integer num) {
    this.quantity = num;
    return this;
  }

  public void setAmount(String str) {
    this.amount = str;
  }

  public void setEnable(Boolean bool) {
    this.enable = bool;
  }

  public void setId(String str) {
    this.id = str;
  }

  public void setImage(String str) {
    this.image = str;
  }

  public void setLabel(String str) {
    this.label = str;
  }

  public void setOrder(Integer num) {
    this.order = num;
  }

  public void setQuantity(Integer num) {
    this.quantity = num;
  }

  @Override
  public String toString() {
    String s = StringTable.decode(66905);
    String s1 = StringTable.decode(66906);
    String s2 = toIndentedString(id);
    String s3 = StringTable.decode(66907);
    // Fields are printed in the order id, amount, image, label, enable, order, which differs from
    // declaration order, and quantity is not printed.
    return s + s1 + s2 + s3 + StringTable.decode(66908) + toIndentedString(amount) + s3 + StringTable.decode(66909)
        + toIndentedString(image) + s3 + StringTable.decode(66910) + toIndentedString(label) + s3
        + StringTable.decode(66911) + toIndentedString(enable) + s3 + StringTable.decode(66912)
        + toIndentedString(order) + s3 + StringTable.decode(66913);
  }
}
