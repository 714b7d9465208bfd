/*
 * Describes a card product for Gson whose designs are the extended design type, with scalar id,
 * name, benefitsUrl and enabled alongside two lists. Chaining methods set one value and return
 * this object, and the add methods append to the held list. Lists go in and out by reference, so
 * the caller and this object share one list, and any change to it also changes the results of
 * equals, hashCode and toString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Card product whose designs list holds BrasafenCardProductDesignV2, while benefits reuse
 * BrasafenCardProductBenefit. Both lists start empty, so absent JSON keys leave them empty.
 */
public class BrasafenCardProductV2 {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private String id;

  public static final String SERIALIZED_NAME_NAME = null;
  @SerializedName("name")
  private String name;

  public static final String SERIALIZED_NAME_DESIGNS = null;
  @SerializedName("designs")
  private List<BrasafenCardProductDesignV2> designs = new ArrayList<>();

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
    NativeBridge.register(BrasafenCardProductV2.class, 1136);
  }


  public BrasafenCardProductV2 id(String id) {
    
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  public BrasafenCardProductV2 name(String name) {
    
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }


  public BrasafenCardProductV2 designs(List<BrasafenCardProductDesignV2> designs) {
    
    // Stores the given list itself. A later addDesignsItem writes into the caller's list, and
    // throws UnsupportedOperationException if that list is unmodifiable.
    this.designs = designs;
    return this;
  }

  public BrasafenCardProductV2 addDesignsItem(BrasafenCardProductDesignV2 designsItem) {
    // Requires designs to be non-null: after designs(null) or setDesigns(null), this throws
    // NullPointerException, unlike addBenefitsItem below.
    this.designs.add(designsItem);
    return this;
  }

  public List<BrasafenCardProductDesignV2> getDesigns() {
    // Returns the live list, so callers adding to it change this product directly.
    return designs;
  }


  public void setDesigns(List<BrasafenCardProductDesignV2> designs) {
    this.designs = designs;
  }


  public BrasafenCardProductV2 benefits(List<BrasafenCardProductBenefit> benefits) {
    
    this.benefits = benefits;
    return this;
  }

  public BrasafenCardProductV2 addBenefitsItem(BrasafenCardProductBenefit benefitsItem) {
    // Makes a fresh list when benefits is null, so benefits(null).addBenefitsItem(b) ends with a
    // one-element list holding b.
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


  public BrasafenCardProductV2 benefitsUrl(String benefitsUrl) {
    
    this.benefitsUrl = benefitsUrl;
    return this;
  }

  public String getBenefitsUrl() {
    return benefitsUrl;
  }


  public void setBenefitsUrl(String benefitsUrl) {
    this.benefitsUrl = benefitsUrl;
  }


  public BrasafenCardProductV2 enabled(Boolean enabled) {
    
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
    // Lists compare with List.equals, element by element in order, so the same two designs in
    // swapped order make two products unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    // Lists print through List.toString, which calls each element's own toString, so design text
    // appears nested inside this text.
    return StringTable.get(14488) +
            StringTable.get(14489) + toIndentedString(id) + StringTable.get(14490) +
            StringTable.get(14491) + toIndentedString(name) + StringTable.get(14490) +
            StringTable.get(14492) + toIndentedString(designs) + StringTable.get(14490) +
            StringTable.get(14493) + toIndentedString(benefits) + StringTable.get(14490) +
            StringTable.get(14494) + toIndentedString(benefitsUrl) + StringTable.get(14490) +
            StringTable.get(14495) + toIndentedString(enabled) + StringTable.get(14490) +
            StringTable.get(14496);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as this fixed table entry instead of calling toString on null.
      return StringTable.get(14485);
    }
    return o.toString().replace(StringTable.get(14486), StringTable.get(14487));
  }

}
