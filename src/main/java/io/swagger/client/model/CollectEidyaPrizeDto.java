/*
 * Pairs a prize id with an Integer quantity as a Gson-mapped bean. Each field has a getter, a void
 * setter and a chainable setter returning this. There is no explicit constructor, so both fields
 * start as null, and equals, hashCode and toString all handle null as an ordinary value.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CollectEidyaPrizeDto {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private String id;

  public static final String SERIALIZED_NAME_QUANTITY = null;
  @SerializedName("quantity")
  private Integer quantity;

  static {

    // Runs once, when the class is initialised.
    NativeBridge.register(CollectEidyaPrizeDto.class, 1470);
  }

  private String toIndentedString(Object object) {
    if (object == null) {
      return StringTable.decode(75036);
    }
    return object.toString().replace(StringTable.decode(75037), StringTable.decode(75038));
  }

  @Override
  public boolean equals(Object obj) {
    // Two instances are equal when both id and quantity match, with null counting as a value.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public String getId() {
    return this.id;
  }

  public Integer getQuantity() {
    return this.quantity;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CollectEidyaPrizeDto id(String str) {
    this.id = str;
    return this;
  }

  /**
   * Takes an Integer, so null is allowed and clears the quantity. No range check is made, so zero
   * or negative counts are stored as given.
   */
  public CollectEidyaPrizeDto quantity(Integer num) {
    this.quantity = num;
    return this;
  }

  public void setId(String str) {
    this.id = str;
  }

  public void setQuantity(Integer num) {
    this.quantity = num;
  }

  @Override
  public String toString() {
    String s = StringTable.decode(75039);
    String s1 = StringTable.decode(75040);
    String s2 = toIndentedString(id);
    String s3 = StringTable.decode(75041);
    // toIndentedString turns a null quantity into the table's null text instead of throwing.
    return s + s1 + s2 + s3 + StringTable.decode(75042) + toIndentedString(quantity) + s3
        + StringTable.decode(75043);
  }
}
