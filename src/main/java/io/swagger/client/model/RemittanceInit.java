/*
 * Bundles four SelectItem lists (receiver nationalities, relationships, countries and purposes of
 * remittance) with a showOptionalFields flag, all mapped by Gson to the annotated keys. Each list
 * starts empty and the flag starts true, and these defaults survive deserialisation when keys are
 * missing because Gson builds the object through its no-argument constructor. Lists are replaced
 * by setters or chainable methods, or extended by add methods; equality, hashing and toString
 * cover all five fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RemittanceInit {
  public static final String SERIALIZED_NAME_COUNTRIES = null;
  public static final String SERIALIZED_NAME_PURPOSES_OF_REMITTANCE = null;
  public static final String SERIALIZED_NAME_RECEIVER_NATIONALITIES = null;
  public static final String SERIALIZED_NAME_RELATIONSHIPS = null;
  public static final String SERIALIZED_NAME_SHOW_OPTIONAL_FIELDS = null;

  static {
    NativeBridge.register(RemittanceInit.class, 1134);
  }
  
  
  /**
   * Getters hand out this live list, so changes callers make to it show up in equals, hashCode and
   * toString.
   */
  @SerializedName("receiverNationalities")
  private List<SelectItem> receiverNationalities = new ArrayList<SelectItem>();

  @SerializedName("relationships")
  private List<SelectItem> relationships = new ArrayList<SelectItem>();

  @SerializedName("countries")
  private List<SelectItem> countries = new ArrayList<SelectItem>();

  @SerializedName("purposesOfRemittance")
  private List<SelectItem> purposesOfRemittance = new ArrayList<SelectItem>();

  /**
   * Boxed, so it can hold null as well as true or false; the initial true is what a new object, or
   * a JSON payload without "showOptionalFields", ends up with.
   */
  @SerializedName("showOptionalFields")
  private Boolean showOptionalFields = true;

  /**
   * Get receiverNationalities
   * @return receiverNationalities
   **/
  
  public List<SelectItem> getReceiverNationalities() {
    return receiverNationalities;
  }

  /**
   * Get relationships
   * @return relationships
   **/
  
  public List<SelectItem> getRelationships() {
    return relationships;
  }

  /**
   * Get countries
   * @return countries
   **/
  
  public List<SelectItem> getCountries() {
    return countries;
  }

  /**
   * Get purposesOfRemittance
   * @return purposesOfRemittance
   **/
  
  public List<SelectItem> getPurposesOfRemittance() {
    return purposesOfRemittance;
  }

  /**
   * Get showOptionalFields
   * @return showOptionalFields
   **/
  
  public Boolean isShowOptionalFields() {
    // Returns the boxed value; a caller writing if (init.isShowOptionalFields()) gets a
    // NullPointerException when the field was set to null.
    return showOptionalFields;
  }

  /**
   * Keeps the caller's list reference; passing null makes the matching add method below throw
   * NullPointerException, since none of the four add methods checks for null.
   */
  public RemittanceInit receiverNationalities(List<SelectItem> receiverNationalities) {
    this.receiverNationalities = receiverNationalities;
    return this;
  }

  public void setReceiverNationalities(List<SelectItem> receiverNationalities) {
    this.receiverNationalities = receiverNationalities;
  }

  public RemittanceInit relationships(List<SelectItem> relationships) {
    this.relationships = relationships;
    return this;
  }

  public void setRelationships(List<SelectItem> relationships) {
    this.relationships = relationships;
  }

  public RemittanceInit countries(List<SelectItem> countries) {
    this.countries = countries;
    return this;
  }

  public void setCountries(List<SelectItem> countries) {
    this.countries = countries;
  }

  public RemittanceInit purposesOfRemittance(List<SelectItem> purposesOfRemittance) {
    this.purposesOfRemittance = purposesOfRemittance;
    return this;
  }

  public void setPurposesOfRemittance(List<SelectItem> purposesOfRemittance) {
    this.purposesOfRemittance = purposesOfRemittance;
  }

  public RemittanceInit showOptionalFields(Boolean showOptionalFields) {
    this.showOptionalFields = showOptionalFields;
    return this;
  }

  public void setShowOptionalFields(Boolean showOptionalFields) {
    this.showOptionalFields = showOptionalFields;
  }

  /**
   * Appends to whichever list is stored, the initial empty one or one supplied earlier; two calls
   * on a fresh object leave a list of size 2 in call order.
   */
  public RemittanceInit addReceiverNationalitiesItem(SelectItem receiverNationalitiesItem) {
    this.receiverNationalities.add(receiverNationalitiesItem);
    return this;
  }

  public RemittanceInit addRelationshipsItem(SelectItem relationshipsItem) {
    this.relationships.add(relationshipsItem);
    return this;
  }

  public RemittanceInit addCountriesItem(SelectItem countriesItem) {
    this.countries.add(countriesItem);
    return this;
  }

  public RemittanceInit addPurposesOfRemittanceItem(SelectItem purposesOfRemittanceItem) {
    this.purposesOfRemittance.add(purposesOfRemittanceItem);
    return this;
  }

  
  /**
   * Null fields map to a fixed decoded string; other values are stringified with one decoded
   * substring replaced by another, which applies to the list renderings too.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(34899);
    }
    return o.toString().replace(StringTable.decode(34900), StringTable.decode(34901));
  }

  /**
   * Lists compare by List.equals, so the same SelectItems in a different order make two objects
   * unequal.
   */
  @Override
  public boolean equals(Object o) {return EqualsBuilder.reflectionEquals(this, o);}

  @Override
  public int hashCode() {return HashCodeBuilder.reflectionHashCode(this);}

  @Override
  public String toString() {return StringTable.decode(34902) +    
    StringTable.decode(34903) + toIndentedString(receiverNationalities) + StringTable.decode(34904) +
StringTable.decode(34905) + toIndentedString(relationships) + StringTable.decode(34904) +
StringTable.decode(34906) + toIndentedString(countries) + StringTable.decode(34904) +
StringTable.decode(34907) + toIndentedString(purposesOfRemittance) + StringTable.decode(34904) +
StringTable.decode(34908) + toIndentedString(showOptionalFields) + StringTable.decode(34904) +
    StringTable.decode(34909);}
}
