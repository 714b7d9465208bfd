/*
 * Models a JSON object with a city id and a term, both plain strings that Gson maps through the
 * annotated keys. Each has a setter and a chaining method that write the same field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * DistrictSearch
 */

public class DistrictSearch {
  public static final String SERIALIZED_NAME_CITY_ID = null;
  /**
   * Both strings start null and are stored as given, with no trimming or checks; with Gson's
   * default settings a null field is left out of the written JSON.
   */
  @SerializedName("cityId")
  private String cityId;

  public static final String SERIALIZED_NAME_TERM = null;
  @SerializedName("term")
  private String term;

  // one-time class registration
  static {
    NativeBridge.register(DistrictSearch.class, 708);
  }

  public DistrictSearch() { 
  }

  /**
   * Returns this, so new DistrictSearch().cityId(c).term(t) builds the object in one expression.
   */
  public DistrictSearch cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

   /**
   * Get cityId
   * @return cityId
  **/
  
  public String getCityId() {
    return cityId;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public DistrictSearch term(String term) {
    this.term = term;
    return this;
  }

   /**
   * the search term
   * @return term
  **/
  
  public String getTerm() {
    return term;
  }

  public void setTerm(String term) {
    this.term = term;
  }


  @Override
  public boolean equals(Object o) {
    // Two searches are equal only when both cityId and term match.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Prints term before cityId.
    String lineEnd = StringTable.decode(16929);
    return StringTable.decode(16927)
        + StringTable.decode(16928) + toIndentedString(term) + lineEnd
        + StringTable.decode(16930) + toIndentedString(cityId) + lineEnd
        + StringTable.decode(16931);
  }


  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(16924);
    }
    return o.toString().replace(StringTable.decode(16925), StringTable.decode(16926));
  }

}
