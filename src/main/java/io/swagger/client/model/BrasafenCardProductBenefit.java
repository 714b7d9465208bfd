/*
 * Holds one benefit entry of a card product: title, description and icon as plain strings, set by
 * chaining methods or plain setters that store input unchecked.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardProductBenefit {
  public static final String SERIALIZED_NAME_TITLE = null;
  @SerializedName("title")
  private String title;

  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  @SerializedName("description")
  private String description;

  public static final String SERIALIZED_NAME_ICON = null;
  @SerializedName("icon")
  private String icon;

  static {
    // Runs once, at class initialization, passing this class and a fixed number.
    NativeBridge.register(BrasafenCardProductBenefit.class, 1568);
  }


  public BrasafenCardProductBenefit title(String title) {
    
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }


  public void setTitle(String title) {
    this.title = title;
  }


  public BrasafenCardProductBenefit description(String description) {
    
    this.description = description;
    return this;
  }

  public String getDescription() {
    return description;
  }


  public void setDescription(String description) {
    this.description = description;
  }


  public BrasafenCardProductBenefit icon(String icon) {
    
    this.icon = icon;
    return this;
  }

  public String getIcon() {
    return icon;
  }


  public void setIcon(String icon) {
    this.icon = icon;
  }



  @Override
  public boolean equals(Object o) {
    // Two benefits are equal when all three strings match by String.equals, with null matching
    // null. hashCode reads the same fields, so equal benefits hash alike.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    // Emits the three fields in declaration order, each followed by the same table separator.
    return StringTable.get(3051) +
            StringTable.get(3052) + toIndentedString(title) + StringTable.get(3053) +
            StringTable.get(3054) + toIndentedString(description) + StringTable.get(3053) +
            StringTable.get(3055) + toIndentedString(icon) + StringTable.get(3053) +
            StringTable.get(3056);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(3048);
    }
    // Replaces every occurrence of the first table string with the second in the value's text. A
    // null value has already returned above.
    return o.toString().replace(StringTable.get(3049), StringTable.get(3050));
  }

}
