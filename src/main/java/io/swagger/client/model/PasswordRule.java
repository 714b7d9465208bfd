/*
 * Describes one password rule as a Gson-mapped bean with a name, a single Integer o and a list of
 * Integer r. Gson fills it through the @SerializedName keys, and callers can build it with the
 * chaining methods or the plain setters. equals and hashCode work by reflection over the three
 * fields, and toString lists them one per line through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PasswordRule {
  public static final String SERIALIZED_NAME_NAME = null;
  public static final String SERIALIZED_NAME_O = null;
  public static final String SERIALIZED_NAME_R = null;

  @SerializedName("name")
  private String name;

  @SerializedName("o")
  private Integer o;

  /**
   * Starts as an empty list, not null, so getR and addRItem work on a fresh instance.
   */
  @SerializedName("r")
  private List<Integer> r = new ArrayList<>();

  public PasswordRule() { 
  }

  public PasswordRule name(String name) {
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


  public PasswordRule o(Integer o) {
   this.o = o;
   return this;
  }

   /**
   * Get o
   * @return o
  **/
  public Integer getO() {
    return o;
  }

  public void setO(Integer o) {
    this.o = o;
  }


  /**
   * Keeps the caller's list itself, not a copy, and accepts null; later changes to that list show
   * up here.
   */
  public PasswordRule r(List<Integer> r) {
   this.r = r;
   return this;
  }

  /**
   * Rebuilds an empty list when r is null, e.g. after r(null), so adding an item always succeeds;
   * the list is then mutated in place.
   */
  public PasswordRule addRItem(Integer rItem) {
    if (this.r == null) {
      this.r = new ArrayList<>();
    }
    this.r.add(rItem);
    return this;
  }

   /**
   * Get r
   * @return r
  **/
  public List<Integer> getR() {
    return r;
  }

  public void setR(List<Integer> r) {
    this.r = r;
  }


  /**
   * The list field is compared with List.equals, so order and elements both count: [1,2] and [2,1]
   * are unequal.
   */
  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(65861));
    sb.append(StringTable.decode(65862)).append(toIndentedString(name)).append(StringTable.decode(65863));
    sb.append(StringTable.decode(65864)).append(toIndentedString(o)).append(StringTable.decode(65863));
    sb.append(StringTable.decode(65865)).append(toIndentedString(r)).append(StringTable.decode(65863));
    sb.append(StringTable.decode(65866));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(65858);
    }
    return o.toString().replace(StringTable.decode(65859), StringTable.decode(65860));
  }

static {NativeBridge.register(PasswordRule.class, 356);}
}
