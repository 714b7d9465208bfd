/*
 * Describes a card design for Gson with ten fields: eight strings plus enabled and requireCardPin
 * as nullable flags. Callers fill it either through chaining methods that set one field and return
 * this object, or through plain setters, and getters hand back stored values without defaults. No
 * method validates input, so a missing JSON key or a null argument simply leaves a field null.
 * Reflection drives equals and hashCode, so they cover every instance field at once, while
 * toString lists each field by name.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Same fields as BrasafenCardProductDesign plus requireCardPin. The two classes are unrelated types,
 * so an instance of one never equals an instance of the other.
 */
public class BrasafenCardProductDesignV2 {
  public static final String SERIALIZED_NAME_ID = null;
  /**
   * The JSON key comes from this annotation, and Gson ignores static fields such as the constant
   * declared just above.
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

  public static final String SERIALIZED_NAME_REQUIRE_CARD_PIN = null;
  /**
   * Being a Boolean, this has three states: true, false, and null when the key was absent or the
   * value was never set.
   */
  @SerializedName("requireCardPin")
  private Boolean requireCardPin;

  static {
    // Runs once, at class initialization, with a number distinct from the one
    // BrasafenCardProductDesign uses.
    NativeBridge.register(BrasafenCardProductDesignV2.class, 1153);
  }


  /**
   * Chainable: new BrasafenCardProductDesignV2().id("d2").requireCardPin(true) sets two fields on
   * one instance and returns it.
   */
  public BrasafenCardProductDesignV2 id(String id) {
    
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  public BrasafenCardProductDesignV2 title(String title) {
    
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }


  public void setTitle(String title) {
    this.title = title;
  }


  public BrasafenCardProductDesignV2 description(String description) {
    
    this.description = description;
    return this;
  }

  public String getDescription() {
    return description;
  }


  public void setDescription(String description) {
    this.description = description;
  }


  public BrasafenCardProductDesignV2 image(String image) {
    
    this.image = image;
    return this;
  }

  public String getImage() {
    return image;
  }


  public void setImage(String image) {
    this.image = image;
  }


  public BrasafenCardProductDesignV2 termsUrl(String termsUrl) {
    
    this.termsUrl = termsUrl;
    return this;
  }

  public String getTermsUrl() {
    return termsUrl;
  }


  public void setTermsUrl(String termsUrl) {
    this.termsUrl = termsUrl;
  }


  public BrasafenCardProductDesignV2 issuanceGroup(String issuanceGroup) {
    
    this.issuanceGroup = issuanceGroup;
    return this;
  }

  public String getIssuanceGroup() {
    return issuanceGroup;
  }


  public void setIssuanceGroup(String issuanceGroup) {
    this.issuanceGroup = issuanceGroup;
  }


  public BrasafenCardProductDesignV2 adjustToken(String adjustToken) {
    
    this.adjustToken = adjustToken;
    return this;
  }

  public String getAdjustToken() {
    return adjustToken;
  }


  public void setAdjustToken(String adjustToken) {
    this.adjustToken = adjustToken;
  }


  public BrasafenCardProductDesignV2 adjustEventName(String adjustEventName) {
    
    this.adjustEventName = adjustEventName;
    return this;
  }

  public String getAdjustEventName() {
    return adjustEventName;
  }


  public void setAdjustEventName(String adjustEventName) {
    this.adjustEventName = adjustEventName;
  }


  public BrasafenCardProductDesignV2 enabled(Boolean enabled) {
    
    this.enabled = enabled;
    return this;
  }

  public Boolean isEnabled() {
    return enabled;
  }


  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }


  public BrasafenCardProductDesignV2 requireCardPin(Boolean requireCardPin) {
    
    this.requireCardPin = requireCardPin;
    return this;
  }

  /**
   * Returns null when unset, and unboxing that null in a condition throws NullPointerException, so
   * check for null first.
   */
  public Boolean isRequireCardPin() {
    return requireCardPin;
  }


  public void setRequireCardPin(Boolean requireCardPin) {
    this.requireCardPin = requireCardPin;
  }



  @Override
  public boolean equals(Object o) {
    // Reflection compares all ten instance fields with their equals methods, so two fresh
    // instances with every field null are equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields, so equal designs hash alike. A design changed while used as a
    // HashMap key can no longer be found there.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    // Builds the text from table entries in declaration order: ten fields, each followed by the
    // same separator, then a final entry.
    return StringTable.get(8684) +
            StringTable.get(8685) + toIndentedString(id) + StringTable.get(8686) +
            StringTable.get(8687) + toIndentedString(title) + StringTable.get(8686) +
            StringTable.get(8688) + toIndentedString(description) + StringTable.get(8686) +
            StringTable.get(8689) + toIndentedString(image) + StringTable.get(8686) +
            StringTable.get(8690) + toIndentedString(termsUrl) + StringTable.get(8686) +
            StringTable.get(8691) + toIndentedString(issuanceGroup) + StringTable.get(8686) +
            StringTable.get(8692) + toIndentedString(adjustToken) + StringTable.get(8686) +
            StringTable.get(8693) + toIndentedString(adjustEventName) + StringTable.get(8686) +
            StringTable.get(8694) + toIndentedString(enabled) + StringTable.get(8686) +
            StringTable.get(8695) + toIndentedString(requireCardPin) + StringTable.get(8686) +
            StringTable.get(8696);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as this fixed table entry instead of calling toString on null.
      return StringTable.get(8681);
    }
    // Every occurrence of the first table string is replaced by the second, not just the first
    // occurrence.
    return o.toString().replace(StringTable.get(8682), StringTable.get(8683));
  }

}
