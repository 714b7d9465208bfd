/*
 * Describes one selectable look of a card product: eight strings and a nullable enabled flag,
 * mapped to JSON by Gson through the field annotations. Each field has a chaining method that
 * returns this object, plus a plain getter and setter. For example, new
 * BrasafenCardProductDesign().id("d1").enabled(true) builds and fills one instance in a single
 * expression. No method validates or copies input. equals and hashCode read fields by reflection,
 * while toString names each field explicitly.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardProductDesign {
  public static final String SERIALIZED_NAME_ID = null;
  /**
   * Gson skips static fields, so the JSON key comes from this annotation and not from the constant
   * above.
   */
  @SerializedName("id")
  private String id;

  public static final String SERIALIZED_NAME_TITLE = null;
  @SerializedName("title")
  private String title;

  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  @SerializedName("description")
  private String description;

  public static final String SERIALIZED_NAME_IMAGE = null;
  @SerializedName("image")
  private String image;

  public static final String SERIALIZED_NAME_TERMS_URL = null;
  @SerializedName("termsUrl")
  private String termsUrl;

  public static final String SERIALIZED_NAME_ISSUANCE_GROUP = null;
  @SerializedName("issuanceGroup")
  private String issuanceGroup;

  public static final String SERIALIZED_NAME_ADJUST_TOKEN = null;
  @SerializedName("adjustToken")
  private String adjustToken;

  public static final String SERIALIZED_NAME_ADJUST_EVENT_NAME = null;
  @SerializedName("adjustEventName")
  private String adjustEventName;

  public static final String SERIALIZED_NAME_ENABLED = null;
  @SerializedName("enabled")
  private Boolean enabled;

  static {
    // Runs once, on first use of the class, passing the class and a fixed number before any
    // instance can be built.
    NativeBridge.register(BrasafenCardProductDesign.class, 263);
  }


  public BrasafenCardProductDesign id(String id) {
    
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  public BrasafenCardProductDesign title(String title) {
    
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }


  public void setTitle(String title) {
    this.title = title;
  }


  public BrasafenCardProductDesign description(String description) {
    
    this.description = description;
    return this;
  }

  public String getDescription() {
    return description;
  }


  public void setDescription(String description) {
    this.description = description;
  }


  public BrasafenCardProductDesign image(String image) {
    
    this.image = image;
    return this;
  }

  public String getImage() {
    return image;
  }


  public void setImage(String image) {
    this.image = image;
  }


  public BrasafenCardProductDesign termsUrl(String termsUrl) {
    
    this.termsUrl = termsUrl;
    return this;
  }

  public String getTermsUrl() {
    return termsUrl;
  }


  public void setTermsUrl(String termsUrl) {
    this.termsUrl = termsUrl;
  }


  public BrasafenCardProductDesign issuanceGroup(String issuanceGroup) {
    
    this.issuanceGroup = issuanceGroup;
    return this;
  }

  public String getIssuanceGroup() {
    return issuanceGroup;
  }


  public void setIssuanceGroup(String issuanceGroup) {
    this.issuanceGroup = issuanceGroup;
  }


  public BrasafenCardProductDesign adjustToken(String adjustToken) {
    
    this.adjustToken = adjustToken;
    return this;
  }

  public String getAdjustToken() {
    return adjustToken;
  }


  public void setAdjustToken(String adjustToken) {
    this.adjustToken = adjustToken;
  }


  public BrasafenCardProductDesign adjustEventName(String adjustEventName) {
    
    this.adjustEventName = adjustEventName;
    return this;
  }

  public String getAdjustEventName() {
    return adjustEventName;
  }


  public void setAdjustEventName(String adjustEventName) {
    this.adjustEventName = adjustEventName;
  }


  public BrasafenCardProductDesign enabled(Boolean enabled) {
    
    this.enabled = enabled;
    return this;
  }

  /**
   * Returns the wrapper as stored, so a caller writing if (design.isEnabled()) throws
   * NullPointerException when the flag was never set.
   */
  public Boolean isEnabled() {
    return enabled;
  }


  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }



  @Override
  public boolean equals(Object o) {
    // Compares all nine instance fields by reflection using each field's equals, so enabled null
    // and enabled false make two designs unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes those same nine fields, which keeps equal designs at equal hash codes. Changing a
    // field while the design sits in a HashSet strands it there.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    // Prints the nine fields in declaration order, each followed by the one shared separator
    // entry. A new field must be added here by hand.
    return StringTable.get(70021) +
            StringTable.get(70022) + toIndentedString(id) + StringTable.get(70023) +
            StringTable.get(70024) + toIndentedString(title) + StringTable.get(70023) +
            StringTable.get(70025) + toIndentedString(description) + StringTable.get(70023) +
            StringTable.get(70026) + toIndentedString(image) + StringTable.get(70023) +
            StringTable.get(70027) + toIndentedString(termsUrl) + StringTable.get(70023) +
            StringTable.get(70028) + toIndentedString(issuanceGroup) + StringTable.get(70023) +
            StringTable.get(70029) + toIndentedString(adjustToken) + StringTable.get(70023) +
            StringTable.get(70030) + toIndentedString(adjustEventName) + StringTable.get(70023) +
            StringTable.get(70031) + toIndentedString(enabled) + StringTable.get(70023) +
            StringTable.get(70032);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // Null fields print as this fixed entry instead of calling toString on null.
      return StringTable.get(70018);
    }
    // String.replace swaps every occurrence of the first table string with the second, not just
    // the first occurrence.
    return o.toString().replace(StringTable.get(70019), StringTable.get(70020));
  }

}
