/*
 * Pairs a Long id with a Country object that Gson reads and writes under the keys "id" and
 * "country". Both stay null until they are set or read. The chainable methods and the setters
 * write the same fields. equals and hashCode compare those fields by reflection, and toString
 * joins decoded text pieces around each field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CountryWrapper {
  @SerializedName("id")
  private Long id = null;

  @SerializedName("country")
  private Country country = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(887);
    }
    return o.toString().replace(StringTable.decode(888), StringTable.decode(889));
  }

  public CountryWrapper id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public CountryWrapper country(Country country) {
    this.country = country;
    return this;
  }

   /**
   * Get country
   * @return country
  **/
  public Country getCountry() {
    return country;
  }

  public void setCountry(Country country) {
    this.country = country;
  }
  static {
      NativeBridge.register(CountryWrapper.class, 854);
  }

  public static final String SERIALIZED_NAME_ID = null;

  public static final String SERIALIZED_NAME_COUNTRY = null;

  @Override
  public boolean equals(java.lang.Object o) {
    // Compares id and country field by field, with country compared through Country's own equals.
    // Two wrappers therefore match only when that method says the nested objects match.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Each field line ends with the same trailing piece. toIndentedString turns a null field into
    // a fixed decoded string.
    sb.append(StringTable.decode(890));
    sb.append(StringTable.decode(891)).append(toIndentedString(id)).append(StringTable.decode(892));
    sb.append(StringTable.decode(893)).append(toIndentedString(country)).append(StringTable.decode(892));
    sb.append(StringTable.decode(894));
    return sb.toString();
  }

}
