/*
 * Describes a card product for Gson: scalar id, name, benefitsUrl and enabled, plus two lists of
 * design and benefit objects that start empty. Chaining methods set a value and return this
 * object, and the add methods append one element to the held list. Lists are stored and returned
 * by reference, so the object and its callers share one list, and equals, hashCode and toString
 * all walk the list elements.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardProduct {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private String id;

  public static final String SERIALIZED_NAME_NAME = null;
  @SerializedName("name")
  private String name;

  public static final String SERIALIZED_NAME_DESIGNS = null;
  /**
   * Starts as an empty ArrayList, so getDesigns gives an empty list rather than null until a
   * setter replaces it.
   */
  @SerializedName("designs")
  private List<BrasafenCardProductDesign> designs = new ArrayList<>();

  public static final String SERIALIZED_NAME_BENEFITS = null;
  @SerializedName("benefits")
  private List<BrasafenCardProductBenefit> benefits = new ArrayList<>();

  public static final String SERIALIZED_NAME_BENEFITS_URL = null;
  @SerializedName("benefitsUrl")
  private String benefitsUrl;

  public static final String SERIALIZED_NAME_ENABLED = null;
  @SerializedName("enabled")
  private Boolean enabled;

  static {
    NativeBridge.register(BrasafenCardProduct.class, 407);
  }


  public BrasafenCardProduct id(String id) {
    
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  public BrasafenCardProduct name(String name) {
    
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }


  public BrasafenCardProduct designs(List<BrasafenCardProductDesign> designs) {
    
    // Keeps the caller's list itself, not a copy. Later addDesignsItem calls write into that list,
    // and an unmodifiable list makes them throw UnsupportedOperationException.
    this.designs = designs;
    return this;
  }

  public BrasafenCardProduct addDesignsItem(BrasafenCardProductDesign designsItem) {
    // Requires designs to be non-null: after designs(null) or setDesigns(null), this throws
    // NullPointerException, unlike addBenefitsItem.
    this.designs.add(designsItem);
    return this;
  }

  public List<BrasafenCardProductDesign> getDesigns() {
    return designs;
  }


  public void setDesigns(List<BrasafenCardProductDesign> designs) {
    this.designs = designs;
  }


  public BrasafenCardProduct benefits(List<BrasafenCardProductBenefit> benefits) {
    
    this.benefits = benefits;
    return this;
  }

  public BrasafenCardProduct addBenefitsItem(BrasafenCardProductBenefit benefitsItem) {
    // Recreates the list when benefits was set to null, so setBenefits(null) followed by
    // addBenefitsItem(b) leaves a list holding just b.
    if (this.benefits == null) {
      this.benefits = new ArrayList<>();
    }
    this.benefits.add(benefitsItem);
    return this;
  }

  public List<BrasafenCardProductBenefit> getBenefits() {
    return benefits;
  }


  public void setBenefits(List<BrasafenCardProductBenefit> benefits) {
    this.benefits = benefits;
  }


  public BrasafenCardProduct benefitsUrl(String benefitsUrl) {
    
    this.benefitsUrl = benefitsUrl;
    return this;
  }

  public String getBenefitsUrl() {
    return benefitsUrl;
  }


  public void setBenefitsUrl(String benefitsUrl) {
    this.benefitsUrl = benefitsUrl;
  }


  public BrasafenCardProduct enabled(Boolean enabled) {
    
    this.enabled = enabled;
    return this;
  }

  public Boolean isEnabled() {
    return enabled;
  }


  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }



  @Override
  public boolean equals(Object o) {
    // List fields compare with List.equals, element by element in order, so the same two designs
    // in swapped order make two products unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    // Lists print through List.toString, which calls each design's or benefit's own toString
    // inside this text.
    return StringTable.get(56610) +
            StringTable.get(56611) + toIndentedString(id) + StringTable.get(56612) +
            StringTable.get(56613) + toIndentedString(name) + StringTable.get(56612) +
            StringTable.get(56614) + toIndentedString(designs) + StringTable.get(56612) +
            StringTable.get(56615) + toIndentedString(benefits) + StringTable.get(56612) +
            StringTable.get(56616) + toIndentedString(benefitsUrl) + StringTable.get(56612) +
            StringTable.get(56617) + toIndentedString(enabled) + StringTable.get(56612) +
            StringTable.get(56618);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(56607);
    }
    return o.toString().replace(StringTable.get(56608), StringTable.get(56609));
  }

}
