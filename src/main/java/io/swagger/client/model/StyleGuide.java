/*
 * Describes a visual style: a list of Gradient objects plus three color strings, namely a primary
 * color and the background colors of the main and secondary action buttons. Gson maps each field
 * to the JSON key in its annotation. The list starts empty and can be grown with addGradientsItem
 * or replaced as a whole with gradients(...) or setGradients. equals, hashCode and toString all
 * read every field, and the first two do so by reflection.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class StyleGuide {
  public static final String SERIALIZED_NAME_GRADIENTS = null;
  public static final String SERIALIZED_NAME_MAIN_ACTION_BUTTON_BACKGROUND_COLOR = null;
  public static final String SERIALIZED_NAME_PRIMARY_COLOR = null;
  public static final String SERIALIZED_NAME_SECONDARY_ACTION_BUTTON_BACKGROUND_COLOR = null;

  static { NativeBridge.register(StyleGuide.class, 283); }
  @SerializedName("gradients")
  private List<Gradient> gradients = new ArrayList<Gradient>();

  @SerializedName("primaryColor")
  private String primaryColor = null;

  @SerializedName("mainActionButtonBackgroundColor")
  private String mainActionButtonBackgroundColor = null;

  @SerializedName("secondaryActionButtonBackgroundColor")
  private String secondaryActionButtonBackgroundColor = null;

  /**
   * Appends to whatever list is currently held, with no null check, so it requires gradients to be
   * non-null; after setGradients(null) this call throws NullPointerException.
   */
  public StyleGuide addGradientsItem(Gradient gradientsItem) {
    this.gradients.add(gradientsItem);
    return this;
  }

   /**
   * Get gradients
   * @return gradients
  **/
  public List<Gradient> getGradients() {
    // Returns the held list itself, not a copy, so changes a caller makes to it show up in this
    // object and in equals and toString.
    return gradients;
  }

  /**
   * Stores the caller's list by reference, so later changes to that list are seen by this object.
   */
  public void setGradients(List<Gradient> gradients) {
    this.gradients = gradients;
  }

  public StyleGuide gradients(List<Gradient> gradients) {
    this.gradients = gradients;
    return this;
  }

  public StyleGuide primaryColor(String primaryColor) {
    this.primaryColor = primaryColor;
    return this;
  }

   /**
   * Get primaryColor
   * @return primaryColor
  **/
  public String getPrimaryColor() {
    return primaryColor;
  }

  public void setPrimaryColor(String primaryColor) {
    this.primaryColor = primaryColor;
  }

  public StyleGuide mainActionButtonBackgroundColor(String mainActionButtonBackgroundColor) {
    this.mainActionButtonBackgroundColor = mainActionButtonBackgroundColor;
    return this;
  }

   /**
   * Get mainActionButtonBackgroundColor
   * @return mainActionButtonBackgroundColor
  **/
  public String getMainActionButtonBackgroundColor() {
    return mainActionButtonBackgroundColor;
  }

  public void setMainActionButtonBackgroundColor(String mainActionButtonBackgroundColor) {
    this.mainActionButtonBackgroundColor = mainActionButtonBackgroundColor;
  }

  public StyleGuide secondaryActionButtonBackgroundColor(String secondaryActionButtonBackgroundColor) {
    this.secondaryActionButtonBackgroundColor = secondaryActionButtonBackgroundColor;
    return this;
  }

   /**
   * Get secondaryActionButtonBackgroundColor
   * @return secondaryActionButtonBackgroundColor
  **/
  public String getSecondaryActionButtonBackgroundColor() {
    return secondaryActionButtonBackgroundColor;
  }

  public void setSecondaryActionButtonBackgroundColor(String secondaryActionButtonBackgroundColor) {
    this.secondaryActionButtonBackgroundColor = secondaryActionButtonBackgroundColor;
  }


  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
  return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The output order is gradients, primaryColor, mainActionButtonBackgroundColor,
    // secondaryActionButtonBackgroundColor, with entry 24155 after each; the list goes through
    // toIndentedString like any other value, so the text of its elements is included.
    sb.append(StringTable.get(24153)).append(StringTable.get(24154)).append(toIndentedString(gradients)).append(StringTable.get(24155)).append(StringTable.get(24156)).append(toIndentedString(primaryColor)).append(StringTable.get(24155)).append(StringTable.get(24157)).append(toIndentedString(mainActionButtonBackgroundColor)).append(StringTable.get(24155)).append(StringTable.get(24158)).append(toIndentedString(secondaryActionButtonBackgroundColor)).append(StringTable.get(24155)).append(StringTable.get(24159));
    return sb.toString();
  }

  /**
   * Null-safe string form of a nested value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(24150);
    }
    // Replaces every occurrence of one table entry with another in the value's text; for the list
    // this covers all Gradient elements at once.
    return o.toString().replace(StringTable.get(24151), StringTable.get(24152));
  }

}
