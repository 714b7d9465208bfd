/*
 * Request model for a city search, with a search term and a region id, both plain strings that
 * Gson maps under "term" and "regionId". Neither field has a default, so either stays null until
 * set. Setters and fluent methods write the same fields, and the fluent ones return this for
 * chaining.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CitySearch {
  public static final String SERIALIZED_NAME_REGION_ID = null;
  public static final String SERIALIZED_NAME_TERM = null;

  static {
        // Runs once, when the class is initialised.
        NativeBridge.register(CitySearch.class, 1557);
    }

  @SerializedName("term")
  private String term;

  /**
   * Kept as a String, so the region id is passed through as text and never parsed as a number.
   */
  @SerializedName("regionId")
  private String regionId;



  public String getRegionId() {
    return regionId;
  }

  public String getTerm() {
    return term;
  }

  @Override
  public boolean equals(Object o) {
    // Compares term and regionId by reflection, so both must match for equality.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CitySearch regionId(String regionId) {
    this.regionId = regionId;
    return this;
  }

  public void setRegionId(String regionId) {
    this.regionId = regionId;
  }

  public void setTerm(String term) {
    this.term = term;
  }

  public CitySearch term(String term) {
    this.term = term;
    return this;
  }



  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(2173)).append(StringTable.decode(2174)).append(toIndentedString(term)).append(StringTable.decode(2175));
    sb.append(StringTable.decode(2176)).append(toIndentedString(regionId)).append(StringTable.decode(2175));
    sb.append(StringTable.decode(2177));
    return sb.toString();
  }

  /**
   * A null field is printed as a fixed table string. Otherwise one table string is replaced by
   * another in the value's text.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(2170);
    }
    return o.toString().replace(StringTable.decode(2171), StringTable.decode(2172));
  }

}
